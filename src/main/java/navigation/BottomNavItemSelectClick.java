/*
 * Maps the bottom bar's item ids to fragments. A fresh fragment instance is built on every
 * selection, even when the same item is picked again, and the activity decides how it is shown.
 */
package navigation;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.bookmarks2.BookmarksFragment;
import app.bookmarks2.DownloadsCompletedFragment;
import app.bookmarks2.HomeFragment;
import crown.allvideodownloader.video.downloader.free.mp4mp3.R;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.MainActivity;

/**
 * The main screen's bottom bar: each item shows its fragment through MainActivity.showFragment.
 */
public final class BottomNavItemSelectClick implements BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * The activity given at construction; every handled selection calls back into it.
     */
    public final MainActivity activity;

    public BottomNavItemSelectClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.navigation_home) {
            activity.showFragment(new HomeFragment());
        } else if (id == R.id.nav_down) {
            activity.showFragment(new DownloadsCompletedFragment());
        } else if (id == R.id.navigation_bookmarks) {
            activity.showFragment(new BookmarksFragment());
        } else {
            // Returning false for an unknown id tells BottomNavigationView not to mark that item
            // as selected.
            return false;
        }
        // True makes the bar show the tapped item as the selected one.
        return true;
    }
}
