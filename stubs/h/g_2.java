// R8-outlined string concatenation under its obfuscated name h.g_2: a(x, y, z) = x + y + z.
package h;

public final class g_2 {
    private g_2() {
    }

    public static String a(String first, String second, String third) {
        return first + second + third;
    }
}
