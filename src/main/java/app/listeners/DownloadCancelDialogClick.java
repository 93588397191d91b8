/*
 * Click listener that dismisses the given dialog and then finishes the download activity,
 * returning to whatever screen lies beneath it. Both references are null-checked first, so a null
 * one throws before either call runs.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.DownloadVideoActivtiy;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadCancelDialogClick implements View.OnClickListener {
   public final Dialog dialog;

   public final DownloadVideoActivtiy activity;

   @Override
   public final void onClick(View view) {
      Dialog dialog = this.dialog;
      DownloadVideoActivtiy activity = this.activity;
      Intrinsics.checkNotNullParameter(dialog, "$dialog");

      Intrinsics.checkNotNullParameter(activity, "this$0");
      dialog.dismiss();
      // finish comes after dismiss so the dialog is closed while its host activity is still alive.
      activity.finish();
   }

   public DownloadCancelDialogClick(Dialog dialog, DownloadVideoActivtiy activity) {
      this.dialog = dialog;
      this.activity = activity;
   }
}
