package app.support;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

public final class SpacingItemDecoration extends androidx.recyclerview.widget.l_2 {
    public final Context context;

    @Override
    public final void d(Rect outRect, View view) {
        // Rounded up, so a fractional size such as 10.5 becomes 11. The same value is used for
        // both top and bottom.
        int result = (int) Math.ceil(TypedValue.applyDimension(2, 4.0F, this.context.getResources().getDisplayMetrics()));
        outRect.top = result;
        outRect.bottom = result;
    }

    public SpacingItemDecoration(Context context, Context context2) {
        super(context);
        this.context = context2;
    }
}
