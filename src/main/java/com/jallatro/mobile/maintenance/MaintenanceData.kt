/*
 * Pairs maintenance content text with its button label; neither has a default.
 */
package com.jallatro.mobile.maintenance

data class MaintenanceData(
    val buttonText: String,
    val content: String
)
