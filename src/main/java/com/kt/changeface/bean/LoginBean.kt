/*
 * A user's token, nickname and id; @Keep keeps the field names.
 */
package com.kt.changeface.bean

import androidx.annotation.Keep

@Keep
data class LoginBean(
    val token: String,
    val nickName: String,
    val id: String
)
