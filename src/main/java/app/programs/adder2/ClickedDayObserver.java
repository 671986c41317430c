package app.programs.adder2;

import com.allelin.valdaro.dataModels.ProgramDayWithGroupsWithSetsAndExercise;

/**
 * Keeps the dialog's clickedDay in step with the shared state; request codes 1 and 6 read its id
 * when the positive button is pressed.
 */
public final class ClickedDayObserver< T > implements h1.y_2
{
	//LiveData observer for the clicked program day
	public final WeekdayPickerDialog fragment;
	
	public ClickedDayObserver( final WeekdayPickerDialog fragment )
	{
		this.fragment = fragment;
	}
	
	/**
	 * Called when the data is changed.
	 *
	 * @param day the clicked day
	 */
	@Override
	public void a( final Object day )
	{
		// The cast throws ClassCastException if the observed source emits any other type.
		final ProgramDayWithGroupsWithSetsAndExercise day2 = ( ProgramDayWithGroupsWithSetsAndExercise )day;
		final WeekdayPickerDialog dialog = fragment;
		final ProgramDayWithGroupsWithSetsAndExercise clickedDay2 = day2;
		dialog.clickedDay = clickedDay2;
	}
}
