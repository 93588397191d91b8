/*
 * Plain holder for the completed-downloads screen's views. Whoever inflates the layout passes each
 * view in; this class does no lookups itself.
 */
package binding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * View binding of fragment_downloads_completed: the root and the views DownloadsCompletedFragment
 * reads.
 */
public final class DownloadsCompletedBinding {

    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final RecyclerView downloadsList;
    public final ConstraintLayout emptyLayout;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Arguments are stored as given, with no null checks. The two ConstraintLayout parameters,
     * root and empty layout, can be swapped without a compile error, so their order matters.
     */
    public DownloadsCompletedBinding(ConstraintLayout root, FrameLayout adContainer, RecyclerView downloadsList,
                                     ConstraintLayout emptyLayout, SwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.adContainer = adContainer;
        this.downloadsList = downloadsList;
        this.emptyLayout = emptyLayout;
        this.swipeRefresh = swipeRefresh;
    }
}
