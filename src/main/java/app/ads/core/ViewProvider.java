/*
 * Returns the view held by the holder, read at each call and passed through the provision check
 * before it is returned.
 */
package app.ads.core;

import android.view.View;

public final class ViewProvider implements InstanceFactory {
    @Override
    public final Object provide() {
        View view = this.holder.view;
        ProvisionChecks.checkProvided(view);
        return view;
    }

    public final AdViewHolder holder;
    public ViewProvider(AdViewHolder holder) {
        this.holder = holder;
    }
}
