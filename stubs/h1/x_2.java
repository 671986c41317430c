// Adapter: androidx.lifecycle.MutableLiveData under its obfuscated name, for the LiveData the project makes itself
// (m = setValue); it is the real MutableLiveData with that name added.
package h1;

import androidx.lifecycle.MutableLiveData;

public class x_2<T> extends MutableLiveData<T> {
    public x_2() {
        super();
    }

    public x_2(T value) {
        super(value);
    }

    public void m(T value) {
        setValue(value);
    }
}
