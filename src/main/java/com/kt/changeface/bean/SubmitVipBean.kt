package com.kt.changeface.bean

import androidx.annotation.Keep

/**
 * id is the order id.
 */
@Keep
data class SubmitVipBean(
    val id: String
)
