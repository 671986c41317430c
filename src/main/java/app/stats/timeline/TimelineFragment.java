/*
 * Shows one exercise's records as a vertical timeline. Two view models are held as lazies:
 * TimelineViewModel in the fragment's own store, and StatsSharedViewModel obtained through the
 * activity store and factory suppliers. onCreateView inflates the layout, attaches the adapter and
 * registers two observers on the view lifecycle: the shared selected exercise becomes
 * TimelineViewModel's input and is shown in the header, and TimelineViewModel's entries are pushed
 * into the adapter.
 */
package app.stats.timeline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allelin.valdaro.R;
import com.allelin.valdaro.ui.stats.StatsSharedViewModel;
import com.allelin.valdaro.ui.stats.timeline.TimelineViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class TimelineFragment extends BaseHiltFragment {
    public TextView headerText;
    public RecyclerView recyclerView;
    /**
     * Created on its first getValue in onCreateView and kept across view recreation, because the
     * lazy belongs to the fragment instance.
     */
    public final Lazy timelineAdapter = LazyKt.lazy(
            AdapterFactorySupplier.INSTANCE
    );
    public final Lazy timelineViewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this, Reflection.getOrCreateKotlinClass(TimelineViewModel.class),
            new OwnerViewModelStoreSupplier(new FragmentOwnerSupplier(this)), this::getDefaultViewModelCreationExtras, null
    );
    public final Lazy statsViewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this, Reflection.getOrCreateKotlinClass(StatsSharedViewModel.class),
            new ActivityViewModelStoreSupplier(this), this::getDefaultViewModelCreationExtras, new ActivityFactorySupplier(this)
    );

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Clearing first removes any items already in the menu, so only the items of
        // stats_records_menu remain.
        menu.clear();
        inflater.inflate(R.menu.stats_records_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Without this, onCreateOptionsMenu is not called at all.
        this.setHasOptionsMenu(true);
        View rootView = inflater.inflate(R.layout.fragment_stats_timeline, container,false);
        View foundView = rootView.findViewById(R.id.timeline_fragment_header);
        Intrinsics.checkNotNullExpressionValue(foundView, "rootView.findViewById(R.…timeline_fragment_header)");
        this.headerText = (TextView)foundView;
        foundView = rootView.findViewById(R.id.timeline_recycler_view);
        Intrinsics.checkNotNullExpressionValue(foundView, "rootView.findViewById(R.id.timeline_recycler_view)");
        RecyclerView recycler = this.recyclerView = (RecyclerView)foundView;

        // Orientation 1 is vertical, and the layout is not reversed.
        recycler.setLayoutManager(new LinearLayoutManager(this.requireContext(), 1, false));
        recycler = this.recyclerView;
        if (recycler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }

        TimelineAdapter adapter = (TimelineAdapter)this.timelineAdapter.getValue();
        // Both observers use the view lifecycle owner, so they are removed when the view is
        // destroyed and registered anew on the next onCreateView without piling up.
        recycler.setAdapter(adapter);
        ((StatsSharedViewModel)this.statsViewModel.getValue()).selectedExercise.observe(
                this.getViewLifecycleOwner(),
                new ExerciseObserver<>(this)
        );
        ((TimelineViewModel)this.timelineViewModel.getValue()).entries.observe(
                this.getViewLifecycleOwner(),
                new TimelineDataObserver<>(this)
        );
        return rootView;
    }
}
