// Stand-in for the JSON encoder library's built-in String value encoder (EncoderBuilder registers it).
package json;

import encoders.ValueEncoder;
import encoders.ValueEncoderContext;

import java.io.IOException;

public final class StringEncoder implements ValueEncoder<String> {
    @Override
    public final void encode(String str, ValueEncoderContext context) throws IOException {
        context.writeString(str);
    }
}
