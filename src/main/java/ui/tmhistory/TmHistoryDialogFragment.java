/*
 * Shows a dialog listing the training-max history of one exercise. onCreateDialog inflates the
 * layout, reads the exercise from the arguments and builds a Material dialog with OK and stats
 * buttons. onCreateView then reuses that same inflated view and that exercise. It wires the view's
 * RecyclerView to a TmHistoryController and feeds the controller from DAO LiveData reached through
 * the view model, so it relies on onCreateDialog having run first.
 */
package ui.tmhistory;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allelin.valdaro.R;
import com.allelin.valdaro.dataModels.ExerciseWithName;
import com.allelin.valdaro.epoxyControllers.TmHistoryController;
import com.allelin.valdaro.ui.programs.tmHistoryViewer.ShowTmHistoryViewModel;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import util.NetworkUtils;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import org.parceler.Parcels;

public final class TmHistoryDialogFragment extends HiltFragment {
	public ExerciseWithName exercise;
	public View dialogView;

	/**
	 * Created on the first getValue call and scoped to this fragment's own store through
	 * ViewModelStoreProvider. Because no factory producer is passed, the Hilt-routed default
	 * factory from HiltFragment is used.
	 */
	public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
		Reflection.getOrCreateKotlinClass(ShowTmHistoryViewModel.class),
		new ViewModelStoreProvider(
			new FragmentProvider(this)
		), this::getDefaultViewModelCreationExtras, null);

	@SuppressLint("InflateParams")
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		LayoutInflater inflater = requireActivity().getLayoutInflater();
		// Inflated without a parent because the dialog builder attaches it. The same view object
		// is returned later from onCreateView.
		dialogView = inflater.inflate(R.layout.fragment_show_tm_history_dialog, null);

		Bundle args = getArguments();
		// The exercise is expected as a Parceler-wrapped value under the key "exercise" in the
		// fragment arguments.
		ExerciseWithName parcelable = Parcels.unwrap(args == null ? null : args.getParcelable("exercise"));
		exercise = parcelable;

		MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog_Rounded);
		dialogBuilder.setTitle(exercise.getExercise_name());


		dialogBuilder.setPositiveButton("OK", (dialog, which) -> this.dismiss());
		dialogBuilder.setNeutralButton(getString(R.string.diary_adder_tm_history_goto_stats_button),
			(dialog, which) -> NetworkUtils.openStats(requireActivity(), exercise.getExercise_id()));
		dialogBuilder.setView(dialogView);

		return dialogBuilder.create();
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		TmHistoryController tmHistoryController = new TmHistoryController();
		// Each RecyclerView step checks for null, so a missing view or missing list simply skips
		// that setup.
		RecyclerView recyclerView = dialogView == null ? null : dialogView.findViewById(R.id.tm_history_recycler_view);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
		if (recyclerView != null) recyclerView.setLayoutManager(layoutManager);
		if (recyclerView != null) recyclerView.setAdapter(tmHistoryController.getAdapter());
		// The divider follows the layout manager's orientation, which defaults to vertical.
		RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(recyclerView == null ? null : recyclerView.getContext(), layoutManager.getOrientation());

		if (recyclerView != null) recyclerView.addItemDecoration(itemDecoration);


		ShowTmHistoryViewModel _viewModel = (ShowTmHistoryViewModel) viewModel.getValue();
		// Watches the training maxes whose parent is this exercise. The observer is tied to the
		// view lifecycle, so updates stop when the view is destroyed.
		LiveData liveData =
			_viewModel.repository.trainingMaxDao.observeByParent(exercise.getExercise_id());
		liveData.observe(getViewLifecycleOwner(),
			new TmListObserver<>(tmHistoryController));

		return dialogView;
	}

	@Override
	public void onDestroyView() {
		// Drops the reference so the fragment does not hold on to a destroyed view.
		dialogView = null;
		super.onDestroyView();
	}
}
