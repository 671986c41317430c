// Stand-in for AppIntro's com.github.appintro.AppIntroFragment (AppIntro is not served): a slide showing the title,
// description and image of a SliderPage on its background colour; newInstance copies the page into the arguments.
package com.github.appintro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.github.appintro.model.SliderPage;

public final class AppIntroFragment extends Fragment {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public AppIntroFragment newInstance(SliderPage page) {
            Bundle args = new Bundle();
            args.putCharSequence("title", page.title);
            args.putCharSequence("description", page.description);
            args.putInt("drawable", page.imageDrawable);
            args.putInt("bg_color", page.backgroundColor);
            AppIntroFragment fragment = new AppIntroFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Builds a plain vertical layout in code with only the title, an optional image and the
     * description on the background colour; AppIntro's own fragment inflates its layout and also
     * applies the page's text colours and typefaces, which newInstance here never stores.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = requireArguments();
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(args.getInt("bg_color"));
        TextView title = new TextView(requireContext());
        title.setText(args.getCharSequence("title"));
        layout.addView(title);
        if (args.getInt("drawable") != 0) {
            ImageView image = new ImageView(requireContext());
            image.setImageResource(args.getInt("drawable"));
            layout.addView(image);
        }
        TextView description = new TextView(requireContext());
        description.setText(args.getCharSequence("description"));
        layout.addView(description);
        return layout;
    }
}
