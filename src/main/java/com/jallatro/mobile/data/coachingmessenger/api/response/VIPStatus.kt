/*
 * Status values, which Moshi reads from JSON strings matching these exact constant names.
 */
package com.jallatro.mobile.data.coachingmessenger.api.response

enum class VIPStatus {
    COACH,
    CUSTOMER,
    UNBOARDED
}
