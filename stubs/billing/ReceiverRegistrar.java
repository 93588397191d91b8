// Stand-in for the Play Billing library's receiver registration for API 33+ (no Play Store here).
package billing;

import android.content.Context;
import android.content.IntentFilter;

public final class ReceiverRegistrar {
    public static void register(Context context, PurchasesUpdatedReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}
