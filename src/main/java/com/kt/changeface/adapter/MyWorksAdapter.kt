/*
 * Binds the user's work records into rows and loads each replaced image with rounded corners.
 * Whether the user is VIP, or the app is hidden, decides which image helper is used and whether
 * the tip label shows. An edit flag toggles the check icons.
 */
package com.kt.changeface.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kt.changeface.R
import com.kt.changeface.bean.MyWorksRecord
import com.kt.changeface.databinding.ItemMyWorksBinding
import com.kt.changeface.utils.getIsVip
import com.kt.changeface.utils.isAppHidden
import com.kt.changeface.utils.setRoundUrl
import com.kt.changeface.utils.setRoundUrl1

/**
 * ClassName:MyWorksAdapter:
 */
class MyWorksAdapter : BaseQuickAdapter<MyWorksRecord, BaseDataBindingHolder<ItemMyWorksBinding>>(
    R.layout.item_my_works), LoadMoreModule {
    /**
     * When true, each row shows its check icon. Callers must refresh the adapter after changing
     * it.
     */
    var isCompile = false
    /**
     * Read once when the adapter is created, so a later VIP change needs this field reset and the
     * rows rebound.
     */
    var isVip: Boolean = getIsVip()
    override fun convert(holder: BaseDataBindingHolder<ItemMyWorksBinding>, item: MyWorksRecord) {

        holder.dataBinding?.item = item
        holder.dataBinding?.executePendingBindings()
        holder.dataBinding?.ivCheck?.visibility = if (isCompile) View.VISIBLE else View.GONE
        // One condition drives both the image helper and the tip. VIP users, or a hidden app, get
        // setRoundUrl and no tip; everyone else gets setRoundUrl1 and sees the tip.
        if (isVip || isAppHidden()) {
            setRoundUrl(holder.dataBinding?.ivImg, item.replaceImg, 10f)
        } else {
            setRoundUrl1(holder.dataBinding?.ivImg, item.replaceImg, 10f)
        }
        holder.dataBinding?.tvTip?.visibility =
            if (isVip || isAppHidden()) View.GONE else View.VISIBLE

    }
}
