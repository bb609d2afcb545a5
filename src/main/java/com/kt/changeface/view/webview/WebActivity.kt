package com.kt.changeface.view.webview

import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.kt.changeface.R
import com.kt.changeface.databinding.ActivityWebBinding
import com.kt.changeface.http.ApiFactory
import com.kt.changeface.utils.RxUtils

/**
 * A web page: the page at url when given, else the html of content, else the agreement text of
 * type from the server (2 membership terms, 8 privacy, 9 user agreement). Its binding has no
 * variable, so it needs no view model.
 */
@Route(path = "/changeface/WEB")
class WebActivity : AppCompatActivity() {

    /**
     * Plain fields so the route injector can write them before onCreate reads them.
     */
    @JvmField
    var title = ""

    @JvmField
    var type = 0

    @JvmField
    var url = ""

    @JvmField
    var content = ""

    private lateinit var mBinding: ActivityWebBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_web)
        mBinding.toolbar.setNavigationOnClickListener { finish() }
        mBinding.title.text = title
        mBinding.webview.settings.javaScriptEnabled = true
        mBinding.webview.webViewClient = WebViewClient()
        when {
            !TextUtils.isEmpty(url) -> mBinding.webview.loadUrl(url)
            !TextUtils.isEmpty(content) -> showHtml(content)
            else -> {
                val body = JsonObject().apply { addProperty("type", type) }
                ApiFactory.service.getSupportDetail(body)
                    .compose(RxUtils.mainSync())
                    .subscribe({
                        if (it.code == 0) {
                            showHtml(it.data.content)
                        }
                    }, {})
            }
        }
    }

    private fun showHtml(html: String) {
        mBinding.webview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }
}
