/*
 * Publishes a direction on every scroll callback: if dx - dy is zero or negative the shared value
 * becomes UP, otherwise DOWN. Example: dx 0 and dy 12 give -12, so UP.
 */
package app.programs.adder2;

import androidx.recyclerview.widget.RecyclerView;

import com.allelin.valdaro.ui.diary.SortDirection;

public final class ScrollDirectionListener extends RecyclerView.OnScrollListener {
    public final QuareRexFragment fragment;

    public ScrollDirectionListener(final QuareRexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(
            RecyclerView recyclerView,
            int dx,
            int dy
    ) {
        this.fragment.getSharedViewModel().diaryEntryMutable
                .setValue(dx - dy <= 0
                ? SortDirection.UP
                : SortDirection.DOWN);
    }
}
