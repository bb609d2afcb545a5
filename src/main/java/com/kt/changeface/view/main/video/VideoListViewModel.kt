package com.kt.changeface.view.main.video

import com.google.gson.JsonObject
import com.kt.changeface.base.FragmentViewModel
import com.kt.changeface.bean.ModelBean
import com.kt.changeface.bean.ModelRecordBean
import com.kt.changeface.http.ApiFactory
import com.kt.changeface.utils.RxUtils

class VideoListViewModel : FragmentViewModel() {
    var current = 1
    val size = 10
    override fun fragmentVmCreate() {
    }

    /**
     * Pages start at 1: a refresh resets current to 1, and each load-more raises it before the
     * request, so two load-mores ask for page 3. A failed load-more steps back, so the next one
     * asks for the same page again.
     */
    fun getModelList(id: String, isLoadMore: Boolean, onFail: () -> Unit, callback: (ModelBean) -> Unit) {
        if (isLoadMore) {
            current++
        } else {
            current = 1
        }
        // The body is {"current": n, "size": 10, "params": {"type": 2, "catId": id}}.
        val json = JsonObject()
        json.addProperty("current", current)
        json.addProperty("size", size)
        val params = JsonObject()
        params.addProperty("type", 2)
        params.addProperty("catId", id)
        json.add("params", params)
        val failed = {
            if (isLoadMore) current--
            onFail()
        }
        ApiFactory.service.getModelList(json)
            .compose(RxUtils.mainSync())
            .subscribe({
                // The callback runs only for code 0; other codes and errors call onFail.
                if (it.code == 0) {
                    callback(it.data)
                } else failed()
            }, {
                failed()
            })
    }

    fun getHotList(onFail: () -> Unit, callback: (List<ModelRecordBean>) -> Unit) {
        val json = JsonObject()
        json.addProperty("type", 2)
        ApiFactory.service.getHotList(json)
            .compose(RxUtils.mainSync())
            .subscribe({
                if (it.code == 0) {
                    callback(it.data)
                } else onFail()
            }, {
                onFail()
            })
    }

}
