package com.moengage.inapp.internal.model

import com.moengage.core.internal.model.ViewDimension

/**
 * Holds general fixed values calculated for creating a view.
 */
data class ViewCreationMeta(
    val deviceDimensions: ViewDimension,
    val statusBarHeight: Int,
    val navigationBarHeight: Int
)
