/*
 * Status values a channel can carry; ChannelInfo defaults its statusFlag to UNREAD.
 */
package com.jallatro.mobile.coachingcoachdashboard.viewstate

enum class DueStatus {
    DUE_SOON,
    OVERDUE,
    READ,
    UNREAD,
    Today,
    OneWeek,
    OneMonth,
    SixMonths,
    OneYear,
    OneYearPlus
}
