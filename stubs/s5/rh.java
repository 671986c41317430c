// Stand-in: AdMob's internal flag type (zzbbe<T>) under its obfuscated name: a flag with its default value.
package s5;

public final class rh<T> {
    public final T a;

    public rh(T defaultValue) {
        this.a = defaultValue;
    }
}
