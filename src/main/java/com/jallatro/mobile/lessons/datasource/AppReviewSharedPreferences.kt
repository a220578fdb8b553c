/*
 * Keeps app-review prompt bookkeeping in a private preferences file. It stores a watched-video
 * counter, three flags (reviewed, pop-up seen, banner dismissed), the time of the last banner view
 * and a banner show counter. Each getter returns its default (0, false or 0L) until the matching
 * setter first runs, and no method clears a flag or lowers a counter. All setters use apply(), so
 * later reads see the new value at once.
 */
package com.jallatro.mobile.lessons.datasource

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.moengage.core.internal.utils.currentMillis
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AppReviewSharedPreferences @Inject constructor(@ApplicationContext context: Context) {
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("app_review_shared_prefs", Context.MODE_PRIVATE)

    fun getWatchedVideoCount(): Int {
        return sharedPreferences.getInt(WATCHED_VIDEO_COUNT, 0)
    }

    fun incrementWatchedVideoCount() {
        // An absent key reads as 0, so the first call stores 1, the second 2.
        val currentCount = getWatchedVideoCount()
        sharedPreferences.edit().putInt(WATCHED_VIDEO_COUNT, currentCount + 1).apply()
    }

    fun hasReviewed(): Boolean {
        return sharedPreferences.getBoolean(HAS_REVIEWED, false)
    }
    fun setHasReviewed() {
        sharedPreferences.edit().putBoolean(HAS_REVIEWED, true).apply()
    }

    fun hasReviewPopUpSeen(): Boolean {
        return sharedPreferences.getBoolean(HAS_POP_UP_SEEN, false)
    }

    fun setHasPopUpSeen() {
        sharedPreferences.edit().putBoolean(HAS_POP_UP_SEEN, true).apply()
    }

    fun hasReviewBannerDismissed(): Boolean {
        return sharedPreferences.getBoolean(HAS_REVIEW_DISMISSED, false)
    }

    fun setHasReviewBannerDismissed() {
        sharedPreferences.edit().putBoolean(HAS_REVIEW_DISMISSED, true).apply()
    }

    /**
     * Holds whatever currentMillis() returned at the last setLastReviewBannerSeenDay call, not a
     * day number; 0L means it was never set.
     */
    fun lastReviewBannerSeenDay(): Long {
        return sharedPreferences.getLong(LAST_BANNER_SEEN_DAY, 0L)
    }

    fun setLastReviewBannerSeenDay() {
        sharedPreferences.edit().putLong(LAST_BANNER_SEEN_DAY, currentMillis()).apply()
        // This calls currentMillis() a second time, so the logged value can differ slightly from
        // the stored one.
        Log.d("currenttiME", currentMillis().toString())
    }

    fun reviewBannerShowCount(): Int {
        return sharedPreferences.getInt(BANNER_SEEN_COUNT, 0)
    }

    fun setReviewBannerShowCount() {
        // Same read-then-write counting as incrementWatchedVideoCount: the first call stores 1.
        sharedPreferences.edit().putInt(BANNER_SEEN_COUNT, reviewBannerShowCount() + 1).apply()
    }

    /**
     * These strings are the stored preference names; renaming one leaves values already saved
     * under the old name unread.
     */
    companion object {
        private const val WATCHED_VIDEO_COUNT = "watched_video_count"
        private const val HAS_REVIEWED = "has_reviewed"
        private const val HAS_POP_UP_SEEN = "hasPopUpSeen"
        private const val HAS_REVIEW_DISMISSED = "hasReviewDismissed"
        private const val LAST_BANNER_SEEN_DAY = "lastBannerSeenDay"
        private const val BANNER_SEEN_COUNT = "bannerSeenCount"
    }
}
