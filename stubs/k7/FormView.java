// Stand-in for the consent SDK's (UMP) form view (a web page there): the form's text and an answer
// button.
package k7;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.ump.ConsentForm;

public final class FormView extends LinearLayout {
    public final Button button;

    public FormView(Context context, String text, final ConsentForm form) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.WHITE);
        setPadding(48, 48, 48, 48);
        TextView message = new TextView(context);
        message.setText(text);
        message.setTextColor(Color.BLACK);
        addView(message);
        button = new Button(context);
        button.setText("Continue");
        button.setOnClickListener(v -> form.onAnswer());
        addView(button);
    }

    /** Sends an event to the form page; here it is only logged. */
    public void sendEvent(String event, String args) {
        Log.d("UserMessagingPlatform", event + " " + args);
    }
}
