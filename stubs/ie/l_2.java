// Adapter: ThreeTenBP's org.threeten.bp.chrono.IsoChronology under its obfuscated name ie.l_2; s is the
// IsoChronology.INSTANCE object itself.
package ie;

import org.threeten.bp.chrono.IsoChronology;

public final class l_2 {
    public static final IsoChronology s = IsoChronology.INSTANCE;

    private l_2() {
    }
}
