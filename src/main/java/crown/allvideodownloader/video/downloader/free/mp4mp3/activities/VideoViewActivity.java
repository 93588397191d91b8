/*
 * Player screen. It reads the "path" extra, attaches a MediaController to the VideoView so
 * playback controls appear over it, starts playing right away, and passes the same path to the
 * share and delete listeners.
 */
package crown.allvideodownloader.video.downloader.free.mp4mp3.activities;

import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.DeleteVideoListener;
import app.listeners.ShareVideoListener;
import app.listeners.VideoViewActionClick;
import crown.allvideodownloader.video.downloader.free.mp4mp3.R;

/**
 * Plays the downloaded file given in the "path" extra, with share and delete buttons.
 */
public class VideoViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_view);
        String path = getIntent().getStringExtra("path");

        VideoView videoView = findViewById(R.id.videoView);
        MediaController controller = new MediaController(this);
        // Anchoring to the video view places the control bar over the video rather than elsewhere
        // on the window.
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        videoView.setVideoPath(path);
        videoView.start();

        findViewById(R.id.shareVideo).setOnClickListener(new ShareVideoListener(this, path));
        findViewById(R.id.deleteVideo).setOnClickListener(new DeleteVideoListener(this, path));
        // The action view's listener gets only the activity, not the path.
        findViewById(R.id.videoAction).setOnClickListener(new VideoViewActionClick(this));
    }
}
