/*
 * Click listener on the main screen that opens a companion screen-recorder app. It starts the app
 * from its launch intent when the package manager supplies one. Otherwise it opens the store
 * details page for that package with a VIEW intent.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenRecorderLaunchClick implements View.OnClickListener {
   public final MainActivity context;

   @Override
   public final void onClick(View view) {
      Context context = this.context;
      Intrinsics.checkNotNullParameter(context, "this$0");

      PackageManager packageManager = context.getPackageManager();
      String packageName = "screenrecorder.videorecorder.videoeditor.screenshot.free";
      // A null launch intent means the package is missing or has no launcher activity, so the
      // store page is shown instead.
      Intent launchIntent = packageManager.getLaunchIntentForPackage(packageName);
      if (launchIntent != null) {
         context.startActivity(launchIntent);
      } else {
         Intent storeIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
         context.startActivity(storeIntent);
      }
   }

   public ScreenRecorderLaunchClick(MainActivity context) {
      this.context = context;
   }
}
