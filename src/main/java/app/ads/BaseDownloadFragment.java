/*
 * Gives fragments their host activity cast to the download activity; any other host activity makes
 * the cast throw ClassCastException.
 */
package app.ads;

import android.app.Fragment;

import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.DownloadVideoActivtiy;

public abstract class BaseDownloadFragment extends Fragment {
    public final DownloadVideoActivtiy getDownloadActivity() {
        return (DownloadVideoActivtiy) getActivity();
    }
}
