/*
 * Holds the history screen's filters and turns them into a query. Callers set selectedExerciseId,
 * setType, sortOrder, range and bounds, then call refreshSelection. It folds set type and sort
 * order into one SetSortMode, turns range into date bounds counted back from today, and publishes
 * a HistorySelection through selection. Custom bounds and the custom-date flag are read from
 * SavedStateHandle at construction, and setCustomDateChecked writes the flag back. The two nested
 * value classes compare field by field.
 */
package com.allelin.valdaro.ui.stats.history;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.preference.PreferenceManager;

import app.stats.StatsRepository;

import com.allelin.valdaro.dataModels.HistoryRange;
import com.allelin.valdaro.dataModels.SetSortMode;
import com.allelin.valdaro.dataModels.SetType;
import com.allelin.valdaro.dataModels.SortOrder;
import com.allelin.valdaro.utils.App;

import java.text.DecimalFormat;
import org.threeten.bp.LocalDate;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class StatsHistoryViewModel extends ViewModel {

    public final SavedStateHandle state;
    public final StatsRepository repository;
    public final Context context;

    public final String weightUnit;
    public final String distanceUnit;

    public final MutableLiveData<HistorySelection> selection = new MutableLiveData<>();

    /**
     * Groups thousands and always shows two decimals, for example 1234.5 becomes "1,234.50"; with
     * no required integer digit, 0.5 becomes ".50".
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("###,###.00");
    /**
     * Groups thousands with no decimals, for example 1234567 becomes "1,234,567".
     */
    public final DecimalFormat wholeNumberFormat = new DecimalFormat("###,###");

    /**
     * Wide span that stands for the whole history; refreshSelection uses it for the lifetime
     * range.
     */
    public final DateSelectionBounds defaultBounds =
        new DateSelectionBounds(LocalDate.of(1900, 1, 1),
            LocalDate.of(2100, 1, 1));

    /**
     * Custom bounds, used only when range has ordinal 5.
     */
    public DateSelectionBounds bounds;

    // Current selections
    public long selectedExerciseId;
    /**
     * These defaults give SetSortMode.DEFAULT until the user changes a filter.
     */
    public SetType setType = SetType.DEFAULT;
    public SortOrder sortOrder = SortOrder.NEWEST;
    public HistoryRange range = HistoryRange.LIFETIME;
    public boolean customDateChecked;
    public int historyType;

    public StatsHistoryViewModel(
        SavedStateHandle state,
        StatsRepository repository,
        Context context
    ) {
        this.state = state;
        this.repository = repository;
        this.context = context;

        // Both units come from the default shared preferences and are empty when unset.
        this.weightUnit = PreferenceManager
                .getDefaultSharedPreferences(App.instance.getBaseContext())
                .getString("weight", "");
        this.distanceUnit = PreferenceManager
                .getDefaultSharedPreferences(App.instance.getBaseContext())
                .getString("distance", "");

        // Restore custom bounds from saved state, defaulting to the full range
        final String upper = state.get("upper_bound");
        final String lower = state.get("lower_bound");
        final DateSelectionBounds savedBounds;
        // Both keys must be present; if only one was saved, the defaults are used. LocalDate.parse
        // expects ISO text such as yyyy-MM-dd and throws on anything else.
        if (upper == null || lower == null) savedBounds = null;
        else savedBounds = new DateSelectionBounds(LocalDate.parse(lower), LocalDate.parse(upper));
        bounds = savedBounds != null ? savedBounds : defaultBounds;

        final Boolean savedChecked = state.get("is_custom_date_checked");
        // A missing flag counts as unchecked.
        customDateChecked = savedChecked != null ? savedChecked : false;
        historyType = 1;
    }

    /**
     * Must be called after any filter field changes, since selection is only updated here. Every
     * combination other than the first three, AMRAP with OLDEST among them, maps to AMRAP_OLDEST.
     * LiveData.setValue must run on the main thread.
     */
    public final void refreshSelection() {
        // Combine set type and sort order into the query mode
        final SetSortMode type =
            setType == SetType.DEFAULT && sortOrder == SortOrder.NEWEST ?
                SetSortMode.DEFAULT :
                setType == SetType.DEFAULT && sortOrder == SortOrder.OLDEST ?
                    SetSortMode.DEFAULT_OLDEST :
                    setType == SetType.AMRAP && sortOrder == SortOrder.NEWEST ?
                        SetSortMode.AMRAP :
                        SetSortMode.AMRAP_OLDEST;

        // today is read on each call, so the relative ranges move forward with the calendar.
        final LocalDate today = LocalDate.now();

        final DateSelectionBounds selectBounds;

        // Cases follow the declaration order of HistoryRange
        switch (range.ordinal()) {
            case 0: {
                selectBounds = new DateSelectionBounds(today, today);
                break;
            }
            case 1: {
                // Both ends are inclusive, so a day-10 today gives days 4 to 10, seven days in
                // all.
                final LocalDate weekAgo = today.minusDays(6);
                selectBounds = new DateSelectionBounds(weekAgo, today);
                break;
            }
            case 2: {
                // 29 days back plus today gives a 30-day window.
                final LocalDate monthAgo = today.minusDays(29);
                selectBounds = new DateSelectionBounds(monthAgo, today);
                break;
            }
            case 3: {
                // threetenbp moves a date that doesn't exist in the earlier year, such as February
                // 29, to the last valid day of that month.
                final LocalDate yearAgo = today.minusYears(1L);
                selectBounds = new DateSelectionBounds(yearAgo, today);
                break;
            }
            case 4: {
                selectBounds = defaultBounds;
                break;
            }
            case 5: {
                // Either the bounds restored from saved state or defaultBounds, unless a caller
                // has replaced bounds since.
                selectBounds = bounds;
                break;
            }
            default: {
                // Reached only if HistoryRange has more than six constants.
                throw new NoWhenBranchMatchedException();
            }
        }

        selection.setValue(new HistorySelection(
            selectedExerciseId,
            type,
            selectBounds
        ));
    }

    public final void setCustomDateChecked(boolean newDate) {
        // Written to SavedStateHandle so the flag survives the process being recreated, and read
        // back in the constructor.
        state.set("is_custom_date_checked", newDate);
        customDateChecked = newDate;
    }

    /**
     * Published query value: an exercise, a set/sort mode and a date window. Value equality lets
     * observers compare one selection with another.
     */
    public static final class HistorySelection {
        public final long exerciseId;
        public final SetSortMode type;
        public final DateSelectionBounds bounds;

        public HistorySelection(
            long exerciseId,
            SetSortMode type,
            DateSelectionBounds bounds
        ) {
            this.exerciseId = exerciseId;
            this.type = type;
            this.bounds = bounds;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof HistorySelection)) return false;

            HistorySelection that = (HistorySelection) o;

            if (exerciseId != that.exerciseId) return false;
            // SetSortMode is an enum, so comparing identity is enough.
            if (type != that.type) return false;
            return Intrinsics.areEqual(bounds, that.bounds);
        }

        @Override
        public int hashCode() {
            // Folds the long into an int the way Long.hashCode does: the high 32 bits are XORed
            // with the low ones, so an id of 5 hashes to 5.
            int result = (int) (exerciseId ^ (exerciseId >>> 32));
            result = 31 * result + (type != null ? type.hashCode() : 0);
            result = 31 * result + (bounds != null ? bounds.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "HistorySelection(" +
                "exerciseId=" + exerciseId +
                ", type=" + type +
                ", bounds=" + bounds +
                ")";
        }
    }

    /**
     * Inclusive date window with a lower and an upper end. Nothing here checks that lower is not
     * after upper.
     */
    public static final class DateSelectionBounds {
        public final LocalDate lowerBound;
        public final LocalDate upperBound;

        public DateSelectionBounds(
            LocalDate lowerBound,
            LocalDate upperBound
        ) {
            this.lowerBound = lowerBound;
            this.upperBound = upperBound;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof DateSelectionBounds)) return false;

            DateSelectionBounds that = (DateSelectionBounds) o;

            // Handles null: two null ends are equal, and otherwise LocalDate.equals compares the
            // dates.
            if (!Intrinsics.areEqual(lowerBound, that.lowerBound))
                return false;
            return Intrinsics.areEqual(upperBound, that.upperBound);
        }

        @Override
        public int hashCode() {
            int result = lowerBound != null ? lowerBound.hashCode() : 0;
            result = 31 * result + (upperBound != null ? upperBound.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "DateSelectionBounds(" +
                "lowerBound=" + lowerBound +
                ", upperBound=" + upperBound +
                ")";
        }
    }
}
