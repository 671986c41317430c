/*
 * Looks up a ProgramCategory by its int code with a linear search over values(). An unknown code
 * gives UNDEFINED rather than null or an exception, and fromInt performs the same lookup.
 */
package app.database.converter;

import com.allelin.valdaro.dataModels.ProgramCategory;

/** Maps the stored program category code (program_table.category, navigation arguments) to its category. */
public final class ProgramCategoryConverter {
    private ProgramCategoryConverter() {
    }

    public static ProgramCategory toProgramCategory(int code) {
        for (ProgramCategory category : ProgramCategory.values()) {
            // If two categories shared a code, the first in declaration order would be returned.
            if (category.code == code) {
                return category;
            }
        }
        return ProgramCategory.UNDEFINED;
    }

    public static ProgramCategory fromInt(int code) {
        return toProgramCategory(code);
    }
}
