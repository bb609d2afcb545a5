/*
 * Retrofit converter factory that splits the two directions: every response type gets a new
 * GsonResponseBodyConverter sharing one Gson, and request types fall through to the delegate.
 */
package com.kt.changeface.http

import com.google.gson.Gson

import java.lang.reflect.Type

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Parses answers through GsonResponseBodyConverter, which throws ApiException when the token has
 * expired; request bodies go through the wrapped Gson factory.
 */
class ResponseConvertFactory(private val delegate: GsonConverterFactory) : Converter.Factory() {

    /**
     * A plain Gson, separate from whatever settings the delegate factory was built with.
     */
    private val gson = Gson()

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // This never returns null, so Retrofit uses it for every response type. The Any type
        // argument is unchecked, and parsing actually targets type.
        return GsonResponseBodyConverter<Any>(gson, type)
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        // Request serialization is left entirely to the wrapped GsonConverterFactory.
        return delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
    }
}
