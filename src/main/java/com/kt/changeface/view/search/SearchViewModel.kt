package com.kt.changeface.view.search

import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import com.kt.changeface.BR
import com.kt.changeface.R
import com.kt.changeface.base.ActivityViewModel
import com.kt.changeface.bean.ModelBean
import com.kt.changeface.http.ApiFactory
import com.kt.changeface.utils.RxUtils
import me.tatarka.bindingcollectionadapter2.ItemBinding

class SearchViewModel : ActivityViewModel(), OnSearchHotClickListener {
    /**
     * Passes this view model to every hot-keyword item so a tap reaches onSearchHotClickListener.
     */
    val itemBinding: ItemBinding<String> =
        ItemBinding.of<String>(BR.item, R.layout.item_search_hot)
            .bindExtra(BR.listener, this)
    val items: ObservableList<String> = ObservableArrayList()

    val searchString = ObservableField("")

    val isShowResult = ObservableBoolean()

    val searchList = MutableLiveData<ModelBean>()

    var type = 1;

    override fun activityVmOnCreate() {
        showNormalPage()
    }

    fun setTip() {
        // Type 1 gets the first keyword set and any other type the second. The list is cleared
        // first, so a second call (the screen made again) shows each keyword once.
        items.clear()
        if(type == 1){
            items.add("日常")
            items.add("证件照")
            items.add("冬")
            items.add("可爱")
            items.add("男")
            items.add("居家")
            items.add("海")
            items.add("爱")
            items.add("心")
        }else{
            items.add("婚纱")
            items.add("公主")
            items.add("舞")
            items.add("花")
            items.add("闺蜜")
            items.add("情侣")
            items.add("爱")
            items.add("男")
            items.add("玫瑰")
            items.add("猫")
        }
    }

    val clickSearch = View.OnClickListener { search() }

    fun search() {
        // The keyboard hides even when the query is rejected.
        KeyboardUtils.hideSoftInput(context)
        // Whitespace-only input counts as empty, but the untrimmed text is what gets sent.
        if (TextUtils.isEmpty(searchString.get()?.trim())) {
            ToastUtils.showShort("搜索内容不能为空")
            return
        }

        getModelList()
    }

    val clickClear = View.OnClickListener {
        // Clearing hides the results but leaves the adapter's list in place.
        searchString.set("")
        isShowResult.set(false)
    }

    val clickBack = View.OnClickListener {
        context.onBackPressed()
    }

    fun getModelList() {
        val param = JsonObject()
        // Only the first page of at most 100 matches is fetched.
        param.addProperty("current", 1)
        param.addProperty("size", 100)

        val paramsJson = JsonObject()
        paramsJson.addProperty("type", type)
        paramsJson.addProperty("modelName", searchString.get())

        param.add("params", paramsJson)

        // Results show before the reply arrives. On a nonzero code or an error, searchList stays
        // unchanged, so earlier results remain; an error is told to the user.
        isShowResult.set(true)

        ApiFactory.service.getModelList(param)
            .compose(RxUtils.mainSync())
            .subscribe(
                { data ->
                    if (data.code == 0) {
                        searchList.value = data.data
                    }
                },
                {
                    ToastUtils.showShort("网络错误，请重试")
                })
    }

    override fun onSearchHotClickListener(item: String) {
        searchString.set(item)
        search()
    }
}
