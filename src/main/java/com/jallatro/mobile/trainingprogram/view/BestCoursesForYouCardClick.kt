/*
 * Handles a tap on a recommended-course card. It first reports the click to SharedViewModel with
 * the owned status, program name and section name. It then hands an owned course to
 * TrainingProgramViewModel by its ids, or opens the card's url with an ACTION_VIEW intent.
 */
package com.jallatro.mobile.trainingprogram.view

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.content.ContextCompat

import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.trainingprogram.viewmodel.TrainingProgramViewModel


/**
 * As a six-argument function object, it can be passed directly as a card's click callback.
 */
internal class BestCoursesForYouCardClick(
    private val sharedViewModel: SharedViewModel,
    private val viewModel: TrainingProgramViewModel,
    private val context: Context
) : Function6<String, String, String, String, String, String, Unit> {
    /**
     * The event is always sent before the branch. The value from sendClickedCourseEvent is not
     * used, so run only orders the two steps.
     */
    override fun invoke(
        url: String,
        programName: String,
        owned: String,
        offlineId: String,
        remoteId: String,
        sectionName: String
    ) =
        sharedViewModel.sendClickedCourseEvent(owned, programName, sectionName).run {
            // Owned courses open in the app; anything else opens the url externally
            if (owned == "Owned")
                // The check is an exact, case-sensitive match, so for example "owned" takes the
                // external-url path.
                viewModel.onTrainingCourseClick(offlineId, remoteId, programName)
            else
                ContextCompat.startActivity(
                    context,
                    Intent(Intent.ACTION_VIEW, Uri.parse(url)),
                    null
                )
        }
}
