/*
 * Declares the Retrofit calls for the Scratch Club feature: survey state, the club and its
 * sections' courses and drills, drill score records, and score-tracker scorecards. Every call is a
 * suspend function that returns Response, so a non-2xx status comes back as a value the caller
 * must check rather than as a thrown exception. Request and response bodies are converted by
 * whichever converter the Retrofit instance holds.
 */
package com.jallatro.mobile.data.scratchclub.api

import com.jallatro.mobile.data.scratchclub.api.request.ScratchClubDrillRequest
import com.jallatro.mobile.data.scratchclub.api.response.GetSurveyResponse
import com.jallatro.mobile.data.scratchclub.api.response.ScoreTrackerResponse
import com.jallatro.mobile.data.scratchclub.api.response.ScorecardResponse
import com.jallatro.mobile.data.scratchclub.api.response.ScratchClubCourseResponse
import com.jallatro.mobile.data.scratchclub.api.response.ScratchClubDrillRecordResponse
import com.jallatro.mobile.data.scratchclub.api.response.ScratchClubDrillResponse
import com.jallatro.mobile.data.scratchclub.api.response.ScratchClubResponse
import com.jallatro.mobile.data.scratchclub.api.response.SurveyResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** Retrofit service for the Scratch Club requests. */
interface ScratchclubService {

    /** Retrieve the survey data */
    @GET("/wp-json/pgm/v1/user/sawsurvey")
    suspend fun getSurveyResult(): Response<GetSurveyResponse>

    /** Post survey data */
    @POST("/wp-json/pg/v1/user/sawsurvey")
    suspend fun postSurveyResult(@Body data: List<String>): Response<SurveyResponse>


    /** Retrieve the scratch club */
    @POST("/wp-json/pgm/v1/sc/")
    suspend fun getScratchClub(): Response<ScratchClubResponse>

    /** Retrieve the scratch club accelerator courses */
    @POST("/wp-json/pgm/v1/sc/{sectionId}/courses/")
    suspend fun getAcceleratorCourses(@Path("sectionId") sectionId: String): Response<ScratchClubCourseResponse>

    /** Retrieve a list of the scratch club accelerator drills */
    @POST("/wp-json/pgm/v1/sc/{sectionId}/drills/")
    suspend fun getAcceleratorDrills(@Path("sectionId") sectionId: String): Response<ScratchClubDrillResponse>

    /** Record a drill score */
    @POST("/wp-json/pgm/v1/sc/drill/{drillId}/")
    suspend fun recordDrillScore(
        @Path("drillId") drillId: String,
        @Body request: ScratchClubDrillRequest
    ): Response<ScratchClubDrillRecordResponse>

    /**
     * Removes a drill score record by the id the server assigned to it. Response<Unit> means any
     * response body is ignored.
     */
    @DELETE("/wp-json/pgm/v1/sc/drill/record/{recordId}/")
    suspend fun deleteDrill(@Path("recordId") recordId: String): Response<Unit>

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's own path. The
     * slash-prefixed paths in this interface resolve from the host root instead.
     */
    @POST("wp-json/pgm/v1/sc/score-tracker/")
    suspend fun submitScorecard(@Body request: ScorecardRecord): Response<ScorecardResponse>

    /**
     * The Int record id is written into the path as its decimal text.
     */
    @DELETE("/wp-json/pgm/v1/sc/score-tracker/{recordId}/")
    suspend fun deleteScorecard(@Path("recordId") recordId: Int): Response<Unit>

    /**
     * Retrofit leaves out any query parameter whose value is null, so passing null for either date
     * drops that bound from the request.
     */
    @GET("wp-json/pgm/v1/sc/score-tracker?")
    suspend fun getScoreTracker(
        @Query("date_from") startDate: String?,
        @Query("date_to") endDate: String?
    ): Response<ScoreTrackerResponse>
}
