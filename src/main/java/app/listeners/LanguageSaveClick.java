/*
 * Save-button listener on the language screen. An empty selectedLanguage shows a non-cancelable
 * alert asking for a choice. Otherwise the choice becomes the default Locale and is applied to the
 * base context's resources. It is also committed under "My_Language" in the "settings"
 * preferences. The "isLang" flag in "PREFERENCE", true when unset, then picks the next screen: the
 * in-app purchase screen while true, the main screen once false. Last, the interstitial held in
 * SplashScreen.adManager is shown if that field is non-null.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.InappActivity;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.LanguageActivity;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.MainActivity;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.SplashScreen;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class LanguageSaveClick implements View.OnClickListener {
   public final LanguageActivity activity;

   @Override
   public final void onClick(View view) {
      LanguageActivity activity = this.activity;
      int defaultPosition = LanguageActivity.DEFAULT_POSITION;
      Intrinsics.checkNotNullParameter(activity, "this$0");

      String language = activity.selectedLanguage;
      // checkNotNull throws on a null selection, so only an empty string reaches the alert path.
      Intrinsics.checkNotNull(language);
      boolean openInapp = false;
      byte isEmpty;
      if (language.length() == 0) {
         isEmpty = 1;
      } else {
         isEmpty = 0;
      }

      if (isEmpty != 0) {
         AlertDialog.Builder builder = new AlertDialog.Builder(activity);
         builder.setTitle("Alert");
         builder.setCancelable(false);
         String message = "Please select any langauge";
         builder.setMessage(message);
         // DialogCancelClick only cancels the alert, leaving the user on this screen to choose
         // again.
         DialogInterface.OnClickListener cancelListener = new DialogCancelClick();
         String positiveText = "OK";
         builder.setPositiveButton(positiveText, cancelListener);
         AlertDialog dialog = builder.create();
         dialog.show();
      } else {
         language = activity.selectedLanguage;
         Locale locale = new Locale(language);
         Locale.setDefault(locale);
         Configuration configuration = new Configuration();
         configuration.locale = locale;
         activity.getBaseContext().getResources().updateConfiguration(configuration, activity.getBaseContext().getResources().getDisplayMetrics());
         SharedPreferences.Editor editor = activity.getSharedPreferences("settings", 0).edit();
         String savedLanguage = activity.selectedLanguage;
         editor.putString("My_Language", savedLanguage);
         // commit writes synchronously, so the language is stored before this activity finishes
         // below.
         editor.commit();
         SharedPreferences preferences = activity.getSharedPreferences("PREFERENCE", 0);
         // WelcomeContinueClick sets this flag to false, after which saving a language leads to
         // the main screen instead.
         if (preferences.getBoolean("isLang", true)) {
            openInapp = true;
         }

         if (openInapp) {
            activity.startActivity(new Intent(activity, InappActivity.class));
            activity.finish();
         } else {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
         }

         // The ad is requested only after the next screen has been started and finish called here.
         InterstitialAd adManager = SplashScreen.adManager;
         if (adManager != null) {
            adManager.show(activity);
         }
      }

   }

   public LanguageSaveClick(LanguageActivity activity) {
      this.activity = activity;
   }
}
