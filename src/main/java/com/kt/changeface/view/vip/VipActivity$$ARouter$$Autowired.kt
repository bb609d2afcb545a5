/*
 * Fills a VipActivity's isMain field from the launch intent's isMain boolean extra, keeping the
 * field's current value when the extra is absent.
 */
package com.kt.changeface.view.vip

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VipActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException for any object other than a VipActivity.
        val substitute = `object` as VipActivity
        substitute.isMain= substitute.intent.getBooleanExtra("isMain",substitute.isMain)
    }
}
