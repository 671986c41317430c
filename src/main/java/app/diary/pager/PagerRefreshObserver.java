/*
 * On each emitted value, reads the object held by fragment.reviewManager and gets a task from its
 * b(). It registers a ReviewRequestListener for the fragment on that task with executor z7.e_2.a,
 * then calls task.c().
 */
package app.diary.pager;

import com.allelin.valdaro.ui.diary.pager.DiaryPagerFragment;

import java.util.concurrent.Executor;

/**
 * Observer that requests the review flow and hands the result to a {@link ReviewRequestListener}.
 */
public final class PagerRefreshObserver implements h1.y_2 {
    public final DiaryPagerFragment fragment;

    @Override
    public void a(Object obj) {
        Boolean it = (Boolean) obj;
        DiaryPagerFragment fragment = this.fragment;
        x7.a_2 reviewInstance = (x7.a_2) fragment.reviewManager.getValue();
        final z7.k_2 task = reviewInstance.b();
        {
            ReviewRequestListener listener = new ReviewRequestListener(fragment);
            // A null task throws NullPointerException, so no listener is registered.
            if (task == null) throw null;
            Executor executor = z7.e_2.a;
            task.b.a(new z7.g_2<>(executor, listener));
            task.c();
            return;
        }
    }

    public PagerRefreshObserver(DiaryPagerFragment fragment) {
        this.fragment = fragment;
    }
}
