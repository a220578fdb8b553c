/*
 * Navigation events the select-club screen sends once: back, open recording, or show the how-to
 * video.
 */
package com.jallatro.mobile.swingai.selectclub.vieweffect

sealed class SelectClubViewEffect {
    object GoBack : SelectClubViewEffect()
    object GoToRecordScreen : SelectClubViewEffect()
    data class GoToHowToRecord(val uri: String) : SelectClubViewEffect()
}
