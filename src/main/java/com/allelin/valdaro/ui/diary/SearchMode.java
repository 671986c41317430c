/*
 * Three search mode constants, with ordinals in declaration order.
 */
package com.allelin.valdaro.ui.diary;

public enum SearchMode {
    SINGLE,
    BY_PROGRAM,
    BY_NAME
}
