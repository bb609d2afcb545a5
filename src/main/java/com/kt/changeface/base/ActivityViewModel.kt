package com.kt.changeface.base

import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel

/**
 * View model of a BaseActivity; context is that activity, set before activityVmOnCreate.
 */
abstract class ActivityViewModel : ViewModel() {

    lateinit var context: AppCompatActivity

    val TAG: String = javaClass.simpleName

    private var loadingDialog: AlertDialog? = null

    open fun activityVmOnCreate() {}

    open fun activityVmOnResume() {}

    open fun activityVmOnDestroy() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * The page shows its content; there is no separate loading or error page.
     */
    fun showNormalPage() {}

    /**
     * A spinner that the user cannot dismiss. It may be called from a worker thread.
     */
    fun showLoadingDialog() {
        context.runOnUiThread {
            if (loadingDialog == null) {
                loadingDialog = AlertDialog.Builder(context)
                    .setView(ProgressBar(context))
                    .setCancelable(false)
                    .create()
            }
            loadingDialog?.show()
        }
    }

    fun stopLoadingDialog() {
        context.runOnUiThread {
            loadingDialog?.dismiss()
        }
    }
}
