/*
 * Shows VIP plans as selectable cards. The row at selectPosition gets the selected stroke colour,
 * price shader and price text colour, and every other row gets the plain styling. Callers change
 * selectPosition and refresh the adapter to move the highlight.
 */
package com.kt.changeface.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kt.changeface.R
import com.kt.changeface.bean.VipBean
import com.kt.changeface.databinding.ItemVipBinding

/**
 * ClassName:VipAdapter:
 */
class VipAdapter : BaseQuickAdapter<VipBean, BaseDataBindingHolder<ItemVipBinding>>(
    R.layout.item_vip) {

    /**
     * The layout position of the highlighted plan. It defaults to the first plan.
     */
    var selectPosition = 0

    override fun convert(holder: BaseDataBindingHolder<ItemVipBinding>, item: VipBean) {
        holder.dataBinding?.item = item
        holder.dataBinding?.executePendingBindings()
        // The comparison uses layout position, so if the data is reordered the highlight stays on
        // the position, not on the plan.
        val isSelect = holder.layoutPosition == selectPosition
        holder.dataBinding?.flBg?.delegate?.setStrokeColor(Color.parseColor(if (isSelect) "#FFDBE9" else "#1A1A1A"))
        holder.dataBinding?.tvPrice?.setTextShaderEnable(isSelect)
        holder.dataBinding?.tvPrice1?.setTextColor(Color.parseColor(if (isSelect) "#FD4A81" else "#ffffff"))
        // INVISIBLE rather than GONE keeps the icon's space, so the card layout stays the same
        // whether or not a plan has an image.
        holder.dataBinding?.iv?.visibility = if (item.image=="") View.INVISIBLE else View.VISIBLE
    }

    private fun setColor(tv: TextView?, isSelect: Boolean){
        if (isSelect) {
            tv?.setTextColor(Color.parseColor("#5867F7"))
        } else {
            tv?.setTextColor(Color.BLACK)
        }
    }
}
