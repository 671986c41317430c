/*
 * A Parcelable with no state: writeToParcel writes nothing and CREATOR builds a fresh instance
 * without reading from the Parcel, so every unparcelled copy is identical to a new one.
 */
package app.consent;

import android.os.Parcel;
import android.os.Parcelable;

public class ConsentOptions implements Parcelable {
    public ConsentOptions() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<ConsentOptions> CREATOR = new Parcelable.Creator<ConsentOptions>() {
        @Override
        public ConsentOptions createFromParcel(Parcel source) {
            return new ConsentOptions();
        }

        @Override
        public ConsentOptions[] newArray(int size) {
            return new ConsentOptions[size];
        }
    };
}
