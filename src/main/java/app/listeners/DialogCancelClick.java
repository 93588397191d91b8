package app.listeners;

import android.content.DialogInterface;

import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.LanguageActivity;

public final class DialogCancelClick implements DialogInterface.OnClickListener {
   @Override
   public final void onClick(DialogInterface dialog, int which) {
      int defaultPosition = LanguageActivity.DEFAULT_POSITION;
      if (dialog != null) {
         dialog.cancel();
      }

   }
}
