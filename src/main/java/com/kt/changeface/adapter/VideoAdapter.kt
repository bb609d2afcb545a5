/*
 * Binds model records into video rows. Each row gets its data binding, a looping data source built
 * from the record's modelVideo and played through JZMediaAliyun in full-screen mode, and the
 * record's modelImg set on the player's poster image view.
 */
package com.kt.changeface.adapter

import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kt.changeface.R
import com.kt.changeface.bean.ModelRecordBean
import com.kt.changeface.databinding.ItemVideoBinding
import com.kt.changeface.utils.JZMediaAliyun
import com.kt.changeface.utils.setImageUrl

/**
 * ClassName:VideoAdapter:
 */
class VideoAdapter : BaseQuickAdapter<ModelRecordBean, BaseDataBindingHolder<ItemVideoBinding>>(
    R.layout.item_video), LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemVideoBinding>, item: ModelRecordBean) {
        holder.dataBinding?.item = item
        holder.dataBinding?.executePendingBindings()
        val jzDataSource =JZDataSource(item.modelVideo,"")
        // Looping makes the clip restart when it ends instead of stopping.
        jzDataSource.looping=true
        // A new data source is built on every bind, so a recycled player is set up again for its
        // new record.
        holder.dataBinding?.videoplayer?.setUp(jzDataSource,Jzvd.SCREEN_FULLSCREEN, JZMediaAliyun::class.java)
        setImageUrl(holder.dataBinding?.videoplayer?.posterImageView,item.modelImg)
    }
}
