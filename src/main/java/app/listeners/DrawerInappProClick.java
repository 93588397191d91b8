/*
 * Click listener for the drawer's pro button. It logs its own analytics event through AdsUtils,
 * then starts the in-app purchase screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.InappActivity;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.MainActivity;

import app.ads.AdsUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DrawerInappProClick implements View.OnClickListener {
   public final MainActivity activity;

   @Override
   public final void onClick(View view) {
      MainActivity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, "this$0");

      // This event name is the only thing that distinguishes the pro button from the large drawer
      // button.
      AdsUtils.logOncePerActivity(activity, "Drawer_inapp_pro_Button_Clicked");
      // The intent carries no extras, so the purchase screen cannot tell from the intent which
      // drawer button opened it.
      Intent intent = new Intent(activity, InappActivity.class);
      activity.startActivity(intent);
   }

   public DrawerInappProClick(MainActivity activity) {
      this.activity = activity;
   }
}
