package com.kt.changeface.view.suggestion

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this injector up by its class name
class `SuggestionAddActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as SuggestionAddActivity
        // Each field keeps its default when the extra is absent.
        target.fromType = target.intent.getIntExtra("fromType", target.fromType)
        target.isShowSuggestionRedPoint =
            target.intent.getBooleanExtra("isShowSuggestionRedPoint", target.isShowSuggestionRedPoint)
    }
}
