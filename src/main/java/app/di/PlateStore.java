/*
 * Keeps a bar weight and a plate map in the default shared preferences, one copy for kilograms and
 * one for pounds, and picks between them by the unit read once at construction. Maps go to and
 * from JSON with Gson, and the two saver functions write a map under its own key with a
 * synchronous commit. getPlates falls back to resetDefaults when the stored JSON can't be parsed,
 * so a damaged entry is replaced by the default kg and lb sets and read again.
 */
package app.di;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;
import java.util.SortedMap;

import util.NetworkUtils;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlateStore {
    /**
     * Each saver serialises the map to JSON, stores it under its own key ("KgPlates" or
     * "LbPlates") and returns the Boolean result of commit(), which is true when the write
     * succeeded.
     */
    public final Function1<SortedMap<Double, Integer>, Boolean> kgPlatesSaver;
    public final Function1<SortedMap<Double, Integer>, Boolean> lbPlatesSaver;
    public final Context context;
    public final SharedPreferences preferences;
    /**
     * Read once from the "weight" preference with "kg" as the default. A later change to that
     * preference isn't seen by an existing instance.
     */
    public final String weightUnit;

    public PlateStore(Context context) {
        super();
        // A null context is rejected before anything is stored.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.weightUnit = preferences.getString("weight", "kg");

        // Local class so that it can reach this store's preferences. A null map is rejected before
        // anything is written.
        final class KgPlatesSaver extends Lambda implements Function1 {
            KgPlatesSaver() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                SortedMap sortedMap = (SortedMap) obj;
                Intrinsics.checkNotNullParameter(sortedMap, "map");
                return PlateStore.this.preferences.edit().putString("KgPlates", new Gson().toJson(sortedMap)).commit();
            }
        }
        this.kgPlatesSaver = new KgPlatesSaver();

        final class LbPlatesSaver extends Lambda implements Function1 {
            LbPlatesSaver() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                SortedMap sortedMap = (SortedMap) obj;
                Intrinsics.checkNotNullParameter(sortedMap, "map");
                return PlateStore.this.preferences.edit().putString("LbPlates", new Gson().toJson(sortedMap)).commit();
            }
        }
        this.lbPlatesSaver = new LbPlatesSaver();
    }

    public final double getBarWeight() {
        String str = this.weightUnit;
        if (str != null) {
            int hashCode = str.hashCode();
            // 3420 and 3446 are the String hash codes of "kg" (107*31+103) and "lb" (108*31+98),
            // and the equals call confirms the match. Any other unit, or a null one, gives 0.0.
            if (hashCode != 3420) {
                if (hashCode == 3446 && str.equals("lb")) {
                    // Returns the stored float widened to double, or 0.0 when no bar weight has
                    // been saved for that unit.
                    return this.preferences.getFloat("LbBar", 0.0F);
                }
            } else if (str.equals("kg")) {
                return this.preferences.getFloat("KgBar", 0.0F);
            }
        }
        return 0.0;
    }

    public final SortedMap<Double, Integer> getPlates() {
        // The key starts as "KgPlates", and only an "lb" unit switches it to "LbPlates", so an
        // unknown or null unit reads the kg plates.
        String str = "KgPlates";
        String str2 = this.weightUnit;
        if (str2 != null) {
            int hashCode = str2.hashCode();
            if (hashCode != 3420) {
                if (hashCode == 3446 && str2.equals("lb")) {
                    str = "LbPlates";
                }
            } else {
                str2.equals("kg");
            }
        }
        SortedMap sortedMap;
        try {
            // Both units' maps have the same generic type, so the kg type token serves for either
            // key. A null parse result is rejected here as well.
            sortedMap = (SortedMap) new Gson().fromJson(this.preferences.getString(str, ""), (new KgPlatesTypeToken()).getType());
            Intrinsics.checkNotNullExpressionValue(sortedMap, "Gson().fromJson(json, type)");
        } catch (Exception e) {
            // Only IllegalStateException and JsonSyntaxException are recovered. A long toast warns
            // the user, the defaults are rewritten for both units, and the same key is parsed
            // again. Any other exception is rethrown unchanged.
            if ((e instanceof IllegalStateException) || (e instanceof JsonSyntaxException)) {
                Toast.makeText(this.context, NetworkUtils.getString(com.allelin.valdaro.R.string.plate_corruption_found), 1).show();
                resetDefaults();
                // resetDefaults has committed both keys, so this read parses the default set for
                // the current unit. It sits outside the try, so a failure here propagates to the
                // caller.
                sortedMap = (SortedMap) new Gson().fromJson(this.preferences.getString(str, ""), (new LbPlatesTypeToken()).getType());
                Intrinsics.checkNotNullExpressionValue(sortedMap, "Gson().fromJson(json, type)");
                return sortedMap;
            }
            throw e;
        }
        return sortedMap;
    }

    @SuppressLint({"ApplySharedPref"})
    public final void resetDefaults() {
        this.preferences.edit().putFloat("KgBar", 20.0f).commit();
        this.preferences.edit().putFloat("LbBar", 45.0f).commit();
        // Reverse order makes the map iterate from the largest key down, for example 20.0, 15.0,
        // 10.0, 5.0, 2.5, 1.25.
        SortedMap kgPlates = (SortedMap) MapsKt.toSortedMap(new HashMap<>(), ComparisonsKt.<Double>reverseOrder());
        Double valueOf = Double.valueOf(20.0d);
        Integer num1 = 10;
        kgPlates.put(valueOf, num1);
        Double valueOf2 = Double.valueOf(15.0d);
        // A value of 0 still stores the key, so 15.0 is written to the JSON with 0.
        Integer num2 = 0;

        kgPlates.put(valueOf2, num2);

        Double valueOf3 = Double.valueOf(10.0d);
        Integer num3 = 2;
        kgPlates.put(valueOf3, num3);

        Double valueOf4 = Double.valueOf(5.0d);
        kgPlates.put(valueOf4, num3);

        Double valueOf5 = Double.valueOf(2.5d);
        kgPlates.put(valueOf5, num3);

        Double valueOf6 = Double.valueOf(1.25d);
        kgPlates.put(valueOf6, num3);

        // The kg JSON is committed here, before the same map object is cleared and refilled for
        // pounds.
        this.kgPlatesSaver.invoke(kgPlates);

        // Reuses the kg map. Clearing it is harmless because its JSON is already written, and the
        // lb set reuses the boxed keys 10.0, 5.0 and 2.5 and the values 10, 0 and 2.
        SortedMap lbPlates = (SortedMap) kgPlates;
        lbPlates.clear();

        Double valueOf7 = Double.valueOf(45.0d);
        lbPlates.put(valueOf7, num1);

        Double valueOf8 = Double.valueOf(35.0d);
        lbPlates.put(valueOf8, num2);

        Double valueOf9 = Double.valueOf(25.0d);
        lbPlates.put(valueOf9, num3);

        lbPlates.put(valueOf3, num3);

        lbPlates.put(valueOf4, num3);

        lbPlates.put(valueOf5, num3);

        this.lbPlatesSaver.invoke(lbPlates);
    }

    /**
     * Writes only under the key of the current unit. An unknown or null unit saves nothing, and
     * the commit result is discarded.
     */
    public final void savePlates(SortedMap<Double, Integer> plates) {
        Intrinsics.checkNotNullParameter(plates, "plates");
        String str = this.weightUnit;
        if (str != null) {
            int hashCode = str.hashCode();
            if (hashCode != 3420) {
                if (hashCode == 3446 && str.equals("lb")) {
                    this.lbPlatesSaver.invoke(plates);
                    return;
                }
                return;
            }
            if (str.equals("kg")) {
                this.kgPlatesSaver.invoke(plates);
            }
        }
    }
}
