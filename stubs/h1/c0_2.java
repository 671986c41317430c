// Adapter: androidx.lifecycle.ViewModel under its obfuscated name, for view models that extend it and override
// n() (= onCleared); onCleared hands on to n().
package h1;

import androidx.lifecycle.ViewModel;

public abstract class c0_2 extends ViewModel {
    public void n() {
    }

    @Override
    protected void onCleared() {
        n();
    }
}
