package com.kt.changeface.bean

import androidx.annotation.Keep

/**
 * Envelope of every server answer: code 0 is success, msg the server message, data the payload
 * (absent on some errors).
 */
@Keep
data class BaseBean<T>(
    val code: Int,
    val msg: String,
    val data: T
)
