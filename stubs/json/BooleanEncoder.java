// Stand-in for the JSON encoder library's built-in Boolean value encoder (EncoderBuilder registers it).
package json;

import encoders.ValueEncoder;
import encoders.ValueEncoderContext;

import java.io.IOException;

public final class BooleanEncoder implements ValueEncoder<Boolean> {
    @Override
    public final void encode(Boolean value, ValueEncoderContext context) throws IOException {
        context.writeBoolean(value);
    }
}
