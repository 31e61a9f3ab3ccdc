package com.garnobex.freevpn.custom.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Every call takes its whole URL, since the server address is only known at run time. The key
 * headers carry the encrypted sample key; a failed HTTP status throws HttpException, except for
 * downloadFile, whose Response is read as it is.
 */
interface ApiService {
    @GET
    suspend fun getData(@Url url: String, @Header("key") key: String, @Header("version") version: String): DataString

    /**
     * Sends no key or version header; the caller has to check the status of the returned Response
     * itself.
     */
    @GET
    suspend fun downloadFile(@Url url: String): Response<ResponseBody>

    /**
     * Retrofit binds parameters by their annotations, not by position, so this header order has no
     * effect on the request.
     */
    @POST
    suspend fun rate(@Header("key") key: String, @Url url: String, @Header("version") version: String, @Body rateBody: Rate): ResponseBody
}
