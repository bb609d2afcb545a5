package com.kt.changeface.bean

import androidx.annotation.Keep

/**
 * vipInfo is null for a user who never bought VIP.
 */
@Keep
data class UserInfoBean(
    val vipEnabled: Boolean,
    val vipInfo: VipInfo?
) {
    /**
     * state 1 is lifetime VIP; endTime is "yyyy-MM-dd HH:mm:ss".
     */
    @Keep
    data class VipInfo(
        val state: Int,
        val endTime: String?
    )
}
