/*
 * Four set sort modes: DEFAULT and AMRAP, each with an OLDEST variant.
 */
package com.allelin.valdaro.dataModels;

public enum SetSortMode {
    DEFAULT, AMRAP, DEFAULT_OLDEST, AMRAP_OLDEST
}
