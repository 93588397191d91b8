// Stand-in for the Firebase encoders API (an outside library): encodes one value into a context.
package encoders;

import java.io.IOException;

public interface Encoder<T, C> {
    void encode(T obj, C context) throws IOException;
}
