/*
 * Adds the stored token as the Authorization header to each outgoing request before passing it on
 * down the OkHttp chain.
 */
package com.ms123.enginesdk.network.interceptor

import com.ms123.enginesdk.utils.SP_Util
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * 拦截器，添加缓存token
 */
class HeaderInterceptor : Interceptor{
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = SP_Util.getToken()
        val request = chain.request()
        val newRequest: Request
        val builder = request.newBuilder()

        // header() replaces any existing Authorization value; a null or empty token sends the
        // request with its original headers.
        if (token != null && token.isNotEmpty()) {
            builder.header("Authorization", token)
        } else {
            request.url.toString()
        }

        newRequest = builder.build()
        return chain.proceed(newRequest)
    }
}
