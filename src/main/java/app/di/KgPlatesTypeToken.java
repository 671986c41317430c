/*
 * Gson type token capturing SortedMap<Double, Integer> so JSON can be parsed into that generic
 * type.
 */
package app.di;

import com.google.gson.reflect.TypeToken;

import java.util.SortedMap;

public final class KgPlatesTypeToken extends TypeToken<SortedMap<Double, Integer>> {
}
