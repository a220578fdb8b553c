/*
 * Context helpers: a short toast, and a lookup that unwraps nested ContextWrapper layers to reach
 * the hosting Activity.
 */
package com.jallatro.mobile.common.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.widget.Toast

fun Context.toastMessage(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * Recurses through baseContext until an Activity is found; returns null for a plain Context.
 */
fun Context.findActivity(): Activity? {
    return when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }
}
