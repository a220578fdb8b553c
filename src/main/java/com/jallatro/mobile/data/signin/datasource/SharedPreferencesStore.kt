/*
 * Persists sign-in data and assorted per-user flags, counters and timestamps in one encrypted
 * preferences file, with a setter and getter per key. Construction gets a keystore master key and
 * opens the encrypted file before any method runs, and every method then reads or writes that
 * single SharedPreferences instance. Writes use apply(), so later getters see the new value in
 * memory at once while the disk write runs in the background. Each getter supplies its own
 * default, and that default is what callers see for a key that was never written or was removed.
 */
package com.jallatro.mobile.data.signin.datasource

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A class to store basic user data in [EncryptedSharedPreferences].
 * Stores the user token and email address, in addition to book keeping values
 * such as ChampionPass and ScratchClub.
 */
@Singleton
class SharedPreferencesStore @Inject constructor(
    @ApplicationContext context: Context
) {
    /**
     * getOrCreate returns the alias of an AES-256-GCM key in the Android Keystore, creating the
     * key on first use and reusing it afterwards, so the same file stays readable across launches.
     */
    private val masterKeyAlias: String =
        MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

    /**
     * Key names are encrypted with AES-256-SIV, which is deterministic so a given name always maps
     * to the same stored entry; values are encrypted with AES-256-GCM.
     */
    private val sharedPreferences: SharedPreferences =
        EncryptedSharedPreferences.create(
            SIGN_IN_SHARED_PREFERENCES,
            masterKeyAlias,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

    fun deleteUserToken() {
        // Writing null through the editor removes the entry, so getUserToken then returns null and
        // hasLoggedIn returns false.
        sharedPreferences.edit().putString(USER_TOKEN, null).apply()
    }

    fun deleteTokenExpiration() {
        // Stores 0 instead of removing the key; getTokenExpiration also returns 0 for a missing
        // key, so readers cannot tell the two cases apart.
        sharedPreferences.edit().putLong(TOKEN_EXPIRATION_TIME_STAMP, 0).apply()
    }

    fun deleteEmail() {
        sharedPreferences.edit().putString(RECENT_EMAIL, null).apply()
    }

    fun storeUserToken(token: String) {
        sharedPreferences.edit().putString(USER_TOKEN, token).apply()
    }

    fun storeEmail(email: String) {
        sharedPreferences.edit().putString(RECENT_EMAIL, email).apply()
    }

    fun setShowLoadingOnTraining(show: Boolean) {
        sharedPreferences.edit().putBoolean(SHOW_LOADING_ON_TRAINING, show).apply()
    }

    fun setPreviouslyCanceledCP(value: Boolean) {
        sharedPreferences.edit().putBoolean(PREVIOUSLY_CANCELED_CP, value).apply()
    }

    fun storeTokenExpiration(expirationTimeStamp: Long) {
        sharedPreferences.edit().putLong(
            TOKEN_EXPIRATION_TIME_STAMP,
            expirationTimeStamp
        ).apply()
    }

    /**
     * Only ever writes false; getFirstFavorite defaults to true, so it reads true until this runs
     * once and false from then on.
     */
    fun setFirstFavorite() {
        sharedPreferences.edit().putBoolean(FIRST_FAVORITE_IMPRESSION, false).apply()
    }

    fun setHasChampionPass(pass: Boolean) {
        sharedPreferences.edit().putBoolean(CHAMPION_PASS, pass).apply()
    }

    fun setHasScratchClub(pass: Boolean) {
        sharedPreferences.edit().putBoolean(SCRATCH_CLUB, pass).apply()
    }

    fun setHasVipCoaching(pass: Boolean) {
        sharedPreferences.edit().putBoolean(VIP_COACHING, pass).apply()
    }

    fun setHasScratchClubTrial(pass: Boolean) {
        sharedPreferences.edit().putBoolean(SCRATCH_CLUB_TRIAL, pass).apply()
    }

    fun setHasCPTrial(pass: Boolean) {
        sharedPreferences.edit().putBoolean(CP_TRIAL, pass).apply()
    }

    fun setCPBuyCourse(value: String) {
        sharedPreferences.edit().putString(CP_BUY_COURSE_FIRST_VIDEO, value).apply()
    }

    fun setBuyPageShowCountAfterFirstLogin(count: Int) {
        sharedPreferences.edit().putInt(BUY_PAGE_SHOW_COUNT_AFTER_FIRST_LOGIN, count).apply()
    }

    fun setShowCPBuyPageOn(timestamp: Long) {
        sharedPreferences.edit().putLong(SHOW_CP_BUY_PAGE_ON, timestamp).apply()
    }

    fun setBuyScratchClubShowCountAppOpen(count: Int) {
        sharedPreferences.edit().putInt(SCRATCH_SHOW_COUNT_APP_OPEN, count).apply()
    }

    fun setLastOpenTimeLong(time: Long) {
        sharedPreferences.edit().putLong(LAST_LOGIN_TIME_LONG, time).apply()
    }

    fun setShouldPlayScVideoFirst(value: Boolean) {
        sharedPreferences.edit().putBoolean(SHOULD_PLAY_SC_VIDEO_FIRST, value).apply()
    }

    /**
     * The caller chooses the key, and it shares one namespace with the fixed keys in the companion
     * object, so a caller key equal to one of them would overwrite that entry.
     */
    fun setInstructorsVideoWatchCount(count: Int, key: String) {
        sharedPreferences.edit().putInt(key, count).apply()
    }

    /**
     * Viewed and clicked flags both go to whatever key is passed, so callers need distinct keys
     * for the two or they overwrite each other.
     */
    fun setLearnMoreBottomSheetViewed(
        key: String,
        value: Boolean
    ) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    fun setLearnMoreBottomSheetClicked(
        key: String,
        value: Boolean
    ) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    fun setSelectedTeeGender(gender: String) {
        sharedPreferences.edit().putString(SELECTED_TEE_GENDER, gender).apply()
    }

    fun setFirstOpenForTrainingBanner(value: String) {
        sharedPreferences.edit().putString(FIRST_OPEN_TIME_TRAINING_BANNER, value).apply()
    }

    fun setHasViewedCpVideo(hasWatched: Boolean) {
        sharedPreferences.edit().putBoolean(HAS_CP_VIDEO_VIEWED, hasWatched).apply()
    }

    /**
     * One-way flag: no method in this class sets it back to false.
     */
    fun setAddScoreShown() {
        sharedPreferences.edit().putBoolean(ADD_SCORE_SHOWN, true).apply()
    }

    fun getUserToken(): String? =
        sharedPreferences.getString(USER_TOKEN, null)

    fun getPreviouslyCanceledCP(): Boolean =
        sharedPreferences.getBoolean(PREVIOUSLY_CANCELED_CP, false)

    fun getCPBuyCourse(): String? {
        // Default returned when nothing has been stored is a lone comma.
        val defaultValue = ","
        return sharedPreferences.getString(CP_BUY_COURSE_FIRST_VIDEO, defaultValue)
    }

    /**
     * Defaults to true, unlike most flags here, so it stays true until a false is stored.
     */
    fun getShouldPlayScVideoFirst(): Boolean =
        sharedPreferences.getBoolean(SHOULD_PLAY_SC_VIDEO_FIRST, true)

    /**
     * Checks only that a token is present; the stored expiration is not consulted.
     */
    fun hasLoggedIn(): Boolean =
        sharedPreferences.getString(USER_TOKEN, null) != null

    fun getRecentlyUsedEmail(): String? =
        sharedPreferences.getString(RECENT_EMAIL, null)

    fun getTokenExpiration(): Long =
        sharedPreferences.getLong(TOKEN_EXPIRATION_TIME_STAMP, 0)

    fun getLastDbSeed(): Long =
        sharedPreferences.getLong(LAST_DB_SEED, 0)

    fun getFirstFavorite(): Boolean =
        sharedPreferences.getBoolean(FIRST_FAVORITE_IMPRESSION, true)

    fun hasChampionPass(): Boolean =
        sharedPreferences.getBoolean(CHAMPION_PASS, false)

    fun hasScratchClub(): Boolean =
        sharedPreferences.getBoolean(SCRATCH_CLUB, false)

    fun hasVipCoaching(): Boolean =
        sharedPreferences.getBoolean(VIP_COACHING, false)

    fun hasScratchClubTrial(): Boolean =
        sharedPreferences.getBoolean(SCRATCH_CLUB_TRIAL, false)

    fun hasCPTrial(): Boolean =
        sharedPreferences.getBoolean(CP_TRIAL, false)

    fun getBuyPageShowCountAfterFirstLogin(): Int =
        sharedPreferences.getInt(BUY_PAGE_SHOW_COUNT_AFTER_FIRST_LOGIN, 0)

    fun getShowCPBuyPageOn(): Long =
        sharedPreferences.getLong(SHOW_CP_BUY_PAGE_ON, 0L)

    fun getBuyScratchClubShowCountAppOpen(): Int =
        sharedPreferences.getInt(SCRATCH_SHOW_COUNT_APP_OPEN, 0)

    fun getLastOpenTimeLong(): Long =
        sharedPreferences.getLong(LAST_LOGIN_TIME_LONG, 0L)

    fun getInstructorsVideoWatchCount(key: String): Int =
        sharedPreferences.getInt(key, 0)

    fun getLearnMoreBottomSheetViewed(key: String): Boolean =
        sharedPreferences.getBoolean(key, false)

    fun getLearnMoreBottomSheetClicked(key: String): Boolean =
        sharedPreferences.getBoolean(key, false)

    /**
     * Returns "Men" until setSelectedTeeGender stores another value.
     */
    fun getSelectedTeeGender(): String =
        sharedPreferences.getString(SELECTED_TEE_GENDER, "Men") as String

    /**
     * Until a value is stored, the default is built at call time as the current epoch milliseconds
     * followed by a comma, so repeated calls before setFirstOpenForTrainingBanner return different
     * values.
     */
    fun getFirstOpenForTrainingBanner(): String? =
        sharedPreferences.getString(
            FIRST_OPEN_TIME_TRAINING_BANNER, "${System.currentTimeMillis()},"
        )

    fun hasSurveyBalloonShown(): Boolean =
        sharedPreferences.getBoolean(HAS_SURVEY_BALLOON_SHOWN, false)

    fun getShowLoadingOnTraining(): Boolean =
        sharedPreferences.getBoolean(SHOW_LOADING_ON_TRAINING, false)

    fun getHasViewedCpVideo(): Boolean =
        sharedPreferences.getBoolean(HAS_CP_VIDEO_VIEWED, false)

    fun setSurveyBalloonShown(value: Boolean) {
        sharedPreferences.edit().putBoolean(HAS_SURVEY_BALLOON_SHOWN, value).apply()
    }

    fun setWatchedVideos(id: String) {
        // The stored list is comma-terminated, so splitting leaves an empty last element: "a,b,"
        // gives ["a","b",""].
        val watchedList = getWatchedVideos().split(",")
        // An id already present is skipped, so each id is appended at most once; adding "c" to
        // "a,b," stores "a,b,c,". With an empty store, "" splits to [""], so an empty id is never
        // appended.
        if (!watchedList.contains(id)) {
            sharedPreferences.edit()
                .putString(WATCHED_VIDEOS, getWatchedVideos() + id + ",")
                .apply()
        }
    }

    /**
     * The elvis fallback keeps the return type non-null; an empty string means nothing has been
     * recorded.
     */
    fun getWatchedVideos(): String =
        sharedPreferences.getString(WATCHED_VIDEOS, "") ?: ""

    fun getAddScoreShown(): Boolean =
        sharedPreferences.getBoolean(ADD_SCORE_SHOWN, false)

    fun setLastDbSeed(seed: Long) {
        sharedPreferences.edit().putLong(LAST_DB_SEED, seed).apply()
    }

    fun deleteLastDbSeed() {
        // Removes the key outright, unlike deleteTokenExpiration; getLastDbSeed then returns its
        // default of 0.
        sharedPreferences.edit().remove(LAST_DB_SEED).apply()
    }

    /**
     * Names of the stored keys; changing a string leaves the value already saved under the old
     * name unreachable.
     */
    companion object {
        /**
         * File name passed to EncryptedSharedPreferences.create; every entry in this class lives
         * in this one file.
         */
        private const val SIGN_IN_SHARED_PREFERENCES = "sign-in-shared-preferences"
        private const val USER_TOKEN = "usertoken"
        private const val LAST_DB_SEED = "lastDbSeedKey"
        private const val RECENT_EMAIL = "recent_email"
        private const val TOKEN_EXPIRATION_TIME_STAMP = "token_expiration_time_stamp"
        private const val SELECTED_TEE_GENDER = "selectedTeeGender"
        private const val FIRST_FAVORITE_IMPRESSION = "first_favorite"
        private const val CHAMPION_PASS = "championPass"
        private const val SCRATCH_CLUB = "scratchClub"
        private const val VIP_COACHING = "vipCoaching"
        private const val PREVIOUSLY_CANCELED_CP = "previouslyCanceledCP"
        private const val FIRST_OPEN_TIME_TRAINING_BANNER = "firstOpenTimeTrainingBanner"
        private const val FIRST_BANNER = "firstBanner"

        private const val CP_BUY_COURSE_FIRST_VIDEO = "cpBuyCourseFirstVideo"
        private const val BUY_PAGE_SHOW_COUNT_AFTER_FIRST_LOGIN =
            "buyPageShowCountAfterFirstLogin"
        private const val SHOW_CP_BUY_PAGE_ON = "showCPBuyPageOn"
        private const val SCRATCH_SHOW_COUNT_APP_OPEN = "scratchShowCountAppOpen"
        private const val LAST_LOGIN_TIME_LONG = "lastOpenTimeLong"

        private const val SCRATCH_CLUB_TRIAL = "scratchClubTrial"
        private const val CP_TRIAL = "cpTrial"
        private const val SHOW_LOADING_ON_TRAINING = "showloadingontraining"

        private const val HAS_SURVEY_BALLOON_SHOWN = "hasSurveyBalloonShown"

        private const val WATCHED_VIDEOS = "watchedVideos"
        private const val SHOULD_PLAY_SC_VIDEO_FIRST = "shouldPlayScVideoFirst"
        private const val HAS_CP_VIDEO_VIEWED = "hasCpVideoViewed"
        private const val ADD_SCORE_SHOWN = "addScoreShown"
    }
}
