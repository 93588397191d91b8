/*
 * Click listener shared by two screens and selected by type. Type 0 treats owner as the download
 * activity and runs its back handling. Any other value treats owner as WelcomeBack, opens the main
 * screen with "value" set to "welcome", and finishes WelcomeBack.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.DownloadVideoActivtiy;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.MainActivity;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.WelcomeBack;

import base.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationClick implements View.OnClickListener {
   public final int type;
   public final BaseActivity owner;

   @Override
   public final void onClick(View view) {
      switch (type) {
         case 0 -> {
            // The cast throws ClassCastException when owner is not the activity matching type, so
            // callers must pair 0 with the download activity and every other value with
            // WelcomeBack.
            DownloadVideoActivtiy activity = (DownloadVideoActivtiy) owner;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.onBackPressed();
         }
         default -> {
            WelcomeBack activity = (WelcomeBack) owner;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("value", "welcome");
            activity.startActivity(intent);
            activity.finish();
         }
      }
   }

   public NavigationClick(BaseActivity owner, int type) {
      this.type = type;
      this.owner = owner;
   }
}
