/*
 * Subclasses AppCompatButton and adds no behaviour of its own. It has only the two-argument
 * constructor, which is the one layout inflation calls, so it cannot be built in code from a
 * Context alone.
 */
package crown.allvideodownloader.video.downloader.free.mp4mp3.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A plain button, declared by class name in layouts.
 */
public class CustomButton extends AppCompatButton {

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
