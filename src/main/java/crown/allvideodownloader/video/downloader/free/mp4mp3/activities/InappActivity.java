/*
 * Subscription screen: it links to terms and privacy pages, buys the "monthly_sub" subscription,
 * and on close or back either returns to WelcomeActivity or just finishes, depending on the
 * "isLang" preference. onCreate builds the static billingClient with a PurchaseResponseListener
 * and starts binding to the Play Store billing service, reporting setup results to a
 * BillingSetupListener. The buy button queries details for that one SKU, validates them, assembles
 * launch parameters and extras, waits up to five seconds for a buy intent and opens
 * ProxyBillingActivity with it. acknowledgePurchase and the buy flow both read billingClient, so
 * onCreate must run before either.
 */
package crown.allvideodownloader.video.downloader.free.mp4mp3.activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.e0_2;

import app.ads.AdsUtils;

import app.listeners.BillingSetupListener;
import app.listeners.PurchaseResponseListener;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.a_2;
import com.android.billingclient.api.b_2;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.d_2;
import com.android.billingclient.api.e_2;

import base.BaseActivity;

import crown.allvideodownloader.video.downloader.free.mp4mp3.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import billing.AcknowledgeListener;
import billing.AcknowledgeParams;
import billing.AcknowledgeTask;
import billing.BillingLogger;
import billing.BillingServiceConnection;
import billing.BuyIntentExtraParamsTask;
import billing.BuyIntentTask;
import billing.ListenerTimeoutTask;
import billing.PurchasesUpdatedReceiver;
import billing.ReceiverHolder;
import billing.ReceiverRegistrar;
import billing.SkuDetailsListener;

import billingutil.BillingLog;
import billingutil.EmptyFixedList;
import billingutil.FixedList;
import billingutil.FixedListIterator;

public class InappActivity extends BaseActivity {
    public TextView termsText, privacyText, subscriptionDetailsText;
    /**
     * Shared by the buy flow and acknowledgePurchase; each onCreate replaces it with a new
     * instance, so an InappActivity's onCreate must have assigned it before either of those runs.
     */
    public static a_2 billingClient;

    /**
     * Acknowledges a purchase only when its mapped state is 1 and the "acknowledged" flag reads
     * false; a missing flag defaults to true, so such purchases are left alone. It checks
     * client.d(), the token and client.l in that order, and each rejection logs a failure whose
     * second argument is 3 and whose first differs per branch (2, 26, 27, 25), so the records can
     * be told apart.
     */
    public static void acknowledgePurchase(Purchase purchase) {
        // Any raw "purchaseState" other than 4 maps to 1, including a missing value, which
        // defaults to 1; raw 4 maps to 2. For example, raw 1 gives 1 and goes on, while raw 4
        // gives 2 and the method does nothing.
        int purchaseState = purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2;
        if (purchaseState == 1 && !purchase.c.optBoolean("acknowledged", true)) {
            // The "token" key is preferred and "purchaseToken" is read only as its fallback value;
            // an empty string passes this null check and is rejected by the isEmpty test below
            // instead.
            String optString = purchase.c.optString("token", purchase.c.optString("purchaseToken"));
            if (optString == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            AcknowledgeParams params = new AcknowledgeParams();
            params.purchaseToken = optString;
            // The same listener instance goes to both the acknowledge task and the timeout task
            // built below.
            AcknowledgeListener listener = new AcknowledgeListener() {

            };
            a_2 client = billingClient;
            if (!client.d()) {
                client.f.logFailure(e0_2.r(2, 3, e_2.l));
            } else if (TextUtils.isEmpty(params.purchaseToken)) {
                BillingLog.warn("BillingClient", "Please provide a valid purchase token.");
                client.f.logFailure(e0_2.r(26, 3, e_2.i));
            } else if (!client.l) {
                client.f.logFailure(e0_2.r(27, 3, e_2.b));
            } else if (client.j(new AcknowledgeTask(client, params, listener), 30000L, new ListenerTimeoutTask(client, 0, listener), client.f()) == null) {
                c_2 result = client.h();
                client.f.logFailure(e0_2.r(25, 3, result));
            }
        }
    }


    @Override
    public final void onBackPressed() {
        // super.onBackPressed runs first, then "isLang" picks the next screen: true, which is also
        // the default when the key was never written, opens WelcomeActivity before finishing, and
        // false just finishes. The close icon repeats this choice without the super call.
        super.onBackPressed();
        SharedPreferences sharedPreferences = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        boolean isLang = sharedPreferences.getBoolean("isLang", true);
        if (isLang) {

            Intent intent = new Intent(this, WelcomeActivity.class);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inapp_new);
        AdsUtils.logOncePerActivity(this, "InApp_Screen");
        // These three views must exist in activity_inapp_new, or the setOnClickListener calls
        // below fail on a null view.
        termsText = findViewById(R.id.tvTerms);
        privacyText = findViewById(R.id.tvPrivacyPolicy);
        subscriptionDetailsText = findViewById(R.id.tvSubscriptionDetails);
        getIntent().getStringExtra("inapp_type");
// Set click listeners on links
        termsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Each link opens its page with an ACTION_VIEW intent, leaving the choice of app
                // to the system.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse("https://eula.example/home"));
                startActivity(browserIntent);
            }
        });

        privacyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse("https://privacy.example/privacy-policy.html"));
                startActivity(browserIntent);
            }
        });
        View buyNow = findViewById(R.id.buy_now);
        buyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Only the single SKU "monthly_sub" is queried, with type "subs", the same type
                // string that is tested against client.i further down.
                List<String> skuList = Arrays.asList("monthly_sub");

                // Build SkuDetailsParams
                d_2.a_2 params = new d_2.a_2();
                // The SKU list is copied into a new ArrayList rather than handing over the
                // fixed-size list returned by Arrays.asList.
                params.b = new ArrayList<>(skuList);
                params.a = "subs";

                // Query SkuDetails
                d_2 query = params.a();
                // Everything after this point runs inside onSkuDetailsResponse, when the listener
                // passed to billingClient.e is called with a result and a list for this query.
                billingClient.e(query, new SkuDetailsListener() {
                    @Override
                    public final void onSkuDetailsResponse(c_2 billingResult, ArrayList skuDetailsList) {
                        // billingResult.a is compared with 0, the same success value the
                        // buy-intent response code is tested against below; a non-zero value, a
                        // null list or an empty list all fall through to the toast at the end.
                        if (billingResult.a == 0 && skuDetailsList != null && !skuDetailsList.isEmpty()) {
                            // Only the first returned SkuDetails is used, so if several came back
                            // the rest are ignored.
                            SkuDetails productDetails = (SkuDetails) skuDetailsList.get(0);
                            ArrayList productDetailsParamsList = new ArrayList<>();
                            productDetailsParamsList.add(productDetails);
                            final boolean hasProducts = !productDetailsParamsList.isEmpty();
                            if (!hasProducts){
                                throw new IllegalArgumentException("Details of the products must be provided.");
                            }
                            boolean noProducts = !hasProducts;
                            if (noProducts){
                                throw null;
                            }else{
                                if (productDetailsParamsList.contains(null)) {
                                    throw new IllegalArgumentException("SKU cannot be null.");
                                }
                                // With the single item added above, size() is 1 and both loops are
                                // skipped; they apply only if more SKUs are put into the list.
                                if (productDetailsParamsList.size() > 1) {
                                    SkuDetails firstDetails = (SkuDetails) productDetailsParamsList.get(0);
                                    String firstType = firstDetails.a();
                                    int count = productDetailsParamsList.size();
                                    for (int index = 0; index < count; index++) {
                                        SkuDetails details = (SkuDetails) productDetailsParamsList.get(index);
                                        // Types must match unless either side is "play_pass_subs":
                                        // a first "subs" beside another "inapp" throws, while
                                        // "subs" beside "play_pass_subs" passes. Index 0 is
                                        // compared with itself, which always passes.
                                        if (!firstType.equals("play_pass_subs") && !details.a().equals("play_pass_subs") && !firstType.equals(details.a())) {
                                            throw new IllegalArgumentException("SKUs should have the same type.");
                                        }
                                    }
                                    String firstPackage = firstDetails.b.optString("packageName");
                                    int total = productDetailsParamsList.size();
                                    for (int index = 0; index < total; index++) {
                                        SkuDetails details = (SkuDetails) productDetailsParamsList.get(index);
                                        // Package names follow the same rule: every SKU must share
                                        // the first SKU's "packageName" unless either type
                                        // involved is "play_pass_subs".
                                        if (!firstType.equals("play_pass_subs") && !details.a().equals("play_pass_subs") && !firstPackage.equals(details.b.optString("packageName"))) {
                                            throw new IllegalArgumentException("All SKUs must have the same package name.");
                                        }
                                    }
                                }
                                b_2 flowParams = new b_2();
                                // flowParams.a records whether the first SKU has a non-empty
                                // "packageName"; that alone can make hasExtraParams true below,
                                // because every other optional field is left null, zero or false
                                // here.
                                boolean hasPackageName = hasProducts && !((SkuDetails) productDetailsParamsList.get(0)).b.optString("packageName").isEmpty();
                                flowParams.a = hasPackageName;
                                flowParams.b = null;
                                flowParams.c = null;
                                // With both old-SKU inputs null, hasOldSku is false and the
                                // transaction id is null too, so this check cannot throw with the
                                // values set here; it rejects only the case where both kinds of
                                // replacement data are given.
                                boolean hasOldSku = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
                                boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
                                if (hasOldSku && hasExternalTransactionId) {
                                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                                }
                                // No subscription replacement is requested: the token and
                                // transaction id stay null and both proration fields stay 0, so no
                                // "prorationMode", "oldSkuPurchaseToken" or
                                // "originalExternalTransactionId" extra is added later.
                                b_2.b_3 updateParams = new b_2.b_3();
                                updateParams.a = null;
                                updateParams.c = 0;
                                updateParams.d = 0;
                                updateParams.b = null;
                                flowParams.d = updateParams;
                                // flowParams.f holds a copy of the SKU list and flowParams.e an
                                // empty list, so later code takes the SkuDetails branch:
                                // productParams is null, the product-details capability check
                                // passes, and apiVersion cannot be 17.
                                flowParams.f = new ArrayList<>(productDetailsParamsList);
                                flowParams.g = false;
                                FixedListIterator emptyIterator = FixedList.EMPTY_ITERATOR;
                                flowParams.e = EmptyFixedList.INSTANCE;
                                // This activity reference supplies the launch intent that is read
                                // for "PROXY_PACKAGE", and it starts ProxyBillingActivity on
                                // success.
                                final Activity activity = InappActivity.this;

                                a_2 client = billingClient;
                                // Each failure branch from here on logs a record whose second
                                // argument is 2, passes the same result to client.g, and launches
                                // nothing; this first one fires when client.d() is false.
                                if (!client.d()) {
                                    BillingLogger logger = client.f;
                                    c_2 result = e_2.l;
                                    logger.logFailure(e0_2.r(2, 2, result));
                                    client.g(result);

                                } else {
                                    ArrayList purchaseList = new ArrayList<>();
                                    purchaseList.addAll(flowParams.f);
                                    FixedList productParamsList = flowParams.e;
                                    // purchaseList is non-empty here because one SKU was added, so
                                    // firstSku is that SKU; productParams is null because
                                    // flowParams.e is empty.
                                    SkuDetails firstSku = (SkuDetails) (purchaseList.isEmpty() ? null : purchaseList.get(0));
                                    b_2.a_2 productParams = (b_2.a_2) (productParamsList.isEmpty() ? null : productParamsList.iterator().next());
                                    if (firstSku == null) {
                                        throw null;
                                    }else{
                                    // The productId and type of the first SKU are what both
                                    // buy-intent tasks receive; any further SKUs are listed in the
                                    // extras bundle as additionalSkus.
                                    String productId = firstSku.b.optString("productId");
                                    String type = firstSku.a();
                                    // A "subs" item needs client.i to be true; the type comes from
                                    // SkuDetails.a(), the same call used in the type checks above.
                                    if (type.equals("subs") && !client.i) {
                                        BillingLog.warn("BillingClient", "Current client doesn't support subscriptions.");
                                        BillingLogger logger = client.f;
                                        c_2 result = e_2.n;
                                        logger.logFailure(e0_2.r(9, 2, result));
                                        client.g(result);

                                    } else {
                                        // Any optional field set means the buy intent needs extra params
                                        b_2.b_3 currentUpdateParams = flowParams.d;
                                        // hasExtraParams is false only when every optional field
                                        // is unset: both ids null, no transaction id, both
                                        // proration values 0 and both flags false. With the values
                                        // set above it equals flowParams.a, so a SKU that carries
                                        // a package name needs client.k.
                                        boolean hasExtraParams = !(flowParams.b == null && flowParams.c == null && currentUpdateParams.b == null && currentUpdateParams.c == 0 && currentUpdateParams.d == 0 && !flowParams.a && !flowParams.g);
                                        if (hasExtraParams && !client.k) {
                                            BillingLog.warn("BillingClient", "Current client doesn't support extra params for buy intent.");
                                            BillingLogger logger = client.f;
                                            c_2 result = e_2.h;
                                            logger.logFailure(e0_2.r(18, 2, result));
                                            client.g(result);

                                        } else {
                                            // More than one item needs client.p, and a non-empty
                                            // product-details list needs client.q; with the single
                                            // SKU and empty list built above, both checks pass.
                                            boolean multipleItems = purchaseList.size() > 1;
                                            if (multipleItems && !client.p) {
                                                BillingLog.warn("BillingClient", "Current client doesn't support multi-item purchases.");
                                                BillingLogger logger = client.f;
                                                c_2 result = e_2.o;
                                                logger.logFailure(e0_2.r(19, 2, result));
                                                client.g(result);
                                            } else {
                                                boolean hasProductParams = !productParamsList.isEmpty();
                                                if (hasProductParams && !client.q) {
                                                    BillingLog.warn("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                                    BillingLogger logger = client.f;
                                                    c_2 result = e_2.q;
                                                    logger.logFailure(e0_2.r(20, 2, result));
                                                    client.g(result);
                                                } else {
                                                    Future future;
                                                    // When client.k is true, the request carries a
                                                    // bundle of extras through BuyIntentExtraParamsTask;
                                                    // otherwise BuyIntentTask gets only productId and
                                                    // type. Both are handed to client.j with 5000 ms and
                                                    // client.c, and the returned future is read below.
                                                    if (client.k) {
                                                        Bundle extraParams = new Bundle();
                                                        extraParams.putString("playBillingLibraryVersion", client.b);
                                                        b_2.b_3 subscriptionUpdate = flowParams.d;
                                                        // A non-zero d takes precedence over c for
                                                        // "prorationMode": d = 0 with c = 2 writes 2, while
                                                        // both at 0, as set above, writes nothing.
                                                        if (subscriptionUpdate.d != 0) {
                                                            extraParams.putInt("prorationMode", subscriptionUpdate.d);
                                                        } else if (subscriptionUpdate.c != 0) {
                                                            extraParams.putInt("prorationMode", subscriptionUpdate.c);
                                                        }
                                                        if (!TextUtils.isEmpty(flowParams.b)) {
                                                            extraParams.putString("accountId", flowParams.b);
                                                        }
                                                        if (!TextUtils.isEmpty(flowParams.c)) {
                                                            extraParams.putString("obfuscatedProfileId", flowParams.c);
                                                        }
                                                        if (flowParams.g) {
                                                            extraParams.putBoolean("isOfferPersonalizedByDeveloper", true);
                                                        }
                                                        // TextUtils.isEmpty(null) returns true, so the
                                                        // extras guarded by a literal null here and below
                                                        // (skusToReplace, oldSkuPurchaseId,
                                                        // paymentsPurchaseParams, accountName) are not
                                                        // written.
                                                        if (!TextUtils.isEmpty(null)) {
                                                            extraParams.putStringArrayList("skusToReplace",
                                                                    new ArrayList<>(Arrays.asList(new String[]{null})));
                                                        }
                                                        if (!TextUtils.isEmpty(flowParams.d.a)) {
                                                            extraParams.putString("oldSkuPurchaseToken", flowParams.d.a);
                                                        }
                                                        if (!TextUtils.isEmpty(null)) {
                                                            extraParams.putString("oldSkuPurchaseId", null);
                                                        }
                                                        if (!TextUtils.isEmpty(flowParams.d.b)) {
                                                            extraParams.putString("originalExternalTransactionId", flowParams.d.b);
                                                        }
                                                        if (!TextUtils.isEmpty(null)) {
                                                            extraParams.putString("paymentsPurchaseParams", null);
                                                        }
                                                        // client.l and client.s each add a boolean true only
                                                        // when set; an unset flag leaves the key absent
                                                        // rather than writing false.
                                                        if (client.l) {
                                                            extraParams.putBoolean("enablePendingPurchases", true);
                                                        }
                                                        if (client.s) {
                                                            extraParams.putBoolean("enableAlternativeBilling", true);
                                                        }
                                                        // This starts true and turns false only when the
                                                        // first SKU lacks a "packageName", which rules out
                                                        // apiVersion 15.
                                                        boolean hasSkuPackageName = true;
                                                        if (!purchaseList.isEmpty()) {
                                                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                                            ArrayList<String> offerIdTokens = new ArrayList<>();
                                                            ArrayList<String> offerIds = new ArrayList<>();
                                                            ArrayList<Integer> offerTypes = new ArrayList<>();
                                                            ArrayList<String> serializedDocIds = new ArrayList<>();
                                                            boolean hasOfferIdToken = false;
                                                            boolean hasOfferId = false;
                                                            boolean hasOfferType = false;
                                                            boolean hasSerializedDocId = false;
                                                            // Builds parallel lists with one entry per SKU,
                                                            // empty strings and zeros included, so index i in
                                                            // every list refers to the same SKU;
                                                            // skuDetailsTokens is the exception and gets only
                                                            // non-empty tokens. A list is written only if at
                                                            // least one SKU gave a non-empty or non-zero value:
                                                            // one SKU with token "t" and no offer fields adds
                                                            // only skuDetailsTokens.
                                                            for (Object item : purchaseList) {
                                                                SkuDetails skuDetails = (SkuDetails) item;
                                                                if (!skuDetails.b.optString("skuDetailsToken").isEmpty()) {
                                                                    skuDetailsTokens.add(skuDetails.b.optString("skuDetailsToken"));
                                                                }
                                                                String offerIdToken = skuDetails.b.optString("offerIdToken");
                                                                // "offerIdToken" is read first, and "offer_id_token"
                                                                // is used only when the first is empty.
                                                                if (offerIdToken.isEmpty()) {
                                                                    offerIdToken = skuDetails.b.optString("offer_id_token");
                                                                }
                                                                String offerId = skuDetails.b.optString("offer_id");
                                                                // An offer type of 0 does not set hasOfferType, so a
                                                                // list made only of zeros is left out of the bundle.
                                                                int offerType = skuDetails.b.optInt("offer_type");
                                                                String serializedDocId = skuDetails.b.optString("serializedDocid");
                                                                offerIdTokens.add(offerIdToken);
                                                                hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                                                offerIds.add(offerId);
                                                                hasOfferId |= !TextUtils.isEmpty(offerId);
                                                                offerTypes.add(Integer.valueOf(offerType));
                                                                hasOfferType |= offerType != 0;
                                                                hasSerializedDocId |= !TextUtils.isEmpty(serializedDocId);
                                                                serializedDocIds.add(serializedDocId);
                                                            }
                                                            if (!skuDetailsTokens.isEmpty()) {
                                                                extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                                            }
                                                            if (hasOfferIdToken) {
                                                                extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                                            }
                                                            if (hasOfferId) {
                                                                extraParams.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                                            }
                                                            if (hasOfferType) {
                                                                extraParams.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                                            }
                                                            if (hasSerializedDocId) {
                                                                extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                                            }
                                                            // The first SKU is sent as productId, so only
                                                            // indexes 1 and up are listed as additionalSkus,
                                                            // with their types at the same positions: three SKUs
                                                            // give two entries in each list.
                                                            if (purchaseList.size() > 1) {
                                                                ArrayList<String> additionalSkus = new ArrayList<>(purchaseList.size() - 1);
                                                                ArrayList<String> additionalSkuTypes = new ArrayList<>(purchaseList.size() - 1);
                                                                for (int index = 1; index < purchaseList.size(); index++) {
                                                                    additionalSkus.add(((SkuDetails) purchaseList.get(index)).b.optString("productId"));
                                                                    additionalSkuTypes.add(((SkuDetails) purchaseList.get(index)).a());
                                                                }
                                                                extraParams.putStringArrayList("additionalSkus", additionalSkus);
                                                                extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                            }
                                                        } else {
                                                            ArrayList<String> additionalSkus = new ArrayList<>(productParamsList.size() - 1);
                                                            ArrayList<String> additionalSkuTypes = new ArrayList<>(productParamsList.size() - 1);
                                                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                                            ArrayList<String> offerIdTokens = new ArrayList<>();
                                                            ArrayList<String> serializedDocIds = new ArrayList<>();
                                                            if (productParamsList.size() > 0) {
                                                                throw null;
                                                            }
                                                            extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                                            if (!skuDetailsTokens.isEmpty()) {
                                                                extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                                            }
                                                            if (!serializedDocIds.isEmpty()) {
                                                                extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                                            }
                                                            if (!additionalSkus.isEmpty()) {
                                                                extraParams.putStringArrayList("additionalSkus", additionalSkus);
                                                                extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                            }
                                                        }
                                                        // An offer id token list needs client.n; without it,
                                                        // the failure is logged and the return leaves
                                                        // onSkuDetailsResponse, so no buy intent is
                                                        // requested.
                                                        if (extraParams.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.n) {
                                                            BillingLogger logger = client.f;
                                                            c_2 result = e_2.p;
                                                            logger.logFailure(e0_2.r(21, 2, result));
                                                            client.g(result);
                                                            return;
                                                        }
                                                        // The first SKU's "packageName" becomes
                                                        // "skuPackageName" when present; otherwise
                                                        // hasSkuPackageName turns false.
                                                        if (!TextUtils.isEmpty(firstSku.b.optString("packageName"))) {
                                                            extraParams.putString("skuPackageName", firstSku.b.optString("packageName"));
                                                        } else {
                                                            if (productParams != null) {
                                                                throw null;
                                                            }
                                                            hasSkuPackageName = false;
                                                        }
                                                        if (!TextUtils.isEmpty(null)) {
                                                            extraParams.putString("accountName", null);
                                                        }
                                                        // A "PROXY_PACKAGE" extra on this activity's own
                                                        // launch intent is forwarded as "proxyPackage" along
                                                        // with that package's versionName, or "package not
                                                        // found" when PackageManager cannot find it. A null
                                                        // intent only logs a warning, and the request
                                                        // continues.
                                                        Intent launchIntent = activity.getIntent();
                                                        if (launchIntent == null) {
                                                            BillingLog.warn("BillingClient", "Activity's intent is null.");
                                                        } else if (!TextUtils.isEmpty(launchIntent.getStringExtra("PROXY_PACKAGE"))) {
                                                            String proxyPackage = launchIntent.getStringExtra("PROXY_PACKAGE");
                                                            extraParams.putString("proxyPackage", proxyPackage);
                                                            try {
                                                                extraParams.putString("proxyPackageVersion",
                                                                        client.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                                            } catch (PackageManager.NameNotFoundException e) {
                                                                extraParams.putString("proxyPackageVersion", "package not found");
                                                            }
                                                        }
                                                        // apiVersion takes the first matching case: 17 needs
                                                        // client.q and product-details entries, 15 needs
                                                        // client.o and a SKU package name, 9 needs client.l,
                                                        // and anything else gets 6. Here, with no
                                                        // product-details entries, client.o true and a
                                                        // package name present give 15, while client.o false
                                                        // with client.l true gives 9.
                                                        int apiVersion = client.q && !productParamsList.isEmpty() ? 17
                                                                : client.o && hasSkuPackageName ? 15 : client.l ? 9 : 6;
                                                        future = client.j(new BuyIntentExtraParamsTask(client, apiVersion, productId, type, flowParams, extraParams), 5000L, null, client.c);
                                                    } else {
                                                        future = client.j(new BuyIntentTask(client, productId, type), 5000L, null, client.c);
                                                    }

                                                    try {
                                                        // future.get waits at most 5000 ms on the current
                                                        // thread; a TimeoutException or
                                                        // CancellationException goes to the first catch, and
                                                        // any other exception goes to the second.
                                                        Bundle bundle = (Bundle) future.get(5000, TimeUnit.MILLISECONDS);
                                                        // BillingLog reads the response code and debug
                                                        // message out of the returned bundle; a non-zero
                                                        // code is copied into a new result together with
                                                        // that message and reported with first argument 3.
                                                        int responseCode = BillingLog.getResponseCode(bundle, "BillingClient");
                                                        String debugMessage = BillingLog.getDebugMessage(bundle, "BillingClient");

                                                        if (responseCode != 0) {
                                                            BillingLog.warn("BillingClient", "Unable to buy item, Error response code: " + responseCode);

                                                            c_2 errorResult = new c_2();
                                                            errorResult.a = responseCode;
                                                            errorResult.b = debugMessage;
                                                            BillingLogger logger = client.f;
                                                            logger.logFailure(e0_2.r(3, 2, errorResult));
                                                            client.g(errorResult);

                                                        } else {


                                                            // On code 0, the bundle's "BUY_INTENT" PendingIntent
                                                            // is passed as an extra to ProxyBillingActivity,
                                                            // which is started with startActivity, not for a
                                                            // result.
                                                            Intent buyIntent = new Intent(activity, ProxyBillingActivity.class);
                                                            buyIntent.putExtra("BUY_INTENT", (PendingIntent) bundle.getParcelable("BUY_INTENT"));
                                                            activity.startActivity(buyIntent);
                                                        }
                                                    } catch (TimeoutException | CancellationException e) {
                                                        BillingLog.warnWithError("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                                                        BillingLogger logger = client.f;
                                                        c_2 result = e_2.m;
                                                        logger.logFailure(e0_2.r(4, 2, result));
                                                        client.g(result);

                                                    } catch (Exception e2) {
                                                        BillingLog.warnWithError("BillingClient", "Exception while launching billing flow. Try to reconnect", e2);
                                                        BillingLogger logger = client.f;
                                                        c_2 result = e_2.l;
                                                        logger.logFailure(e0_2.r(5, 2, result));
                                                        client.g(result);

                                                    }
                                                    final c_2 okResult = e_2.a;
                                                }
                                            }
                                        }
                                    }
                                }
                                }
                            }
                        } else {
                            // Reached when the query result is not 0 or no SKU details came back;
                            // nothing is launched, and the user only sees the cannot_removed_ads
                            // message.
                            Toast.makeText(InappActivity.this, getString(R.string.cannot_removed_ads), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

            }
        });

        ImageView close = findViewById(R.id.crossImage);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Same navigation as onBackPressed: "isLang" true, or absent, opens
                // WelcomeActivity first, and either way this activity finishes.
                SharedPreferences sharedPreferences = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
                boolean isLang = sharedPreferences.getBoolean("isLang", true);
                if (isLang) {

                    Intent intent = new Intent(InappActivity.this, WelcomeActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
            }
        });
        // Initialize Google Play Billing
        PurchaseResponseListener purchaseResponseListener = new PurchaseResponseListener(InappActivity.this);
        // Each onCreate builds a new client from this activity and a PurchaseResponseListener,
        // replacing the static one. The setup listener then gets its result directly from the
        // branches below, or is handed to BillingServiceConnection when binding succeeds.
        billingClient = new a_2(InappActivity.this, purchaseResponseListener);
        BillingSetupListener billingSetupListener = new BillingSetupListener(InappActivity.this);
        final a_2 client = billingClient;
        // When client.d() is already true, setup is reported as finished with e_2.k and a success
        // record instead of binding again.
        if (client.d()) {
            BillingLog.info("BillingClient", "Service connection is valid. No need to re-initialize.");
            BillingLogger logger = client.f;
            logger.logSuccess(e0_2.u(6));
            billingSetupListener.onBillingSetupFinished(e_2.k);
            return;
        }
        // client.a holds a state value: 1 is reported as a connection already in progress and 3 as
        // a closed client that cannot be reused, and both end setup with a failure result.
        int state = client.a;
        if (state == 1) {
            BillingLog.warn("BillingClient", "Client is already in the process of connecting to billing service.");
            BillingLogger logger = client.f;
            c_2 result = e_2.d;
            logger.logFailure(e0_2.r(37, 6, result));
            billingSetupListener.onBillingSetupFinished(result);

            return;
        }
        if (state == 3) {
            BillingLog.warn("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
            BillingLogger logger = client.f;
            c_2 result = e_2.l;
            logger.logFailure(e0_2.r(38, 6, result));
            billingSetupListener.onBillingSetupFinished(result);
            return;
        }

        // The state is set to 1 before registering and binding, so a second setup call in the
        // meantime takes the in-progress branch above; every path below that does not bind puts it
        // back to 0.
        client.a = 1;
        ReceiverHolder receiverHolder = client.d;
        PurchasesUpdatedReceiver receiver = (PurchasesUpdatedReceiver) receiverHolder.receiver;
        Context context = (Context) receiverHolder.context;
        // One receiver listens for both the purchases-updated action and the alternative-billing
        // action.
        IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        intentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
        // The registered flag limits registration to once per receiver, even if setup is attempted
        // again; from SDK 33, registration goes through ReceiverRegistrar instead of calling
        // registerReceiver directly.
        if (!receiver.registered) {
            if (Build.VERSION.SDK_INT >= 33) {
                ReceiverRegistrar.register(context, (PurchasesUpdatedReceiver) receiver.holder.receiver, intentFilter);
            } else {
                context.registerReceiver((PurchasesUpdatedReceiver) receiver.holder.receiver, intentFilter);
            }
            receiver.registered = true;
        }
        BillingLog.info("BillingClient", "Starting in-app billing setup.");
        // The connection object is stored on client.h before bindService, so the instance bound is
        // the same one that carries the setup listener.
        client.h = new BillingServiceConnection(client, billingSetupListener);
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        intent.setPackage("com.android.vending");
        // Only the first resolved service is checked: it must belong to "com.android.vending" and
        // have a class name, and the bind intent then names that component explicitly and carries
        // client.b as "playBillingLibraryVersion".
        List<ResolveInfo> queryIntentServices = client.e.getPackageManager().queryIntentServices(intent, 0);
        // Failure codes: no resolved service gives 41, a wrong package or missing class name gives
        // 40, and a refused bind gives 39; a resolved entry with a null serviceInfo keeps this
        // starting value of 1.
        int errorCode = 1;
        if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
            ServiceInfo serviceInfo = queryIntentServices.get(0).serviceInfo;
            if (serviceInfo != null) {
                String packageName = serviceInfo.packageName;
                String serviceName = serviceInfo.name;
                if ("com.android.vending".equals(packageName) && serviceName != null) {
                    ComponentName componentName = new ComponentName(packageName, serviceName);
                    Intent intent2 = new Intent(intent);
                    intent2.setComponent(componentName);
                    intent2.putExtra("playBillingLibraryVersion", client.b);
                    // Flag value 1 is Context.BIND_AUTO_CREATE. A successful bind returns at once,
                    // without calling the setup listener here; it stays with
                    // BillingServiceConnection.
                    if (client.e.bindService(intent2, client.h, 1)) {
                        BillingLog.info("BillingClient", "Service was bonded successfully.");
                        return;
                    } else {
                        BillingLog.warn("BillingClient", "Connection to Billing service is blocked.");
                        errorCode = 39;
                    }
                } else {
                    BillingLog.warn("BillingClient", "The device doesn't have valid Play Store.");
                    errorCode = 40;
                }
            }
        } else {
            errorCode = 41;
        }
        // Every path that did not bind ends here: the state goes back to 0 so setup can be tried
        // again, and the listener gets e_2.c, logged with the chosen code.
        client.a = 0;
        BillingLog.info("BillingClient", "Billing service unavailable on device.");
        BillingLogger logger = client.f;
        c_2 unavailableResult = e_2.c;
        logger.logFailure(e0_2.r(errorCode, 6, unavailableResult));
        billingSetupListener.onBillingSetupFinished(unavailableResult);

    }


    /**
     * Shows a modal payment dialog: Cancel only dismisses it, while the restart button dismisses
     * it, starts SplashScreen with FLAG_ACTIVITY_CLEAR_TOP, and calls finishAffinity, which
     * finishes this activity and those below it in the task that share its affinity.
     */
    public final void showPaymentDialog() {
        Dialog dialog = new Dialog(this);
        // requestWindowFeature has to run before setContentView, or Android throws; the
        // transparent window background leaves only the layout's own views visible.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With cancel disabled, the back key and outside touches do not close the dialog, so only
        // its two buttons do.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.payment_alert_dialog);
        TextView cancel = dialog.findViewById(R.id.cancel);
        TextView restart_btn = dialog.findViewById(R.id.restart_btn);
        cancel.setOnClickListener(new DialogDismissListener(dialog));

        restart_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(InappActivity.this, SplashScreen.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finishAffinity();
            }
        });

        // Showing a dialog for an activity that is finishing can fail with a bad window token, so
        // it is shown only while this activity is still active.
        if (!isFinishing()){
            dialog.show();
        }

    }
}
