/*
 * Converts a list of DiaryOneRepMax rows into a Map from exerciseId to oneRepMax. It pairs each
 * row's two fields and hands the pairs to MapsKt.toMap, and the shared INSTANCE serves every
 * caller.
 */
package app.diary.data;

import app.model.DiaryOneRepMax;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class OneRepMaxMapper<I, O> implements androidx.arch.core.util.Function {
    public static final OneRepMaxMapper INSTANCE = new OneRepMaxMapper();

    public OneRepMaxMapper() {
    }

    @Override // r.Function
    public Object apply(Object obj) {
        List<DiaryOneRepMax> oneRepMaxes = (List) obj;
        Intrinsics.checkNotNullExpressionValue(oneRepMaxes, "oneRepMaxes");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(oneRepMaxes, 10));
        for (DiaryOneRepMax diaryOneRepMax : oneRepMaxes) {
            Long l = diaryOneRepMax.exerciseId;
            Double d = diaryOneRepMax.oneRepMax;
            arrayList.add(new Pair(l, d));
        }
        // With duplicate exercise ids the later pair wins: (3, 100.0) followed by (3, 110.0) maps
        // 3 to 110.0. An empty list gives an empty map.
        return MapsKt.toMap(arrayList);
    }
}
