/*
 * RecyclerView decoration that pads each item by 16 pixels on left, right and bottom, and the item
 * at adapter position 0 also on top.
 */
package app.di;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {


    public SpacingItemDecoration(int size) {
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(state, "state");
        int position = parent.getChildAdapterPosition(view);
        // Only position 0 gets top space, so the gap between neighbouring items is a single
        // 16-pixel bottom margin rather than a doubled one.
        if (position == 0) {
            outRect.top = 16;
        }
        outRect.left = 16;
        outRect.right = 16;
        outRect.bottom = 16;
    }
}
