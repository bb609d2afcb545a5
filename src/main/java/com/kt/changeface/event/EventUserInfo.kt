/*
 * An immutable data holder wrapping one UserInfoBean, with generated equals, hashCode and copy.
 */
package com.kt.changeface.event

import com.kt.changeface.bean.UserInfoBean

data class EventUserInfo(val userInfo: UserInfoBean)
