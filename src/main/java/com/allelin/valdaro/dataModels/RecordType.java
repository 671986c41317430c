/*
 * Two constants telling a reps record apart from a weight record.
 */
package com.allelin.valdaro.dataModels;

public enum RecordType {
    REPS, WEIGHT
}
