/*
 * Two constants, NEWEST and OLDEST, selecting the direction of a sort.
 */
package com.allelin.valdaro.dataModels;

public enum SortOrder {
    NEWEST, OLDEST
}
