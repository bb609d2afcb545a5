/*
 * Copies the integer "type" extra from the intent that launched a SearchActivity into its type
 * field when ARouter injects it.
 */
package com.kt.changeface.view.search

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this injector up by its class name
class `SearchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as SearchActivity
        // The field's current value is the fallback, so a missing extra leaves type at its default
        // of 1.
        target.type = target.intent.getIntExtra("type", target.type)
    }
}
