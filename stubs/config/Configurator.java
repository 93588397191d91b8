// Stand-in for the Firebase encoders API's encoder configuration, which json.EncoderBuilder implements.
package config;

/**
 * Empty here; the library's Configurator declares configure(EncoderConfig).
 */
public interface Configurator<T> {
}
