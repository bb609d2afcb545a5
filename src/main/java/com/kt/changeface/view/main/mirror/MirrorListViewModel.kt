package com.kt.changeface.view.main.mirror

import com.google.gson.JsonObject
import com.kt.changeface.base.FragmentViewModel
import com.kt.changeface.bean.ModelBean
import com.kt.changeface.bean.ModelRecordBean
import com.kt.changeface.http.ApiFactory
import com.kt.changeface.utils.RxUtils

class MirrorListViewModel : FragmentViewModel() {

    var current = 1
    val size = 10


    /**
     * Loading more advances current before the request; any other call resets it to 1, so a
     * refresh always restarts from the first page. A failed load-more steps back, so the next one
     * asks for the same page again.
     */
    fun getModelList(id: String, isLoadMore: Boolean, onFail: () -> Unit, callback: (ModelBean) -> Unit) {
        if (isLoadMore) {
            current++
        } else {
            current = 1
        }

        // For page 2 the body is {"current":2,"size":10,"params":{"type":1,"catId":id}}.
        val body = JsonObject().apply {
            addProperty("current", current)
            addProperty("size", size)
            val params = JsonObject().apply {
                addProperty("type", 1)
                addProperty("catId", id)
            }
            add("params", params)
        }

        val failed = {
            if (isLoadMore) current--
            onFail()
        }
        ApiFactory.service.getModelList(body)
            .compose(RxUtils.mainSync())
            .subscribe({
                // The callback runs only when code is 0. Other codes and errors call onFail.
                if (it.code == 0) {
                    callback(it.data)
                } else failed()
            }, { failed() })
    }

    fun getHotList(onFail: () -> Unit, callback: (List<ModelRecordBean>) -> Unit) {
        val body = JsonObject().apply {
            addProperty("type", 1)
        }

        ApiFactory.service.getHotList(body)
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    callback(it.data)
                } else onFail()
            }, { onFail() })
    }

    override fun fragmentVmCreate() {

    }

}
