/*
 * Broadcast receiver that ignores the received context and intent and forwards every broadcast to
 * its owning handler as code 3.
 */
package app.ads.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ActionReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        this.owner.handle(3);
    }

    public final BroadcastHandler owner;
    public ActionReceiver(BroadcastHandler handler) {
        super();
        this.owner = handler;
    }
}
