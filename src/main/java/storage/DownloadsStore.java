/*
 * Keeps the names of completed downloads in memory for the whole process and mirrors them to a
 * private text file, one name per line. getInstance builds the single instance on its first call,
 * and the file is read only then. After that, the list changes only through completedNames, and
 * nothing reaches disk until save rewrites the whole file from the list.
 */
package storage;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * The names of the completed downloads, one instance per process, kept one name a line in the
 * app's private files.
 */
public final class DownloadsStore {
    private static final String FILE_NAME = "completed_downloads.txt";
    private static DownloadsStore instance;

    /**
     * Callers add to and remove from this list directly; changes are lost unless save runs
     * afterwards.
     */
    public final ArrayList<String> completedNames = new ArrayList<>();

    private DownloadsStore(Context context) {
        File file = new File(context.getFilesDir(), FILE_NAME);
        // A missing file, as on first run, leaves the list empty.
        if (file.exists()) {
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(context.openFileInput(FILE_NAME), StandardCharsets.UTF_8))) {
                String name;
                while ((name = reader.readLine()) != null) {
                    completedNames.add(name);
                }
            } catch (IOException e) {
                Log.e("DownloadsStore", "could not read " + file, e);
            }
        }
    }

    /**
     * Synchronized so two threads arriving first cannot build two instances; only the first call's
     * context is used, and later calls ignore theirs.
     */
    public static synchronized DownloadsStore getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadsStore(context.getApplicationContext());
        }
        return instance;
    }

    public void save(Context context) {
        // MODE_PRIVATE truncates the file, so each save replaces the stored names with the current
        // list.
        try (Writer writer = new OutputStreamWriter(
                context.openFileOutput(FILE_NAME, Context.MODE_PRIVATE), StandardCharsets.UTF_8)) {
            for (String name : completedNames) {
                writer.write(name + "\n");
            }
        } catch (IOException e) {
            Log.e("DownloadsStore", "could not save the completed downloads", e);
        }
    }
}
