/*
 * Lists the programs of one category in a RecyclerView driven by an Epoxy ZenveRexController. The
 * category comes from the fragment arguments in onCreate. The view model's repository then
 * provides the programs for that category as LiveData, and ProgramsObserver feeds each emission
 * into the controller. A model-build listener scrolls the list to the top once. A tapped program
 * is not handled here: it is posted as a ProgramSelectedEvent on the default EventBus.
 * Dependencies arrive through InjectableFragment before onCreate.
 */
package zenverex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b3.m0_2;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.allelin.valdaro.R;
import com.allelin.valdaro.dataModels.ProgramCategory;
import com.allelin.valdaro.epoxyControllers.ZenveRexController;
import com.allelin.valdaro.ui.programs.zenveRex.viewer.ZenveRexViewModel;

import app.database.converter.ProgramCategoryConverter;

import d1.z_2;

import events.ProgramSelectedEvent;

import app.stats.GroupDao;

public final class ZenveRexFragment extends InjectableFragment implements ZenveRexController.ProgramSelectionListener {
    public ProgramCategory category;
    /**
     * Set only when the instance is built, so the scroll happens once per fragment instance and
     * not once per view. A view recreated from the back stack keeps its position.
     */
    public boolean scrollToTopPending = true;
    /**
     * Lazy handle whose store producer reads this fragment's own ViewModelStore, through
     * FragmentOwnerProvider and ViewModelStoreProvider.
     */
    public final Lazy viewModel = z_2.a(this, Reflection.getOrCreateKotlinClass(ZenveRexViewModel.class), new ViewModelStoreProvider(new FragmentOwnerProvider(this)), null);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle bundle2 = getArguments();
        ProgramCategory category2 = ProgramCategory.UNDEFINED;
        // With no arguments the category is UNDEFINED. With arguments that lack the "category"
        // key, getInt returns 0, so the result is whatever fromInt(0) maps to.
        this.category = bundle2 != null ? ProgramCategoryConverter.fromInt(requireArguments().getInt("category")) : category2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_program_viewer, container, false);
        ZenveRexController controller = new ZenveRexController();
        final RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.program_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(controller.getAdapter());
        // The first getValue call here resolves the view model. Later views of the same fragment
        // reuse it.
        ZenveRexViewModel zenveRexViewModel = (ZenveRexViewModel) this.viewModel.getValue();
        ProgramCategory category2 = this.category;
        if (category2 != null) {
            Intrinsics.checkNotNullParameter(category2, "category");
            GroupDao programRepository = zenveRexViewModel.repository;
            LiveData programs = programRepository.programDao.getProgramsByCategory(category2);
            Intrinsics.checkNotNullExpressionValue(programs, "programDao.getProgramsByCategory(category)");
            // Observation is tied to the view lifecycle, so it stops when the view is destroyed
            // and a new view observes again. Each emission replaces the controller's whole program
            // list.
            programs.observe(getViewLifecycleOwner(), new ProgramsObserver<>(controller));
            // Program taps come back to onProgramSelected below.
            controller.setListener(this);
            // Scroll to the top once, after the first model build.
            controller.addModelBuildListener(new m0_2() {
                @Override
                public final void a(com.airbnb.epoxy.DiffResult result) {
                    if (ZenveRexFragment.this.scrollToTopPending) {
                        // Runs after the diff result is ready, so the position refers to the
                        // freshly built models.
                        recyclerView.scrollToPosition(0);
                        ZenveRexFragment.this.scrollToTopPending = false;
                    }
                }
            });
            return rootView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("category");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onProgramSelected(long id, int index, String name, int count, boolean isCustom) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Posting is synchronous or asynchronous depending on each subscriber's thread mode. If
        // nothing is registered, the event goes nowhere.
        org.greenrobot.eventbus.EventBus.getDefault().post(new ProgramSelectedEvent(id, index, name, count, isCustom));
    }
}
