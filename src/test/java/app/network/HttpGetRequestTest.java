/*
 * Checks that HttpGetRequest sends a GET over HTTPS, appends its params to the URL's existing
 * query with form encoding, sends the headers set on it, and returns the status code and body. A
 * real HttpsServer on the loopback address answers with a body that echoes the method, raw query
 * and X-Test header, so one string comparison covers all three. selfSignedContext builds the key
 * and trust material both ends use. The test installs it as the process default and restores the
 * old defaults afterwards.
 */
package app.network;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.LinkedHashMap;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.x509.X509V3CertificateGenerator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

/** HttpGetRequest against an HTTPS server on this machine whose self-signed certificate the test trusts. */
@RunWith(RobolectricTestRunner.class)
// The JDK's own TLS runs both ends here; Conscrypt ahead of it breaks its EC parameter set-up.
@ConscryptMode(ConscryptMode.Mode.OFF)
public class HttpGetRequestTest {

    /** A context whose key and only trusted certificate are one new self-signed cert for localhost. */
    private static SSLContext selfSignedContext() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keys = generator.generateKeyPair();
        X509V3CertificateGenerator certs = new X509V3CertificateGenerator();
        X500Principal name = new X500Principal("CN=localhost");
        certs.setSerialNumber(BigInteger.ONE);
        certs.setIssuerDN(name);
        certs.setSubjectDN(name);
        // Starting a minute in the past covers small clock differences, and the one-hour validity
        // outlasts the test.
        certs.setNotBefore(new Date(System.currentTimeMillis() - 60_000L));
        certs.setNotAfter(new Date(System.currentTimeMillis() + 3_600_000L));
        certs.setPublicKey(keys.getPublic());
        certs.setSignatureAlgorithm("SHA256WithRSA");
        // HTTPS hostname checks match the URL's host against these names, so the localhost entry
        // lets the request's host pass.
        certs.addExtension(Extension.subjectAlternativeName, false, new GeneralNames(new GeneralName[] {
                new GeneralName(GeneralName.dNSName, "localhost"),
                new GeneralName(GeneralName.iPAddress, "127.0.0.1")}));
        X509Certificate cert = certs.generate(keys.getPrivate());

        // The same password that stores the key must unlock it in keyManagers.init.
        char[] password = "test".toCharArray();
        KeyStore store = KeyStore.getInstance("PKCS12");
        // load(null, null) makes an empty store, which must happen before entries can be added.
        store.load(null, null);
        store.setKeyEntry("server", keys.getPrivate(), password, new Certificate[] {cert});
        // Naming SunJSSE pins each factory to the JDK implementation regardless of provider order.
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        keyManagers.init(store, password);
        // A separate store holds only this certificate, so the trust managers accept this server
        // and no other.
        KeyStore trusted = KeyStore.getInstance("PKCS12");
        trusted.load(null, null);
        trusted.setCertificateEntry("server", cert);
        TrustManagerFactory trustManagers = TrustManagerFactory.getInstance("PKIX", "SunJSSE");
        trustManagers.init(trusted);
        SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
        // A null SecureRandom lets the context use its default source.
        context.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
        return context;
    }

    @Test
    public void getOverHttpsReturnsStatusAndBodyWithParamsInQuery() throws Exception {
        SSLContext context = selfSignedContext();
        // Port 0 lets the system pick a free port, read back through getAddress; backlog 0 uses
        // the system default.
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(context));
        server.createContext("/settings", exchange -> {
            // The raw query is still encoded, so the test sees exactly what went over the wire.
            byte[] body = (exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawQuery()
                    + " " + exchange.getRequestHeaders().getFirst("X-Test")).getBytes(StandardCharsets.UTF_8);
            // 202 rather than 200 shows that the status really comes from the server.
            exchange.sendResponseHeaders(202, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The defaults are process-wide, so they are saved here and restored in finally even when
        // an assertion fails.
        SSLContext previousDefault = SSLContext.getDefault();
        SSLSocketFactory previousFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        try {
            // The platform's default SSL settings trust the local server; HttpGetRequest is unchanged.
            SSLContext.setDefault(context);
            HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            // Exercises encoding: the space becomes + and & becomes %26.
            params.put("instance", "a b&c");
            // A null value is sent as an empty one, giving display_version=.
            params.put("display_version", null);
            HttpGetRequest request = new HttpGetRequest(
                    "https://localhost:" + server.getAddress().getPort() + "/settings?build=1", params);
            request.headers.put("X-Test", "yes");

            HttpResponse response = request.execute();

            assertEquals(202, response.statusCode);
            // LinkedHashMap keeps insertion order, so instance comes before display_version in the
            // query.
            assertEquals("GET build=1&instance=a+b%26c&display_version= yes", response.body);
        } finally {
            SSLContext.setDefault(previousDefault);
            HttpsURLConnection.setDefaultSSLSocketFactory(previousFactory);
            // stop(0) shuts the server down at once without waiting for open exchanges.
            server.stop(0);
        }
    }
}
