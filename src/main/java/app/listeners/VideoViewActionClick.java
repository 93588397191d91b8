/*
 * Click listener on the video viewer whose only action is a call to InterstitialManager. Whether
 * an ad actually appears is decided inside showMainInterstitialIfDue, not here.
 */
package app.listeners;

import android.view.View;

import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.VideoViewActivity;

import app.ads.InterstitialManager;
import kotlin.jvm.internal.Intrinsics;

public final class VideoViewActionClick implements View.OnClickListener {
   public final VideoViewActivity activity;

   @Override
   public final void onClick(View view) {
      VideoViewActivity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, "this$0");

      InterstitialManager.showMainInterstitialIfDue(activity);
   }

   public VideoViewActionClick(VideoViewActivity activity) {
      this.activity = activity;
   }
}
