/*
 * Pairs a display title with a target URL, renders the pair as an HTML anchor, and writes both
 * strings to a Parcel. The Parcel constructor reads title then url, the same order writeToParcel
 * writes them.
 */
package app.consent;

import android.os.Parcel;
import android.os.Parcelable;

import app.strings.DebugStrings;
import app.util.HtmlJoiner;

/**
 * Represents a link to a webpage
 */
public class Link implements Parcelable {
    /** Where to navigate */
    public String url;
    /** What is displayed */
    public String title;

    public Link(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public Link(Parcel in) {
        title = in.readString();
        url = in.readString();
    }

    public String toHtml() {
        // Builds the opening tag with url inside double quotes through DebugStrings.builder, then
        // hands it with the title and the closing tag to HtmlJoiner.join, which forms one anchor
        // string.
        return HtmlJoiner.join(DebugStrings.builder("<a href=\"").append(url).append("\">"), title, "</a>");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor: title first, then url.
        dest.writeString(title);
        dest.writeString(url);
    }

    public static final Creator CREATOR = new Creator()  {

        @Override
        public Object createFromParcel(Parcel source) {
            return new Link(source);
        }

        @Override
        public Object[] newArray(int size) {
            return new Link[size];
        }
    };
}
