/*
 * Lists the user's custom exercises and lets each one be edited or deleted. onCreateView wires an
 * EditCustomExerciseController into the RecyclerView and feeds it the DAO's live exercise list
 * through ExercisesObserver; the controller calls back onEditClicked and onDeleteClicked on this
 * fragment. Editing opens CreateExerciseDialog with the exercise, while deleting asks for
 * confirmation and then runs DeleteExerciseBlock in the view model's coroutine scope.
 */
package com.allelin.valdaro.ui.settings.customExerciseEditor;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.customexercises.DeleteExerciseBlock;
import app.customexercises.EditCustomExercisesFragmentBase;
import app.exercise.CreateExerciseDialog;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;

import com.allelin.valdaro.R;
import com.allelin.valdaro.dataModels.ExerciseData;
import com.allelin.valdaro.epoxyControllers.EditCustomExerciseController;

import androidx.fragment.app.FragmentViewModelLazyKt;

import org.parceler.Parcels;

import androidx.lifecycle.ViewModelKt;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class EditCustomExercisesFragment extends EditCustomExercisesFragmentBase
    implements EditCustomExerciseController.ExerciseActionListener {

    /**
     * The view model lives in this fragment's own ViewModelStore, reached through
     * ViewModelStoreProvider wrapping FragmentProvider(this); with a null factory producer, the
     * fragment's default factory creates it on the first getValue.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
        Reflection.getOrCreateKotlinClass(EditCustomExercisesViewModel.class),
        new ViewModelStoreProvider(new FragmentProvider(this)), this::getDefaultViewModelCreationExtras, null);

    @Override
    public void onEditClicked(ExerciseData exerciseData) {
        Intrinsics.checkNotNullParameter(exerciseData, "exerciseData");
        // The exercise is passed as a Parceler wrapper under the key "exercise", and the dialog is
        // shown on the child fragment manager with no tag.
        CreateExerciseDialog dialog = new CreateExerciseDialog();
        Bundle bundle = new Bundle();
        dialog.setArguments(bundle);
        bundle.putParcelable("exercise", Parcels.wrap(exerciseData));
        dialog.show(getChildFragmentManager(), null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_edit_custom_exercises, group, false);
        RecyclerView recyclerView = (RecyclerView) view
            .findViewById(R.id.edit_custom_exercises_recycler_view);
        // A new controller is made for each created view, with this fragment as its listener, and
        // its adapter becomes the RecyclerView's adapter.
        EditCustomExerciseController controller = new EditCustomExerciseController();
        controller.setListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(requireActivity());
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        recyclerView.setLayoutManager(manager);
        // Dividers follow the layout manager's orientation, which is vertical for a
        // LinearLayoutManager built this way.
        recyclerView.addItemDecoration(
            new DividerItemDecoration(recyclerView.getContext(), manager.getOrientation()));
        recyclerView.setAdapter(controller.getAdapter());

        // Observing with the view lifecycle owner stops delivery once the view is destroyed; each
        // emitted list then replaces the controller's exercises.
        LiveData customExercises = ((EditCustomExercisesViewModel) viewModel.getValue()).exerciseRepository.exerciseDao.getAllExercisesLive();
        Intrinsics.checkNotNullExpressionValue(customExercises, "exerciseDao.allCustomExercises");
        customExercises.observe(getViewLifecycleOwner(), new ExercisesObserver<>(controller));
        return view;
    }

    @Override
    public void onDeleteClicked(ExerciseData exerciseData) {
        Intrinsics.checkNotNullParameter(exerciseData, "exerciseData");
        y6.b_2 alertDialogBuilder =
            new y6.b_2(requireContext(), R.style.MaterialAlertDialog_Rounded);
        String title = getString(R.string.delete_exercise);
        alertDialogBuilder.setTitle(title);
        String message =
            getString(R.string.delete_exercise_warning, exerciseData.getName());
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.n(getString(R.string.delete),
            new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int i) {
                    EditCustomExercisesFragment fragment = EditCustomExercisesFragment.this;
                    ExerciseData exercise = exerciseData;
                    EditCustomExercisesViewModel viewModel = (EditCustomExercisesViewModel) fragment.viewModel.getValue();
                    Objects.requireNonNull(viewModel);
                    Intrinsics.checkNotNullParameter(exercise, "exercise");
                    // The deletion runs in the view model's scope rather than the fragment's, so
                    // it carries on after the dialog and view are gone and is cancelled when the
                    // view model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(
                        viewModel),
                        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteExerciseBlock(viewModel, exercise, null));
                }
            });
        alertDialogBuilder.k(getString(R.string.cancel), null);
        alertDialogBuilder.i();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
