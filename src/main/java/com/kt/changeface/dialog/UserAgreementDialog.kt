/*
 * Shows a centered consent popup whose text links to two documents, and reports the user's accept
 * or refuse choice through OnDialogClickListener. onCreate wires both buttons and then builds a
 * SpannableString. In that string, each occurrence of the two bracketed titles becomes a
 * ClickableSpan from setAgreementLink, which routes to "/changeface/WEB" with a title and a
 * numeric type. Either button calls the listener first and only then dismisses.
 */
package com.kt.changeface.dialog

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.kt.changeface.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class UserAgreementDialog(context: Context, private val onDialogClickListener: OnDialogClickListener) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_user_agreement

    override fun onCreate() {
        super.onCreate()
        // The safe call skips wiring if the layout lacks this view. The listener runs before
        // dismiss, so it is called while the popup is still showing.
        findViewById<TextView>(R.id.refuse_tv)?.setOnClickListener {
            onDialogClickListener.onRefuse()
            dismiss()
        }
        findViewById<TextView>(R.id.confirm_tv)?.setOnClickListener {
            onDialogClickListener.onConfirm()
            dismiss()
        }
        val tvContent = findViewById<TextView>(R.id.tv_content);

        val content =
            "欢迎使用映月相机，我们希望通过《用户协议》和《隐私政策》帮助您了解我们如何收集、使用您的相关信息。为了便于给您提供更优质的服务，我们可能会向您申请以下权限:\n" +
                    "1、为了方便您上传发送图片、下载图片文件，我们会在您使用到上传片、下载保存图片时，申请存储、相机及相册权限。\n" +
                    "2、为了方便您使用app内的语音功能，我们会在您使用相关语音键时，需要开启麦克风权限，便于通过麦克风获取语音信息。\n" +
                    "我们将努力保护您的个人信息，同时我们尊重您的选择权，您可以访问、更正、删除您的个人信息并管理您的授权，我们也为您在设置页面提供注销服务。\n" +
                    "如您已阅读并同意政策，请点击“同意并继续”，开始使用我们的产品和服务！欢迎查阅《用户协议》和《隐私政策》了解更多详细信息。";

        val spannableString = SpannableString(content);
        val agreement = "《用户协议》"
        val privacy = "《隐私政策》"
        // Each title appears twice in content, so indexOf marks the first occurrence and
        // lastIndexOf the last. The end is start plus the title length, so the span covers the
        // brackets too. If a title were absent, indexOf would return -1 and setSpan would reject
        // the range.
        setAgreementLink(spannableString, content.indexOf(agreement), content.indexOf(agreement) + agreement.length, "用户协议", 9)
        setAgreementLink(spannableString, content.lastIndexOf(agreement), content.lastIndexOf(agreement) + agreement.length, "用户协议", 9)
        setAgreementLink(spannableString, content.indexOf(privacy), content.indexOf(privacy) + privacy.length, "隐私政策", 8)
        setAgreementLink(spannableString, content.lastIndexOf(privacy), content.lastIndexOf(privacy) + privacy.length, "隐私政策", 8)
        tvContent.text = spannableString
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Attaches a clickable span that opens the WEB route with urlTitle and urlType.
     */
    private fun setAgreementLink(spannable: SpannableString, strStart: Int, strEnd: Int, urlTitle: String, urlType: Int) {
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the link from growing over text inserted at either edge
        // of the range.
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance()
                    .build("/changeface/WEB")
                    .withString("title", urlTitle)
                    .withInt("type", urlType)
                    .navigation()
            }

            // Recolours the link text and removes the underline that ClickableSpan draws by
            // default.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#FD4A81")
                ds.isUnderlineText = false
            }

        }, strStart, strEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    override fun getMaxWidth(): Int {
        // Caps the popup at 74.4% of the app width. For example, 1080 px gives 803.52, truncated
        // to 803 px.
        return (XPopupUtils.getAppWidth(getContext()) * 0.744).toInt()
    }

    /**
     * Callback for the two buttons; each method is invoked just before the dialog dismisses.
     */
    interface OnDialogClickListener {
        fun onConfirm()
        fun onRefuse()
    }
}
