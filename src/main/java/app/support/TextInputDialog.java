/*
 * Builds and shows, from its constructor, an alert dialog holding one text field pre-filled with
 * the given text. The instance is the click listener for both buttons. Either button hides the
 * keyboard, and only OK passes the field's text to the subclass. The constructor's activity is
 * later cast back to Activity, so it must stay one.
 */
package app.support;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;

import crown.allvideodownloader.video.downloader.free.mp4mp3.R;

public abstract class TextInputDialog implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener {

    public AlertDialog dialog;
    public Context context;
    public EditText input;

    public TextInputDialog(Activity activity, String text) {
        this.context = activity;
        this.input = new EditText(this.context);
        this.input.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.input.setText(text);
        EditText editText = this.input;
        // Places the cursor after the pre-filled text, so typing appends to it.
        editText.setSelection(editText.getText().length());
        this.input.setGravity(Gravity.START);
        this.input.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The hint repeats the original text and appears only once the field is cleared.
        this.input.setHint(text);
        this.dialog = (new AlertDialog.Builder(this.context)).setView(this.input).setMessage(this.context.getString(R.string.type_new_name)).setPositiveButton(this.context.getString(R.string.ok), this).setNegativeButton(this.context.getString(R.string.cancel), this).create();
        this.dialog.show();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        // Hiding the keyboard uses the field's window token, so it runs before the text is handed
        // on.
        AppHelper.hideKeyboard((Activity) this.context, this.input.getWindowToken());

        if (which == DialogInterface.BUTTON_POSITIVE) {
            // The text is passed as typed and may be empty; nothing is trimmed or validated.
            this.onTextEntered(this.input.getText().toString());
        }
    }

    public abstract void onTextEntered(String text);
}
