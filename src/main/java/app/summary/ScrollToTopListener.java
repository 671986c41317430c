/*
 * Epoxy build listener that scrolls the given RecyclerView back to position 0 after every model
 * build, whatever the diff result holds.
 */
package app.summary;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.DiffResult;
import com.airbnb.epoxy.OnModelBuildFinishedListener;

public final class ScrollToTopListener implements OnModelBuildFinishedListener {

    @Override
    public final void onModelBuildFinished(DiffResult result) {
        this.recyclerView.scrollToPosition(0);
    }

    public ScrollToTopListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public final RecyclerView recyclerView;
}
