/*
 * Six constants naming history ranges, the last allowing a custom span.
 */
package com.allelin.valdaro.dataModels;

public enum HistoryRange {
    TODAY, SEVEN, THIRTY, YEAR, LIFETIME, CUSTOM
}
