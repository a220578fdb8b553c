/*
 * Injectable helper that resolves string resource ids through the Hilt-provided application
 * context, so callers need no Context of their own.
 */
package com.jallatro.mobile.common.util

import android.content.Context
import androidx.annotation.StringRes
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ResourcesProvider @Inject constructor(
    @ApplicationContext private val context: Context
){
    fun getString(@StringRes stringResId: Int): String = context.getString(stringResId)
}
