package com.kt.changeface.base

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.launcher.ARouter

import org.greenrobot.eventbus.EventBus

/**
 * Binds the layout to the view model (variable getVariableId()) and drives the view model's
 * lifecycle. onCreate order: route extras are injected first, because setUpView reads them, and
 * setUpView runs before activityVmOnCreate, because some view models read what it sets.
 */
abstract class BaseActivity<B : ViewDataBinding, VM : ActivityViewModel> : AppCompatActivity() {

    lateinit var mBinding: B
    lateinit var viewModel: VM

    abstract fun createViewModel(): VM

    abstract fun getLayoutId(): Int

    abstract fun getVariableId(): Int

    abstract fun isRegisterEventBus(): Boolean

    open fun initViewObservable() {}

    open fun setUpView() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        viewModel = createViewModel()
        viewModel.context = this
        mBinding.setVariable(getVariableId(), viewModel)
        if (isRegisterEventBus()) {
            EventBus.getDefault().register(this)
        }
        initViewObservable()
        setUpView()
        viewModel.activityVmOnCreate()
    }

    override fun onResume() {
        super.onResume()
        viewModel.activityVmOnResume()
    }

    override fun onDestroy() {
        viewModel.activityVmOnDestroy()
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
}
