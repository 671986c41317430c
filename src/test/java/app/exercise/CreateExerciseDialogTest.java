/*
 * MainActivity is started with its rest-timer service binding answered, and the create-exercise
 * dialog is shown from it. A whitespace-only name is entered and the positive button is clicked.
 * The dialog must then show the empty-name error on the field and still be open.
 */
package app.exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AlertDialog;

import com.allelin.valdaro.R;
import com.allelin.valdaro.services.RestTimerService;
import com.allelin.valdaro.ui.diary.MainActivity;

import android.content.ComponentName;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import android.widget.EditText;

/** The create-exercise dialog refuses an empty name and stays open. */
@RunWith(RobolectricTestRunner.class)
public class CreateExerciseDialogTest {

    @Test
    public void anEmptyNameIsRefused() {
        Intent bind = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), RestTimerService.class));
        // Robolectric is told to answer a bindService call for this component with the binder of a
        // created RestTimerService.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                bind, bind.getComponent(), Robolectric.buildService(RestTimerService.class).create().get().onBind(bind));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CreateExerciseDialog dialog = CreateExerciseDialog.newInstance(null);
        dialog.show(activity.getSupportFragmentManager(), "create");
        // Pending fragment transactions are run so that getDialog returns the dialog just shown.
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        AlertDialog shown = (AlertDialog) dialog.getDialog();
        EditText name = shown.findViewById(R.id.create_exercise_name);
        // Three spaces are refused just as an empty name is.
        name.setText("   ");

        shown.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(activity.getString(R.string.exercise_name_empty), name.getError().toString());
        assertTrue(shown.isShowing());
    }
}
