// Adapter: Material's com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener under its
// obfuscated name; the project's listeners implement a(Object) (= onPositiveButtonClick), which the default
// onPositiveButtonClick hands on to.
package x6;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

public interface t_2 extends MaterialPickerOnPositiveButtonClickListener<Object> {
    void a(Object selection);

    @Override
    default void onPositiveButtonClick(Object selection) {
        a(selection);
    }
}
