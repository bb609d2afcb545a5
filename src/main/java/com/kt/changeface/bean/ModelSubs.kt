/*
 * Holds one sub-entry's strings; ModelRecordBean carries a list in aiImgModelSubs.
 */
package com.kt.changeface.bean

data class ModelSubs(
    val imgModelId: String,
    val imgModelAddr: String,
    val modelImg: String
)
