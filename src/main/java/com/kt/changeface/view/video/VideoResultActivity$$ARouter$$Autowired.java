/*
 * Copies intent extras into a VideoResultActivity's fields when ARouter injects it: videoUrl and
 * title come from the extras bundle as strings, and fromType comes from an int extra. Each lookup
 * falls back to the field's current value, so a missing extra or a null bundle leaves the declared
 * default in place.
 */
package com.kt.changeface.view.video;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Generate By ARouter-Activity-Template
 */
public class VideoResultActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        VideoResultActivity component = (VideoResultActivity) target;
        component.videoUrl = component.getIntent().getExtras() == null ? component.videoUrl : component.getIntent().getExtras().getString("videoUrl", component.videoUrl);
        component.title = component.getIntent().getExtras() == null ? component.title : component.getIntent().getExtras().getString("title", component.title);
        component.fromType = component.getIntent().getIntExtra("fromType", component.fromType);
    }
}
