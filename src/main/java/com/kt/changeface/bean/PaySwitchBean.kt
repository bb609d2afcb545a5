package com.kt.changeface.bean

import androidx.annotation.Keep

/**
 *
 * @description    PaySwitchBean
 */
@Keep
data class PaySwitchBean(
    val wx: String,
    val alipay: String,
    val wxmini: String,
    val pay: String
)
