/*
 * Binds face entries into rows by passing each item's path through base64ToBitmap. Two
 * adapter-level flags, set by callers before they refresh, decide which row shows the select mark
 * and whether delete buttons appear.
 */
package com.kt.changeface.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kt.changeface.R
import com.kt.changeface.bean.FaceImgBean
import com.kt.changeface.databinding.ItemFaceImgBinding
import com.kt.changeface.utils.base64ToBitmap

/**
 * ClassName:FaceImgAdapter:
 */
class FaceImgAdapter : BaseQuickAdapter<FaceImgBean, BaseDataBindingHolder<ItemFaceImgBinding>>(
    R.layout.item_face_img), LoadMoreModule {
    /**
     * When true, every row shows its delete icon. Rows already on screen change only after the
     * adapter is notified.
     */
    var isEdit = false
    /**
     * The layout position of the row that shows the select mark. It defaults to the first row.
     */
    var selectPosition = 0

    override fun convert(holder: BaseDataBindingHolder<ItemFaceImgBinding>, item: FaceImgBean) {
        // The conversion runs again each time a row is bound, including when a recycled row
        // scrolls back into view.
        holder.dataBinding?.item = base64ToBitmap(item.path)
        holder.dataBinding?.executePendingBindings()
        holder.dataBinding?.ivSelect?.visibility =
            if (selectPosition == holder.layoutPosition) View.VISIBLE else View.GONE
        holder.dataBinding?.ivDelete?.visibility = if (isEdit) View.VISIBLE else View.GONE
    }
}
