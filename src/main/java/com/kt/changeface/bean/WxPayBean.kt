/*
 * The signed payment fields of one order; @Keep keeps their names.
 */
package com.kt.changeface.bean

import androidx.annotation.Keep

@Keep
data class WxPayBean(
    val partnerid: String,
    val prepayid: String,
    val noncestr: String,
    val timestamp: String,
    val sign: String
)
