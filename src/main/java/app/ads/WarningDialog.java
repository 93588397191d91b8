/*
 * Shows a modal notice on the download activity that the content is unavailable. It reuses the
 * exit dialog layout, replaces its title and message and relabels the buttons OK and Cancel. Both
 * buttons only close the dialog, so the notice leads to no further action. Each constructor just
 * stores the activity; nothing appears until showWarningDialog is called.
 */
package app.ads;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import crown.allvideodownloader.video.downloader.free.mp4mp3.R;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.DownloadVideoActivtiy;

public final class WarningDialog {

    public DownloadVideoActivtiy activity;

    public WarningDialog(EditText editText, DownloadVideoActivtiy activity) {
        this.activity = activity;
    }

    public WarningDialog(String folderName, DownloadVideoActivtiy activity) {
        this.activity = activity;
    }

    public final void showWarningDialog() {
        // A new dialog is built on every call, so calling twice stacks two notices.
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.exit_from_app_dialog);
        TextView text = (TextView) dialog.findViewById(R.id.text);
        TextView tv_warning_title = (TextView) dialog.findViewById(R.id.tv_warning_title);
        tv_warning_title.setText(activity.getString(R.string.warning));
        text.setText(activity.getString(R.string.this_content_is_unavailble));
        TextView yes = (TextView) dialog.findViewById(R.id.yes);
        TextView no = (TextView) dialog.findViewById(R.id.no);
        // Fixed English labels override whatever texts the layout gives these buttons.
        no.setText("Cancel");
        yes.setText("OK");
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Showing is skipped for a finishing activity, whose window can no longer host a dialog.
        if (activity != null && !activity.isFinishing()) {
            dialog.show();
        }
    }
}
