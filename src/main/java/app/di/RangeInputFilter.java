/*
 * Input filter that keeps an edit only if the resulting text parses as an integer between min and
 * max inclusive, with the bounds usable in either order.
 */
package app.di;

import android.text.InputFilter;
import android.text.Spanned;

public class RangeInputFilter implements InputFilter {
    public int min;
    public int max;

    public RangeInputFilter(String min, String max) {
        // Non-numeric bounds throw NumberFormatException at construction.
        this.min = Integer.parseInt(min);
        this.max = Integer.parseInt(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // For an insertion or replacement, joins dest before dstart, the new source text and
            // dest after dend; e.g. dest 12 with 5 typed at the end gives 125.
            String result = (start == end) ? dest.toString()
                    : dest.subSequence(0, dstart).toString() + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length()).toString();
            int input = Integer.parseInt(result);
            if (isInRange(input)) {
                return null;
            }
        } catch (NumberFormatException nfe) {
             // ignore
        }
        // Returning an empty string rejects the edit; non-numeric text, including an empty result,
        // and out-of-range numbers all end here.
        return "";
    }

    private boolean isInRange(int input) {
        return (max > min) ? (input >= min && input <= max) : (input >= max && input <= min);
    }
}
