/*
 * Backs the result page: it holds the image address and fromType, and offers click listeners that
 * save or share that image. On creation it shows a VIP save dialog to users who are neither VIP
 * nor in the hidden-app state. If the user declines there, a second retention dialog opens, and
 * its choice 0 leaves the page. On resume, a user who is now VIP has the first dialog dismissed.
 */
package com.kt.changeface.view.mirror

import android.view.View
import androidx.databinding.ObservableField
import com.kt.changeface.base.ActivityViewModel
import com.kt.changeface.dialog.SaveRetainDialog
import com.kt.changeface.dialog.VipSaveDialog
import com.kt.changeface.utils.isAppHidden
import com.kt.changeface.utils.isVip
import com.kt.changeface.utils.saveImage
import com.kt.changeface.utils.shareImg
import com.lxj.xpopup.XPopup
import com.umeng.analytics.MobclickAgent

class MirrorResultViewModel : ActivityViewModel() {

    val image = ObservableField("")
    var fromType = 0;

    var vipSaveDialog: VipSaveDialog? = null
    override fun activityVmOnCreate() {
        showNormalPage()
        if (!isVip && !isAppHidden()) {
            showVipSave()
        }
    }

    /**
     * Reads image at click time, so it uses the address the activity set. Each save is also
     * counted as a saveDraw event.
     */
    val saveImage = View.OnClickListener {
        saveImage(context, image.get())
        MobclickAgent.onEvent(context, "saveDraw")
    }

    val shareImg = View.OnClickListener {
        shareImg(context, image.get())
    }

    override fun activityVmOnResume() {
        if (isVip)
            vipSaveDialog?.dismiss()
    }

        private fun showVipSave(){
            // The dialog is built once and reused, so later calls only show it again.
            if(vipSaveDialog==null)
                vipSaveDialog = VipSaveDialog(context,fromType) {
                    // A callback value of 0 opens the retention dialog, and any other value does
                    // nothing here.
                    if (it == 0) {
                        val view=SaveRetainDialog(context,fromType) {i->
                            if (i==0)
                                context.onBackPressed()
                        }
                        XPopup.Builder(context).dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false).asCustom(view).show()
                    }
                }
            // Neither the back key nor an outside tap closes the dialog, so the user has to answer
            // it.
            XPopup.Builder(context).dismissOnBackPressed(false)
                .dismissOnTouchOutside(false).asCustom(vipSaveDialog!!).show()
        }
}
