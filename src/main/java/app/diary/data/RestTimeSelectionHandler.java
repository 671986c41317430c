/*
 * Handles a picked rest time for the group that the fragment's DiarySharedViewModel holds as
 * clickedGroup. The picked number is multiplied by 1000 and set on that group, and the ordinal of
 * owner.selection then decides how far the change is saved. Ordinal 0 saves just this group
 * through updateGroup. Ordinal 1 launches updateGroupsRestTimeProgram and ordinal 2 launches
 * updateGroupsRestTimeByName, both in GlobalScope. For any higher ordinal the value is only set on
 * the group object and nothing is saved here.
 */
package app.diary.data;

import com.allelin.valdaro.dataModels.SetGroup;
import com.allelin.valdaro.ui.diary.DiarySharedViewModel;
import com.allelin.valdaro.ui.diary.SearchMode;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

/**
 * Stores the picked rest time on the clicked group and saves it for the chosen selection.
 */
public final class RestTimeSelectionHandler extends Lambda implements Function1 {
    public final RestTimeOwner owner;

    public RestTimeSelectionHandler(RestTimeOwner restTimeOwner) {
        super(1);
        this.owner = restTimeOwner;
    }

    @Override // ld.Function1
    public Object invoke(Object obj) {
        // Example: an argument of 90 becomes 90000 before it is stored.
        long seconds = ((Number) obj).longValue() * 1000;
        DiaryFragment fragment = this.owner.fragment;
        int i = DiaryFragment.DEFAULT_VALUE;
        DiarySharedViewModel diarySharedViewModel = fragment.getSharedViewModel();
        SearchMode editRestTimeSelection = this.owner.selection;
        Objects.requireNonNull(diarySharedViewModel);
        Intrinsics.checkNotNullParameter(editRestTimeSelection, "editRestTimeSelection");
        // A null clickedGroup throws an UninitializedPropertyAccessException naming clickedGroup
        // before anything is changed.
        SetGroup setGroup = diarySharedViewModel.clickedGroup;
        if (setGroup != null) {
            // The new time is set before branching, so both launched updates receive a group
            // object that already carries it.
            setGroup.setRestTime(seconds);
            int ordinal = editRestTimeSelection.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        DiaryRepository diaryRepository = diarySharedViewModel.setRepository;
                        SetGroup setGroup2 = diarySharedViewModel.clickedGroup;
                        if (setGroup2 != null) {
                            Objects.requireNonNull(diaryRepository);
                            Intrinsics.checkNotNullParameter(setGroup2, "group");
                            // launch returns immediately; the GlobalScope coroutine is not tied to
                            // the fragment's lifecycle.
                            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> UpdateGroupsRestTimeByNameKt.updateGroupsRestTimeByName((kotlinx.coroutines.CoroutineScope) scope, diaryRepository, setGroup2, (kotlin.coroutines.Continuation) cont));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("clickedGroup");
                            throw null;
                        }
                    }
                } else {
                    DiaryRepository diaryRepository2 = diarySharedViewModel.setRepository;
                    SetGroup setGroup3 = diarySharedViewModel.clickedGroup;
                    if (setGroup3 != null) {
                        Objects.requireNonNull(diaryRepository2);
                        Intrinsics.checkNotNullParameter(setGroup3, "group");
                        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> UpdateGroupsRestTimeProgramKt.updateGroupsRestTimeProgram((kotlinx.coroutines.CoroutineScope) scope, diaryRepository2, setGroup3, (kotlin.coroutines.Continuation) cont));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("clickedGroup");
                        throw null;
                    }
                }
            } else {
                DiaryRepository diaryRepository3 = diarySharedViewModel.setRepository;
                SetGroup setGroup4 = diarySharedViewModel.clickedGroup;
                if (setGroup4 != null) {
                    // Ordinal 0 writes only the clicked group, and no coroutine is launched for it
                    // here.
                    diaryRepository3.updateGroup(setGroup4);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("clickedGroup");
                    throw null;
                }
            }
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("clickedGroup");
        throw null;
    }
}
