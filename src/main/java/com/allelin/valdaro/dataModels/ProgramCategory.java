/*
 * Program categories, each pairing a numeric code with a display name.
 */
package com.allelin.valdaro.dataModels;

import com.allelin.valdaro.R;
import com.allelin.valdaro.utils.App;

public enum ProgramCategory {
    /**
     * UNDEFINED has code 0 and an empty name, and the others resolve their names once at class
     * initialization, so App.resources must be set first and later locale changes are not picked
     * up.
     */
    UNDEFINED(0, ""),
    CUSTOM(1, App.resources.getString(R.string.custom)),
    BEGINNER(2, App.resources.getString(R.string.beginner)),
    INTERMEDIATE(3, App.resources.getString(R.string.intermediate)),
    FIVETHREEONE(4, App.resources.getString(R.string.five_three_one)),
    NSUNS(5, App.resources.getString(R.string.nsuns)),
    COMPLEXES(6, App.resources.getString(R.string.complexes));

    public int code;
    public String displayName;

    ProgramCategory(int code, String displayName) {
        this.code = code;
        this.displayName = displayName;
    }
}
