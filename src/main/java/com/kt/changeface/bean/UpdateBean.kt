package com.kt.changeface.bean

import androidx.annotation.Keep

/**
 * Answer of both the release switch (isOn) and the update check (url, comment, version).
 */
@Keep
data class UpdateBean(
    val isOn: Int,
    val url: String,
    val comment: String,
    val version: String
)
