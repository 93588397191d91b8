/*
 * Click listener for the share screen's back control. It routes the tap through onBackPressed, so
 * the control behaves exactly like the system back action, including any override the activity
 * defines.
 */
package app.listeners;

import android.view.View;

import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.ShareActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ShareBackClick implements View.OnClickListener {
   public final ShareActivity activity;

   @Override
   public final void onClick(View view) {
      ShareActivity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, "this$0");

      activity.onBackPressed();
   }

   public ShareBackClick(ShareActivity activity) {
      this.activity = activity;
   }
}
