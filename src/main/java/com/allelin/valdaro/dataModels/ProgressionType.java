/*
 * Six progression kinds; declaration order fixes each constant's ordinal().
 */
package com.allelin.valdaro.dataModels;

public enum ProgressionType {
    ONEREPMAX,
    ONEREPMAXAMRAP,
    VOLUME,
    REPS,
    TM,
    HEAVIEST
}
