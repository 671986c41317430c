/*
 * Builds the intro screen that greets the user with the app name and wires the weight and distance
 * radio groups to listeners. Those listeners write the chosen units into the default shared
 * preferences, and nothing is stored until the user checks a button.
 */
package app.valdaro.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.allelin.valdaro.R;

public final class UnitSelectorIntroFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_unit_selector_intro, container, false);
        View child = rootView.findViewById(R.id.intro_unit_selector_title);
        TextView title = (TextView) child;
        // The app name is passed as the single format argument of the welcome string.
        title.setText((CharSequence) this.getString(R.string.intro_welcome_text, (Object[]) new String[]{this.getString(R.string.app_name)}));
        // One preferences instance is shared by both listeners, so the weight and distance choices
        // land in the same default file.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.getContext());
        child = rootView.findViewById(R.id.intro_weight_selector_group);
        RadioGroup weightGroup = (RadioGroup) child;
        // The listener is attached after inflation, so a button checked by the layout itself
        // triggers no write; only later changes reach preferences.
        weightGroup.setOnCheckedChangeListener((RadioGroup.OnCheckedChangeListener) (new WeightChangeListener(preferences)));
        child = rootView.findViewById(R.id.intro_distance_selector_group);
        RadioGroup distanceGroup = (RadioGroup) child;
        distanceGroup.setOnCheckedChangeListener((RadioGroup.OnCheckedChangeListener) (new DistanceChangeListener(preferences)));
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
