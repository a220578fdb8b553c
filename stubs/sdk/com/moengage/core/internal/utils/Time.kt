// Stand-in for the MoEngage SDK's time helper (see com.moengage.core.MoEngage).
package com.moengage.core.internal.utils

fun currentMillis(): Long = System.currentTimeMillis()
