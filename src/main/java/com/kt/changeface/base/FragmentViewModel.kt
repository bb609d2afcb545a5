package com.kt.changeface.base

import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/**
 * View model of a BaseFragment; context is that fragment, set before fragmentVmCreate.
 */
abstract class FragmentViewModel : ViewModel() {

    lateinit var context: Fragment

    private var loadingDialog: AlertDialog? = null

    open fun fragmentVmCreate() {}

    /**
     * A spinner that the user cannot dismiss, shown while the fragment is attached.
     */
    fun showLoadingDialog() {
        val activity = context.activity ?: return
        activity.runOnUiThread {
            if (loadingDialog == null) {
                loadingDialog = AlertDialog.Builder(activity)
                    .setView(ProgressBar(activity))
                    .setCancelable(false)
                    .create()
            }
            loadingDialog?.show()
        }
    }

    fun stopLoadingDialog() {
        val activity = context.activity ?: return
        activity.runOnUiThread {
            loadingDialog?.dismiss()
        }
    }
}
