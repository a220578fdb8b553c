/*
 * Defines six training categories, each pairing a title and a subtitle string resource ID. Both
 * parameters carry @StringRes, so lint flags any value that is not a string resource. Declaration
 * order sets each constant's ordinal and the order in which entries() and values() return them.
 */
package com.jallatro.mobile.scratchclub.practice

import androidx.annotation.StringRes
import com.jallatro.mobile.R

enum class TrainingCard(
    @StringRes val titleResId: Int,
    @StringRes val subtitleResId: Int,
) {
    CHIPPING_AND_BUNKERS(
        R.string.scratch_club_accelerator_card_chipping_and_bunkers_title,
        R.string.scratch_club_accelerator_card_chipping_and_bunkers_subtitle
    ),
    PUTTING(
        R.string.scratch_club_accelerator_card_putting_title,
        R.string.scratch_club_accelerator_card_putting_subtitle
    ),
    MENTAL_GAME(
        R.string.scratch_club_accelerator_card_mental_game_title,
        R.string.scratch_club_accelerator_card_mental_game_subtitle
    ),
    WEDGE_GAME(
        R.string.scratch_club_accelerator_card_wedge_game_title,
        R.string.scratch_club_accelerator_card_wedge_game_subtitle
    ),
    DRIVING(
        R.string.scratch_club_accelerator_card_driving_title,
        R.string.scratch_club_accelerator_card_driving_subtitle
    ),
    BALL_STRIKING(
        R.string.scratch_club_accelerator_card_ball_striking_title,
        R.string.scratch_club_accelerator_card_ball_striking_subtitle
    ),
}
