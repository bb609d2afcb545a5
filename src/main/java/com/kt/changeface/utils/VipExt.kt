package com.kt.changeface.utils

/*
 * Property forms of the VIP flags of CommonExt.kt. They live in their own file because the
 * setter of longVip (setLongVip(Z)) would clash with CommonExt's fun setLongVip on the JVM.
 */

val isVip: Boolean
    get() = getIsVip()

var longVip: Boolean
    get() = getIsLongVip()
    set(value) {
        setLongVip(value)
    }
