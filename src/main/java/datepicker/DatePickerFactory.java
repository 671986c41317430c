package datepicker;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

/**
 * Makes the date picker dialogs of the diary.
 */
public interface DatePickerFactory {
    DatePickerDialog create(DatePickerDialog.OnDateSetListener listener, int year, int month, int day);
}
