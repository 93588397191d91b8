/*
 * Inflates the language screen's layout and looks up its tick button, native ad slot, card and
 * list once, so the activity reads fields instead of repeating findViewById.
 */
package binding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import crown.allvideodownloader.video.downloader.free.mp4mp3.R;

/** View binding of layout activity_language (the language screen). */
public final class ActivityLanguageBinding {
    private final LinearLayout rootView;
    public final TextView tickBtn;
    public final FrameLayout nativeAdView;
    public final CardView cardView;
    public final RecyclerView recyc;

    private ActivityLanguageBinding(LinearLayout root) {
        rootView = root;
        // Each lookup yields null when the layout lacks that id, so a renamed id shows up only as
        // a null field.
        tickBtn = root.findViewById(R.id.tickBtn);
        nativeAdView = root.findViewById(R.id.nativeAdView);
        cardView = root.findViewById(R.id.cardView);
        recyc = root.findViewById(R.id.recyc);
    }

    public static ActivityLanguageBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the returned root stays detached until a caller adds it or
        // sets it as content view.
        return new ActivityLanguageBinding((LinearLayout) inflater.inflate(R.layout.activity_language, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
