// Adapter: androidx.lifecycle.Transformations under its obfuscated name (a = map, b = switchMap) with an
// androidx.arch.core.util.Function; hands on to map/switchMap (their Function overloads are hidden from Java).
package h1;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

public final class b0_2 {
    private b0_2() {
    }

    public static <X, Y> LiveData<Y> a(LiveData<X> source, Function<X, Y> mapFunction) {
        return Transformations.map(source, mapFunction::apply);
    }

    public static <X, Y> LiveData<Y> b(LiveData<X> source, Function<X, LiveData<Y>> switchMapFunction) {
        return Transformations.switchMap(source, switchMapFunction::apply);
    }
}
