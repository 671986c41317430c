/*
 * Builds a map from a WeightCountKey of exerciseId and weight to each DiaryRepRecord's repRecord
 * count, keeping list order in a LinkedHashMap.
 */
package app.diary.data;

import app.di.WeightCountKey;
import app.model.DiaryRepRecord;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RecordMapMapper<I, O> implements androidx.arch.core.util.Function {
    public static final RecordMapMapper INSTANCE = new RecordMapMapper();

    public RecordMapMapper() {
    }

    @Override // r.Function
    public Object apply(Object obj) {
        List list = (List) obj;
        Map linkedHashMap = new LinkedHashMap();
        for (DiaryRepRecord diaryRepRecord : (List<DiaryRepRecord>) list) {
            WeightCountKey weightCountKey = new WeightCountKey(diaryRepRecord.exerciseId, diaryRepRecord.weight);
            Integer num = diaryRepRecord.repRecord;
            // A later record with an equal key replaces the earlier count while keeping the key's
            // first position.
            linkedHashMap.put(weightCountKey, num);
        }
        return linkedHashMap;
    }
}
