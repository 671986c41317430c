/*
 * Looks up a string resource through App's shared resources object.
 */
package util

import com.allelin.valdaro.utils.App

fun getString(id: Int): String = App.resources.getString(id)
