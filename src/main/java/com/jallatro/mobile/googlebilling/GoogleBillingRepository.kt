package com.jallatro.mobile.googlebilling

/**
 * These codes are kept as strings and are internal to this module.
 */
internal const val CP_LIFETIME = "5143"
internal const val CP_YEARLY = "6472"
internal const val CP_MONTHLY = "6376"
internal const val SC_YEARLY = "5164"
internal const val SC_MONTHLY = "5163"
internal const val VIP_COACHING = "5165"
