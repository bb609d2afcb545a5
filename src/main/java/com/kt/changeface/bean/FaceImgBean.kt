package com.kt.changeface.bean

import androidx.annotation.Keep

/**
 * A stored face: path is the base64 JPEG text, url the uploaded address ("" until uploaded).
 * The list is kept as JSON under the SharedPreferences key "faceImage".
 */
@Keep
data class FaceImgBean(
    val path: String,
    var url: String
)
