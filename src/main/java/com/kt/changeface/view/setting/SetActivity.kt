/*
 * Hosts the settings screen: it gives BaseActivity the activity_set layout, the binding variable
 * id BR.vm and a SetViewModel, and turns the toolbar's navigation icon into a back action.
 */
package com.kt.changeface.view.setting

import androidx.lifecycle.ViewModelProvider

import com.kt.changeface.BR
import com.kt.changeface.R
import com.kt.changeface.base.BaseActivity
import com.kt.changeface.databinding.ActivitySetBinding

/**
 * @desc 设置相关页面
 */
class SetActivity : BaseActivity<ActivitySetBinding, SetViewModel>() {

    override fun createViewModel(): SetViewModel {
        // ViewModelProvider scoped to this activity returns the same SetViewModel across
        // configuration changes.
        return ViewModelProvider(this).get(SetViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_set
    }

    override fun getVariableId(): Int {
        return BR.vm
    }

    override fun isRegisterEventBus(): Boolean {
        return false
    }

    override fun setUpView() {
        super.setUpView()
        mBinding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

}
