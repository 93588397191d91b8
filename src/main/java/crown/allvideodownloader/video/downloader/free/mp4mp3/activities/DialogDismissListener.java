/*
 * Click listener that closes the dialog it was built with; any view it is attached to dismisses
 * that dialog when tapped.
 */
package crown.allvideodownloader.video.downloader.free.mp4mp3.activities;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
