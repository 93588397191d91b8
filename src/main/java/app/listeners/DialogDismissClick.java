package app.listeners;

import android.app.Dialog;
import android.view.View;

import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.MainActivity;

import intrinsics.KotlinIntrinsics;

public final class DialogDismissClick implements View.OnClickListener {
   public final Dialog dialog;

   @Override
   public final void onClick(View view) {
      Dialog dialog = this.dialog;
      String lastExtraKey = MainActivity.lastExtraKey;
      KotlinIntrinsics.checkNotNullParameter(dialog, "$dialog");

      dialog.dismiss();
   }

   public DialogDismissClick(Dialog dialog) {
      this.dialog = dialog;
   }
}
