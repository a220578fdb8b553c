/*
 * A club's indicator, name and type, with id joining all three.
 */
package com.jallatro.mobile.swingai.selectclub.viewstate

data class Club(
    val indicator: String,
    val name: String,
    val type: ClubType
) {
    val id = indicator + name + type
}
