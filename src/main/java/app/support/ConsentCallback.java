/*
 * Single-method hook through which ConsentController reports a mapped consent status to whoever
 * listens for it.
 */
package app.support;

/**
 * Told the consent status ConsentController maps from the stored one: 4 unknown, 2 not required,
 * 1 required, 3 obtained.
 */
public interface ConsentCallback {
    void onConsentStatus(int status);
}
