/*
 * Two-valued direction, either UP or DOWN.
 */
package com.allelin.valdaro.utils;

public enum Direction {
    UP,
    DOWN
}
