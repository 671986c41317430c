package app.epoxy.models;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.allelin.valdaro.R;

public class AddProgramGroupHeaderHolder extends b3.p_2 {

    public TextView headerText;
    public Button addExerciseButton;
    public ImageButton expandButton;
    public ImageButton overflowButton;
    public ImageView supersetImage;
    public TextView restTimeText;

    @Override
    public void a(View view) {
        // Each id must exist in the inflated layout. A missing one leaves its field null, and
        // binding then throws on that view.
        headerText = view.findViewById(R.id.add_program_group_header_text);
        addExerciseButton = view.findViewById(R.id.add_program_add_exercise_button);
        expandButton = view.findViewById(R.id.add_program_expand_group_button);
        overflowButton = view.findViewById(R.id.add_program_group_overflow_button);
        supersetImage = view.findViewById(R.id.superset_group_image);
        restTimeText = view.findViewById(R.id.add_program_rest_time_text);
    }
}
