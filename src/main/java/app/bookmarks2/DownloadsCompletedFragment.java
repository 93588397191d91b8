/*
 * Shows the files in the public Downloads folder's "All Video Downloader" subfolder as a
 * three-column grid, with an optional native ad above it. loadDownloadItems fills downloadItems
 * from that folder. onCreateView checks the layout, sets up the ad and the grid, and wires
 * swipe-to-refresh, which reruns onResume to reload the list and install a new adapter.
 * DownloadsAdapter and DownloadViewHolder read downloadItems by position. Each row's menu renames
 * or deletes its file, updates downloadItems and the store's name list, saves the store and
 * notifies the adapter, and tapping a row opens VideoViewActivity for that file.
 */
package app.bookmarks2;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.ads.AdsUtils;
import app.ads.NativeAdHelper;
import app.support.TextInputDialog;
import binding.DownloadsCompletedBinding;
import crown.allvideodownloader.video.downloader.free.mp4mp3.AppClass;
import crown.allvideodownloader.video.downloader.free.mp4mp3.R;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.VideoViewActivity;
import crown.allvideodownloader.video.downloader.free.mp4mp3.downloads.VideosDownloadingManager;
import crown.allvideodownloader.video.downloader.free.mp4mp3.utils.CustomButton;
import menus.PopupMenuHelper;
import model.DownloadItem;
import storage.DownloadsStore;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

public class DownloadsCompletedFragment extends Fragment {

    /**
     * Set in onCreateView and null before it; onResume and every row handler dereference it, so
     * they depend on onCreateView having run first.
     */
    public DownloadsCompletedBinding binding;
    /**
     * Store instance fetched in onCreateView and again in onResume; the rename and delete handlers
     * call save on it after changing completedNames.
     */
    public DownloadsStore downloadsStore;

    // array list for storing data
    public ArrayList<DownloadItem> downloadItems = new ArrayList<DownloadItem>();

    {
        loadDownloadItems();
    }

    /**
     * Fills downloadItems afresh from the folder. It runs once per fragment instance, before any
     * constructor body, and again on each onResume, so a refresh shows files added or removed since.
     */
    private void loadDownloadItems() {
        downloadItems.clear();
        ArrayList<File> path = new ArrayList<>();

        // The folder path is built by string concatenation; for example, a Downloads directory of
        // /storage/emulated/0/Download gives /storage/emulated/0/Download/All Video Downloader.
        String downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "";
        String targetPath = downloadsDir + "/All Video Downloader";


        File targetDirector = new File(targetPath);
        // listFiles returns null when the folder does not exist or cannot be read, and then the
        // list stays empty.
        File[] files = targetDirector.listFiles();

        if (files != null) {
            for (File file : files) {
                path.add(file.getAbsoluteFile());
                // The date is today's date at load time, not one read from the file, so every row
                // loaded in one pass shows the same date.
                String date = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
                downloadItems.add(new DownloadItem(file.length(), file.getName(), file.getPath(), date));
            }
        }
    }

    /**
     * Assigned the store's own completedNames list object, so the replaceAll and remove calls in
     * the row handlers change the list that the store holds.
     */
    public ArrayList<String> completedNames;

    /**
     * Reloads downloadItems from the folder and completedNames from the store, and installs a new
     * adapter over downloadItems. The swipe-to-refresh listener calls this.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Reloading and then installing a fresh adapter rebuilds the whole grid from the folder's
        // current contents instead of notifying individual changes.
        loadDownloadItems();
        completedNames = new ArrayList<>();
        downloadsStore = DownloadsStore.getInstance(getActivity());
        completedNames = downloadsStore.completedNames;

        binding.downloadsList.setAdapter(new DownloadsAdapter());
        binding.downloadsList.setOnClickListener(new NoOpClickListener());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // retain this fragment instance
        setRetainInstance(true);
        completedNames = new ArrayList<>();
        downloadsStore = DownloadsStore.getInstance(getActivity());
        completedNames = downloadsStore.completedNames;

        View view = inflater.inflate(R.layout.fragment_downloads_completed, container, false);
        // every required view must be present, otherwise the exception below is thrown
        int id;
        // Each lookup sets id before it runs, so a break leaves id naming the first missing view,
        // and the code after the block builds the exception message from it.
        bindViews:
        {
            id = R.id.ad_download_frag;
            FrameLayout adContainer = (FrameLayout) view.findViewById(id);
            if (adContainer == null) break bindViews;
            id = R.id.ad_main;
            if ((ConstraintLayout) view.findViewById(id) == null) break bindViews;
            id = R.id.clearAllFinishedButton;
            if ((CustomButton) view.findViewById(id) == null) break bindViews;
            id = R.id.downloadsCompletedFooter;
            if ((ConstraintLayout) view.findViewById(id) == null) break bindViews;
            id = R.id.downloadsList;
            RecyclerView downloadsList = (RecyclerView) view.findViewById(id);
            if (downloadsList == null) break bindViews;
            id = R.id.empty_layout;
            ConstraintLayout emptyLayout = (ConstraintLayout) view.findViewById(id);
            if (emptyLayout == null) break bindViews;
            id = R.id.goToFolder;
            if ((CustomButton) view.findViewById(id) == null) break bindViews;
            id = R.id.iv_emptybox;
            if ((ImageView) view.findViewById(id) == null) break bindViews;
            id = R.id.progressbar;
            if ((ProgressBar) view.findViewById(id) == null) break bindViews;
            id = R.id.swapid;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) view.findViewById(id);
            if (swipeRefresh == null) break bindViews;
            id = R.id.tv_loading;
            if ((TextView) view.findViewById(id) == null) break bindViews;

            // The binding keeps only five of the checked views; the others are checked for
            // presence and not used.
            binding = new DownloadsCompletedBinding((ConstraintLayout) view, adContainer, downloadsList, emptyLayout, swipeRefresh);
            AdsUtils.logOncePerActivity(requireActivity(), "Downloaded_Fragment");


            // The ad container is visible only when a network is available, and the purchased
            // branch below hides it whatever the network state is.
            if (AdsUtils.isNetworkAvailable(requireContext())) {
                binding.adContainer.setVisibility(View.VISIBLE);
            } else {
                binding.adContainer.setVisibility(View.GONE);
            }

            // adRequestCount alternates between 1 and 2. With 1, the fresh nativeAd is shown;
            // otherwise cachedNativeAd is shown. After either is shown, the count flips and
            // another load is requested, but if the chosen ad is null, nothing is shown or
            // requested.
            if (!AppClass.isPurchased(requireActivity())) {
                if (NativeAdHelper.adRequestCount == 1) {
                    if (NativeAdHelper.nativeAd != null) {

                        LayoutInflater inflaterr = getLayoutInflater();
                        // Inflated without a parent because addView attaches it once
                        // removeAllViews has cleared any ad already in the container.
                        NativeAdView adView = (NativeAdView) inflaterr.inflate(R.layout.small_native, null);
                        NativeAdHelper.populateMainNativeAdView(NativeAdHelper.nativeAd, adView);
                        binding.adContainer.removeAllViews();
                        binding.adContainer.addView(adView);

                        NativeAdHelper.adRequestCount = 2;
                        NativeAdHelper.loadNativeAd(requireActivity());
                    }
                } else {
                    if (NativeAdHelper.cachedNativeAd != null) {

                        LayoutInflater inflaterr = getLayoutInflater();
                        NativeAdView adView = (NativeAdView) inflaterr.inflate(R.layout.small_native, null);
                        NativeAdHelper.populateMainNativeAdView(NativeAdHelper.cachedNativeAd, adView);
                        binding.adContainer.removeAllViews();
                        binding.adContainer.addView(adView);

                        NativeAdHelper.adRequestCount = 1;
                        NativeAdHelper.loadNativeAd(requireActivity());
                    }
                }
            }else{
                binding.adContainer.setVisibility(View.GONE);
            }


            // Three columns per row; seven files, for example, fill three rows, with one cell in
            // the last.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
            binding.downloadsList.setLayoutManager(gridLayoutManager);
            binding.downloadsList.setAdapter(new DownloadsAdapter());


            // check the hide layout conditions
            if (downloadItems.size() > 0) {
                binding.emptyLayout.setVisibility(View.GONE);
            }


            // A refresh reruns onResume, which reloads synchronously. A fixed 2000 ms delay then
            // stops the spinner, so that delay does not depend on how long the reload took.
            binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    onResume();
                    // The no-argument Handler posts to the calling thread's looper, which is the
                    // main thread inside this listener, so run may touch the views.
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            binding.swipeRefresh.setRefreshing(false);

                            // check the hide layout conditions
                            if (downloadItems.size() > 0) {
                                binding.emptyLayout.setVisibility(View.GONE);
                            }

                        }
                    }, 2000);
                }
            });


            return binding.root;
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /**
     * Reads downloadItems directly by position, so any change to that list must be followed by a
     * matching notify call, as the rename and delete handlers do.
     */
    public final class DownloadsAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(DownloadsCompletedFragment.this.getActivity());
            final View view = inflater.inflate(R.layout.downloads_completed_item, parent, false);
            return new DownloadViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            DownloadViewHolder viewHolder = (DownloadViewHolder) holder;

            // The holder keeps no reference to its item, so the click handlers look the item up
            // again in downloadItems by adapter position when they run.
            String name = downloadItems.get(position).name;
            String path = downloadItems.get(position).path;
            long size = downloadItems.get(position).size;
            String date = downloadItems.get(position).date;

            viewHolder.nameView.setText(name);
            viewHolder.dateView.setText(date);

            // Rebuilds the same folder path that loadDownloadItems lists.
            String downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "";
            String targetPath = downloadsDir + "/All Video Downloader";
            String folder_main = targetPath;

            if (folder_main != null) {

                File file = new File(folder_main, name);
                FileProvider.getUriForFile(DownloadsCompletedFragment.this.requireActivity(), "allvideo.fileprovider", file);

                // load the thumbnail from the item's path
                FragmentActivity activity = DownloadsCompletedFragment.this.getActivity();
                RequestManager requestManager = Glide.with(activity);
                RequestBuilder requestBuilder = requestManager.load(path);
                ((RequestBuilder) requestBuilder.centerCrop()).into(viewHolder.thumbView);
                // formatFileSize turns the byte count into a short localized string with a unit
                // suffix.
                String sizeString = Formatter.formatFileSize(DownloadsCompletedFragment.this.getActivity(), size);
                viewHolder.sizeView.setText(sizeString);
            }
        }

        @Override
        public int getItemCount() {
            // The count follows downloadItems, so removing from the list before calling
            // notifyItemRemoved keeps the count and the notification consistent.
            return downloadItems.size();
        }
    }


    /**
     * Binds the row views once and installs listeners that find their item through
     * getAdapterPosition at click time, so they still hit the right item after a delete shifts the
     * rows.
     */
    public final class DownloadViewHolder extends RecyclerView.ViewHolder {

        public ImageView moreButton, thumbView;
        public TextView nameView, dateView, sizeView;
        public static final int defaultPosition = 0;

        public DownloadViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.downloadCompletedName);
            dateView = itemView.findViewById(R.id.videoDate);
            sizeView = itemView.findViewById(R.id.downloadCompletedSize);
            moreButton = itemView.findViewById(R.id.moreOption);
            CardView play = itemView.findViewById(R.id.play);
            thumbView = itemView.findViewById(R.id.thumb);
            // Clips the thumbnail drawing to the view's outline, such as the rounded shape of its
            // background.
            thumbView.setClipToOutline(true);

            moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PopupMenu popup = new PopupMenu(DownloadsCompletedFragment.this.getActivity(), moreButton);
                    popup.inflate(R.menu.option_downloaded);
                    // PopupMenuHelper.configure is applied only on API level 29 and above.
                    if (Build.VERSION.SDK_INT >= 29) {
                        PopupMenuHelper.configure(popup);
                    }
                    /**
                     * delete downloaded item and rename item is just getting executed from here
                     */
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {

                            int itemId = item.getItemId();

                            if (itemId == R.id.rename_file) {
                                new TextInputDialog(DownloadsCompletedFragment.this.getActivity(), null) {
                                    @Override
                                    public void onTextEntered(String text) {
                                        // Rename works inside VideosDownloadingManager's download
                                        // folder; a null folder leaves the file, the list and the
                                        // store untouched.
                                        String folder_main = VideosDownloadingManager.getDownloadFolder();
                                        if (folder_main != null) {
                                            // The item's file takes the entered name and keeps its extension.
                                            DownloadItem downloadItem = downloadItems.get(DownloadViewHolder.this.getAdapterPosition());
                                            // The extension is the text after the last dot:
                                            // "video.mp4" renamed to "holiday" gives
                                            // "holiday.mp4". For a name with no dot, lastIndexOf
                                            // gives -1, so the whole name becomes the extension,
                                            // and "clip" gives "holiday.clip".
                                            String extension = downloadItem.name.substring(downloadItem.name.lastIndexOf('.') + 1);
                                            File renamed = new File(folder_main, text + "." + extension);

                                            File original = new File(folder_main, downloadItem.name);
                                            // renameTo returns false when the rename does not
                                            // happen, and then only the toast is shown and no
                                            // state changes.
                                            if (original.renameTo(renamed)) {
                                                // Every entry equal to the old name is replaced
                                                // before save. The row gets a new item with the new
                                                // name and path, and the size and date carry over.
                                                Collections.replaceAll(completedNames, downloadItem.name, renamed.getName());
                                                downloadItems.set(DownloadViewHolder.this.getAdapterPosition(), new DownloadItem(downloadItem.size, renamed.getName(), renamed.getPath(), downloadItem.date));
                                                downloadsStore.save(DownloadsCompletedFragment.this.getActivity());
                                                binding.downloadsList.getAdapter().notifyItemChanged(DownloadViewHolder.this.getAdapterPosition());
                                            } else {
                                                Toast.makeText(DownloadsCompletedFragment.this.getActivity(),
                                                        DownloadsCompletedFragment.this.getString(R.string.failed_invalid_name),
                                                        Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onDismiss(DialogInterface dialog) {

                                    }

                                };
                                return true;
                            }

                            if (itemId == R.id.deletefile) {
                                AlertDialog alertDialog = new AlertDialog.Builder(DownloadsCompletedFragment.this.getActivity())
                                        .setMessage(DownloadsCompletedFragment.this.getString(R.string.delete))
                                        .setPositiveButton(DownloadsCompletedFragment.this.getString(R.string.yes), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // The position is read when Yes is pressed, not when
                                                // the menu was opened.
                                                int position = getAdapterPosition();
                                                // The shown row and its file go; the store drops the name.
                                                DownloadItem removed = downloadItems.remove(position);
                                                new File(removed.path).delete();
                                                completedNames.remove(removed.name);
                                                downloadsStore.save(DownloadsCompletedFragment.this.getActivity());
                                                // Notifying the same position that was just removed
                                                // from the list lets the grid animate the removal
                                                // and shift the later rows down by one.
                                                binding.downloadsList.getAdapter().notifyItemRemoved(position);
                                            }
                                        })
                                        .setNegativeButton(DownloadsCompletedFragment.this.getString(R.string.no), new NoOpDialogClickListener())
                                        .create();
                                alertDialog.show();
                                return true;
                            }
                            // Returning true for the two handled ids marks the click consumed; any
                            // other menu id returns false.
                            return false;
                        }
                    });
                    popup.show();
                }
            });


            // Opens the player with the item's path under "path" and "view" under "condition",
            // reading the item by adapter position at tap time.
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(DownloadsCompletedFragment.this.requireActivity(), VideoViewActivity.class);
                    int position = getAdapterPosition();
                    intent.putExtra("path", downloadItems.get(position).path);
                    intent.putExtra("condition", "view");
                    DownloadsCompletedFragment.this.startActivity(intent);

                }
            });

        }
    }

}
