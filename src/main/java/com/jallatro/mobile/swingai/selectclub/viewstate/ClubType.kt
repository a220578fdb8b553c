/*
 * The club categories used when building the selectable club list.
 */
package com.jallatro.mobile.swingai.selectclub.viewstate

enum class ClubType {
    DRIVER, IRONS
}
