// Adapter: androidx.lifecycle.Observer under its obfuscated name; the decompiled observers implement a(Object)
// (= onChanged), which the default onChanged hands on to, so they are real Observers for LiveData.observe.
package h1;

import androidx.lifecycle.Observer;

public interface y_2 extends Observer<Object> {
    void a(Object value);

    @Override
    default void onChanged(Object value) {
        a(value);
    }
}
