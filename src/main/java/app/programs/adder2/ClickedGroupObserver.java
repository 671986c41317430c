/*
 * Receives each clicked program group from the observed group state and stores it in the dialog's
 * clickedGroup field, where the request-code-5 button action later reads it.
 */
package app.programs.adder2;

import com.allelin.valdaro.dataModels.ProgramGroupWithSetsAndExercise;

public final class ClickedGroupObserver< T > implements h1.y_2
{
	public final WeekdayPickerDialog fragment;
	
	public ClickedGroupObserver( final WeekdayPickerDialog fragment )
	{
		this.fragment = fragment;
	}
	
	/**
	 * Called when the data is changed.
	 *
	 * @param group the clicked group
	 */
	@Override
	public void a( final Object group )
	{
		// The cast throws ClassCastException if the delivered value is not a
		// ProgramGroupWithSetsAndExercise.
		final ProgramGroupWithSetsAndExercise group2 = ( ProgramGroupWithSetsAndExercise )group;
		final WeekdayPickerDialog dialog = fragment;
		final ProgramGroupWithSetsAndExercise clickedGroup2 = group2;
		dialog.clickedGroup = clickedGroup2;
	}
}
