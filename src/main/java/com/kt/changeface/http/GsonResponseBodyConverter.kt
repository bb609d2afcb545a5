/*
 * Retrofit response converter that reads the body once as text, checks its code field, and only
 * then parses that same text into the requested type.
 */
package com.kt.changeface.http

import com.google.gson.Gson
import com.kt.changeface.bean.BaseBean

import java.lang.reflect.Type

import okhttp3.ResponseBody

import retrofit2.Converter

class GsonResponseBodyConverter<T>(private val gson: Gson, private val type: Type) : Converter<ResponseBody, T> {


    override fun convert(value: ResponseBody): T {
        // string() consumes the body, so the text is kept and parsed twice.
        val response = value.string()
        val baseResult = gson.fromJson<BaseBean<Any>>(response, BaseBean::class.java)
        // Only code 10010002 becomes an ApiException, and every other code is parsed and returned.
        if (baseResult.code == 10010002) {
            throw ApiException(baseResult.code)
        } else {
            return gson.fromJson(response, type)
        }

    }

}
