/*
 * Tests LanguageActivity and LanguageAdapter. The activity keeps the chosen code in the "settings"
 * preferences and decides its next screen from the isLang flag in "PREFERENCE". A row tap marks
 * one language through the adapter, and the tick button saves it and starts InappActivity on the
 * first run or MainActivity afterwards. With no choice made, it shows an alert and stays. The
 * adapter test binds one holder twice to show that every row property is reset when the holder is
 * reused.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import crown.allvideodownloader.video.downloader.free.mp4mp3.R;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.InappActivity;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.LanguageActivity;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.MainActivity;

import java.util.ArrayList;
import java.util.List;

import language.Language;
import language.LanguageAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Choosing and saving the language. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    private static Class<?> next(LanguageActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Returns the class of the next started activity, or null if none was started. Each call
        // removes that intent from the queue.
        return intent == null ? null : shadowOf(intent).getIntentClass();
    }

    @Test
    public void tapRowThenSave_storesLanguageAndOpensPremiumOnFirstRunMainAfter() {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        RecyclerView list = activity.binding.recyc;
        list.findViewHolderForAdapterPosition(1).itemView.performClick(); // French
        shadowOf(activity.getMainLooper()).idle();
        // Exactly one row is marked after the tap: row 1 shows its tick and checked box, and rows
        // 0 and 2 show neither.
        for (int i = 0; i < 3; i++) {
            LanguageAdapter.LanguageViewHolder row = (LanguageAdapter.LanguageViewHolder) list.findViewHolderForAdapterPosition(i);
            assertEquals(i == 1, row.tickIcon.getVisibility() == View.VISIBLE);
            assertEquals(i == 1, row.checkBox.isChecked());
        }
        activity.binding.tickBtn.performClick();
        // The saved value is the language code, not the label, under key My_Language.
        assertEquals("fr", activity.getSharedPreferences("settings", 0).getString("My_Language", ""));
        // On the first run, saving leads to the premium screen and finishes this one.
        assertEquals(InappActivity.class, next(activity));
        assertTrue(activity.isFinishing());

        // Reopened after the first run: the saved language is marked, and saving goes to MainActivity.
        activity.getSharedPreferences("PREFERENCE", 0).edit().putBoolean("isLang", false).commit();
        // commit writes synchronously, so this new instance reads the flag and the saved code
        // during setup. It then marks row 1 and sends the save to MainActivity.
        activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        assertTrue(activity.adapter.languages.get(1).selected);
        activity.binding.tickBtn.performClick();
        assertEquals(MainActivity.class, next(activity));
    }

    @Test
    public void saveWithNothingChosen_showsAlertAndStays() {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // Pressing the tick with no row chosen opens an alert and starts nothing.
        activity.binding.tickBtn.performClick();
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals("Please select any langauge", ((android.widget.TextView) alert.findViewById(android.R.id.message)).getText().toString());
        assertNull(next(activity));
        assertFalse(activity.isFinishing());
        // The positive button only dismisses the alert. The idle lets the dismissal finish before
        // isShowing is checked.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertFalse(alert.isShowing());
    }

    @Test
    public void bind_marksSelectedRowAndResetsARecycledOne() {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<Language> languages = new ArrayList<>(List.of(new Language("English", R.drawable.english, "en")));
        List<Integer> reported = new ArrayList<>();
        LanguageAdapter adapter = new LanguageAdapter(languages, context, reported::add);
        // A bare FrameLayout is enough as the parent for inflating one row.
        LanguageAdapter.LanguageViewHolder row = (LanguageAdapter.LanguageViewHolder) adapter.onCreateViewHolder(new FrameLayout(context), 0);

        languages.get(0).selected = true;
        // When the item is selected, every marker of the row is switched on: the tick, the
        // checkbox, the selected text colour and the background fill.
        adapter.onBindViewHolder(row, 0);
        assertEquals(View.VISIBLE, row.tickIcon.getVisibility());
        assertTrue(row.checkBox.isChecked());
        assertEquals(context.getColor(R.color.language_selected_text), row.languageName.getCurrentTextColor());
        assertEquals(0xFF1565C0, ((GradientDrawable) row.itemLayout.getBackground()).getColor().getDefaultColor());

        languages.get(0).selected = false;
        // Rebinding the same holder with the item unselected must reset every one of those
        // markers, as happens when a holder is reused for a different row.
        adapter.onBindViewHolder(row, 0);
        assertEquals(View.GONE, row.tickIcon.getVisibility());
        assertFalse(row.checkBox.isChecked());
        assertEquals(context.getColor(R.color.language_unselected_text), row.languageName.getCurrentTextColor());
        assertEquals(0xFFEEEEEE, ((GradientDrawable) row.itemLayout.getBackground()).getColor().getDefaultColor());

        // A checkbox tap reports the holder's adapter position, here 0, through the callback given
        // to the constructor.
        row.checkBox.performClick();
        assertEquals(List.of(0), reported);
    }
}
