package com.kt.changeface.bean

import androidx.annotation.Keep

/**
 * A page of feedback entries.
 */
@Keep
data class SuggestionListBean(
    val current: Int,
    val pages: Int,
    val records: List<SuggestionDetailBean>,
    val size: Int,
    val total: Int
)
