/*
 * Click listener for the exit dialog on the main screen. It dismisses the dialog and then calls
 * finishAffinity on the activity. Both references are null-checked first, so a null one throws
 * before either step runs.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DialogExitAppClick implements View.OnClickListener {
   public final Dialog dialog;

   public final MainActivity activity;

   @Override
   public final void onClick(View view) {
      Dialog dialog = this.dialog;
      MainActivity activity = this.activity;
      Intrinsics.checkNotNullParameter(dialog, "$dialog");

      Intrinsics.checkNotNullParameter(activity, "this$0");
      dialog.dismiss();
      // Unlike finish, this closes this activity and every activity below it in the task that
      // shares its affinity, so the app leaves the screen stack entirely.
      activity.finishAffinity();
   }

   public DialogExitAppClick(Dialog dialog, MainActivity activity) {
      this.dialog = dialog;
      this.activity = activity;
   }
}
