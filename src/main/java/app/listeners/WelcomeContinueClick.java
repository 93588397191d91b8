/*
 * Continue-button listener on the welcome screen. It stores false under "isLang" in the
 * "PREFERENCE" file, then opens the main screen with "value" set to "welcome" and finishes the
 * welcome screen.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.MainActivity;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.WelcomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WelcomeContinueClick implements View.OnClickListener {
   public final WelcomeActivity activity;

   @Override
   public final void onClick(View view) {
      WelcomeActivity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, "this$0");

      Context context = activity;
      SharedPreferences sharedPreferences = context.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = sharedPreferences.edit();
      // Once this is false, LanguageSaveClick sends later language saves to the main screen
      // instead of the in-app purchase screen.
      editor.putBoolean("isLang", false);
      // apply updates the in-memory value at once and writes to disk in the background, so later
      // reads in this process already see false.
      editor.apply();

      Intent intent = new Intent(context, MainActivity.class);
      intent.putExtra("value", "welcome");
      activity.startActivity(intent);
      activity.finish();
   }

   public WelcomeContinueClick(WelcomeActivity activity) {
      this.activity = activity;
   }
}
