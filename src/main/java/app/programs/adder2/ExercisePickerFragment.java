/*
 * Presents an exercise picker sheet with two view models: one scoped to this fragment, and one
 * taken from the quareRexPagerGraph navigation back stack entry so it outlives the sheet. Both are
 * created lazily, so nothing touches the navigation controller until first use after attachment.
 * Choosing an exercise writes it into the shared view model and then dismisses the sheet. That is
 * how the pick reaches other screens of that graph.
 */
package app.programs.adder2;

import com.allelin.valdaro.R;
import com.allelin.valdaro.dataModels.ExerciseData;
import com.allelin.valdaro.ui.exercisePicker.ExercisePickerViewModel;
import com.allelin.valdaro.ui.programs.quareRex.QuareRexSharedViewModel;

import java.util.Objects;

import kotlin.Lazy;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;

public final class ExercisePickerFragment extends HiltWrappedSheet {

    /**
     * Resolved on first getValue; its store comes from this fragment, so the view model lives only
     * as long as the fragment.
     */
    public final Lazy exercisePickerViewModel;
    public final Lazy quareRexSharedViewModel;

    public ExercisePickerFragment() {
        Function0 ownerProducer = () -> this;
        this.exercisePickerViewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(ExercisePickerViewModel.class),
                () -> {
                    ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
                    return viewModelStore;
                },
                this::getDefaultViewModelCreationExtras,
                null);

        // Produces this fragment's default factory, which is tried before the back stack entry's
        // own factory below.
        Function0 factoryProducer = () -> getDefaultViewModelProviderFactory();
        // Shared view model scoped to the program adder navigation graph
        Lazy backStackEntryLazy = LazyKt.lazy(() ->
                NavHostFragment.findNavController(this).getBackStackEntry(R.id.quareRexPagerGraph)
        );
        // The entry is looked up once, on first need. getBackStackEntry throws if
        // quareRexPagerGraph is not on the back stack, so the shared view model must only be read
        // while that graph is active.
        Function0 viewModelStoreProducer = () -> {
            NavBackStackEntry backStackEntry = (NavBackStackEntry) backStackEntryLazy.getValue();
            Intrinsics.checkNotNullExpressionValue(backStackEntry, "backStackEntry");
            return backStackEntry.getViewModelStore();
        };

        this.quareRexSharedViewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(QuareRexSharedViewModel.class),
                viewModelStoreProducer,
                this::getDefaultViewModelCreationExtras,
                () -> {
                    // The back stack entry's factory is a fallback, used only when the fragment's
                    // default factory comes back null.
                    if (factoryProducer != null) {
                        ViewModelProvider.Factory factory = (ViewModelProvider.Factory) factoryProducer.invoke();
                        if (factory != null) {
                            return factory;
                        }
                    }
                    NavBackStackEntry backStackEntry = (NavBackStackEntry) backStackEntryLazy.getValue();
                    Intrinsics.checkNotNullExpressionValue(backStackEntry, "backStackEntry");
                    ViewModelProvider.Factory defaultFactory = backStackEntry.getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNullExpressionValue(defaultFactory, "backStackEntry.defaultViewModelProviderFactory");
                    return defaultFactory;
                });
    }

    @Override
    public ExercisePickerViewModel getViewModel() {
        return ((ExercisePickerViewModel) this.exercisePickerViewModel.getValue());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onExerciseFavoriteChanged(ExerciseData exercise, boolean isFavorite) {
    }

    @Override
    public void onClearViews() {
    }

    /**
     * Publishes the chosen exercise through the graph-scoped shared view model before dismissing,
     * so observers in the graph still receive it after this sheet closes.
     */
    @Override
    public void onExerciseSelected(ExerciseData exercise) {
        QuareRexSharedViewModel sharedViewModel = (QuareRexSharedViewModel) this.quareRexSharedViewModel.getValue();
        Objects.requireNonNull(sharedViewModel);
        sharedViewModel.exerciseMutable.setValue(exercise);
        dismiss();
    }
}
