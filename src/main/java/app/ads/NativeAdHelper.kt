/*
 * Loads Google native ads and binds them into NativeAdView layouts. loadNativeAd builds an
 * AdLoader for AppClass.secondaryAdId, registers listeners and native options through builder.b,
 * then sends a default request. Its listener logs load failures and reports clicks to Firebase
 * Analytics. The two populate methods find asset views by resource id, fill in the headline, body,
 * call-to-action and icon from the ad, hide the views whose asset is absent, and call setNativeAd
 * at the end. The fields nativeAd, adRequestCount and cachedNativeAd are mutable globals that
 * these methods do not read or write.
 */
package app.ads

import android.app.Activity
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.analytics.FirebaseAnalytics
import crown.allvideodownloader.video.downloader.free.mp4mp3.AppClass
import crown.allvideodownloader.video.downloader.free.mp4mp3.R
import e6.u3_2
import app.ads.core.AdsClientLogger
import app.ads.core.om
import app.ads.core.tw
import l7.LogEventTask

object NativeAdHelper {

    @JvmField
    var nativeAd: NativeAd? = null
    @JvmField
    var adRequestCount = 1
    @JvmField
    var cachedNativeAd: NativeAd? = null

    /**
     * Each builder.b step catches RemoteException on its own and only logs a warning, so a failed
     * step still lets the loader build and request an ad.
     */
    @JvmStatic
    fun loadNativeAd(activity: Activity) {
        val builder = AdLoader.Builder(activity, AppClass.secondaryAdId)
        try {
            builder.b.V2(tw { })
        } catch (e: RemoteException) {
            AdsClientLogger.warn("Failed to add google native ad listener", e)
        }
        val adListener = object : AdListener() {
            // A failed load is only written to the debug log under tag "5423434"; nothing retries
            // the request.
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d("5423434","${adError}")

            }

            override fun onAdClicked() {
                // Reports the click to Firebase Analytics
                val analytics = FirebaseAnalytics.getInstance(activity)
                // The event name and the bundle key are both "ad_clicked_main", and the event is
                // logged through a LogEventTask run directly on the measurement client.
                val bundle = Bundle()
                bundle.putString("ad_clicked_main", "clicked")
                val measurement = analytics.measurementClient
                measurement.runTask(LogEventTask(measurement, null, "ad_clicked_main", bundle, false))
            }
        }
        try {
            builder.b.i3(u3_2(adListener))
        } catch (e: RemoteException) {
            AdsClientLogger.warn("Failed to set AdListener.", e)
        }
        try {
            builder.b.n4(om(4, false, -1, false, 1, null, false, 0, 0, false))
        } catch (e: RemoteException) {
            AdsClientLogger.warn("Failed to specify native ad options", e)
        }
        val adLoader: AdLoader = builder.build()
        // The request is built from a default AdRequest.Builder, with no extra targeting added.
        adLoader.loadAd(AdRequest(AdRequest.Builder()))
    }


    /**
     * Expects the ids media_view, ad_headline, ad_body, ad_call_to_action and ad_app_icon.
     * media_view must exist, because the non-null cast to MediaView throws if it is missing. Each
     * of the other views is null-checked, so a layout without one of them still binds.
     */
    @JvmStatic
    fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        // Set the media view.
        adView.mediaView = adView.findViewById<View>(R.id.media_view) as MediaView

        // Set other ad assets.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)

        val headlineView = adView.headlineView
        if (headlineView != null) {
            (headlineView as TextView).text = nativeAd.headline
            headlineView.isSelected = true
        }

        val bodyView = adView.bodyView
        if (bodyView != null) {
            // A missing body or call-to-action is made INVISIBLE, which keeps its layout space,
            // while a missing icon is made GONE, which removes it from the layout.
            if (nativeAd.body == null) {
                bodyView.visibility = View.INVISIBLE
            } else {
                bodyView.visibility = View.VISIBLE
                (bodyView as TextView).text = nativeAd.body
            }
        }

        val callToActionView = adView.callToActionView
        if (callToActionView != null) {
            if (nativeAd.callToAction == null) {
                callToActionView.visibility = View.INVISIBLE
            } else {
                callToActionView.visibility = View.VISIBLE
                (callToActionView as Button).text = nativeAd.callToAction
            }
        }

        val iconView = adView.iconView
        if (iconView != null) {
            if (nativeAd.icon == null) {
                iconView.visibility = View.GONE
            } else {
                (iconView as ImageView).setImageDrawable(
                    nativeAd.icon?.drawable
                )
                iconView.visibility = View.VISIBLE
            }
        }



        val advertiserView = adView.advertiserView
        if (advertiserView != null) {
            if (nativeAd.advertiser == null) {
                advertiserView.visibility = View.GONE
            } else {
                (advertiserView as TextView).text = nativeAd.advertiser
                advertiserView.visibility = View.GONE
            }
        }


// Assign native ad object to the native view.
        adView.setNativeAd(nativeAd)

    }

    /**
     * Uses a different layout that has no media view and uses the ids ad_call_to_action_main and
     * ad_icon. None of the casts is null-checked, so each of these views must be present in the
     * layout whenever its asset is set.
     */
    @JvmStatic
    fun populateMainNativeAdView(ad: NativeAd, adView: NativeAdView) {
        // Set other ad assets.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action_main)
        adView.iconView = adView.findViewById(R.id.ad_icon)

        (adView.headlineView as TextView).text = ad.headline

        // Unlike populateNativeAdView, this method hides a missing body or call-to-action with
        // GONE, so the layout closes up around it.
        if (ad.body == null) {
            adView.bodyView?.visibility = View.GONE
        } else {
            (adView.bodyView as TextView).text = ad.body
            adView.bodyView?.visibility = View.VISIBLE
        }

        if (ad.callToAction == null) {
            adView.callToActionView?.visibility = View.GONE
        } else {
            (adView.callToActionView as Button).text = ad.callToAction
            adView.callToActionView?.visibility = View.VISIBLE

        }

        // The icon drawable is set before the view is shown, so it never appears visible and
        // empty.
        if (ad.icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                ad.icon?.drawable
            )
            adView.iconView?.visibility = View.VISIBLE
        }


        // Assign native ad object to the native view.
        adView.setNativeAd(ad)
    }



}
