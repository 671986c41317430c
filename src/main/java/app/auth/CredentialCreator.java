/*
 * Rebuilds a CredentialRequest from a parcel by reading tagged fields until the end position taken
 * from the object header, then passing the sixteen collected values to the constructor in id
 * order. Ids 2 to 17 are read as strings or booleans, and any other id, including 1, goes to
 * skipField.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class CredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each slot starts at null or false, so a field absent from the parcel reaches the
        // constructor with that default; if an id repeats, the later read overwrites the earlier
        // one.
        String text2 = null;
        String text3 = null;
        String text4 = null;
        String text5 = null;
        String text6 = null;
        String text7 = null;
        String text8 = null;
        String text9 = null;
        boolean flag10 = false;
        boolean flag11 = false;
        String text12 = null;
        String text13 = null;
        String text14 = null;
        String text15 = null;
        boolean flag16 = false;
        String text17 = null;
        // The returned value is where this object's data stops; the loop runs while the read
        // position is below it.
        int end = ParcelReader.validateHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps only the low 16 bits as the field id, so a header of
            // 0x00080005 selects case 5, while the whole int is still passed to the reader.
            switch ((char) header) {
                case 2:
                    text2 = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    text3 = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    text4 = ParcelReader.readString(parcel, header);
                    break;
                case 5:
                    text5 = ParcelReader.readString(parcel, header);
                    break;
                case 6:
                    text6 = ParcelReader.readString(parcel, header);
                    break;
                case 7:
                    text7 = ParcelReader.readString(parcel, header);
                    break;
                case 8:
                    text8 = ParcelReader.readString(parcel, header);
                    break;
                case 9:
                    text9 = ParcelReader.readString(parcel, header);
                    break;
                case 10:
                    flag10 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    flag11 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 12:
                    text12 = ParcelReader.readString(parcel, header);
                    break;
                case 13:
                    text13 = ParcelReader.readString(parcel, header);
                    break;
                case 14:
                    text14 = ParcelReader.readString(parcel, header);
                    break;
                case 15:
                    text15 = ParcelReader.readString(parcel, header);
                    break;
                case 16:
                    flag16 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 17:
                    text17 = ParcelReader.readString(parcel, header);
                    break;
                // Unknown ids are skipped rather than rejected, so a parcel with extra fields
                // still decodes.
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Gets the same end value that bounded the loop, after the last field read.
        ParcelReader.ensureAtEnd(parcel, end);
        return new CredentialRequest(text2, text3, text4, text5, text6, text7, text8, text9, flag10, flag11, text12, text13, text14, text15, flag16, text17);
    }

    /**
     * Array factory required by Parcelable.Creator; its elements start as null.
     */
    @Override
    public final Object[] newArray(int i) {
        return new CredentialRequest[i];
    }
}
