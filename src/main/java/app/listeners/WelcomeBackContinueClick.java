/*
 * Continue-button listener on the WelcomeBack screen. It opens the main screen with the "value"
 * extra set to "welcome", finishes WelcomeBack, and then shows the interstitial kept in
 * SplashScreen.adManager when that field is non-null.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.MainActivity;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.SplashScreen;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.WelcomeBack;

import kotlin.jvm.internal.Intrinsics;

public final class WelcomeBackContinueClick implements View.OnClickListener {
   public final WelcomeBack activity;

   @Override
   public final void onClick(View view) {
      WelcomeBack activity = this.activity;
      int defaultState = WelcomeBack.DEFAULT_STATE;
      Intrinsics.checkNotNullParameter(activity, "this$0");

      Context context = activity;
      Intent intent = new Intent(context, MainActivity.class);
      activity.startActivity(intent.putExtra("value", "welcome"));
      activity.finish();
      // The ad step comes after navigation, so a missing ad never keeps the user on this screen; a
      // null field simply skips it.
      InterstitialAd adManager = SplashScreen.adManager;
      if (adManager != null) {
         adManager.show(activity);
      }
   }

   public WelcomeBackContinueClick(WelcomeBack activity) {
      this.activity = activity;
   }
}
