/*
 * Holds the home screen's root, ad slot, URL field, paste, download and go buttons and the
 * per-site shortcut buttons, so the fragment reaches them all through one object. The views arrive
 * through the constructor; this class does no lookups.
 */
package binding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of fragment_home that HomeFragment uses, looked up by HomeFragment.onCreateView.
 */
public final class HomeBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout adContainer;
    public final ConstraintLayout downloadButton;
    public final LinearLayout dailymotionButton;
    public final LinearLayout facebookButton;
    public final ImageView goButton;
    public final LinearLayout instagramButton;
    public final LinearLayout likeeButton;
    public final LinearLayout sharechatButton;
    public final LinearLayout tiktokButton;
    public final ConstraintLayout pasteButton;
    public final LinearLayout twitterButton;
    public final EditText urlInput;

    /**
     * Seven parameters share the LinearLayout type and three share ConstraintLayout, so passing
     * them in the wrong order still compiles and binds a field to the wrong view; callers must
     * keep exactly this order.
     */
    public HomeBinding(ConstraintLayout rootView, FrameLayout adContainer, ConstraintLayout downloadButton,
                       LinearLayout dailymotionButton, LinearLayout facebookButton, ImageView goButton,
                       LinearLayout instagramButton, LinearLayout likeeButton, LinearLayout sharechatButton,
                       LinearLayout tiktokButton, ConstraintLayout pasteButton, LinearLayout twitterButton,
                       EditText urlInput) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.downloadButton = downloadButton;
        this.dailymotionButton = dailymotionButton;
        this.facebookButton = facebookButton;
        this.goButton = goButton;
        this.instagramButton = instagramButton;
        this.likeeButton = likeeButton;
        this.sharechatButton = sharechatButton;
        this.tiktokButton = tiktokButton;
        this.pasteButton = pasteButton;
        this.twitterButton = twitterButton;
        this.urlInput = urlInput;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
