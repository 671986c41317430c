/*
 * Exposes one shared preference as LiveData. While it has active observers, it listens for
 * preference changes and republishes the key's value, falling back to the default when the key is
 * absent.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

// The value of one SharedPreferences key as LiveData: it follows the key while it is observed.
public final class PreferenceLiveData<T> extends LiveData<T> implements SharedPreferences.OnSharedPreferenceChangeListener {
    private final SharedPreferences preferences;
    private final String key;
    private final T defaultValue;

    private PreferenceLiveData(SharedPreferences preferences, String key, T defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static PreferenceLiveData<String> stringLiveData(SharedPreferences preferences, String key, String defaultValue) {
        return new PreferenceLiveData<>(preferences, key, defaultValue);
    }

    @SuppressWarnings("unchecked")
    private T read() {
        // getAll covers every stored type, so one reader serves any T; stringLiveData, the only
        // factory, fixes T to String.
        Object value = preferences.getAll().get(key);
        return value != null ? (T) value : defaultValue;
    }

    @Override
    protected void onActive() {
        // Re-read on activation because changes made while inactive were not heard.
        setValue(read());
        preferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    protected void onInactive() {
        preferences.unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String changedKey) {
        // Changes to other keys in the same preferences also reach this callback, so they are
        // filtered out here.
        if (key.equals(changedKey)) {
            setValue(read());
        }
    }
}
