/*
 * Callback interface that receives the App object once it is ready.
 */
package app.di;

import com.allelin.valdaro.utils.App;

public interface AppReadyListener {
    void onAppReady(App app);
}
