/*
 * Runs the browser screen. When the network is available it reuses or adds a BrowserController
 * fragment and loads the link from the intent's "link" extra: the link is recorded in the website
 * database, a link containing "youtube" or "youtu" shows a warning instead, a valid URL is loaded
 * directly, and anything else becomes a search. When the network is not available, a dialog that
 * cannot be cancelled is shown instead. The controller and the current instance are kept in static
 * fields so the bookmark screen can load links into this browser. Back opens MainActivity.
 */
package crown.allvideodownloader.video.downloader.free.mp4mp3.activities;

import android.app.Dialog;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.webkit.ValueCallback;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.ads.AdsUtils;
import app.ads.WarningDialog;
import app.listeners.DownloadCancelDialogClick;
import app.listeners.DownloadDismissDialogClick;
import app.listeners.DownloadExitDialogClick;
import app.listeners.NavigationClick;
import app.support.AppHelper;

import com.google.android.material.appbar.MaterialToolbar;

import crown.allvideodownloader.video.downloader.free.mp4mp3.R;
import crown.allvideodownloader.video.downloader.free.mp4mp3.browser.BrowsingClient;

import browser.BrowserController;

import base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import website.WebsiteDatabase;

public final class DownloadVideoActivtiy extends BaseActivity implements BrowsingClient.BrowsingCallback {


    public MaterialToolbar toolbar;


    public ValueCallback<Uri> uploadMessage;
    public ValueCallback<Uri[]> filePathCallback;

    /**
     * Static so other screens can load URLs through it. It is assigned only when the network is
     * available.
     */
    public static BrowserController browserController;
    public EditText linkInput;


    /**
     * Set on each onCreate. The bookmark screen checks it before opening a link.
     */
    public static DownloadVideoActivtiy activeInstance;

    /**
     * Empty when the intent carries no "link" extra.
     */
    public String initialLink = "";



    @Override
    public final void onBackPressed() {
        // Replaces the default back action: it starts MainActivity with "value" set to
        // "downloaded" and then finishes this screen.
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("value", "downloaded");

        startActivity(intent);

        finish();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_video_activtiy);
        AdsUtils.logOncePerActivity(this, "Browsed_Screen");
        DownloadVideoActivtiy.activeInstance = this;




        this.toolbar = (MaterialToolbar) this.findViewById(R.id.toolbar);

        this.getDelegate().setSupportActionBar(this.toolbar);
        Toolbar actionToolbar = this.toolbar;
        if (actionToolbar != null) {
            actionToolbar.setNavigationOnClickListener(new NavigationClick(this, 0));
        }

        if (AdsUtils.isNetworkAvailable(this)) {

            // A recreated screen gets its controller back from the saved state; only a new one adds it.
            browserController = (BrowserController) getFragmentManager().findFragmentByTag("BM");
            if (browserController == null) {
                // Create new fragment to add Browser Controller
                browserController = new BrowserController();

                // Add Browser Controller
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.add(browserController, "BM");
                fragmentTransaction.commit();
            }

            // Get the link passed with the intent
            linkInput = findViewById(R.id.tv_link);
            // Objects.toString turns a missing extra into an empty string, so the length check
            // below does not need a null check.
            initialLink = Objects.toString(getIntent().getStringExtra("link"), "");

            // Nothing is loaded when the extra is empty.
            if (initialLink.length() != 0) {
                if (linkInput != null) {
                    linkInput.setText(initialLink);
                }
                EditText linkText = linkInput;
                // Hides the keyboard only when a view currently has focus.
                if (getCurrentFocus() != null) {
                    View view = getCurrentFocus();
                    AppHelper.hideKeyboard(this, (view != null) ? view.getWindowToken() : null);
                }

                WarningDialog warningDialog = new WarningDialog(linkText, this);

                // Update the website database with the entered link
                String link = linkText.getText().toString();

                // Timestamp with the date and 24-hour time, saved alongside the link.
                String currentDate = new SimpleDateFormat("yyyy-MM-dd, HH:mm:ss", Locale.getDefault()).format(new Date());
                WebsiteDatabase database = new WebsiteDatabase(warningDialog.activity);
                database.saveEntry(link, currentDate);

                if (link != null) {
                    // This check is case-sensitive. The bookmark screen lowercases first.
                    if (link.contains("youtube") || link.contains("youtu")) {
                        // User entered a YouTube link, so do not proceed and show a warning dialog
                        warningDialog.showWarningDialog();
                    } else {
                        String urlGet;
                        if (Patterns.WEB_URL.matcher(link).matches()) {
                            // The input is a valid URL, so make a request directly to the URL
                            if (!link.startsWith("http")) {
                                link = "http://" + link;
                            }

                            urlGet = link;
                            browserController.loadUrl(urlGet);
                        } else {
                            // The input is not a valid URL, so make a request to the Google search page
                            urlGet = "https://google.com/search?q=" + Uri.encode(link);
                            browserController.loadUrl(urlGet);
                        }
                    }
                }
                Log.d("edcvfrtgb",initialLink);
            }


        } else {


            // no internet dialog
            Dialog internetdialog = new Dialog(this);
            internetdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = internetdialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            internetdialog.setContentView(R.layout.no_internet);
            internetdialog.setCancelable(false);
            TextView yes = (TextView) internetdialog.findViewById(R.id.yes);
            TextView close = (TextView) internetdialog.findViewById(R.id.close_dialog);

            TextView wifi = (TextView) internetdialog.findViewById(R.id.no);
            (close).setOnClickListener(new DownloadDismissDialogClick(internetdialog, this));
            (wifi).setOnClickListener(new DownloadCancelDialogClick(internetdialog, this));
            (yes).setOnClickListener(new DownloadExitDialogClick(internetdialog, this));
            // Shows the dialog only while the screen is not finishing and the dialog is not
            // already visible.
            if (!this.isFinishing() && !internetdialog.isShowing()) {
                internetdialog.show();
            }
        }

    }
}
