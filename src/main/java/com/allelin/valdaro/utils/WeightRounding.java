/*
 * Rounding choices for a weight: up, down, nearest, or none.
 */
package com.allelin.valdaro.utils;

public enum WeightRounding {
    UP,
    DOWN,
    NEAREST,
    NO_ROUNDING
}
