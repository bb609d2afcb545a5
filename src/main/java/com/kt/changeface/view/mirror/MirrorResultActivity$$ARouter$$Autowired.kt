/*
 * Copies the imgUrl, title and fromType route extras from the launching intent into a
 * MirrorResultActivity, and keeps a field's current value when its extra is absent.
 */
package com.kt.changeface.view.mirror

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the route extras into [MirrorResultActivity]; ARouter finds this class by its name.
 */
class `MirrorResultActivity$$ARouter$$Autowired`:ISyringe {

    private var serializationService:SerializationService?=null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        `object` as MirrorResultActivity
        // Both a missing extras bundle and a null string fall back to the field's existing value,
        // so imgUrl and title never become null.
        `object`.imgUrl= `object`.intent.extras?.getString("imgUrl",`object`.imgUrl)?:`object`.imgUrl
        `object`.title=`object`.intent.extras?.getString("title",`object`.title)?:`object`.title
        // fromType is read straight from the intent and defaults to its current value.
        `object`.fromType=`object`.intent.getIntExtra("fromType",`object`.fromType)
    }
}
