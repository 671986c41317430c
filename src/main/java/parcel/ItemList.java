/*
 * Wraps a list of NamedItem objects so it can be sent through an Android Parcel. Both directions
 * use the typed-list calls, so each element carries only what NamedItem itself writes and reads.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ItemList implements Parcelable {
    public static final Parcelable.Creator<ItemList> CREATOR = new Parcelable.Creator<ItemList>() {
        @Override
        public ItemList createFromParcel(Parcel in) {
            return new ItemList(in);
        }

        @Override
        public ItemList[] newArray(int size) {
            return new ItemList[size];
        }
    };
    public final List<NamedItem> items;

    public ItemList() {
        this.items = new ArrayList();
    }

    public ItemList(Parcel in) {
        // Rebuilds each element through NamedItem.CREATOR, which mirrors the writeTypedList call
        // in writeToParcel below.
        this.items = in.createTypedArrayList(NamedItem.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeTypedList(this.items);
    }
}
