/*
 * Click handler for the video viewer that deletes the shown file and returns to MainActivity. It
 * shows the deleted toast, deletes the file at filePath, then starts MainActivity with the extra
 * value set to delete.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import crown.allvideodownloader.video.downloader.free.mp4mp3.R;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.MainActivity;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.VideoViewActivity;

import java.io.File;

public final class DeleteVideoListener implements View.OnClickListener {

    public DeleteVideoListener(VideoViewActivity activity , String filePath){
        this.activity = activity;
        this.filePath = filePath;
    }

    public final VideoViewActivity activity;
    public final String filePath;

    @Override
    public final void onClick(View v) {

        VideoViewActivity activity = this.activity;
        String string = this.filePath;

        Toast.makeText(activity, activity.getString(R.string.deleted), Toast.LENGTH_SHORT).show();
        File file = new File(string);
        file.delete();
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("value","delete");
        activity.startActivity(intent);
        // Finishing takes the viewer off the back stack, so Back from MainActivity cannot return
        // to the deleted video.
        activity.finish();
    }
}
