// Stand-in for the Firebase encoders API: an encoder that writes one bare value.
package encoders;

public interface ValueEncoder<T> extends Encoder<T, ValueEncoderContext> {
}
