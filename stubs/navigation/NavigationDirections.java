// Adapter: androidx.navigation.NavDirections under the name the decompiled Safe Args classes use; they implement
// toBundle() (= getArguments), which the default getArguments hands on to.
package navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public interface NavigationDirections extends NavDirections {
    Bundle toBundle();

    @Override
    default Bundle getArguments() {
        return toBundle();
    }
}
