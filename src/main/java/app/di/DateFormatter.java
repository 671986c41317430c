/*
 * Turns a LocalDate into text in the short localized date style of the default locale.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class DateFormatter {
    public final String formatDate(org.threeten.bp.LocalDate date) {
        Intrinsics.checkNotNullParameter(date, "date");
        return org.threeten.bp.format.DateTimeFormatter.ofLocalizedDate(org.threeten.bp.format.FormatStyle.SHORT).format(date).toString();
    }
}
