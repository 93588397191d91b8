// Stand-in for the Mobile Ads SDK's handler of an ad's GMSG message (an SDK internal).
package app.ads.core;

import java.util.Map;

public interface GmsgHandler {
    void onGmsg(Object obj, Map map);
}
