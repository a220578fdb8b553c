/*
 * Runs the club-selection screen: it holds the fixed club list, the selected club and the flaw
 * read from saved state, and turns taps into state changes or one-off navigation effects. State
 * changes go through nextState, which copies the old state, while navigation goes out through
 * nextEffect as SelectClubViewEffect values. The select action reads and writes a preference flag,
 * so the how-to-record video is offered on the first select only and later selects open the record
 * screen directly.
 */
package com.jallatro.mobile.swingai.selectclub.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.SavedStateHandle
import com.jallatro.mobile.common.viewmodel.BaseViewModel
import com.jallatro.mobile.swingai.selectclub.vieweffect.SelectClubViewEffect
import com.jallatro.mobile.swingai.selectclub.viewstate.Club
import com.jallatro.mobile.swingai.selectclub.viewstate.ClubType
import com.jallatro.mobile.swingai.selectclub.viewstate.SelectClubViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import javax.inject.Inject

@HiltViewModel
class SelectClubViewModel @Inject constructor(
    val settingsPreferences: SharedPreferences,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<SelectClubViewState, SelectClubViewEffect>() {

    override fun getInitialViewState(): SelectClubViewState = initialViewState

    /**
     * flawToAnalyze comes from the "flaw" saved-state key and stays null when that key is absent.
     */
    private val initialViewState: SelectClubViewState =
        SelectClubViewState(
            getClubs(),
            flawToAnalyze = savedStateHandle["flaw"]
        )

    /**
     * Tapping the selected club again clears the selection. For example, if "7IronIRONS" is
     * selected, another tap on it sets selectedClubId to null, while a tap on "8IronIRONS" selects
     * that club instead.
     */
    fun onClubSelected(id: String) {
        nextState { oldState ->
            val newSelectedClubId = if (id == oldState.selectedClubId) {
                null
            } else {
                id
            }
            oldState.copy(
                selectedClubId = newSelectedClubId
            )
        }
    }

    fun onBackClick() {
        nextEffect(SelectClubViewEffect.GoBack)
    }

    fun onSelectClick() {
        // The flag defaults to false, so the first select on a device takes the else branch.
        if (settingsPreferences.getBoolean("do-not-show-again-how-to-record", false)) {
            nextEffect(SelectClubViewEffect.GoToRecordScreen)
        } else {
            // The flag is stored before the effect is sent, so the video is offered only once even
            // if the user leaves it without recording.
            settingsPreferences.edit().putBoolean("do-not-show-again-how-to-record", true)
                .apply()
            // Encoding turns characters such as / ? & = into percent escapes, so the whole URL
            // travels as one argument value.
            val uri = URLEncoder.encode(
                "https://player.vimeo.com/progressive_redirect/playback/892630695/rendition/720p/file.mp4?loc=external&oauth2_token_id=YOUR_OAUTH2_TOKEN_ID&signature=YOUR_SIGNATURE",
                StandardCharsets.UTF_8.toString()
            )
            nextEffect(SelectClubViewEffect.GoToHowToRecord(uri))
        }
    }

    /**
     * Club ids are indicator + name + type, so "W" Wood gives "WWoodDRIVER" and "w" Wedge gives
     * "wWedgeIRONS", and these stay distinct only because of case.
     */
    private fun getClubs() = listOf(
        Club(
            "D",
            "Driver",
            ClubType.DRIVER
        ),
        Club(
            "W",
            "Wood",
            ClubType.DRIVER
        ),
        Club(
            "H",
            "Hybrid",
            ClubType.DRIVER
        ),
        Club(
            "2",
            "Iron",
            ClubType.IRONS
        ),
        Club(
            "3",
            "Iron",
            ClubType.IRONS
        ),
        Club(
            "4",
            "Iron",
            ClubType.IRONS
        ),
        Club(
            "5",
            "Iron",
            ClubType.IRONS
        ),
        Club(
            "6",
            "Iron",
            ClubType.IRONS
        ),
        Club(
            "7",
            "Iron",
            ClubType.IRONS
        ),
        Club(
            "8",
            "Iron",
            ClubType.IRONS
        ),
        Club(
            "9",
            "Iron",
            ClubType.IRONS
        ),
        Club(
            "w",
            "Wedge",
            ClubType.IRONS
        )
    )

    companion object {
        const val HOW_TO_RECORD_URL =
            "https://player.vimeo.com/progressive_redirect/playback/892630695/rendition/720p/file.mp4?loc=external&oauth2_token_id=YOUR_OAUTH2_TOKEN_ID&signature=YOUR_SIGNATURE"
    }
}
