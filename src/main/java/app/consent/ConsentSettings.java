/*
 * Holds the options for a consent flow and carries them across Android Parcel boundaries. The
 * varargs constructor requires at least one ad network, setUrl normalises the address, and two
 * helpers scan the network array. writeToParcel and the Parcel constructor must handle fields in
 * the same order. GDPR locations travel as indices from GdprLocationMapper.getIndex and are turned
 * back into values through GdprLocationMapper.getValues, so both sides depend on that mapper's
 * ordering staying fixed. CREATOR hands rebuilding to the Parcel constructor.
 */
package app.consent;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashSet;

import app.text.UrlUtils;
import app.util.GdprLocationMapper;

/**
 * Configuration for the consent process
 */
public class ConsentSettings implements Parcelable {
    public AdNetwork[] adNetworks;
    public ConsentOptions options = new ConsentOptions();
    public boolean testMode = false;
    public boolean debugMode = false;
    public boolean personalizedAds = false;
    public boolean childDirected = false;
    public boolean underage = false;
    public boolean nonPersonalized = false;
    /**
     * Starts empty and is reset to empty again in the varargs constructor, so it is never null
     * after construction.
     */
    public int[] gdprLocations = new int[]{};
    public boolean locationRequired = false;
    public boolean showInMobile = false;
    public int maxRetries = 0;
    public boolean forceShow = false;
    public ArrayList<String> testDeviceIds = new ArrayList<String>();
    public boolean allowSkip = true;
    public String url = null;
    public int connectTimeoutMs = 3000;
    public int readTimeoutMs = 5000;

    /**
     * Returns true at the first network whose enabled flag is set. For three networks where only
     * the last is enabled, all three are checked before it returns true. It returns false only
     * after scanning every entry.
     */
    public final boolean anyAdNetworkEnabled() {
        for (AdNetwork n : adNetworks) {
            if (n.enabled) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a new set on each call, so two networks with the same name give one entry, and
     * changes to the returned set leave adNetworks untouched.
     */
    public HashSet<String> getAdNetworkNames() {
        HashSet<String> set = new HashSet<>();
        for (AdNetwork network: adNetworks) {
            set.add(network.name);
        }
        return set;
    }

    /**
     * @param adNetworks at least one ad network must be provided
     */
    public ConsentSettings(AdNetwork... adNetworks) {
        // Rejects an empty argument list with an unchecked exception, so an object built through
        // this constructor always has a non-empty adNetworks.
        if (adNetworks.length == 0) {
            throw new RuntimeException("At least one ad network must be provided, otherwise this setup does not make any sense.");
        }
        // The array is stored as passed, not copied. When a caller passes an explicit array to the
        // varargs parameter, that array stays shared with the caller.
        this.adNetworks = adNetworks;
        this.gdprLocations = new int[]{};
    }

    public ConsentSettings setUrl(String url) {
        this.url = !url.startsWith("https://") && !url.startsWith("http://")
                ? UrlUtils.withPrefix("http://", url)
                : url;
        // Returns this so setter calls can be chained.
        return this;
    }

    /**
     * Reads fields back in writeToParcel's order; reading one out of place shifts every later
     * field.
     */
    public ConsentSettings(Parcel in) {
        url = in.readString();
        testMode = in.readByte() == 1;
        debugMode = in.readByte() == 1;
        personalizedAds = in.readByte() == 1;

        // readParcelableArray returns a Parcelable[], which cannot be cast to AdNetwork[] as a
        // whole, so the elements are copied and cast one by one.
        Parcelable[] parcelables = in.readParcelableArray(AdNetwork.class.getClassLoader());
        adNetworks = new AdNetwork[parcelables.length];
        for (int i = 0; i < parcelables.length; i++) {
            adNetworks[i] = (AdNetwork) parcelables[i];
        }
        childDirected = in.readByte() == 1;
        underage = in.readByte() == 1;
        nonPersonalized = in.readByte() == 1;
        // The stored count sizes both arrays. With a count of zero no int array is read, which
        // matches the writer skipping writeIntArray when there are no locations.
        int[] original = new int[in.readInt()];
        int[] index = new int[original.length];
        if (index.length > 0) {
            in.readIntArray(index);
        }
        for (int i = 0; i < original.length; i++) {
            // Each stored index selects an entry of GdprLocationMapper.getValues(), so indices {2,
            // 0} become {values[2], values[0]}.
            original[i] = GdprLocationMapper.getValues()[index[i]];
        }
        gdprLocations = original;
        locationRequired = in.readByte() == 1;
        showInMobile = in.readByte() == 1;
        maxRetries = in.readInt();
        forceShow = in.readByte() == 1;
        // Appends into the list created at field declaration.
        in.readStringList(testDeviceIds);
        connectTimeoutMs = in.readInt();
        readTimeoutMs = in.readInt();
        allowSkip = in.readByte() == 1;
        // Replaces the default options object with the parceled one.
        options = (ConsentOptions) in.readParcelable(ConsentOptions.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeInt(testMode ? 1 : 0);
        dest.writeInt(debugMode ? 1 : 0);
        dest.writeInt(personalizedAds ? 1 : 0);
        dest.writeParcelableArray(adNetworks, 0);
        dest.writeByte((byte) (childDirected ? 1 : 0));
        dest.writeByte((byte) (underage ? 1 : 0));
        dest.writeByte((byte) (nonPersonalized ? 1 : 0));
        // Writes the length first, then the mapped indices only when the length is non-zero. The
        // reader relies on this to know whether an int array follows.
        dest.writeInt(this.gdprLocations.length);
        if (this.gdprLocations.length > 0) {
            int[] indices = new int[this.gdprLocations.length];
            for (int i = 0; i < this.gdprLocations.length; i++) {
                // Locations are stored as positions from GdprLocationMapper.getIndex rather than
                // as raw values.
                indices[i] = GdprLocationMapper.getIndex(this.gdprLocations[i]);
            }
            dest.writeIntArray(indices);
        }
        dest.writeByte((byte) (locationRequired ? 1 : 0));
        dest.writeByte((byte) (showInMobile ? 1 : 0));
        dest.writeInt(maxRetries);
        dest.writeByte((byte) (forceShow ? 1 : 0));
        dest.writeStringList(testDeviceIds);
        dest.writeInt(connectTimeoutMs);
        dest.writeInt(readTimeoutMs);
        dest.writeByte((byte) (allowSkip ? 1 : 0));
        dest.writeParcelable(options, 0);
    }

    /**
     * The raw Creator passes createFromParcel to the Parcel constructor, and newArray returns a
     * typed ConsentSettings array.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator()  {

        @Override
        public Object createFromParcel(Parcel source) {
            return new ConsentSettings(source);
        }

        @Override
        public Object[] newArray(int size) {
            return new ConsentSettings[size];
        }
    };
}
