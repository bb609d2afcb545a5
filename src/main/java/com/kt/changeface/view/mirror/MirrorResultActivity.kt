/*
 * Shows a finished face-swap image. The route extras imgUrl, title and fromType are filled into
 * the fields, and setUpView passes them on to the toolbar title and the view model, which does the
 * saving, sharing and VIP prompts.
 */
package com.kt.changeface.view.mirror

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.kt.changeface.BR
import com.kt.changeface.R
import com.kt.changeface.base.BaseActivity
import com.kt.changeface.databinding.ActivityMirrorResultBinding

@Route(path = "/changeface/MirrorResult", name = "换脸预览页面")
class MirrorResultActivity : BaseActivity<ActivityMirrorResultBinding, MirrorResultViewModel>() {

    @JvmField
    var imgUrl = ""

    @JvmField
    var title = ""

    @JvmField
    var fromType = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_mirror_result
    }

    override fun getVariableId(): Int {
        // data-binding variable id
        return BR.vm
    }

    override fun createViewModel(): MirrorResultViewModel {
        return ViewModelProvider(this).get(MirrorResultViewModel::class.java)
    }

    override fun setUpView() {

        mBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // The image set here is what the view model's save and share listeners read when clicked.
        viewModel.image.set(imgUrl)
        mBinding.tvTitle.text = title
        // The view model uses fromType when it builds its VIP and retention dialogs.
        viewModel.fromType=fromType
    }

    override fun isRegisterEventBus(): Boolean {
        return false
    }
}
