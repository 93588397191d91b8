/*
 * History screen. On creation it reads all saved entries from WebsiteDatabase once and hands that
 * list to a HistoryAdapter, together with itself as the HistoryHost. It shows the list in a
 * vertical RecyclerView, and the rows' menus act back on this activity through that host.
 */
package crown.allvideodownloader.video.downloader.free.mp4mp3.activities;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.history.HistoryAdapter;
import app.history.HistoryHost;
import app.history.HistoryItem;
import base.BaseActivity;
import crown.allvideodownloader.video.downloader.free.mp4mp3.R;
import website.WebsiteDatabase;

import java.util.ArrayList;

/**
 * Lists the visited links with their times; each row's menu opens, copies, shares or deletes one.
 */
public class HistoryActivity extends BaseActivity implements HistoryHost {
    public WebsiteDatabase databaseHelper;
    public ArrayList<HistoryItem> historyItems;
    public HistoryAdapter historyAdapter;
    public HistoryHost adapterCallback;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        recyclerView = findViewById(R.id.rv_history);
        // Without a layout manager the RecyclerView lays out no rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        databaseHelper = new WebsiteDatabase(this);
        // Entries are read only here, so rows added to the database later appear only after the
        // screen is created again.
        historyItems = databaseHelper.loadEntries();
        adapterCallback = this;
        historyAdapter = new HistoryAdapter(this, historyItems, adapterCallback);
        recyclerView.setAdapter(historyAdapter);
    }
}
