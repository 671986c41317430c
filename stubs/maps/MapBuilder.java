// Adapter: Dagger's dagger.internal.MapBuilder as the decompiled component uses it (new MapBuilder(size), then
// puts into its contributions map directly; the real constructor and field are private). The map is made as
// Dagger makes it (DaggerCollections.newLinkedHashMapWithExpectedSize).
package maps;

import dagger.internal.DaggerCollections;

import java.util.Map;

public final class MapBuilder<K, V> {
    public final Map<K, V> contributions;

    public MapBuilder(int size) {
        this.contributions = DaggerCollections.newLinkedHashMapWithExpectedSize(size);
    }
}
