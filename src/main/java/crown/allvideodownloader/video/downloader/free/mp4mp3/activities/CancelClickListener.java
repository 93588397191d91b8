/*
 * Button listener that does nothing, so pressing the button only closes the dialog.
 */
package crown.allvideodownloader.video.downloader.free.mp4mp3.activities;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
