/*
 * Wraps one AccountData so it can be written to a parcel as a nested parcelable under field id 1
 * inside an object header; CREATOR supplies the reading side.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import account.AccountData;
import parcel.BaseParcelable;
import parcel.ParcelWriter;

public final class FieldWrapperParcelable extends BaseParcelable {

    public static final Parcelable.Creator<FieldWrapperParcelable> CREATOR = new FieldWrapperCreator();
    public final AccountData value;

    public FieldWrapperParcelable(AccountData data) {
        value = data;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value from beginObject is handed to finishObject once the field is written, closing
        // this object's extent.
        int header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, value, i, false);
        ParcelWriter.finishObject(parcel, header);
    }
}
