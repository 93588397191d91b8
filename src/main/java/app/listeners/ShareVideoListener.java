package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.VideoViewActivity;

import java.io.File;

public final class ShareVideoListener implements View.OnClickListener {

    public final String filePath;

    public ShareVideoListener(VideoViewActivity activity , String filePath){
        this.activity =activity;
        this.filePath =filePath;
    }


    public final VideoViewActivity activity;

    @Override
    public final void onClick(View v) {

        Context context = this.activity;
        String string = this.filePath;

        File shareVideo = new File(string);
        // The authority must match a provider declared in the manifest, and the file must lie
        // under one of its configured paths, or this throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, "allvideo.fileprovider", shareVideo);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.setType("video/*");
        // Without this the receiving app cannot read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "share"));
    }
}
