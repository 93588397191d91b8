/*
 * Click listener that closes the main activity's navigation drawer, reaching the DrawerLayout
 * through the activity's view binding instead of the activity's drawerLayout field.
 */
package app.listeners;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DrawerCloseClick implements View.OnClickListener {
   public final MainActivity activity;

   @Override
   public final void onClick(View view) {
      MainActivity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, "this$0");

      DrawerLayout drawer = activity.getBinding().drawerLayout;
      // Gravity.START targets the drawer on the leading edge, which is the right side in
      // right-to-left layouts.
      drawer.closeDrawer(Gravity.START);
   }

   public DrawerCloseClick(MainActivity activity) {
      this.activity = activity;
   }
}
