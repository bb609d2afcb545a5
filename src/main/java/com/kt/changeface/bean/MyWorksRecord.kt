/*
 * One entry of MyWorksBean.records; isSelect, default false, is the only mutable field.
 */
package com.kt.changeface.bean

import androidx.annotation.Keep

/**
 * Stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class MyWorksRecord(
    val createTime: Any,
    val id: String,
    val modelId: String,
    val refId: Any,
    val remark: Any,
    val removeState: Int,
    val replaceImg: String,
    val modelImg: String,
    val state: Int,
    val type: Int,
    val userId: String,
    var isSelect: Boolean = false
)
