/*
 * Click listener that toggles the main activity's navigation drawer. It closes the drawer when the
 * navigation view is open and opens it otherwise.
 */
package app.listeners;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DrawerToggleClick implements View.OnClickListener {
   public final MainActivity activity;

   @Override
   public final void onClick(View view) {
      MainActivity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, "this$0");

      // A null drawerLayout makes the click do nothing, while a null navigationView makes
      // checkNotNull throw instead of being skipped.
      if (activity.drawerLayout != null) {
         NavigationView navigationView = activity.navigationView;
         Intrinsics.checkNotNull(navigationView);
         // isDrawerOpen, closeDrawer and openDrawer are all given the drawer's own view.
         // DrawerLayout throws IllegalArgumentException for a view that is not one of its drawers,
         // so navigationView must be a drawer child of this layout.
         if (activity.drawerLayout.isDrawerOpen(navigationView)) {
            DrawerLayout layout = activity.drawerLayout;
            if (layout != null) {
               NavigationView drawerView = activity.navigationView;
               Intrinsics.checkNotNull(drawerView);
               layout.closeDrawer(drawerView);
            }
         } else {
            DrawerLayout layout = activity.drawerLayout;
            if (layout != null) {
               NavigationView drawerView = activity.navigationView;
               Intrinsics.checkNotNull(drawerView);
               layout.openDrawer(drawerView);
            }
         }
      }

   }

   public DrawerToggleClick(MainActivity activity) {
      this.activity = activity;
   }
}
