/*
 * Scroll listener that turns each scroll delta into an UP or DOWN direction and publishes it to
 * the shared view model's sheet mode.
 */
package app.diary.data;

import androidx.recyclerview.widget.RecyclerView;

import com.allelin.valdaro.ui.diary.DiarySharedViewModel;
import com.allelin.valdaro.ui.diary.SortDirection;

public final class ScrollListener extends RecyclerView.OnScrollListener {
   public final DiaryFragment owner;

   @Override
   public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      DiaryFragment fragment = this.owner;
      DiarySharedViewModel sharedViewModel = fragment.getSharedViewModel();
      // With dx = 0 and dy = 12, dx - dy is -12, so UP. With dy = -12 the result is 12, so DOWN. A
      // zero delta counts as DOWN.
      SortDirection direction = dx - dy < 0 ? SortDirection.UP : SortDirection.DOWN;
      sharedViewModel.mutableSheetMode.setValue(direction);
   }

   public ScrollListener(DiaryFragment owner) {
      super();
      this.owner = owner;
   }
}
