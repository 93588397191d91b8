// Stand-in for the Mobile Ads SDK's holder of an ad view (an SDK internal).
package app.ads.core;

import android.view.View;

public class AdViewHolder {
    public View view;
}
