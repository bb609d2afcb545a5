/*
 * Binds model records into search result rows purely through data binding. Unlike most of the list
 * adapters here, it does not implement LoadMoreModule.
 */
package com.kt.changeface.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kt.changeface.R
import com.kt.changeface.bean.ModelRecordBean
import com.kt.changeface.databinding.ItemSearchListBinding

/**
 * ClassName:SearchListAdapter:
 */
class SearchListAdapter :
    BaseQuickAdapter<ModelRecordBean, BaseDataBindingHolder<ItemSearchListBinding>>(
        R.layout.item_search_list
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemSearchListBinding>,
        item: ModelRecordBean
    ) {
        // Applies the bindings immediately, so a recycled row shows the new record at once.
        holder.dataBinding?.item = item
        holder.dataBinding?.executePendingBindings()
    }
}
