// Stand-in: AdMob's com.google.android.gms.dynamic.ObjectWrapper under its obfuscated name: it wraps one object.
package q5;

public final class b_2<T> {
    public final T a;

    public b_2(T object) {
        this.a = object;
    }
}
