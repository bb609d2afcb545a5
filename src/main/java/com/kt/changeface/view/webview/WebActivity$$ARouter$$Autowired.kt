package com.kt.changeface.view.webview

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this injector up by its class name
class `WebActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as WebActivity
        // Each field keeps its default when the extra is absent.
        target.title = target.intent.extras?.getString("title", target.title) ?: target.title
        target.type = target.intent.getIntExtra("type", target.type)
        target.url = target.intent.extras?.getString("url", target.url) ?: target.url
        target.content = target.intent.extras?.getString("content", target.content) ?: target.content
    }
}
