/*
 * Binds suggestion detail entries into list rows through data binding. It implements
 * LoadMoreModule, so the hosting screen can page in more entries.
 */
package com.kt.changeface.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kt.changeface.R
import com.kt.changeface.bean.SuggestionDetailBean
import com.kt.changeface.databinding.ItemSuggestionListBinding

/**
 * ClassName:SuggestionListAdapter:
 */
class SuggestionListAdapter :
    BaseQuickAdapter<SuggestionDetailBean, BaseDataBindingHolder<ItemSuggestionListBinding>>(
        R.layout.item_suggestion_list
    ), LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<ItemSuggestionListBinding>,
        item: SuggestionDetailBean
    ) {
        // Setting item and then calling executePendingBindings updates the row right away, not on
        // the next frame, so recycled holders do not show stale content.
        holder.dataBinding?.item = item
        holder.dataBinding?.executePendingBindings()
    }
}
