/*
 * Builds the call-to-action lesson entry for a course. A lesson passed in by the caller is reused
 * with its type forced to cta; otherwise a fixed lesson is chosen by course id. The public
 * generateCtaLesson checks its inputs in order and falls back to one of two private builders or to
 * an inline default, so every call returns a non-null LessonModuleResponse.
 */
package com.jallatro.mobile.lessons.utils

import com.jallatro.mobile.data.courses.datasource.entities.Course
import com.jallatro.mobile.data.lessons.response.CtaResponse
import com.jallatro.mobile.data.lessons.response.LessonModuleResponse
import com.jallatro.mobile.data.lessons.response.VideoResponse

class LessonConverters {
    companion object {
        /**
         * A non-null ctaResponse takes precedence even when the course id matches a special case.
         * Only when it is null does the course id decide, and a null course or any other id yields
         * the default lesson. For example, course id 94815 with a null ctaResponse returns the
         * AutomaticAccuracy lesson.
         */
        fun generateCtaLesson(
            course: Course?,
            ctaResponse: LessonModuleResponse?
        ): LessonModuleResponse {
            // Handle regular CTA lessons.
            if (ctaResponse != null) {
                // copy keeps every other field of the given lesson and only replaces the type and
                // clears content.
                return ctaResponse.copy(
                    lessonType = "cta",
                    content = null
                )
            }

            // Handle "True" CTA lessons.
            if (course?.id == 127349 || course?.id == 127419 || course?.id == 127454) {
                // All three ids map to the same lesson. With a null course, each course?.id
                // comparison is false, so a null course falls through to the default.
                return TrueCtaLesson()
            }

            // Handle Automatic Accuracy CTA lessons.
            if (course?.id == 94815) {
                return AutomaticAccuracy()
            }

            // Default VIP Golf Experience lesson.
            return LessonModuleResponse(
                false,
                false,
                id = "130011",
                lessonType = "cta",
                module = "VIP Experience",
                name = "RSVP: VIP Golf Experience",
                content = null,
                video = VideoResponse(
                    duration = 40,
                    url = "https://player.vimeo.com/progressive_redirect/playback/910809604/rendition/720p/file.mp4?loc=external&oauth2_token_id=YOUR_OAUTH2_TOKEN_ID&signature=YOUR_SIGNATURE",
                ),
                url = null,
                link = null,
                cta = CtaResponse(
                    text = "In-Person Golf School",
                    url = "https://surveys.swingschool.example/s3/vip-golf-experience-event?email=&first_name=&last_name=&utm_medium=member&utm_campaign=TrainingOther&utm_content=TrainingOther"
                )
            )
        }

        /**
         * Each builder creates a new instance on every call. The three fixed lessons share the
         * module, name and cta type and differ only in id, video and CTA.
         */
        private fun TrueCtaLesson(): LessonModuleResponse = LessonModuleResponse(
            false,
            false,
            id = "133031",
            lessonType = "cta",
            module = "VIP Experience",
            name = "RSVP: VIP Golf Experience",
            content = null,
            video = VideoResponse(
                duration = 41,
                url = "https://player.vimeo.com/progressive_redirect/playback/912262962/rendition/720p/file.mp4?loc=external&oauth2_token_id=YOUR_OAUTH2_TOKEN_ID&signature=YOUR_SIGNATURE",
            ),
            url = null,
            link = null,
            cta = CtaResponse(
                text = "Golf School with Dana Holt",
                url = "https://surveys.swingschool.example/s3/vip-golf-experience-event?email=&first_name=&last_name=&utm_medium=member&utm_campaign=true_banner_1&utm_content=holt"
            )
        )

        private fun AutomaticAccuracy(): LessonModuleResponse = LessonModuleResponse(
            false,
            false,
            id = "133007",
            lessonType = "cta",
            module = "VIP Experience",
            name = "RSVP: VIP Golf Experience",
            content = null,
            video = VideoResponse(
                duration = 40,
                url = "https://player.vimeo.com/progressive_redirect/playback/910809563/rendition/720p/file.mp4?loc=external&oauth2_token_id=YOUR_OAUTH2_TOKEN_ID&signature=YOUR_SIGNATURE",
            ),
            url = null,
            link = null,
            cta = CtaResponse(
                text = "Golf School with Sam Ridley",
                url = "https://surveys.swingschool.example/s3/vip-golf-experience-event?email=&first_name=&last_name=&utm_medium=member&utm_campaign=mlm&utm_content=ridley"
            )
        )
    }
}
