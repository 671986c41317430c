/*
 * Injects the owning activity the first time its context becomes available, using the owner's
 * injected flag to skip repeats. The casts require the owner to be a StatsActivity whose component
 * implements StatsActivityInjection.
 */
package app.stats.hilt;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.allelin.valdaro.ui.stats.StatsActivity;

public class StatsActivityInjector implements OnContextAvailableListener {
    public final StatsActivityBase owner;
    public StatsActivityInjector(StatsActivityBase owner) {
        this.owner = owner;
    }
    @Override
    public void onContextAvailable(Context context) {
        if (!owner.injected) {
            owner.injected = true;
            ((StatsActivityInjection) owner.generatedComponent()).injectStatsActivity(
                    (StatsActivity) owner);
        }
    }
}
