/*
 * Copies launch extras from a VideoActivity's intent into its public fields, so ARouter can fill
 * them before the screen reads them. Each string field keeps its current value when the extras
 * bundle or the key is absent. The int and boolean fields use the intent's typed getters, with the
 * field itself as the default.
 */
package com.kt.changeface.view.video

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by the name "<target class>$$ARouter$$Autowired".
class `VideoActivity$$ARouter$$Autowired` :ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException when inject is given anything other than a
        // VideoActivity.
        val substitute: VideoActivity = target as VideoActivity
        // getString with a default returns the field when the key is missing, and the elvis covers
        // a null extras bundle.
        substitute.title = substitute.intent.extras?.getString("title", substitute.title) ?: substitute.title
        substitute.tagId = substitute.intent.extras?.getString("tagId", substitute.tagId) ?: substitute.tagId
        substitute.modelId = substitute.intent.extras?.getString("modelId", substitute.modelId) ?: substitute.modelId
        substitute.modelImg = substitute.intent.extras?.getString("modelImg", substitute.modelImg) ?: substitute.modelImg
        substitute.listString = substitute.intent.extras?.getString("listString", substitute.listString) ?: substitute.listString
        // When absent, position stays 0 and current stays 1, from the field initialisers.
        substitute.position = substitute.intent.getIntExtra("position", substitute.position)
        substitute.current = substitute.intent.getIntExtra("current", substitute.current)
        substitute.isSearch = substitute.intent.getBooleanExtra("isSearch", substitute.isSearch)
        substitute.tagName = substitute.intent.extras?.getString("tagName", substitute.tagName) ?: substitute.tagName
    }


}
