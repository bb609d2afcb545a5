/*
 * Binds model records into video list rows through data binding alone, with LoadMoreModule for
 * paging. No player is set up in this adapter.
 */
package com.kt.changeface.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kt.changeface.R
import com.kt.changeface.bean.ModelRecordBean
import com.kt.changeface.databinding.ItemVideoListBinding

/**
 * ClassName:VideoListAdapter:
 */
class VideoListAdapter :
    BaseQuickAdapter<ModelRecordBean, BaseDataBindingHolder<ItemVideoListBinding>>(
        R.layout.item_video_list
    ), LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<ItemVideoListBinding>,
        item: ModelRecordBean
    ) {
        // The pending bindings run now, so the recycled row shows this record immediately.
        holder.dataBinding?.item = item
        holder.dataBinding?.executePendingBindings()
    }
}
