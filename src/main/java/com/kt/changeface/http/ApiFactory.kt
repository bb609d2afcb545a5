/*
 * Builds one shared OkHttpClient during object initialization, then three lazily created
 * ApiService instances on top of it through Retrofit with RxJava3 call adapters. Every request
 * through the shared client gets platform, version and token headers. service and adService wrap
 * Gson in ResponseConvertFactory, while noExceptionservice uses plain Gson. adService goes to a
 * fixed ad host without the auth interceptor.
 */
package com.kt.changeface.http

import com.blankj.utilcode.util.SPUtils
import com.kt.changeface.BuildConfig

import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.Collections
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object ApiFactory {

    /**
     * This must stay declared above the init block, because object initializers run in text order
     * and init adds this instance to the builder; the URL is rebuilt unchanged.
     */
    private val authInterceptor = Interceptor { chain ->
        val request = chain.request().newBuilder()
            .addHeader("platform", "android")
            .addHeader("version", "v1.0.0")
            .addHeader("token", token)
            .url(chain.request().url.newBuilder().build()).build()
        chain.proceed(request)
    }

    /**
     * The token is read on every access, so removing it (as ApiException does) affects the very
     * next request. With no token stored, the header is still sent as an empty string.
     */
    val token: String
        get() {
            return SPUtils.getInstance().getString("token", "")
        }

    private val okHttpClient: OkHttpClient
    internal fun retrofit(): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(BuildConfig.API_SERVER)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(ResponseConvertFactory(GsonConverterFactory.create()))
            .build()
    }

    //不带自定义异常的接口
    internal fun noExceptionretrofit(): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(BuildConfig.API_SERVER)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
    }

    /**
     * The derived client keeps okHttpClient's timeouts and proxy selector. remove matches this
     * exact authInterceptor instance, so only that interceptor is dropped.
     */
    internal fun adRetrofit(): Retrofit {
        return Retrofit.Builder()
            // The ad server is not ours: it gets the shared client without the token header.
            .client(okHttpClient.newBuilder().apply { interceptors().remove(authInterceptor) }.build())
            .baseUrl("http://adx.tuia.cn")
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(ResponseConvertFactory(GsonConverterFactory.create()))
            .build()
    }

    init {
        // Interceptors run in the order they are added, so the logger sees the auth headers; at
        // Level.NONE it logs nothing.
        val builder = OkHttpClient().newBuilder()
            .addInterceptor(authInterceptor)
            .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)

        // Local network servers use the system proxy; everything else bypasses proxies
        var selector = if (BuildConfig.API_SERVER.contains("192.168")) {
            ProxySelector.getDefault()
        } else {
            // Answers NO_PROXY for every URI, so connections go direct, and silently ignores
            // connection failures.
            object : ProxySelector() {
                override fun select(uri: URI): List<Proxy?> =
                    Collections.singletonList(Proxy.NO_PROXY)

                override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) {}
            }
        }
        okHttpClient = builder.proxySelector(selector).build()
    }

    /**
     * Built on first access and reused afterwards, whereas retrofit() itself creates a new
     * Retrofit on each call.
     */
    val service: ApiService by lazy {
        retrofit().create(ApiService::class.java)
    }

    val noExceptionservice: ApiService by lazy {
        noExceptionretrofit().create(ApiService::class.java)
    }

    val adService: ApiService by lazy {
        adRetrofit().create(ApiService::class.java)
    }
}
