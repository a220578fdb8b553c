/*
 * Declares suspending Retrofit calls that fetch, update and delete the account. Each returns the
 * raw Response, so callers can check the HTTP status before reading the body.
 */
package com.jallatro.mobile.data.account.api

import com.jallatro.mobile.data.account.api.request.UpdateAccountRequest
import com.jallatro.mobile.data.account.api.response.AccountResponse
import com.jallatro.mobile.data.account.api.response.DeleteAccountResponse
import com.jallatro.mobile.data.account.api.response.UpdatedAccountResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST

interface AccountService {

    /**
     * Fetching details uses POST with no request body, not GET.
     */
    @POST("/wp-json/pgm/v1/user/info/")
    suspend fun fetchAccountDetails(): Response<AccountResponse>

    @POST("/wp-json/pgm/v1/user/update")
    suspend fun updateAccountDetails(@Body updateAccountRequest: UpdateAccountRequest): Response<UpdatedAccountResponse>

    /**
     * Deletion sends no body and names no user in the path.
     */
    @DELETE("/wp-json/pgm/v1/user/")
    suspend fun deleteUser(): Response<DeleteAccountResponse>
}
