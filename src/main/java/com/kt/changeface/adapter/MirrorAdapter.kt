/*
 * Binds model records into mirror rows through data binding alone, and adds load-more paging
 * through LoadMoreModule.
 */
package com.kt.changeface.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kt.changeface.R
import com.kt.changeface.bean.ModelRecordBean
import com.kt.changeface.databinding.ItemMirrorBinding

/**
 * ClassName:MirrorAdapter:
 */
class MirrorAdapter : BaseQuickAdapter<ModelRecordBean, BaseDataBindingHolder<ItemMirrorBinding>>(
    R.layout.item_mirror), LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemMirrorBinding>, item: ModelRecordBean) {
        // executePendingBindings applies the new item at once, so a recycled row does not briefly
        // show its previous record.
        holder.dataBinding?.item = item
        holder.dataBinding?.executePendingBindings()
    }
}
