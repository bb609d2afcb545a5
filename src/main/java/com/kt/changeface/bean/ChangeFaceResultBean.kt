package com.kt.changeface.bean

import androidx.annotation.Keep

/**
 * state: 1 done, 0 pending, -1 failed; replaceImg is the result video URL.
 */
@Keep
data class ChangeFaceResultBean(
    val state: Int,
    val replaceImg: String
)
