/*
 * Gson type token for SortedMap<Double, Integer>, the same type the kg token captures.
 */
package app.di;

import com.google.gson.reflect.TypeToken;

import java.util.SortedMap;

public final class LbPlatesTypeToken extends TypeToken<SortedMap<Double, Integer>> {
}
