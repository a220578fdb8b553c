/*
 * Retrofit interface that POSTs a password change as a JSON body and returns the raw Response, so
 * callers read the HTTP status themselves.
 */
package com.jallatro.mobile.data.changepassword.api

import com.jallatro.mobile.data.changepassword.api.request.ChangePasswordRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ChangePasswordService {
    @POST("/wp-json/pgm/v1/user/update/")
    suspend fun changePassword(
        @Body request: ChangePasswordRequest
    ): Response<Unit>
}
