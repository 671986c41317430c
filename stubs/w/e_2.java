// Adapter: androidx.collection.LongSparseArray under its obfuscated name and R8 member names
// (g = get, k = put, j = keyAt, o = valueAt, m = size, i = isEmpty); hands on to it.
package w;

import androidx.collection.LongSparseArray;

public class e_2<E> extends LongSparseArray<E> {
    public e_2(int initialCapacity) {
        super(initialCapacity);
    }

    public E g(long key) {
        return get(key);
    }

    public void k(long key, E value) {
        put(key, value);
    }

    public long j(int index) {
        return keyAt(index);
    }

    public E o(int index) {
        return valueAt(index);
    }

    public int m() {
        return size();
    }

    public boolean i() {
        return isEmpty();
    }
}
