/*
 * Declares the Retrofit endpoints of the swing analysis backend as suspend functions returning
 * Response. Callers therefore read the HTTP status and body themselves instead of getting
 * exceptions for error codes. Every path except uploadFile is fixed when the code is built, by
 * prefixing BuildConfig.SWING_API_URL. uploadFile sends a PUT to whatever absolute URL the caller
 * passes.
 */
package com.jallatro.mobile.data.swingai.api

import com.jallatro.mobile.BuildConfig
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface SwingAIService {

    @GET(BuildConfig.SWING_API_URL + "api/video/videos/{userId}")
    suspend fun getUserSwings(@Path("userId") userId: String): Response<SwingHistoryContainer>

    /**
     * Unlike most endpoints here, the video id goes in the query string, not the path.
     */
    @GET(BuildConfig.SWING_API_URL + "api/video/historyresults")
    suspend fun getFlawDataFromVideo(@Query("videoId") videoId: String): Response<List<SwingVideoStatusModel>>

    @DELETE(BuildConfig.SWING_API_URL + "api/video/{videoId}")
    suspend fun deleteUserSwing(@Path("videoId") videoId: String): Response<Any>

    @GET(BuildConfig.SWING_API_URL + "api/video/swingresults")
    suspend fun getFlawData(
        @Query("userId") userId: String,
        @Query("flaw") flaw: String
    ): Response<List<SwingVideoStatusModel>>

    /**
     * videoIds is a single string; the caller decides how several ids are joined into it.
     */
    @GET(BuildConfig.SWING_API_URL + "api/video/status")
    suspend fun checkSwingVideoStatus(@Query("videoIds") videoIds: String): Response<List<SwingVideoStatusModel>>

    @GET(BuildConfig.SWING_API_URL + "api/video/flaws/{userId}")
    suspend fun getUserFlaws(@Path("userId") userId: String): Response<UserFlaws>

    @GET(BuildConfig.SWING_API_URL + "api/video/upload/{userId}")
    suspend fun getSwingUploadURL(@Path("userId") userId: String): Response<URLModel>

    @PUT
    suspend fun uploadFile(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") auth: String? = null,
        @Url uploadUrl: String,
        @Body file: RequestBody
    ): Response<Unit>

    /**
     * The five answers travel as integer query parameters on a GET request.
     */
    @GET(BuildConfig.SWING_API_URL + "api/video/questionairre/upload/{userId}")
    suspend fun updateQuestionnaire(
        @Path("userId") userId: String,
        @Query("questionOne") questionOne: Int,
        @Query("questionTwo") questionTwo: Int,
        @Query("questionThree") questionThree: Int,
        @Query("questionFour") questionFour: Int,
        @Query("questionFive") questionFive: Int
    ): Response<Unit>

    /**
     * When flaw is null, Retrofit omits the flaw query parameter from the URL.
     */
    @GET(BuildConfig.SWING_API_URL + "api/video/analyze/{videoId}")
    suspend fun analyzeSwing(
        @Path("videoId") videoId: String,
        @Query("flaw") flaw: String?,
    ): Response<SwingVideoAnalysisStarted>

    @GET(BuildConfig.SWING_API_URL + "api/video/protips/{userId}")
    suspend fun getProTips(
        @Path("userId") userId: String,
    ): Response<ProTipsResponse>

    /**
     * Both ids are path segments, and the request is a GET even though the path ends in set.
     */
    @GET(BuildConfig.SWING_API_URL + "api/video/topflaw/set/{userId}/{videoId}")
    suspend fun setTopFlaw(
        @Path("userId") userId: String,
        @Path("videoId") videoId: String
    ): Response<Any>

    @GET(BuildConfig.SWING_API_URL + "api/video/fixswing/set/{userId}/{videoId}")
    suspend fun fixSwing(
        @Path("userId") userId: String,
        @Path("videoId") videoId: String,
    ): Response<Any>

}
