/*
 * Click handler for a whole row, attached alongside the radio button's handler. It restyles the
 * row from the item's current selected value, then passes the bound position to the adapter's
 * listener. It never writes selected itself, so any change made in the callback shows only after a
 * later bind or click.
 */
package language;

import android.os.Build;
import android.view.View;

import crown.allvideodownloader.video.downloader.free.mp4mp3.R;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageItemClickListener implements View.OnClickListener {
    public final LanguageAdapter adapter;
    /**
     * Adapter position captured at bind time, not looked up again on click.
     */
    public final int position;

    public final LanguageAdapter.LanguageViewHolder holder;

    @Override
    public final void onClick(View view) {
        LanguageAdapter adapter = this.adapter;
        int i = this.position;
        LanguageAdapter.LanguageViewHolder languageViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(languageViewHolder, "$holder");
        // Mirrors the bind-time styling. Tick, background and text colour all follow selected,
        // with text colour changed only on API 23 and above.
        if (((Language) adapter.languages.get(i)).selected) {
            languageViewHolder.tickIcon.setVisibility(View.VISIBLE);
            languageViewHolder.itemLayout.setBackgroundResource(R.drawable.language_select_shape_new);
            if (Build.VERSION.SDK_INT >= 23) {
                languageViewHolder.languageName.setTextColor(adapter.context.getColor(R.color.language_selected_text));
            }
        } else {
            languageViewHolder.tickIcon.setVisibility(View.GONE);
            if (Build.VERSION.SDK_INT >= 23) {
                languageViewHolder.languageName.setTextColor(adapter.context.getColor(R.color.language_unselected_text));
            }
            languageViewHolder.itemLayout.setBackgroundResource(R.drawable.language_unselect_shape);
        }
        LanguageAdapter.OnLanguageSelectedListener onLanguageSelectedListener = adapter.listener;
        // Throws if the adapter was built without a listener.
        Intrinsics.checkNotNull(onLanguageSelectedListener);
        onLanguageSelectedListener.onLanguageSelected(i);
    }

    public LanguageItemClickListener(LanguageAdapter languageAdapter, int i, LanguageAdapter.LanguageViewHolder languageViewHolder) {
        this.adapter = languageAdapter;
        this.position = i;
        this.holder = languageViewHolder;
    }
}
