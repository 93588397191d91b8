// Stand-in for the Google Mobile Ads SDK's native ad listener relay (no Play services here).
package app.ads.core;

import l6.b_2;

public final class tw {
    public tw(b_2.c_3 listener) {
    }
}
