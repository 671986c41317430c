import android.content.SharedPreferences
import androidx.lifecycle.LiveData

// A boolean preference: its key and default value.
class BooleanPreference(private val preferences: SharedPreferences, private val key: String, private val defaultValue: Boolean) {
    fun get(): Boolean = preferences.getBoolean(key, defaultValue)
}

// The value of one preference key as LiveData: it follows the key while it is observed.
class PreferenceLiveData(
    private val preferences: SharedPreferences,
    private val key: String,
    private val preference: BooleanPreference
) : LiveData<Boolean>(), SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * The value is read on activation, so a new observer gets the current value even if the key
     * never changes while it is observed.
     */
    override fun onActive() {
        value = preference.get()
        preferences.registerOnSharedPreferenceChangeListener(this)
    }

    /**
     * Stops following the key once no observer is left; the next onActive reads the value again.
     */
    override fun onInactive() {
        preferences.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, changedKey: String?) {
        if (changedKey == key) value = preference.get()
    }
}
