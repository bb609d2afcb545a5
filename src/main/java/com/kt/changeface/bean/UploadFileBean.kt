/*
 * The address of an uploaded file; @Keep keeps the field name.
 */
package com.kt.changeface.bean

import androidx.annotation.Keep

@Keep
data class UploadFileBean(
    val url: String
)
