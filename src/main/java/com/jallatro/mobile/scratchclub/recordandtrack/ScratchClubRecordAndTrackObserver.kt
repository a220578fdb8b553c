/*
 * Turns a lambda into an Observer that forwards each onChanged value to it. Equality and hash both
 * come from the wrapped function, so two wrappers around one function count as equal.
 */
package com.jallatro.mobile.scratchclub.recordandtrack

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to a LiveData Observer; equality follows the wrapped function.
private class ScratchClubRecordAndTrackObserver<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {

    override fun onChanged(value: T) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Any Observer that is also a FunctionAdapter can match here, not only this class, as long as
     * the delegated functions are equal.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
