/*
 * Entry point to which HiltDialogFragment.injectOnce casts e()'s result to inject
 * WeekdayPickerDialog.
 */
package app.programs.adder2;

public interface WeekdayPickerInjector {
	void injectWeekdayDialog( final WeekdayPickerDialog dialog );
}
