package com.kt.changeface.bean

import androidx.annotation.Keep

/**
 * One feedback entry; state 0 shows no state label in the list.
 */
@Keep
data class SuggestionDetailBean(
    val id: Long,
    val type: Int,
    val typeString: String,
    val state: Int,
    val stateString: String,
    val content: String,
    val phone: String,
    val time: String,
    val images: List<ImageBean>?
)
