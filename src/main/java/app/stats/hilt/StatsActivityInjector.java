package app.stats.hilt;

import android.content.Context;

import com.allelin.valdaro.ui.stats.StatsActivity;

import contextaware.ContextAvailableListener;

public class StatsActivityInjector implements ContextAvailableListener {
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
