package crown.allvideodownloader.video.downloader.free.mp4mp3;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.a_2 {
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

    @Override
    public final List<androidx.databinding.a_2> a() {
        // Holds only the base adapters mapper.
        ArrayList<androidx.databinding.a_2> result = new ArrayList<androidx.databinding.a_2>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
    static {
        // Maps R.layout.items_file_view to internal id 1.
        INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_file_view, 1);
    }
}
