package config;

import android.content.Context;

/** The app context handed to the exercise adder. */
public class Settings {
    /**
     * Kept as given; which context it is depends on the caller.
     */
    public final Context context;

    public Settings(Context context) {
        this.context = context;
    }
}
