/*
 * Fetches one feedback entry by id for SuggestionDetailActivity: code 0 passes its data to the
 * callback, any other code shows the server's message, and a request error shows nothing.
 */
package com.kt.changeface.view.suggestion

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import com.kt.changeface.base.ActivityViewModel
import com.kt.changeface.bean.SuggestionDetailBean
import com.kt.changeface.http.ApiFactory
import com.kt.changeface.utils.RxUtils

class SuggestionDetailViewModel : ActivityViewModel() {

    override fun activityVmOnCreate() {
        showNormalPage()
    }

    fun getSuggestionDetail(id: Long, callback: (SuggestionDetailBean) -> Unit) {
        val body = JsonObject().apply { addProperty("id", id) }
        ApiFactory.service.getSuggestionDetail(body)
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    callback(it.data)
                } else {
                    ToastUtils.showShort(it.msg)
                }
            }, {})
    }
}
