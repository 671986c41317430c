/*
 * Holds a named entry with a subtitle, notes and an ItemDetails, and makes it Parcelable. Only the
 * three strings cross a Parcel: writeToParcel writes name, subtitle and notes in that order, and
 * the Parcel constructor reads them back in the same order. A rebuilt copy therefore has details
 * left null.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import model.ItemDetails;

public class NamedItem implements Parcelable {
    public static final Parcelable.Creator<NamedItem> CREATOR = new Parcelable.Creator<NamedItem>() {
        @Override
        public NamedItem createFromParcel(Parcel in) {
            return new NamedItem(in);
        }

        @Override
        public NamedItem[] newArray(int size) {
            return new NamedItem[size];
        }
    };
    public ItemDetails details;
    public String name;
    public String notes;
    public String subtitle;

    public NamedItem() {
    }

    public NamedItem(Parcel in) {
        // The reads must stay in the same order as the writes in writeToParcel. Swapping any two
        // of them would silently put one string into another field.
        this.name = in.readString();
        this.subtitle = in.readString();
        this.notes = in.readString();
    }

    public NamedItem(String name, String subtitle, String notes, ItemDetails details) {
        this.name = name;
        this.subtitle = subtitle;
        this.notes = notes;
        this.details = details;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.notes);
    }
}
