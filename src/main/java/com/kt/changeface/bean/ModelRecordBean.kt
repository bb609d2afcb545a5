package com.kt.changeface.bean

/**
 *
 * @description    ModelRecordBean 换脸请求返回的json 类型
 *
 */
data class ModelRecordBean(
    val catId: String,
    val createTime: Any,
    val id: String,
    val modelId: String,
    val modelImg: String,
    val modelName: String,
    val modelVideo: String,
    val reverseWords: Any,
    val sort: Int,
    val type: Int,
    val aiImgModelSubs: List<ModelSubs>
)
