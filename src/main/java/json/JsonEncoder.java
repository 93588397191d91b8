/*
 * Encodes one root value to a Writer. Each call builds a fresh JsonValueWriter from the builder's
 * current maps and flags, writes the value, then flushes.
 */
package json;

import java.io.IOException;
import java.io.Writer;

public final class JsonEncoder {

  public final EncoderBuilder config;

  public JsonEncoder(EncoderBuilder encoderBuilder) {
    this.config = encoderBuilder;
  }

  public final void encode(Object obj, Writer writer) throws IOException {
    JsonValueWriter jsonValueWriter;
    EncoderBuilder encoderBuilder = this.config;
    jsonValueWriter = new JsonValueWriter(
        writer, encoderBuilder.objectEncoders, encoderBuilder.valueEncoders,
        encoderBuilder.fallbackEncoder, encoderBuilder.ignoreNullValues);
    jsonValueWriter.writeValue(obj);
    jsonValueWriter.checkActive();
    // Flushing pushes buffered output to the caller's Writer, which is not closed.
    jsonValueWriter.jsonWriter.flush();
  }
}
