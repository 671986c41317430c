/*
 * Reads a StringPair from a parcel: field 1 is the key and field 2 the value, other ids are
 * skipped, and either stays null when absent.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class StringPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int end = ParcelReader.validateHeader(in);
        String key = null;
        String value = null;
        while (in.dataPosition() < end) {
            int field = in.readInt();
            // Only the low 16 bits of the header pick the field, because the cast to char drops
            // the rest.
            switch ((char) field) {
                case 1:
                    key = ParcelReader.readString(in, field);
                    break;
                case 2:
                    value = ParcelReader.readString(in, field);
                    break;
                default:
                    ParcelReader.skipField(in, field);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(in, end);
        return (Object) new StringPair(key, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringPair[(int)size];
    }
}
