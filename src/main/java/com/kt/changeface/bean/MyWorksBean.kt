package com.kt.changeface.bean

import androidx.annotation.Keep

/**
 *
 * @description      MyWorksBean 我的/我的打包列表 返回JSON类型
 */
@Keep
data class MyWorksBean(
    val current: Int,
    val orders: List<Any>,
    val pages: Int,
    val records: List<MyWorksRecord>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
