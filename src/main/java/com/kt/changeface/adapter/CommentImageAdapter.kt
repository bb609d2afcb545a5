/*
 * Shows picked local media as a read-only image grid, loading each item's path into the row's
 * image view with Glide.
 */
package com.kt.changeface.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kt.changeface.R
import com.luck.picture.lib.entity.LocalMedia

class CommentImageAdapter(data: MutableList<LocalMedia>) :
    BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_order_comment, data) {
    override fun convert(holder: BaseViewHolder, item: LocalMedia) {
        // Rows here cannot be removed, so every row hides its remove button.
        holder.setGone(R.id.remove_iv, true)
        val view = holder.getView<ImageView>(R.id.iv)
        Glide.with(context).load(item.path).into(view)
    }
}
