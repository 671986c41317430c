/*
 * Base type for items that expose an underlying record model and a title.
 */
package data.model;

import b8.RecordModel;

public abstract class AbstractRecord {
    public abstract RecordModel getRecord();

    public abstract String getTitle();

}
