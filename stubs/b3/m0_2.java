// Adapter: Epoxy's com.airbnb.epoxy.OnModelBuildFinishedListener under its obfuscated name; the project's
// listeners implement a(DiffResult) (= onModelBuildFinished), which the default hands on to.
package b3;

import com.airbnb.epoxy.DiffResult;
import com.airbnb.epoxy.OnModelBuildFinishedListener;

public interface m0_2 extends OnModelBuildFinishedListener {
    void a(DiffResult result);

    @Override
    default void onModelBuildFinished(DiffResult result) {
        a(result);
    }
}
