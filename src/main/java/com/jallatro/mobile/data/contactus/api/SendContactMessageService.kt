/*
 * Suspending POST call that sends a contact message as the JSON body; the response body is read as
 * Unit, so callers get only the HTTP status.
 */
package com.jallatro.mobile.data.contactus.api

import com.jallatro.mobile.data.contactus.api.request.SendContactMessageRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface SendContactMessageService {
    @POST("/wp-json/pg/v1/contact")
    suspend fun sendContactMessage(@Body request: SendContactMessageRequest): Response<Unit>
}
