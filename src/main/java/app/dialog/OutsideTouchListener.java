package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * A touch listener that checks whether a touch falls outside the content bounds,
 * offset by a given rect. If so it dispatches the event to the dialog.
 */
public final class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;

    public final int top;

    public final int left;

    public final int touchSlop;

    /**
     * Only the rect's left and top are kept, as the offset for the content bounds.
     */
    public OutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.left = rect.left;
        this.top = rect.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View sourceView, MotionEvent event) {
        // Get the content view to find the right coordinates
        View androidContent = sourceView.findViewById(android.R.id.content);
        int left = this.left + androidContent.getLeft();
        int top = this.top + androidContent.getTop();

        // Create a alternate rectangle position and compare it to the event position
        RectF alternateBounds = new RectF(left, top, left + androidContent.getWidth(), top
                + androidContent.getHeight());
        // Touches inside the offset content bounds return false, so the view handles them
        // normally.
        if (alternateBounds.contains(event.getX(), event.getY())) {
            return false;
        }

        // Work on a copy of the event
        MotionEvent clone = MotionEvent.obtain(event);
        // A release outside the content is reported as an outside touch
        if (event.getAction() == MotionEvent.ACTION_UP) {
            clone.setAction(MotionEvent.ACTION_OUTSIDE);
        }

        // Below P any outside event becomes a down placed past the window touch slop, replacing
        // the outside action set above. With a slop of 16 it lands at (-17, -17).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // Older versions get a down event placed beyond the touch slop
            clone.setAction(MotionEvent.ACTION_DOWN);
            clone.setLocation(-touchSlop - 1, -touchSlop - 1);
        }

        // Runs the view's click handling before the copy reaches the dialog.
        sourceView.performClick();
        // Dispatch the event to the dialog
        return dialog.onTouchEvent(clone);
    }
}
