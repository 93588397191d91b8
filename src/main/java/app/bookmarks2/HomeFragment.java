/*
 * Builds the home screen that turns a typed, pasted or preset link into a launch of
 * DownloadVideoActivtiy with the link in a "link" extra. onCreateView inflates the layout, checks
 * for the required child views and then wires handlers on the binding. These are the input's
 * editor action, the go button, seven preset-site buttons, the paste and download buttons, and a
 * banner ad shown only when a network is available and no purchase is recorded. The static
 * sharedLink field is the hand-off: a non-empty value opens the download screen once, when the
 * view is created, and is then cleared. The preset buttons also set the static sourceIndex and may
 * show the interstitial ad that SplashScreen holds.
 */
package app.bookmarks2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.AdsUtils;
import binding.HomeBinding;
import crown.allvideodownloader.video.downloader.free.mp4mp3.AppClass;
import crown.allvideodownloader.video.downloader.free.mp4mp3.R;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.DownloadVideoActivtiy;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.MainActivity;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.SplashScreen;

public class HomeFragment extends Fragment {

    /**
     * Pending link checked at the end of onCreateView. This class only ever writes the empty
     * string here, so a non-empty value must come through the public field. It is static, so it
     * outlives any one fragment instance until it is launched or onDestroy clears it.
     */
    public static String sharedLink = "";

    /**
     * Set to 0 or 1 by the preset-site buttons just before they launch; nothing in this class
     * reads it.
     */
    public static int sourceIndex;
    /**
     * Assigned in onCreateView only after every required view is found; the click handlers read it
     * lazily, so they see the binding of the view they were attached to.
     */
    public HomeBinding binding;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing here means a link that never got launched does not carry over into a later
        // HomeFragment.
        sharedLink = "";
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle bundle) {
        // attachToRoot is false: the container adds the returned root itself, and adding it here
        // as well would fail.
        View viewMain = inflater.inflate(R.layout.fragment_home, container, false);

        // Look up every required child view; the first missing one aborts with its resource name.
        HomeBinding viewBinding = null;
        // Holds the id of the view being checked when a break happens, so after the block it names
        // the first view that was missing.
        int missingId;
        // Each break jumps past the HomeBinding construction and leaves viewBinding null. For
        // example, if R.id.go is absent, missingId stays at R.id.go and the error below names it.
        lookup:
        {
            missingId = R.id.ad_main;
            FrameLayout adMain = (FrameLayout) viewMain.findViewById(missingId);
            if (adMain == null) break lookup;
            missingId = R.id.button_download;
            ConstraintLayout buttonDownload = (ConstraintLayout) viewMain.findViewById(missingId);
            if (buttonDownload == null) break lookup;
            missingId = R.id.dailymotionBtn;
            LinearLayout dailymotionBtn = (LinearLayout) viewMain.findViewById(missingId);
            if (dailymotionBtn == null) break lookup;
            missingId = R.id.facebookBtn;
            LinearLayout facebookBtn = (LinearLayout) viewMain.findViewById(missingId);
            if (facebookBtn == null) break lookup;
            missingId = R.id.go;
            ImageView go = (ImageView) viewMain.findViewById(missingId);
            if (go == null) break lookup;
            missingId = R.id.imageView2;
            // Some ids, like this one, are only checked for presence and are not passed to
            // HomeBinding, but their absence still aborts view creation.
            if (viewMain.findViewById(missingId) == null) break lookup;
            missingId = R.id.imageView3;
            if (viewMain.findViewById(missingId) == null) break lookup;
            missingId = R.id.instaBtn;
            LinearLayout instaBtn = (LinearLayout) viewMain.findViewById(missingId);
            if (instaBtn == null) break lookup;
            missingId = R.id.layout_1;
            if (viewMain.findViewById(missingId) == null) break lookup;
            missingId = R.id.layout_2;
            if (viewMain.findViewById(missingId) == null) break lookup;
            missingId = R.id.layout_search;
            if (viewMain.findViewById(missingId) == null) break lookup;
            missingId = R.id.likeeBtn;
            LinearLayout likeeBtn = (LinearLayout) viewMain.findViewById(missingId);
            if (likeeBtn == null) break lookup;
            missingId = R.id.main_layout;
            if (viewMain.findViewById(missingId) == null) break lookup;
            missingId = R.id.paste;
            if (viewMain.findViewById(missingId) == null) break lookup;
            missingId = R.id.sharechat;
            LinearLayout sharechat = (LinearLayout) viewMain.findViewById(missingId);
            if (sharechat == null) break lookup;
            missingId = R.id.tiktokBtn;
            LinearLayout tiktokBtn = (LinearLayout) viewMain.findViewById(missingId);
            if (tiktokBtn == null) break lookup;
            missingId = R.id.tv_paste;
            ConstraintLayout tvPaste = (ConstraintLayout) viewMain.findViewById(missingId);
            if (tvPaste == null) break lookup;
            missingId = R.id.tv_social_site;
            if (viewMain.findViewById(missingId) == null) break lookup;
            missingId = R.id.tweBtn;
            LinearLayout tweBtn = (LinearLayout) viewMain.findViewById(missingId);
            if (tweBtn == null) break lookup;
            missingId = R.id.web;
            EditText web = (EditText) viewMain.findViewById(missingId);
            if (web == null) break lookup;

            // The root must really be a ConstraintLayout, or this cast throws ClassCastException.
            // The found views go to the constructor in one fixed order.
            viewBinding = new HomeBinding((ConstraintLayout) viewMain, adMain, buttonDownload,
                    dailymotionBtn, facebookBtn, go, instaBtn, likeeBtn, sharechat, tiktokBtn,
                    tvPaste, tweBtn, web);
        }
        if (viewBinding == null) {
            // getResourceName gives the full "package:type/entry" name of the id, which makes the
            // exception message easy to match to the layout.
            String resourceName = viewMain.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = viewBinding;
        // Logged on every view creation, before any listener is set, with the label
        // "Home_Fragment".
        AdsUtils.logOncePerActivity(requireActivity(), "Home_Fragment");


        binding.urlInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's Next action launches. Unlike the go button, there is no
                // empty check, so an empty string can be sent as the link.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    // The host must be a MainActivity, or the cast throws ClassCastException; null
                    // is only seen when the fragment is detached.
                    MainActivity activity = (MainActivity) getActivity();
                    if (activity != null) {
                        Intent intent = new Intent(requireActivity(), DownloadVideoActivtiy.class);
                        intent.putExtra("link", binding.urlInput.getText().toString());
                        HomeFragment.this.startActivity(intent);
                    }
                    // Returning true consumes the Next action even when no activity is attached;
                    // any other action returns false and gets the default handling.
                    return true;
                }
                return false;
            }
        });
        // With no network the container is hidden and no ad is requested, whatever the purchase
        // state.
        if (AdsUtils.isNetworkAvailable(requireContext())) {
            binding.adContainer.setVisibility(View.VISIBLE);
            // A recorded purchase hides the container; otherwise one banner is created and loaded,
            // on a path chosen by SDK level.
            if (!AppClass.isPurchased(requireActivity())) {
                FragmentActivity activity = requireActivity();
                FrameLayout adContainer = binding.adContainer;
                AdRequest adRequest;
                // On API 30 and up, one AdView goes straight into the container, with the
                // collapsible banner unit and a "collapsible"="top" network extra.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                    BaseAdView adView = new AdView(activity);
                    adView.setAdUnitId(AppClass.collapsibleBannerAdId);

                    Display display = activity.getWindowManager().getDefaultDisplay();
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    display.getMetrics(outMetrics);

                    float density = outMetrics.density;

                    // During onCreateView the container has usually not been laid out, so its
                    // width is often 0 and the screen width is used instead.
                    float adWidthPixels = adContainer.getWidth();

                    if (adWidthPixels == 0) {
                        adWidthPixels = outMetrics.widthPixels;
                    }

                    // Adaptive sizes take dp. For example, 1080 px of screen width at density 2.75
                    // gives 392.7, cast down to 392.
                    int adWidth = (int) (adWidthPixels / density);
                    AdSize adSize1 = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
                    adView.setAdSize(adSize1);

                    Bundle extras = new Bundle();
                    // Passed through addNetworkExtras so the ad request asks for a banner that
                    // collapses toward the top.
                    extras.putString("collapsible", "top");

                    AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                    adRequestBuilder.addNetworkExtras(extras);
                    adRequest = new AdRequest(adRequestBuilder);

                    // Add the AdView to the view hierarchy.
                    adContainer.addView(adView);

                    // Start loading the ad in the background.
                    adView.loadAd(adRequest);
                } else {
                    // Below API 30, an outer AdView is added to the container and a second AdView
                    // nested inside it carries the size and banner unit id; only the inner one is
                    // loaded.
                    AdView adView = new AdView(activity);
                    adContainer.addView(adView);

                    Display display = activity.getWindowManager().getDefaultDisplay();
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    display.getMetrics(outMetrics);

                    float density = outMetrics.density;

                    // The outer AdView was just created and has not been measured, so this is
                    // normally 0 and the screen-width fallback applies.
                    float adWidthPixels = adView.getWidth();

                    if (adWidthPixels == 0) {
                        adWidthPixels = outMetrics.widthPixels;
                    }

                    int adWidth = (int) (adWidthPixels / density);
                    AdSize adSize2 = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
                    // The size and unit id are set before loadAd, because the Mobile Ads library
                    // requires both before a load.
                    BaseAdView bannerAdView = new AdView(activity);
                    bannerAdView.setAdSize(adSize2);
                    bannerAdView.setAdUnitId(AppClass.bannerAdId);
                    adView.addView(bannerAdView);

                    AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                    adRequest = new AdRequest(adRequestBuilder);

                    // Start loading the ad in the background.
                    bannerAdView.loadAd(adRequest);
                }
            } else {
                binding.adContainer.setVisibility(View.GONE);
            }
        } else {
            binding.adContainer.setVisibility(View.GONE);
        }

        binding.goButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank input is ignored without feedback; text of only spaces still passes, since
                // isEmpty does not trim.
                if (!binding.urlInput.getText().toString().isEmpty()) {
                    MainActivity activity = (MainActivity) getActivity();
                    if (activity != null) {
                        Intent intent = new Intent(requireActivity(), DownloadVideoActivtiy.class);
                        intent.putExtra("link", binding.urlInput.getText().toString());
                        HomeFragment.this.startActivity(intent);
                    }
                }
            }
        });

        binding.facebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preset buttons differ only in the sourceIndex value, log label and fixed
                // URL; each writes the URL into the input and then sends the input's text.
                sourceIndex = 0;
                MainActivity activity = (MainActivity) getActivity();
                if (activity != null) {
                    AdsUtils.logOncePerActivity(requireActivity(), "F_b_button_clicked");

                    // The extra is read back from the input rather than the constant, so it
                    // carries exactly what was set here.
                    binding.urlInput.setText("https://www.facebook.com/watch");
                    Intent intent = new Intent(requireActivity(), DownloadVideoActivtiy.class);
                    intent.putExtra("link", binding.urlInput.getText().toString());
                    HomeFragment.this.startActivity(intent);
                }
                // Runs after startActivity and even when no activity was attached, so the
                // interstitial can appear over the screen just launched.
                showInterstitialAd();
            }
        });

        binding.instagramButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sourceIndex = 0;
                MainActivity activity = (MainActivity) getActivity();
                if (activity != null) {
                    AdsUtils.logOncePerActivity(requireActivity(), "ins_button_clicked");

                    binding.urlInput.setText("https://www.instagram.com/");
                    Intent intent = new Intent(requireActivity(), DownloadVideoActivtiy.class);
                    intent.putExtra("link", binding.urlInput.getText().toString());
                    HomeFragment.this.startActivity(intent);
                }
                showInterstitialAd();
            }
        });

        binding.twitterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sourceIndex = 1;
                MainActivity activity = (MainActivity) getActivity();
                if (activity != null) {
                    AdsUtils.logOncePerActivity(requireActivity(), "twt_button_clicked");

                    binding.urlInput.setText("https://twitter.com/");
                    Intent intent = new Intent(requireActivity(), DownloadVideoActivtiy.class);
                    intent.putExtra("link", binding.urlInput.getText().toString());
                    HomeFragment.this.startActivity(intent);
                }
                showInterstitialAd();
            }
        });

        binding.tiktokButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sourceIndex = 1;
                MainActivity activity = (MainActivity) getActivity();
                if (activity != null) {
                    AdsUtils.logOncePerActivity(requireActivity(), "tktk_button_clicked");

                    binding.urlInput.setText("https://www.tiktok.com/");
                    Intent intent = new Intent(requireActivity(), DownloadVideoActivtiy.class);
                    intent.putExtra("link", binding.urlInput.getText().toString());
                    HomeFragment.this.startActivity(intent);
                }
                showInterstitialAd();
            }
        });

        binding.likeeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sourceIndex = 0;
                MainActivity activity = (MainActivity) getActivity();
                if (activity != null) {
                    AdsUtils.logOncePerActivity(requireActivity(), "like_button_clicked");

                    binding.urlInput.setText("https://likee.video");
                    Intent intent = new Intent(requireActivity(), DownloadVideoActivtiy.class);
                    intent.putExtra("link", binding.urlInput.getText().toString());
                    HomeFragment.this.startActivity(intent);
                }
                showInterstitialAd();
            }
        });

        binding.dailymotionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sourceIndex = 1;
                MainActivity activity = (MainActivity) getActivity();
                if (activity != null) {
                    AdsUtils.logOncePerActivity(requireActivity(), "dlymotn_button_clicked");

                    binding.urlInput.setText("https://www.dailymotion.com");
                    Intent intent = new Intent(requireActivity(), DownloadVideoActivtiy.class);
                    intent.putExtra("link", binding.urlInput.getText().toString());
                    HomeFragment.this.startActivity(intent);
                }
                showInterstitialAd();
            }
        });

        binding.sharechatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sourceIndex = 0;
                MainActivity activity = (MainActivity) getActivity();
                if (activity != null) {
                    AdsUtils.logOncePerActivity(requireActivity(), "search_button_clicked");

                    // This button, bound as the sharechat view, opens a Vimeo URL and logs under
                    // "search_button_clicked".
                    binding.urlInput.setText("https://vimeo.com/");
                    Intent intent = new Intent(requireActivity(), DownloadVideoActivtiy.class);
                    intent.putExtra("link", binding.urlInput.getText().toString());
                    HomeFragment.this.startActivity(intent);
                }
                showInterstitialAd();
            }
        });


        // Fetched once per view creation and captured by both clipboard handlers below.
        ClipboardManager clipboardManager = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);

        binding.pasteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read when the button is tapped, not when it is created, so the handler always
                // uses the current clipboard. On Android 10 and up this is only given to the app
                // while it has focus.
                ClipData clipData = clipboardManager.getPrimaryClip();
                if (clipData != null) {
                    if (clipData.getItemCount() > 0) {
                        // Only the first clip item is used; any further items are ignored.
                        ClipData.Item item = clipData.getItemAt(0);
                        // A first item with no text, such as a URI-only clip, leaves this handler
                        // without a toast or a launch.
                        if (item != null && item.getText() != null) {
                            String link = item.getText().toString();
                            // The text is not checked to be a URL; any non-empty clipboard text is
                            // sent as the link.
                            if (link != null && !link.isEmpty()) {

                                binding.urlInput.setText(item.getText().toString());
                                AdsUtils.logOncePerActivity(requireActivity(), "paste_button_clicked");

                                MainActivity activity = (MainActivity) getActivity();
                                if (activity != null) {
                                    Intent intent = new Intent(requireActivity(), DownloadVideoActivtiy.class);
                                    intent.putExtra("link", binding.urlInput.getText().toString());
                                    HomeFragment.this.startActivity(intent);
                                }

                            } else {
                                // The same no_link_copied toast is shown for empty text here, zero
                                // items, and a null clip below.
                                Toast.makeText(requireContext(), requireActivity().getString(R.string.no_link_copied), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        Toast.makeText(requireContext(), requireActivity().getString(R.string.no_link_copied), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(requireContext(), requireActivity().getString(R.string.no_link_copied), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // A shorter form of the paste handler: it needs a clip, at least one item and non-null
        // text, but it does accept empty text.
        binding.downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipData clipData = clipboardManager.getPrimaryClip();
                // The && order matters: getItemAt(0) is only reached once getItemCount() > 0, so
                // it cannot go out of range.
                if (clipData != null && clipData.getItemCount() > 0
                        && clipData.getItemAt(0).getText() != null) {
                    ClipData.Item item = clipData.getItemAt(0);
                    binding.urlInput.setText(item.getText().toString());
                    AdsUtils.logOncePerActivity(requireActivity(), "download_button_clicked");


                    MainActivity activity = (MainActivity) getActivity();
                    if (activity != null) {
                        Intent intent = new Intent(requireActivity(), DownloadVideoActivtiy.class);
                        intent.putExtra("link", binding.urlInput.getText().toString());
                        HomeFragment.this.startActivity(intent);
                    }
                } else {
                    // Uses the resource-id overload of makeText, which gives the same string as
                    // the getString call in the paste handler.
                    Toast.makeText(requireContext(), R.string.no_link_copied, Toast.LENGTH_SHORT).show();
                }
            }


        });


        // Logs the pending link on every view creation, so an empty value shows up as just the
        // dash prefix.
        Log.d("YourActivity - Frag", "- " + sharedLink);

        // Evaluated on every view creation; a launched link is cleared, so a recreated view does
        // not open it again.
        if (!sharedLink.isEmpty() && sharedLink != null) {

            // If no activity is attached, the link stays pending and is tried again the next time
            // the view is created.
            MainActivity activity = (MainActivity) getActivity();
            if (activity != null) {
                Intent intent = new Intent(requireActivity(), DownloadVideoActivtiy.class);
                intent.putExtra("link", sharedLink);
                startActivity(intent);
                // Cleared only after startActivity, so a launch that never happened keeps the link
                // for the next attempt.
                sharedLink = "";
            }
        }

        return binding.getRoot();

    }

    /**
     * Shows the interstitial that SplashScreen holds in a static field, if it holds one, and does
     * nothing when it is null.
     */
    public void showInterstitialAd() {
        InterstitialAd adManager = SplashScreen.adManager;
        if (adManager != null) {
            // requireActivity throws IllegalStateException if the fragment has been detached, so
            // this must run while it is attached, as the click handlers do.
            adManager.show(requireActivity());
        }
    }
}
