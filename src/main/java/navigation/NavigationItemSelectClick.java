/*
 * Opens the history or language screen from the drawer. The chosen item id picks the activity
 * class; the drawer is then closed and that activity is started with an explicit intent to it.
 */
package navigation;

import android.content.Intent;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

import crown.allvideodownloader.video.downloader.free.mp4mp3.R;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.HistoryActivity;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.LanguageActivity;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.MainActivity;

/**
 * The main screen's drawer menu: an item closes the drawer and opens its screen.
 */
public final class NavigationItemSelectClick implements NavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    /** The int tells which of the app's drawer listeners this is; the main screen's is 3. */
    public NavigationItemSelectClick(int which, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Class<?> screen;
        int id = item.getItemId();
        if (id == R.id.nav_history) {
            screen = HistoryActivity.class;
        } else if (id == R.id.nav_language) {
            screen = LanguageActivity.class;
        } else {
            // Other ids return false before the drawer is touched, so the drawer stays open and
            // NavigationView does not mark the item as selected.
            return false;
        }
        // The activity's drawerLayout and navigationView fields must already be set when any item
        // is tapped.
        activity.drawerLayout.closeDrawer(activity.navigationView);
        activity.startActivity(new Intent(activity, screen));
        return true;
    }
}
