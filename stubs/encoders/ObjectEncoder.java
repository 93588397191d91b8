// Stand-in for the Firebase encoders API: an encoder that writes an object's fields.
package encoders;

public interface ObjectEncoder<T> extends Encoder<T, ObjectEncoderContext> {
}
