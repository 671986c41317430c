/*
 * Two constants selecting whether progress is measured by volume or reps.
 */
package com.allelin.valdaro.dataModels;

public enum ProgressMetric {
    VOLUME, REPS
}
