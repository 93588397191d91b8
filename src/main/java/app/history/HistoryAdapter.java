/*
 * Shows a list of history entries in a RecyclerView, putting each entry's link and time text into
 * an inflated row. HistoryViewHolder looks up the row's three child views once, and
 * onBindViewHolder then fills them and attaches a HistoryMoreClickListener to the more icon. The
 * adapter keeps the activity, the list and the host in public fields, and the listener reads these
 * when a menu item is chosen.
 */
package app.history;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import crown.allvideodownloader.video.downloader.free.mp4mp3.R;

import java.util.ArrayList;

public final class HistoryAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public ArrayList<HistoryItem> items;
    public HistoryHost host;

    public HistoryAdapter(Activity activity, ArrayList<HistoryItem> items, HistoryHost host) {
        this.items = new ArrayList();
        this.activity = activity;
        this.items = items;
        this.host = host;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HistoryAdapter.HistoryViewHolder viewHolder = (HistoryAdapter.HistoryViewHolder) holder;
        viewHolder.link.setText(((HistoryItem) this.items.get(position)).link);
        viewHolder.time.setText(((HistoryItem) this.items.get(position)).time);
        // The listener keeps this adapter, the holder and the position given at bind time, and
        // reads the item by that index when it is clicked.
        viewHolder.more.setOnClickListener((View.OnClickListener) (new HistoryMoreClickListener(this, viewHolder, position)));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        // Inflating with the parent and attachToRoot false gives the row the parent's layout
        // params but leaves adding the row to RecyclerView.
        return new HistoryViewHolder(LayoutInflater.from(this.activity)
                .inflate(R.layout.history_item_layout, parent, false));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView link;
        public TextView time;
        public ImageView more;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            this.link = (TextView)itemView.findViewById(R.id.tv_websitelink);
            this.time = (TextView)itemView.findViewById(R.id.tv_time);
            this.more = (ImageView)itemView.findViewById(R.id.iv_more);
        }
    }
}
