package com.kt.changeface.bean

import androidx.annotation.Keep

/**
 * A page of templates.
 */
@Keep
data class ModelBean(
    val current: Int,
    val pages: Int,
    val records: List<ModelRecordBean>,
    val size: Int,
    val total: Int
)
