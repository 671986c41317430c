// Adapter: androidx.lifecycle.ViewModelKt under its obfuscated name (d = getViewModelScope); hands on to it.
package h;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

public final class n_2 {
    private n_2() {
    }

    public static CoroutineScope d(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
