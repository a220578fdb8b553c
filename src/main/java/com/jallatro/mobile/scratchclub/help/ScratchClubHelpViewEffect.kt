/*
 * Empty effect type that fills the effect slot of this screen's view model.
 */
package com.jallatro.mobile.scratchclub.help

class ScratchClubHelpViewEffect
