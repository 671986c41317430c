package app.diary.viewmodel;

import org.threeten.bp.LocalDate;

/**
 * The sets of a date were changed as a whole (completed, skipped, ...); a running rest timer of that date is cancelled.
 */
public final class GroupChangeEvent {
    public final boolean shouldCancel;
    /**
     * Only a timer of this date is affected.
     */
    public final LocalDate date;

    public GroupChangeEvent(boolean shouldCancel, LocalDate date) {
        this.shouldCancel = shouldCancel;
        this.date = date;
    }
}
