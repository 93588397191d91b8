// Stand-in for the Mobile Ads SDK's flag reader (an SDK internal): answers each flag's default.
package app.ads.client;

import app.ads.core.Flag;

public final class FlagReader {
    public final Object read(Flag flag) {
        return flag.value();
    }
}
