/*
 * Overrides three callbacks of its base class for diary list models, each working through the
 * owning DiaryFragment's DiaryViewModel on the day from DiaryFragment.getFragmentDate. a reloads
 * the day for set and AMRAP set models. For any other model, a launches
 * CheckGroupPositionsCoroutine through the repository's DiaryItemMover and then refreshes. b
 * refreshes the day for header models only. c turns its two positions into a Direction, then sends
 * a SetMovementData to observeDiaryData for set rows or launches moveGroup for header rows.
 */
package app.diary.data;

import android.view.View;

import app.diary.viewmodel.MoveRequest;
import app.diary.viewmodel.SetMovementData;
import app.epoxy.models.AmrapSetItemModel;
import app.epoxy.models.AmrapSetItemModelBase;
import app.epoxy.models.SetHeaderModel;
import app.epoxy.models.SetItemModel;
import app.epoxy.models.SetItemModelBase;
import com.allelin.valdaro.dataModels.SetData;
import com.allelin.valdaro.dataModels.SetGroup;
import com.allelin.valdaro.ui.diary.viewer.DiaryViewModel;
import com.allelin.valdaro.utils.Direction;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import util.NetworkUtils;
import org.threeten.bp.LocalDate;

import java.util.Objects;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;

public final class DiaryItemCallback extends b3.x_2.f_2<com.airbnb.epoxy.EpoxyModel<?>> {
    public final DiaryFragment diaryFragment;

    public DiaryItemCallback(DiaryFragment diaryFragment) {
        this.diaryFragment = diaryFragment;
    }

    @Override
    public void a(com.airbnb.epoxy.EpoxyModel<?> model, View view) {
        DiaryFragment fragment;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(view, "itemView");
        // Set and AMRAP set models go straight to loadDiaryDay after the branches; any other model
        // renumbers the groups and returns early.
        if (model instanceof SetItemModel) {
            fragment = this.diaryFragment;
            int i = DiaryFragment.DEFAULT_VALUE;
        } else if (model instanceof AmrapSetItemModel) {
            fragment = this.diaryFragment;
            int i2 = DiaryFragment.DEFAULT_VALUE;
        } else {
            DiaryFragment fragment2 = this.diaryFragment;
            int i3 = DiaryFragment.DEFAULT_VALUE;
            DiaryViewModel viewModel = fragment2.getDiaryViewModel();
            LocalDate fragmentDate = DiaryFragment.getFragmentDate(this.diaryFragment);
            // Each link from view model to repository to item mover is null-checked, so a missing
            // one throws NullPointerException before anything is launched.
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(fragmentDate, "date");
            DiaryRepository diaryRepository = viewModel.repository;
            Objects.requireNonNull(diaryRepository);
            Intrinsics.checkNotNullParameter(fragmentDate, "date");
            DiaryItemMover diaryItemMover = diaryRepository.getItemMover();
            Objects.requireNonNull(diaryItemMover);
            Intrinsics.checkNotNullParameter(fragmentDate, "date");
            // launch returns without waiting for the coroutine, so the refresh below is not
            // ordered after the renumbering is written.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(diaryItemMover.dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckGroupPositionsCoroutine(diaryItemMover, fragmentDate, null));
            // true is passed here, while the header path in b passes false.
            this.diaryFragment.getDiaryViewModel().refreshDiaryDay(DiaryFragment.getFragmentDate(this.diaryFragment), true);
            return;
        }
        fragment.getDiaryViewModel().loadDiaryDay(DiaryFragment.getFragmentDate(this.diaryFragment));
    }

    @Override
    public void b(com.airbnb.epoxy.EpoxyModel<?> model, View view, int i) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(view, "itemView");
        // Models other than headers are ignored, and the int argument is not used.
        if (model instanceof SetHeaderModel) {
            DiaryFragment fragment = this.diaryFragment;
            int i2 = DiaryFragment.DEFAULT_VALUE;
            fragment.getDiaryViewModel().refreshDiaryDay(DiaryFragment.getFragmentDate(this.diaryFragment), false);
        }
    }

    @Override
    public void c(int i, int i2, com.airbnb.epoxy.EpoxyModel<?> model, View view) {
        SetMovementData setMovementData;
        Intrinsics.checkNotNullParameter(model, "modelBeingMoved");
        Intrinsics.checkNotNullParameter(view, "itemView");
        // The same Direction feeds both the set movement data and the group move request.
        Direction direction2 = NetworkUtils.getDirection(i, i2);
        if (model instanceof SetItemModel) {
            SetItemModelBase setItemModel = (SetItemModel) model;
            SetData setData = setItemModel.set.setData;
            Intrinsics.checkNotNullExpressionValue(setData, "modelBeingMoved.set.setData");
            SetGroup setGroup = setItemModel.group.setGroup;
            Intrinsics.checkNotNullExpressionValue(setGroup, "modelBeingMoved.group.setGroup");
            // Besides the set and its group, the size of the group's set list travels with the
            // move.
            setMovementData = new SetMovementData(setData, setGroup, setItemModel.group.setList.size(), direction2);
        } else if (model instanceof AmrapSetItemModel) {
            AmrapSetItemModelBase amrapSetItemModel = (AmrapSetItemModel) model;
            SetData setData2 = amrapSetItemModel.set.setData;
            Intrinsics.checkNotNullExpressionValue(setData2, "modelBeingMoved.set.setData");
            // AMRAP models keep their group in a field named setGroup rather than group.
            SetGroup setGroup2 = amrapSetItemModel.setGroup.setGroup;
            Intrinsics.checkNotNullExpressionValue(setGroup2, "modelBeingMoved.group.setGroup");
            setMovementData = new SetMovementData(setData2, setGroup2, amrapSetItemModel.setGroup.setList.size(), direction2);
        } else if (model instanceof SetHeaderModel) {
            SetGroup setGroup3 = ((SetHeaderModel) model).group.setGroup;
            Intrinsics.checkNotNullExpressionValue(setGroup3, "modelBeingMoved.group");
            // Header moves never reach observeDiaryData: moveGroup runs in a coroutine on the
            // mover's dispatcher, and the method returns at once.
            MoveRequest moveRequest = new MoveRequest(setGroup3, direction2);
            DiaryFragment fragment = this.diaryFragment;
            int i3 = DiaryFragment.DEFAULT_VALUE;
            DiaryViewModel viewModel = fragment.getDiaryViewModel();
            Objects.requireNonNull(viewModel);
            DiaryRepository diaryRepository = viewModel.repository;
            Objects.requireNonNull(diaryRepository);
            DiaryItemMover diaryItemMover = diaryRepository.getItemMover();
            Objects.requireNonNull(diaryItemMover);
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(diaryItemMover.dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> GroupMoveCoroutineKt.moveGroup(diaryItemMover, moveRequest, (kotlin.coroutines.Continuation) cont));
            return;
        } else {
            // Any other model type is ignored.
            return;
        }
        DiaryFragment fragment2 = this.diaryFragment;
        int i4 = DiaryFragment.DEFAULT_VALUE;
        // Both set branches meet here with the movement data they built.
        fragment2.getDiaryViewModel().observeDiaryData(setMovementData);
    }
}
