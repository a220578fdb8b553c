package com.jallatro.mobile.common.filedownloader

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

// Here, @Url means that the URL string can be a full URL rather than a relative path
interface FileDownloaderService {
    /**
     * Streaming hands back the body without buffering it all in memory, which large video files
     * need.
     */
    @Streaming
    @GET
    fun download(@Url url: String): Call<ResponseBody>
}
