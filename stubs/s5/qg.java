// Stand-in: AdMob's internal flag registry (zzba) under its obfuscated name: d = the instance, c.a(flag) = the flag's
// value, which here is always its default.
package s5;

public final class qg {
    public static final qg d = new qg();

    public final Flags c = new Flags();

    public static final class Flags {
        public <T> T a(rh<T> flag) {
            return flag.a;
        }
    }
}
