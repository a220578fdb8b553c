/*
 * Works as a state-update function that sets only whether the rating banner shows. Either
 * constructor flag forces it on. Otherwise the rating preferences must show the review pop-up was
 * seen and the banner not dismissed. The banner must also have been shown fewer than 6 times and
 * last seen at least one day ago.
 */
package com.jallatro.mobile.trainingprogram.viewmodel

import com.jallatro.mobile.trainingprogram.viewstate.TrainingProgramViewState

import java.util.concurrent.TimeUnit

internal class RatingBannerStateUpdater(
    private val isRatingBannerFirstTime: Boolean,
    private val isRatingBannerSeen: Boolean,
    private val viewModel: TrainingProgramViewModel,
) : (@ParameterName(name = "oldState") TrainingProgramViewState) -> TrainingProgramViewState {
    override fun invoke(oldState: TrainingProgramViewState): TrainingProgramViewState {
        // A count of 5 with the banner last seen 25 hours ago passes; a count of 6, or 23 hours,
        // fails.
        return oldState.copy(
            shouldShowRatingBanner = isRatingBannerFirstTime ||
                isRatingBannerSeen ||
                (
                    viewModel.appRatingPreferences.hasReviewPopUpSeen() &&
                        !viewModel.appRatingPreferences.hasReviewBannerDismissed() &&
                        viewModel.appRatingPreferences.reviewBannerShowCount() < 6 &&
                        System.currentTimeMillis() - viewModel.appRatingPreferences.lastReviewBannerSeenDay() >= TimeUnit.DAYS.toMillis(1)
                ),
        )
    }
}
