/*
 * Pairs a header string resource with an optional sub-header resource, which defaults to null.
 */
package com.jallatro.mobile.scratchclub.recordandtrack

import androidx.annotation.StringRes

private data class HeaderCellData(@StringRes val header: Int, @StringRes val subHeader: Int? = null)
