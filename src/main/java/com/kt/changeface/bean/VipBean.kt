package com.kt.changeface.bean

import androidx.annotation.Keep

/**
 * A VIP plan. An empty image hides the icon; vipType 2 means the Alipay answer is a URL.
 */
@Keep
data class VipBean(
    val id: String,
    val title: String,
    val subTitle: String,
    val image: String,
    val price: Double,
    val priceString: String,
    val days: Int,
    val vipType: Int
)
