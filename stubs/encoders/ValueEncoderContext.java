// Stand-in for the Firebase encoders API: where a value encoder writes its one value.
package encoders;

import java.io.IOException;

public interface ValueEncoderContext {
    ValueEncoderContext writeString(String str) throws IOException;

    ValueEncoderContext writeBoolean(boolean value) throws IOException;
}
