/*
 * Pads a horizontal frame list only at its two ends. Adapter position 0 gets space pixels on its
 * left, position thumbnailsCount - 1 gets them on its right, and frames in between get nothing.
 */
package com.component.videocut.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves space before the first frame and after the last of the trimming strip, so the strip can
 * scroll from under the left handle to under the right one.
 */
public class VideoThumbSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int thumbnailsCount;

    public VideoThumbSpacingItemDecoration(int space, int thumbnailsCount) {
        this.space = space;
        this.thumbnailsCount = thumbnailsCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Example: with thumbnailsCount 10, only positions 0 and 9 get space. thumbnailsCount has
        // to equal the adapter's item count for the end gap to land on the last frame.
        outRect.set(position == 0 ? space : 0, 0, position == thumbnailsCount - 1 ? space : 0, 0);
    }
}
