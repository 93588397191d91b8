// Stand-in for the Play Billing library's connection to the Play Store's billing service (no Play Store here).
package billing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.e_2;

/** Reports setup to the listener once bound; this stand-in speaks no service protocol, so billing stays unavailable. */
public final class BillingServiceConnection implements ServiceConnection {
    private final a_2 client;
    private final BillingSetupCallback listener;

    public BillingServiceConnection(a_2 client, BillingSetupCallback listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.a = 0;
        listener.onBillingSetupFinished(e_2.c);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Only resets the state; Play Billing's connection also calls the listener's
        // onBillingServiceDisconnected.
        client.a = 0;
    }
}
