/*
 * Two set kinds, whose order fixes their ordinal() values.
 */
package com.allelin.valdaro.dataModels;

public enum SetType {
    DEFAULT,
    AMRAP;
}
