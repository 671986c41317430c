/*
 * A named ad network with an enabled flag that starts as true and can be sent in a Parcel.
 * writeToParcel writes the name and then enabled as one byte, and the Parcel constructor reads
 * them back in that same order.
 */
package app.consent;

import android.os.Parcel;
import android.os.Parcelable;

public class AdNetwork implements Parcelable {
    public final String name;
    public boolean enabled = true;

    public AdNetwork(String name) {
        this.name = name;
    }

    public AdNetwork(Parcel in) {
        name = in.readString();
        // Only the byte 1 reads back as enabled; any other byte value gives false.
        enabled = in.readByte() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeByte((byte) (enabled ? 1 : 0));
    }

    public static final Parcelable.Creator<AdNetwork> CREATOR = new Parcelable.Creator<AdNetwork>() {
        @Override
        public AdNetwork createFromParcel(Parcel source) {
            return new AdNetwork(source);
        }

        @Override
        public AdNetwork[] newArray(int size) {
            return new AdNetwork[size];
        }
    };
}
