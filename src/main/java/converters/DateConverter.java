package converters;

import org.threeten.bp.LocalDate;

/**
 * Stores dates as ISO-8601 text ("2026-12-10"), so that SQL compares and sorts them by date. The app's
 * obfuscated build merged Hilt's precondition checks into this class; its fragments call them here.
 */
public final class DateConverter {
    private DateConverter() {
    }

    public static LocalDate stringToDate(String value) {
        // Null passes through in both directions, which allows nullable columns. Malformed text
        // throws DateTimeParseException from LocalDate.parse.
        return value == null ? null : LocalDate.parse(value);
    }

    public static String dateToString(LocalDate date) {
        return date == null ? null : date.toString();
    }

    /**
     * The aliases below only delegate, so every direction uses the same format.
     */
    public static LocalDate fromDateString(String value) {
        return stringToDate(value);
    }

    public static String toDateString(LocalDate date) {
        return dateToString(date);
    }

    public static LocalDate toLocalDate(String value) {
        return stringToDate(value);
    }

    public static String fromLocalDate(LocalDate date) {
        return dateToString(date);
    }

    /**
     * checkState throws IllegalStateException and checkArgument throws IllegalArgumentException.
     * check is the state variant.
     */
    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static void check(boolean expression, String message) {
        checkState(expression, message);
    }

    public static void checkArgument(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
