/*
 * Shows the cancellation notice as inline HTML in the WebView and wires the two image buttons. The
 * yes button calls WriteOffDetailViewModel.cancelAccount only while the checkbox is ticked and
 * otherwise only shows a toast. The no button and the toolbar's back arrow both go back. The base
 * activity supplies mBinding and viewModel from the layout id, the binding variable id and
 * createViewModel.
 */
package com.kt.changeface.view.writeOff

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.kt.changeface.BR
import com.kt.changeface.R
import com.kt.changeface.base.BaseActivity
import com.kt.changeface.databinding.ActivityWriteOffDetailBinding

/**
 * The account cancellation notice: yes cancels the account once the agree box is ticked, no goes
 * back.
 */
@Route(path = "/changeface/WriteOffDetail")
class WriteOffDetailActivity : BaseActivity<ActivityWriteOffDetailBinding, WriteOffDetailViewModel>() {

    override fun getLayoutId() = R.layout.activity_write_off_detail

    override fun getVariableId() = BR.vm

    override fun isRegisterEventBus() = false

    override fun createViewModel(): WriteOffDetailViewModel =
        ViewModelProvider(this).get(WriteOffDetailViewModel::class.java)

    override fun setUpView() {
        mBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // The base URL and history URL are null because the notice is self-contained HTML with no
        // links or resources to resolve.
        mBinding.webview.loadDataWithBaseURL(null, NOTICE, "text/html", "utf-8", null)
        mBinding.ivWriteOffYes.setOnClickListener {
            if (!mBinding.checkbox.isChecked) {
                ToastUtils.showShort("请先阅读并同意注销须知")
            } else {
                viewModel.cancelAccount()
            }
        }
        mBinding.ivWriteOffNo.setOnClickListener { onBackPressed() }
    }

    companion object {
        private const val NOTICE = "<h3>注销须知</h3>" +
                "<p>注销账号后，该账号的以下信息将被删除且无法恢复：</p>" +
                "<p>1. 账号的登录信息与个人资料；</p>" +
                "<p>2. 账号的全部作品记录；</p>" +
                "<p>3. 账号剩余的会员权益，注销后不予退还。</p>" +
                "<p>请确认以上内容后再申请注销。</p>"
    }
}
