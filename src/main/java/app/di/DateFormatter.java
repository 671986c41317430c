package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class DateFormatter {
    public final String formatDate(he.h_2 date) {
        Intrinsics.checkNotNullParameter(date, "date");
        return je.b_2.b(je.j_2.SHORT).a(date).toString();
    }
}
