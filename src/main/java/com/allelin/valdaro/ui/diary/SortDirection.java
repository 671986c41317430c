/*
 * Two constants; the view model's sheetMode events carry one of them.
 */
package com.allelin.valdaro.ui.diary;

public enum SortDirection {
    UP,
    DOWN
}
