/*
 * Scrolls the given RecyclerView back to its first row after each model build of the Epoxy
 * controller it is added to, whatever the diff result holds.
 */
package stats.history;

import androidx.recyclerview.widget.RecyclerView;

import b3.m0_2;

public final class ScrollToTopListener implements m0_2 {
    public final RecyclerView recyclerView;

    @Override
    public final void a(com.airbnb.epoxy.DiffResult result) {
        this.recyclerView.scrollToPosition(0);
    }

    public ScrollToTopListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
