/*
 * Handles a tap on a history row's more icon by showing a popup menu with copy, delete, open and
 * share actions. Each action reads the entry from the adapter's list at the position stored when
 * the row was bound. Copy, delete and share cast the adapter's host to HistoryActivity and use it
 * as the context, while open uses the adapter's activity. Delete acts only after the user confirms
 * in a dialog, which passes the list and the index to HistoryDeleteClick.
 */
package app.history;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import app.listeners.HistoryDeleteClick;
import app.listeners.NoOpDialogClick;

import crown.allvideodownloader.video.downloader.free.mp4mp3.R;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.DownloadVideoActivtiy;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.HistoryActivity;

import java.util.ArrayList;

public final class HistoryMoreClickListener implements View.OnClickListener {
    final public HistoryAdapter.HistoryViewHolder holder;
    final public int position;

    public final HistoryAdapter adapter;

    public HistoryMoreClickListener(HistoryAdapter adapter, HistoryAdapter.HistoryViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The menu is anchored to the holder's more icon, not to the view passed into onClick.
        PopupMenu menu = new PopupMenu(this.adapter.activity, this.holder.more);
        MenuInflater inflater = menu.getMenuInflater();
        inflater.inflate(R.menu.history_more_menu, menu.getMenu());

        menu.setOnMenuItemClickListener((PopupMenu.OnMenuItemClickListener)(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public final boolean onMenuItemClick(MenuItem item) {
                switch(item.getItemId()) {
                    case R.id.more_copy: {
                        HistoryAdapter historyAdapter = HistoryMoreClickListener.this.adapter;
                        HistoryHost host = historyAdapter.host;
                        ArrayList<HistoryItem> items = historyAdapter.items;
                        int index = HistoryMoreClickListener.this.position;
                        // The host must be a HistoryActivity here, because any other host type
                        // throws ClassCastException on this cast.
                        Context context = (HistoryActivity) host;
                        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
                                .setPrimaryClip(ClipData.newPlainText(null, items.get(index).link));
                        // The clip copied above has a null label and holds only the link text, and
                        // the toast confirms the copy.
                        Toast.makeText(context, context.getString(R.string.text_copied), Toast.LENGTH_SHORT).show();
                        break;
                    }
                    case R.id.more_delete: {
                        HistoryAdapter historyAdapter = HistoryMoreClickListener.this.adapter;
                        HistoryHost host = historyAdapter.host;
                        ArrayList<HistoryItem> items = historyAdapter.items;
                        int index = HistoryMoreClickListener.this.position;
                        HistoryActivity activity = (HistoryActivity) host;
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setTitle("Alert");
                        builder.setMessage(activity.getString(R.string.are_you_want_to_delete_history));
                        // Only the positive button passes on the activity, the shared list and the
                        // index, so any change to the list comes from HistoryDeleteClick.
                        builder.setPositiveButton(activity.getString(R.string.yes), new HistoryDeleteClick(activity, items, index));
                        builder.setNegativeButton(activity.getString(R.string.no), new NoOpDialogClick());
                        builder.show();
                        break;
                    }
                    case R.id.more_open: {
                        Activity activity = HistoryMoreClickListener.this.adapter.activity;
                        // Opens DownloadVideoActivtiy and passes the entry's link under the extra
                        // key "link".
                        activity.startActivity(new Intent(HistoryMoreClickListener.this.adapter.activity, DownloadVideoActivtiy.class)
                                .putExtra("link", HistoryMoreClickListener.this.adapter.items.get(HistoryMoreClickListener.this.position).link));
                        break;
                    }
                    case R.id.more_share: {
                        HistoryAdapter historyAdapter = HistoryMoreClickListener.this.adapter;
                        HistoryHost host = historyAdapter.host;
                        ArrayList<HistoryItem> items = historyAdapter.items;
                        int index = HistoryMoreClickListener.this.position;
                        Activity activity = (HistoryActivity) host;
                        String link = items.get(index).link;
                        String time = items.get(index).time;
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        // For link L and time T the shared text is "Website : L", then a blank
                        // line, then "Time : T".
                        intent.putExtra("android.intent.extra.TEXT", "Website : " + link + "\n\nTime : " + time);
                        intent.putExtra("android.intent.extra.SUBJECT", "History is");
                        // Wrapping the intent in a chooser titled Share makes the user pick a
                        // target app each time.
                        activity.startActivity(Intent.createChooser(intent, "Share"));
                        break;
                    }
                }

                // Returning true for every item, including ids the switch does not match, marks
                // the click as consumed.
                return true;
            }
        }));
       // The popup appears only here, and nothing runs until the user taps one of its items.
       menu.show();

    }
}
