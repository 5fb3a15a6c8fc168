/*
 * Builds the HTTP stack on first use and hands out ApiPath service proxies for several backend
 * hosts. One Gson and one OkHttpClient are shared by six Retrofit instances, and each Retrofit
 * instance backs exactly one proxy. Everything is created through Kotlin lazy, so nothing connects
 * or allocates until a getter first asks for it. The host and release getters check the language
 * setting on every call, so a language change switches hosts without a restart.
 */
package com.melvovan.welvora.http

import com.google.gson.GsonBuilder
import com.melvovan.welvora.http.convent.CustomGsonConverterFactory
import com.melvovan.welvora.http.convent.NullOnEmptyConverterFactory
import com.ms123.enginesdk.utils.SP_Util
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import java.net.Proxy
import java.util.concurrent.TimeUnit

object NetworkClient {
    private val gson = lazy {
        val builder = GsonBuilder()
        builder.create()
    }

    /**
     * The interceptors run in the order added, logging first and then AuthInterceptor. Level NONE
     * makes the logging step pass requests through without output.
     */
    private val okHttpClient = lazy {
        val logInterceptor = HttpLoggingInterceptor()
        logInterceptor.level = HttpLoggingInterceptor.Level.NONE

        val builder = OkHttpClient().newBuilder()
        builder.addInterceptor(logInterceptor)
        builder.addInterceptor(AuthInterceptor())
        // NO_PROXY makes requests ignore any proxy configured on the device or JVM.
        builder.proxy(Proxy.NO_PROXY)
        builder.connectTimeout(60, TimeUnit.SECONDS)
        builder.readTimeout(60, TimeUnit.SECONDS)
        builder.writeTimeout(60, TimeUnit.SECONDS)
        builder.retryOnConnectionFailure(true)
        builder.build()
    }

    /**
     * Retrofit asks converter factories in registration order, so NullOnEmptyConverterFactory sees
     * each body before the Gson converter.
     */
    private val retrofit1CN = lazy {
        Retrofit.Builder().baseUrl(host("https://api-cn.example"))
            .client(getOkHttpClient())
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(CustomGsonConverterFactory.create(getGson())).build()
    }
    private val retrofit1TW = lazy {
        Retrofit.Builder().baseUrl(host("https://api-tw.example"))
            .client(getOkHttpClient())
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(CustomGsonConverterFactory.create(getGson())).build()
    }
    private val retrofit2CN = lazy {
        Retrofit.Builder().baseUrl(host("https://api-cn.example"))
            .client(getOkHttpClient())
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(CustomGsonConverterFactory.create(getGson())).build()
    }
    private val retrofit2TW = lazy {
        Retrofit.Builder().baseUrl(host("https://api-tw.example"))
            .client(getOkHttpClient())
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(CustomGsonConverterFactory.create(getGson())).build()
    }
    /**
     * Without NullOnEmptyConverterFactory, empty bodies reach the Gson converter directly.
     */
    private val retrofit3 = lazy {
        Retrofit.Builder().baseUrl(host("https://partner-api.example"))
            .client(getOkHttpClient())
            .addConverterFactory(CustomGsonConverterFactory.create(getGson())).build()
    }

    private val retrofit4 = lazy {
        Retrofit.Builder().baseUrl(host("https://shop-api.example"))
            .client(getOkHttpClient())
            .addConverterFactory(CustomGsonConverterFactory.create(getGson())).build()
    }

    /**
     * With the system property welvora.backend set (to a base URL ending in "/"), each host is
     * reached under that server, at <welvora.backend><host name>/: the backend stand-in.
     */
    private fun host(url: String) = System.getProperty("welvora.backend")?.let { it + url.substringAfter("//") + "/" } ?: url

    fun getGson() = gson.value
    fun getOkHttpClient() = okHttpClient.value
    fun getKddApi() = kddApi.value
    fun getKidApi() = kidApi.value
    // The "zh-rTW" language setting selects the TW hosts, anything else the CN hosts
    fun getHostApi() = if (SP_Util.getLanguage() == "zh-rTW") hostTW.value else hostCN.value
    /**
     * A change of language between calls can cause both the CN and the TW instances to be built.
     */
    fun getReleaseApi() = if (SP_Util.getLanguage() == "zh-rTW") releaseTW.value else releaseCN.value

    /**
     * hostCN and releaseCN hit the same host but use separate Retrofit instances and proxies.
     */
    private val hostCN = lazy { retrofit1CN.value.create(ApiPath::class.java) }
    private val hostTW = lazy { retrofit1TW.value.create(ApiPath::class.java) }
    private val releaseCN = lazy { retrofit2CN.value.create(ApiPath::class.java) }
    private val releaseTW = lazy { retrofit2TW.value.create(ApiPath::class.java) }
    private val kidApi = lazy { retrofit3.value.create(ApiPath::class.java) }
    private val kddApi = lazy { retrofit4.value.create(ApiPath::class.java) }

}
