/*
 * Orders numeric values from largest to smallest, comparing them as floats.
 */
package com.jallatro.mobile.dashboard.viewmodel

class HandicapsDescendingComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((b as Number).toFloat(), (a as Number).toFloat())
}
