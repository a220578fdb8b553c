package com.jallatro.mobile.trainingprogram.view

/**
 * Where on a screen a video is played, sent with the video events.
 */
enum class VideoSection {
    TRAINING_PROGRAM_RECOMMENDED
}
