/*
 * Click handler for a row's radio button. It repaints the row from the item's current selected
 * value, then reports the bound position to the adapter's listener. It reads selected but does not
 * change it, so the style shown is the value from before the callback runs.
 */
package language;

import android.os.Build;
import android.view.View;

import crown.allvideodownloader.video.downloader.free.mp4mp3.R;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageCheckClickListener implements View.OnClickListener {
    public final LanguageAdapter adapter;
    /**
     * Adapter position captured when the row was bound.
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
        // Same styling as onBindViewHolder, so a click alone leaves the row as it was bound unless
        // selected changed in the meantime.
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
        // Throws if no listener was supplied to the adapter.
        Intrinsics.checkNotNull(onLanguageSelectedListener);
        onLanguageSelectedListener.onLanguageSelected(i);
    }

    public LanguageCheckClickListener(LanguageAdapter languageAdapter, int i, LanguageAdapter.LanguageViewHolder languageViewHolder) {
        this.adapter = languageAdapter;
        this.position = i;
        this.holder = languageViewHolder;
    }
}
