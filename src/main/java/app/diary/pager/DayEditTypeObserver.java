package app.diary.pager;

import com.allelin.valdaro.R;
import com.allelin.valdaro.ui.diary.DiarySharedViewModel;
import com.allelin.valdaro.ui.diary.pager.DiaryPagerFragment;

import transfer.model.DiaryAction;
import app.diary.data.CompleteDay;
import app.diary.data.DiaryRepository;
import app.diary.data.UpdateDaySkipStatusCoroutine;
import app.diary.viewmodel.GroupChangeEvent;
import datepicker.DatePickerFactory;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the diary edit type events. The following edit types are handled. <ul> <li>Switch Day,
 * Copy Day and Move Day - A date picker is shown with a message for the chosen edit type, so that
 * the other date can be selected.</li> <li>Mark as complete - Launches the completion of the
 * current date.</li> <li>Mark as skip - Launches the update of the skip status of the current
 * date.</li> </ul>
 */
public final class DayEditTypeObserver implements h1.y_2 {
    public final DiaryPagerFragment fragment;

    @Override
    public void a(Object obj) {
        DiaryAction editType = (DiaryAction) obj;
        // A null editType maps to -1 and falls into the default branch, where the not-null check
        // throws.
        switch (editType != null ? editType.ordinal() : -1) {
            // Ordinal 3: post a copy-group event for the current page date, then run CompleteDay
            // on GlobalScope. That work is not cancelled with the fragment or view model.
            case 3:
                DiaryPagerFragment fragment = this.fragment;
                DiarySharedViewModel sharedViewModel = fragment.getSharedViewModel();
                org.threeten.bp.LocalDate currentPageDate = fragment.getCurrentPageDate();
                Intrinsics.checkNotNullParameter(currentPageDate, "date");
                sharedViewModel.mutableCopyGroup.setValue(new GroupChangeEvent(true, currentPageDate));
                DiaryRepository repository = sharedViewModel.setRepository;
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CompleteDay(repository, currentPageDate));
                return;
            // Ordinal 4: update the skip status with the current isCopying value. The copy-group
            // event is posted only when not copying.
            case 4:
                DiaryPagerFragment fragment2 = this.fragment;
                DiarySharedViewModel sharedViewModel2 = fragment2.getSharedViewModel();
                org.threeten.bp.LocalDate currentPageDate2 = fragment2.getCurrentPageDate();
                Intrinsics.checkNotNullParameter(currentPageDate2, "date");
                DiaryRepository repository2 = sharedViewModel2.setRepository;
                boolean isCopying = sharedViewModel2.isCopying;
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateDaySkipStatusCoroutine(repository2, isCopying, currentPageDate2, null));
                if (!sharedViewModel2.isCopying) {
                    sharedViewModel2.mutableCopyGroup.setValue(new GroupChangeEvent(true, currentPageDate2));
                    return;
                }
                return;
            default:
                // Remaining ordinals open a date picker so that the other date can be chosen.
                DiaryPagerFragment fragment3 = this.fragment;
                Intrinsics.checkNotNullExpressionValue(editType, "editType");
                org.threeten.bp.LocalDate currentPageDate3 = fragment3.getCurrentPageDate();

                DiarySharedViewModel sharedViewModel3 = fragment3.getSharedViewModel();
                int year = currentPageDate3.getYear();
                org.threeten.bp.Month month = currentPageDate3.getMonth();
                Intrinsics.checkNotNullExpressionValue(month, "date.month");
                // LocalDate months run 1 to 12, while the picker gets a 0-based month. For
                // example, March (3) is passed as 2.
                int month2 = month.getValue() - 1;
                short day = (short) currentPageDate3.getDayOfMonth();
                // The request key and date are stored on the shared view model before the picker
                // is created with that view model.
                sharedViewModel3.setCalendarRequest("calendar_diary_edit");
                sharedViewModel3.setCurrentFragmentDate(currentPageDate3);

                String str = "";
                // Ordinals 0 to 2 pick the switch, copy or move message. Any other ordinal keeps
                // an empty title.
                switch (editType.ordinal()) {
                    case 0:
                        str = fragment3.getString(R.string.diary_switch_day_message);
                        break;
                    case 1:
                        str = fragment3.getString(R.string.diary_copy_day_message);
                        break;
                    case 2:
                        str = fragment3.getString(R.string.diary_move_day_message);
                        break;
                }
                Intrinsics.checkNotNullExpressionValue(str, "when (type) {\n          …     else -> \"\"\n        }");

                DatePickerFactory datePickerDialog = fragment3.datePickerFactory;
                // Throws if the injected factory was never assigned.
                if (datePickerDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("datePickerFactory");
                    throw null;
                }
                com.wdullaer.materialdatetimepicker.date.DatePickerDialog pickerDialog = datePickerDialog.create(fragment3.getSharedViewModel(), year, month2, day);
                // The picker is dismissed when it pauses rather than being kept across the pause.
                pickerDialog.dismissOnPause(true);
                pickerDialog.setTitle(str);
                pickerDialog.show(fragment3.getChildFragmentManager(), (String) null);
                return;
        }
    }

    public DayEditTypeObserver(DiaryPagerFragment fragment) {
        this.fragment = fragment;
    }
}
