/*
 * X509 trust manager that forwards client checks, server checks and the accepted-issuer list to
 * the first X509TrustManager of a freshly built default factory. Any failure to find that manager
 * becomes a CertificateException thrown to the caller.
 */
package app.support;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Every check is handed to the platform default X509 trust manager, so results follow the system
 * trust store.
 */
public final class DefaultTrustManager implements X509TrustManager {

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        systemTrustManager().checkClientTrusted(chain, authType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        systemTrustManager().checkServerTrusted(chain, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        try {
            // getAcceptedIssuers cannot throw a checked exception, so a failed lookup is caught
            // here instead of being passed on.
            return systemTrustManager().getAcceptedIssuers();
        } catch (CertificateException e) {
            // Returning an empty array rather than null spares callers a null check when no system
            // manager could be found.
            return new X509Certificate[0];
        }
    }

    // Certificate checks are delegated to the platform's default trust store
    private static X509TrustManager systemTrustManager() throws CertificateException {
        // A new factory is built on every call; a null keystore selects the default one. Lookup
        // failures surface as CertificateException.
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            // The factory can return managers of several kinds; the first X509TrustManager in its
            // order is used and the rest are ignored.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        // Reached only when the factory was built but offered no X509 manager at all.
        throw new CertificateException("No X509TrustManager available");
    }
}
