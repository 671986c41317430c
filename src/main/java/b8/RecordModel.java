package b8;

/** The record an {@link data.model.AbstractRecord} stands for; nothing reads it yet. */
public abstract class RecordModel {
}
