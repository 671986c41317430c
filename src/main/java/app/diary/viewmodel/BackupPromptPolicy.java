package app.diary.viewmodel;

import android.content.SharedPreferences;

// Decides whether a finished workout offers a local backup: once, until the user has been asked.
public final class BackupPromptPolicy {
    public final SharedPreferences preferences;

    public BackupPromptPolicy(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean shouldPrompt() {
        if (preferences.getBoolean("backup_prompt_shown", false)) {
            return false;
        }
        // The flag is written before returning true, so even a dismissed prompt is not offered
        // again. apply() saves the flag asynchronously.
        preferences.edit().putBoolean("backup_prompt_shown", true).apply();
        return true;
    }
}
