/*
 * Mutable weight entry for an exercise on a date with a last-modified stamp; the constructor does
 * not set id, so it starts at 0.
 */
package app.model;

import org.threeten.bp.LocalDate;

public class ExerciseRecord {
    public long id;
    public long exerciseId;
    public double weight;
    public LocalDate date;
    public long lastModified;

    public ExerciseRecord(long exerciseId,double weight, LocalDate date,long lastModified){
        this.exerciseId=exerciseId;
        this.weight=weight;
        this.date=date;
        this.lastModified=lastModified;
    }
}
