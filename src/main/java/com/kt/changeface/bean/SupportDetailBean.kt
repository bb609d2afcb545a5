package com.kt.changeface.bean

import androidx.annotation.Keep

/**
 * An agreement text.
 */
@Keep
data class SupportDetailBean(
    val content: String
)
