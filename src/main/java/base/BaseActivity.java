/*
 * Base screen that reapplies the saved app language each time a screen is created, right after
 * AppCompatActivity's own setup.
 */
package base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import crown.allvideodownloader.video.downloader.free.mp4mp3.AppClass;

/**
 * The activity the app's screens extend. It applies the language saved by LanguageSaveClick
 * ("My_Language" in "settings") so the choice lasts across starts.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read on every creation, so a language saved while one screen is open takes effect on the
        // next screen created.
        String language = getSharedPreferences("settings", MODE_PRIVATE).getString("My_Language", "");
        // Nothing saved yet (first run): keep the device language.
        if (language != null && !language.isEmpty()) {
            AppClass.setAppLanguage(this, language);
        }
    }
}
