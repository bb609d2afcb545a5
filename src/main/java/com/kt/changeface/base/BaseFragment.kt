/*
 * Fragment base that turns a layout id, a variable id and a view-model factory into a bound view.
 * The binding is inflated in onCreateView; the view model is made in onViewCreated, bound, and
 * only then handed to setUpView and fragmentVmCreate.
 */
package com.kt.changeface.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import org.greenrobot.eventbus.EventBus

/**
 * Inflates the data-binding layout, binds the view model (variable getVeriableId()), then calls
 * setUpView and fragmentVmCreate. Registered with EventBus from onCreate to onDestroy when
 * isRegisterEventBus() is true.
 */
abstract class BaseFragment<B : ViewDataBinding, VM : FragmentViewModel> : Fragment() {

    /**
     * Both stay null until onCreateView and onViewCreated run, hence the safe calls below.
     */
    var mBinding: B? = null
    var viewModel: VM? = null

    abstract fun getlayoutId(): Int

    abstract fun getVeriableId(): Int

    abstract fun createFragmentViewMode(): VM

    open fun isRegisterEventBus(): Boolean = false

    open fun setUpView() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isRegisterEventBus()) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, getlayoutId(), container, false)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = createFragmentViewMode()
        // Set before fragmentVmCreate, since reading the lateinit context earlier would throw.
        viewModel?.context = this
        mBinding?.setVariable(getVeriableId(), viewModel)
        setUpView()
        viewModel?.fragmentVmCreate()
    }

    override fun onDestroy() {
        // Checked again here, so isRegisterEventBus must give the same answer as it did in
        // onCreate.
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
}
