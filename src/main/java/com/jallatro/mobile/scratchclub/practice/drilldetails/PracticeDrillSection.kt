/*
 * Holds a section name and its list of bullet-point texts.
 */
package com.jallatro.mobile.scratchclub.practice.drilldetails

data class PracticeDrillSection(
    val name: String,
    val bulletPoints: List<String>
)
