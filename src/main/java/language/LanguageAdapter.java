/*
 * RecyclerView adapter that shows one row per Language, with its name, flag image, radio button
 * and a selected or unselected style. Binding sets every visual property from the item's selected
 * field. It also attaches two click listeners that carry the bound position, one on the whole row
 * and one on the radio button. Both listeners restyle the row from the current selected value and
 * then report the position to OnLanguageSelectedListener; the adapter itself does not change
 * selected.
 */
package language;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import crown.allvideodownloader.video.downloader.free.mp4mp3.R;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.LanguageActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageAdapter extends RecyclerView.Adapter {
    /**
     * Must be non-null whenever RecyclerView asks for the count or binds a row; it is checked
     * before use.
     */
    public ArrayList<Language> languages;
    public Context context;
    /**
     * Receives clicked positions and must be non-null by the time a row is clicked.
     */
    public OnLanguageSelectedListener listener;

    public LanguageAdapter(ArrayList list, final Context context, OnLanguageSelectedListener callback) {
        super();
        this.languages = list;
        this.context = context;
        this.listener = callback;
    }

    @Override
    public final int getItemCount() {
        ArrayList<Language> arrayList = this.languages;
        Intrinsics.checkNotNull(arrayList);
        return arrayList.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.language_list, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "layoutInflater.inflate(R…uage_list, parent, false)");
        return new LanguageViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) viewHolder;
        Intrinsics.checkNotNull(this.languages);
        languageViewHolder.languageName.setText(((Language) this.languages.get(i)).name);
        Intrinsics.checkNotNull(this.languages);
        languageViewHolder.checkBox.setChecked(((Language) this.languages.get(i)).selected);
        languageViewHolder.flagIcon.setImageResource(((Language) this.languages.get(i)).flag);
        // Every property set in one branch is reset in the other, because holders are recycled and
        // would otherwise keep a previous row's style.
        if (((Language) this.languages.get(i)).selected) {
            languageViewHolder.itemLayout.setBackgroundResource(R.drawable.language_select_shape_new);
            languageViewHolder.tickIcon.setVisibility(View.VISIBLE);
            // Context.getColor exists from API 23; on older versions the text colour is left as it
            // was.
            if (Build.VERSION.SDK_INT >= 23) {
                languageViewHolder.languageName.setTextColor(this.context.getColor(R.color.language_selected_text));
            }
        } else {
            languageViewHolder.tickIcon.setVisibility(View.GONE);
            if (Build.VERSION.SDK_INT >= 23) {
                languageViewHolder.languageName.setTextColor(this.context.getColor(R.color.language_unselected_text));
            }
            languageViewHolder.itemLayout.setBackgroundResource(R.drawable.language_unselect_shape);
        }
        // The position is fixed at bind time. On click the listener reads languages.get at that
        // index, so it sees whatever item is at that index at that moment.
        languageViewHolder.itemView.setOnClickListener(new LanguageItemClickListener(this, i, languageViewHolder));
        languageViewHolder.checkBox.setOnClickListener(new LanguageCheckClickListener(this, i, languageViewHolder));
    }

    public interface OnLanguageSelectedListener {
        /**
         * Called with the adapter position of the clicked row.
         */
        void onLanguageSelected(int i);
    }

    /**
     * Caches the row's five child views, looked up once per inflated view.
     */
    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final TextView languageName;
        public final RadioButton checkBox;
        public final ConstraintLayout itemLayout;
        public final ImageView tickIcon;
        public final ImageView flagIcon;

        public LanguageViewHolder(View view) {
            super(view);
            // Each lookup is checked for null, so a layout missing one of these ids fails when the
            // holder is created rather than at bind.
            View nameView = view.findViewById(R.id.langmain);
            Intrinsics.checkNotNullExpressionValue(nameView, "itemView.findViewById(R.id.langmain)");
            this.languageName = (TextView) nameView;
            View checkBoxView = view.findViewById(R.id.checkbox);
            Intrinsics.checkNotNullExpressionValue(checkBoxView, "itemView.findViewById(R.id.checkbox)");
            this.checkBox = (RadioButton) checkBoxView;
            View itemLayoutView = view.findViewById(R.id.mainItem);
            Intrinsics.checkNotNullExpressionValue(itemLayoutView, "itemView.findViewById(R.id.mainItem)");
            this.itemLayout = (ConstraintLayout) itemLayoutView;
            View tickView = view.findViewById(R.id.language_tick);
            Intrinsics.checkNotNullExpressionValue(tickView, "itemView.findViewById(R.id.language_tick)");
            this.tickIcon = (ImageView) tickView;
            View flagView = view.findViewById(R.id.iv_countryFlag);
            Intrinsics.checkNotNullExpressionValue(flagView, "itemView.findViewById(R.id.iv_countryFlag)");
            this.flagIcon = (ImageView) flagView;
        }
    }
}
