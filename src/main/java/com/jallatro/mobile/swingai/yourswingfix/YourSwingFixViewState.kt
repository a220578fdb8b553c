/*
 * Holds the immutable state for a swing-fix screen: an optional top flaw and swing status model,
 * both null until filled in, plus a fixed list of two practice videos.
 */
package com.jallatro.mobile.swingai.yourswingfix

import com.jallatro.mobile.data.swingai.api.Flaw
import com.jallatro.mobile.data.swingai.api.SwingVideoStatusModel

/**
 * As a data class it is updated with copy(), so a copy that sets only topFlaw or flawData keeps
 * both default videos.
 */
data class YourSwingFixViewState(
    val topFlaw: Flaw? = null,
    val flawData: SwingVideoStatusModel? = null,
    val practiceVideos: List<PracticeVideo> = listOf(
        PracticeVideo(
            videoUrl = "https://videos.example/Play-Practice-Videos/Practice+Plan+Video.mp4",
            thumbnailUrl = "https://videos.example/Play-Practice-Videos/PracticePlanVideo.png",
            description = "How to Practice Properly"
        ),
        PracticeVideo(
            videoUrl = "https://videos.example/Play-Practice-Videos/Video+25+-+Playing+with+a+swing+change.mp4",
            thumbnailUrl = "https://videos.example/Play-Practice-Videos/PlayingWithASwingChange.png",
            description = "Playing with a Swing Change"
        )
    )
)
