/*
 * Inflates the main screen's layout, whose root must be a DrawerLayout, and holds the navigation
 * drawer, menu icon, bottom navigation and premium button looked up from it.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import crown.allvideodownloader.video.downloader.free.mp4mp3.R;

/** View binding of layout activity_main (the main screen). */
public final class ActivityMainBinding {
    public final DrawerLayout drawerLayout;
    public final NavigationView navView;
    public final TextView menuIcon;
    public final BottomNavigationView bottomNavView;
    public final TextView btnPremium;

    private ActivityMainBinding(DrawerLayout root) {
        // The root view doubles as the drawer field, so getRoot and drawerLayout return the same
        // object.
        drawerLayout = root;
        navView = root.findViewById(R.id.navView);
        menuIcon = root.findViewById(R.id.menuIcon);
        bottomNavView = root.findViewById(R.id.bottomNavView);
        btnPremium = root.findViewById(R.id.btnPremium);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // This cast throws ClassCastException if the layout's root stops being a DrawerLayout.
        return new ActivityMainBinding((DrawerLayout) inflater.inflate(R.layout.activity_main, null, false));
    }

    public DrawerLayout getRoot() {
        return drawerLayout;
    }
}
