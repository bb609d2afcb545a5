package com.kt.changeface.bean

import androidx.annotation.Keep

/**
 * A template category (tab) of the photo or video list.
 */
@Keep
data class AiTypeBean(
    val id: String,
    val name: String
)
