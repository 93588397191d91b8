/*
 * Click listener for the home screen's premium button. It records an analytics event and opens the
 * in-app purchase screen with "inapp_type" set to "main", unlike the drawer buttons, which send no
 * extra.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.InappActivity;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.MainActivity;

import app.ads.AdsUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumButtonClick implements View.OnClickListener {
   public final MainActivity activity;

   @Override
   public final void onClick(View view) {
      MainActivity activity = this.activity;
      String lastExtraKey = MainActivity.lastExtraKey;
      Intrinsics.checkNotNullParameter(activity, "this$0");

      // The event is logged before the launch, so it is recorded even if starting the screen
      // fails.
      AdsUtils.logOncePerActivity(activity, "Home_Screen_PRemium_Button_Clicked");
      Intent intent = new Intent(activity, InappActivity.class);
      intent.putExtra("inapp_type", "main");
      activity.startActivity(intent);
   }

   public PremiumButtonClick(MainActivity activity) {
      this.activity = activity;
   }
}
