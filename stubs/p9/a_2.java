// Stand-in: Firebase's ktx entry object `Firebase` under its obfuscated name (a = the object).
package p9;

public final class a_2 {
    public static final a_2 a = new a_2();

    private a_2() {
    }
}
