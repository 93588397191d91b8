/*
 * Fallback object encoder that throws EncodingException naming the value's canonical class instead
 * of writing anything.
 */
package json;

import encoders.EncodingException;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class UnknownTypeEncoder implements ObjectEncoder<Object> {
  @Override
  public final void encode(Object obj, ObjectEncoderContext objectEncoderContext) {
    throw new EncodingException(
        "Couldn't find encoder for type " + obj.getClass().getCanonicalName());
  }
}
