package app.listeners;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.MainActivity;

import intrinsics.KotlinIntrinsics;

public final class DrawerToggleClick implements View.OnClickListener {
   public final MainActivity activity;

   @Override
   public final void onClick(View view) {
      MainActivity activity = this.activity;
      String lastExtraKey = MainActivity.lastExtraKey;
      KotlinIntrinsics.checkNotNullParameter(activity, "this$0");

      if (activity.drawerLayout != null) {
         NavigationView navigationView = activity.navigationView;
         KotlinIntrinsics.checkNotNull(navigationView);
         if (DrawerLayout.k(navigationView)) {
            DrawerLayout layout = activity.drawerLayout;
            if (layout != null) {
               NavigationView drawerView = activity.navigationView;
               KotlinIntrinsics.checkNotNull(drawerView);
               layout.b(drawerView);
            }
         } else {
            DrawerLayout layout = activity.drawerLayout;
            if (layout != null) {
               NavigationView drawerView = activity.navigationView;
               KotlinIntrinsics.checkNotNull(drawerView);
               layout.m(drawerView);
            }
         }
      }

   }

   public DrawerToggleClick(MainActivity activity) {
      this.activity = activity;
   }
}
