/*
 * A vertical RecyclerView divider that also gives every item equal top and bottom spacing,
 * computed from the second context's display metrics.
 */
package app.support;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends DividerItemDecoration {
    public final Context context;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 4sp is converted to pixels and rounded up; for example, a scaled density of 2.625 gives
        // 10.5, which becomes 11. The left and right offsets keep whatever outRect arrived with.
        int result = (int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 4.0F, this.context.getResources().getDisplayMetrics()));
        outRect.top = result;
        outRect.bottom = result;
    }

    public SpacingItemDecoration(Context context, Context metricsContext) {
        super(context, VERTICAL);
        this.context = metricsContext;
    }
}
