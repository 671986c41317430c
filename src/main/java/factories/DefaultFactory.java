package factories;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import datepicker.DatePickerFactory;

/**
 * Factory the DI component hands to the screens; as a date picker factory it makes the wdullaer date picker, as the
 * program builder pager's adapter factory it is only held.
 */
public final class DefaultFactory implements DatePickerFactory, AdapterFactory {
    /**
     * Stored only; create ignores it.
     */
    public final int id;

    public DefaultFactory(int id) {
        this.id = id;
    }

    @Override
    public DatePickerDialog create(DatePickerDialog.OnDateSetListener listener, int year, int month, int day) {
        // Returns the dialog without showing it; the caller shows it. The arguments are passed
        // through unchanged.
        return DatePickerDialog.newInstance(listener, year, month, day);
    }
}
