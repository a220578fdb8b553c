/*
 * Dismisses the review banner, clears both shared rating banner flags, then asks the view model to
 * recompute whether to show the rating banner.
 */
package com.jallatro.mobile.trainingprogram.view

import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.trainingprogram.viewmodel.TrainingProgramViewModel

/** Dismisses the review banner and resets the rating banner flags. */
internal class ReviewBannerDismiss(
    private val viewModel: TrainingProgramViewModel,
    private val sharedViewModel: SharedViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.setHasReviewBannerDismissed()
        sharedViewModel.isRatingBannerSeen = false
        sharedViewModel.isRatingBannerFirstTime = false
        // Runs last, so the recompute sees both shared flags already set to false.
        viewModel.setShouldShowRatingBanner()
    }
}
