package app.listeners;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.MainActivity;

import intrinsics.KotlinIntrinsics;
import strings.StringConcatUtils;

public final class DrawerCloseClick implements View.OnClickListener {
   public final MainActivity activity;

   @Override
   public final void onClick(View view) {
      MainActivity activity = this.activity;
      String lastExtraKey = MainActivity.lastExtraKey;
      KotlinIntrinsics.checkNotNullParameter(activity, "this$0");

      DrawerLayout drawer = activity.getBinding().drawerLayout;
      // Gravity.START
      int gravity = 8388611;
      View drawerView = drawer.d(gravity);
      if (drawerView == null) {
         throw new IllegalArgumentException(StringConcatUtils.concat("No drawer view found with gravity ", "LEFT"));
      } else {
         drawer.b(drawerView);
      }
   }

   public DrawerCloseClick(MainActivity activity) {
      this.activity = activity;
   }
}
