/*
 * Mutable workout header with a timestamp, a date and completed and synced flags; the constructor
 * sets all but id, which stays 0, and overwrites both flag defaults.
 */
package app.model;

import org.threeten.bp.LocalDate;

public class WorkoutEntry {
    public long id;
    public long timestamp;
    public LocalDate date;
    public boolean isCompleted = false;
    public boolean isSynced = false;

    public WorkoutEntry(long timestamp, LocalDate date, boolean isCompleted, boolean isSynced) {
        this.timestamp = timestamp;
        this.date = date;
        this.isCompleted = isCompleted;
        this.isSynced = isSynced;
    }
}
