/*
 * Walks the app from its manifest launcher to MainActivity, one activity per loop step. Each step
 * builds the activity from the intent the previous one started, idles the main looper, and saves
 * the screen. It then looks for the next intent three ways in turn: right after setup, after
 * advancing the looper clock by AppClass.responseWaitingTime, and finally after actAsUser taps the
 * screen. The intent that is found becomes the next step's input, so its component and extras
 * carry over.
 */
package host;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import crown.allvideodownloader.video.downloader.free.mp4mp3.AppClass;
import crown.allvideodownloader.video.downloader.free.mp4mp3.R;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: Robolectric plays the host. It launches the app's launcher activity the way the
 * launcher does (AppClass is created first), lets each screen run its own flow (and its waits on
 * the looper's clock), follows every activity started until MainActivity shows, and on the
 * first-run screens that wait for the user taps what a new user would (a language and the tick,
 * the premium screen's close, continue).
 * Each screen's name is printed and its window saved as a PNG under target/screens/ (a text dump
 * of the visible texts where native graphics can't draw). Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Android creates the manifest's content providers when the process starts; Robolectric
        // creates them only on first use. The lifecycle one starts ProcessLifecycleOwner.
        app.getContentResolver().acquireContentProviderClient(app.getPackageName() + ".lifecycle-process");

        // The launch intent comes from the manifest's MAIN/LAUNCHER entry and is null when there
        // is none, which the assertion reports.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher activity in the manifest", intent);
        File screens = new File("target/screens");
        screens.mkdirs();
        // The loop is capped at twelve screens so a cycle of activities ends with the
        // AssertionError below instead of looping forever.
        for (int step = 1; step <= 12; step++) {
            // asSubclass throws ClassCastException if the started component is not an Activity.
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // Passing the intent keeps the extras the previous screen set. setup() drives create,
            // start, resume and makes the window visible, so layout has happened before the screen
            // is saved.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            // This idle runs only tasks due now. Delayed posts are reached only by advancing the
            // clock below.
            ShadowLooper.idleMainLooper();
            Activity activity = controller.get();
            // The step number prefix keeps files ordered and distinct even if a class shows twice,
            // for example step 2 with class X gives 2-X.
            String name = step + "-" + type.getSimpleName();
            System.out.println("Screen " + name);
            save(activity, new File(screens, name));
            if (activity instanceof MainActivity) {
                return;
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Nothing was started right away, so the screen is treated as waiting on a delayed
            // post before it is treated as waiting on the user.
            if (next == null) {
                // The splash waits this long on the looper's clock for remote config's answer.
                ShadowLooper.idleMainLooper(AppClass.responseWaitingTime, TimeUnit.MILLISECONDS);
                next = shadowOf(activity).getNextStartedActivity();
            }
            if (next == null) {
                // Reached only when neither the immediate check nor the clock advance produced an
                // intent.
                actAsUser(activity);
                ShadowLooper.idleMainLooper();
                next = shadowOf(activity).getNextStartedActivity();
            }
            // A screen that starts nothing even after the user step fails here, named by its
            // class.
            assertNotNull(type.getSimpleName() + " started no activity", next);
            intent = next;
        }
        throw new AssertionError("MainActivity did not show");
    }

    /** What a new user does on a screen that waits for them. */
    private static void actAsUser(Activity activity) {
        String screen = activity.getClass().getSimpleName();
        switch (screen) {
            case "LanguageActivity": {
                RecyclerView list = activity.findViewById(R.id.recyc);
                // getChildAt(0) is the first laid-out row, not a particular language. The idle
                // afterwards lets the row's selection handling run before the tick is pressed.
                list.getChildAt(0).performClick();
                ShadowLooper.idleMainLooper();
                activity.findViewById(R.id.tickBtn).performClick();
                break;
            }
            case "InappActivity":
                activity.findViewById(R.id.crossImage).performClick();
                break;
            case "WelcomeActivity":
            case "WelcomeBack":
                activity.findViewById(R.id.continueBtn).performClick();
                break;
            // An unknown screen that waits fails loudly with its name rather than being skipped.
            default:
                throw new AssertionError(screen + " waits, and the start knows no user step for it");
        }
        System.out.println("  tapped through " + screen);
    }

    private static void save(Activity activity, File base) throws Exception {
        View root = activity.getWindow().getDecorView();
        try {
            // createBitmap throws IllegalArgumentException when the decor view is 0 wide or high.
            // That case, like missing native graphics (a LinkageError), lands in the text dump
            // below.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(base.getPath() + ".png")) {
                // PNG is lossless, so the quality value 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (RuntimeException | LinkageError e) {
            try (PrintWriter out = new PrintWriter(base.getPath() + ".txt")) {
                dumpTexts(root, out);
            }
        }
    }

    private static void dumpTexts(View view, PrintWriter out) {
        // Returning here cuts the whole subtree, so the children of an INVISIBLE or GONE group are
        // never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Any TextView subclass, such as a Button, counts. Empty texts are skipped so the dump
        // lists only visible words, in depth-first order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dumpTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
