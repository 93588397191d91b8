/*
 * Drives InappActivity under Robolectric, where no billing service exists, to check its screen and
 * how PurchaseResponseListener handles each response code. Purchase results go straight into
 * onPurchasesUpdated as a c_2 built by result. Outcomes are read from toasts, the latest dialog,
 * the "inapp" preferences through AppClass.isPurchased, and the next started activity. The
 * acknowledge test builds Purchase objects from JSON and reads the reason and operation written
 * under the BillingLogger tag.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a_2;
import com.android.billingclient.api.c_2;

import crown.allvideodownloader.video.downloader.free.mp4mp3.AppClass;
import crown.allvideodownloader.video.downloader.free.mp4mp3.R;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.InappActivity;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.SplashScreen;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.WelcomeActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InappBillingTest {
    /**
     * Rebuilt in setUp through setup(), so the activity is created, started and resumed, and
     * billing setup has already been tried.
     */
    private InappActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(InappActivity.class).setup().get();
    }

    /**
     * Puts the given int into field a of a new c_2; the tests pass it to onPurchasesUpdated.
     */
    private static c_2 result(int code) {
        c_2 result = new c_2();
        result.a = code;
        return result;
    }

    @Test
    public void setupFindsNoPlayStore_buyAnswersWithToast_linksAndCloseRoute() {
        a_2 client = InappActivity.billingClient;
        // Setup found no billing service: back to disconnected, no price, nothing purchased.
        assertFalse(client.d());
        assertEquals(0, client.a);
        assertTrue(client.d.receiver.registered);
        assertEquals("", ((TextView) activity.findViewById(R.id.yearlyprice)).getText().toString());
        assertFalse(AppClass.isPurchased(activity));

        // Buying with no billing service answers with a toast only, and the purchased flag stays
        // unset.
        activity.findViewById(R.id.buy_now).performClick();
        assertEquals(activity.getString(R.string.cannot_removed_ads), ShadowToast.getTextOfLatestToast());
        assertFalse(AppClass.isPurchased(activity));

        // Each link starts a VIEW intent; getNextStartedActivity takes one intent per call, so the
        // checks must follow the click order.
        activity.findViewById(R.id.tvTerms).performClick();
        Intent terms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals("https://eula.example/home", terms.getDataString());
        activity.findViewById(R.id.tvPrivacyPolicy).performClick();
        assertEquals("https://privacy.example/privacy-policy.html",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // First run ("isLang" unset): close goes on to the welcome screen.
        activity.findViewById(R.id.crossImage).performClick();
        // Close both starts WelcomeActivity and finishes the purchase screen.
        assertEquals(WelcomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closeOnLaterRunJustFinishes() {
        // With "isLang" present and false, onBackPressed takes the close route without starting
        // another screen.
        activity.getSharedPreferences("PREFERENCE", 0).edit().putBoolean("isLang", false).commit();
        activity.onBackPressed();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void successAndRestoreMarkPurchasedAndRestartOpensSplash() {
        // Codes 0 and 7 both mark the purchase, each with the toast at the same index in toasts.
        int[] codes = {0, 7};
        int[] toasts = {R.string.successfully_removed_ads, R.string.purchase_restore};
        for (int i = 0; i < codes.length; i++) {
            // A fresh screen each time, since restart finishes the one before.
            activity = Robolectric.buildActivity(InappActivity.class).setup().get();
            // Clearing "inapp" first ensures the flag comes from this pass, not the one before.
            activity.getSharedPreferences("inapp", 0).edit().clear().commit();
            // The purchase list is null, so marking the purchase depends on the code alone.
            new PurchaseResponseListener(activity).onPurchasesUpdated(result(codes[i]), null);
            assertTrue(AppClass.isPurchased(activity));
            assertEquals(activity.getString(toasts[i]), ShadowToast.getTextOfLatestToast());
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // The dialog's restart button dismisses it and opens SplashScreen.
            dialog.findViewById(R.id.restart_btn).performClick();
            assertFalse(dialog.isShowing());
            assertEquals(SplashScreen.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void otherCodesShowTheirToastAndMarkNothing() {
        // Each code is paired with the toast at the same index; none of them marks a purchase or
        // opens a dialog.
        int[] codes = {1, 2, 3, 6, -1, -3};
        int[] toasts = {R.string.billing_not_completed, R.string.service_un, R.string.billing_unavailable,
                R.string.billing_error, R.string.service_disconnected, R.string.service_timeout};
        // The latest dialog before the loop; assertSame shows that no new dialog appeared.
        Dialog before = ShadowDialog.getLatestDialog();
        for (int i = 0; i < codes.length; i++) {
            new PurchaseResponseListener(activity).onPurchasesUpdated(result(codes[i]), null);
            assertEquals(activity.getString(toasts[i]), ShadowToast.getTextOfLatestToast());
            assertFalse(AppClass.isPurchased(activity));
            assertSame(before, ShadowDialog.getLatestDialog());
        }
    }

    /** The last event the billing log wrote, or null. */
    private static String lastLogged() {
        // ShadowLog keeps entries until cleared, which is why acknowledge clears it before each
        // call.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("BillingLogger");
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }

    private static void acknowledge(String json) throws Exception {
        // Without this, a call that logs nothing would still see the previous call's entry.
        ShadowLog.clear();
        InappActivity.acknowledgePurchase(new Purchase(json));
    }

    @Test
    public void acknowledgeOnlyUnacknowledgedPurchasedStateAndChecksInOrder() throws Exception {
        // Pending (raw 4), acknowledged, or no "acknowledged" key: nothing is sent.
        acknowledge("{\"purchaseState\":4,\"acknowledged\":false,\"purchaseToken\":\"t\"}");
        assertNull(lastLogged());
        acknowledge("{\"purchaseState\":0,\"acknowledged\":true,\"purchaseToken\":\"t\"}");
        assertNull(lastLogged());
        acknowledge("{\"purchaseState\":0,\"purchaseToken\":\"t\"}");
        assertNull(lastLogged());

        // Purchased (raw 0 or missing) and unacknowledged: refused while not connected (2) ...
        acknowledge("{\"acknowledged\":false,\"purchaseToken\":\"t\"}");
        assertTrue(lastLogged(), lastLogged().contains("reason=2 operation=3"));
        InappActivity.billingClient.a = 2;
        // ... then for a missing token (26), then when the client cannot acknowledge (27).
        acknowledge("{\"purchaseState\":0,\"acknowledged\":false}");
        assertTrue(lastLogged(), lastLogged().contains("reason=26 operation=3"));
        // A token under the key "token" does not count; only "purchaseToken" gets past reason 26.
        acknowledge("{\"purchaseState\":0,\"acknowledged\":false,\"token\":\"t\"}");
        assertTrue(lastLogged(), lastLogged().contains("reason=27 operation=3"));
        InappActivity.billingClient.l = true;
        acknowledge("{\"purchaseState\":0,\"acknowledged\":false,\"purchaseToken\":\"t\"}");
        // Once every check passes, no refusal is logged.
        assertNull(lastLogged());
    }
}
