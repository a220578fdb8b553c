/*
 * Sealed type for drills-screen view effects; its body declares no members.
 */
package com.jallatro.mobile.scratchclub.practice.drills

sealed interface ScratchClubPracticeDrillsViewEffect {
}
