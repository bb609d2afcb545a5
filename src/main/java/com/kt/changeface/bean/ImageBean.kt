package com.kt.changeface.bean

import androidx.annotation.Keep

/**
 * An image of a feedback: type 0 is a real image, type 1 the "add" tile of the picker. fileUrl is
 * the local path until the upload replaces it with the server's url.
 */
@Keep
data class ImageBean(
    val type: Int,
    var fileUrl: String
)
