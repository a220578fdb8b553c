/*
 * Result of a network call: Success carries non-null data, and Error carries an int code and an
 * optional message.
 */
package com.jallatro.mobile.networking

sealed class NetworkResponse<T> {
    class Success<T : Any>(val data: T) : NetworkResponse<T>()
    class Error<T>(val code: Int, val message: String?) : NetworkResponse<T>()
}
