/*
 * Backs a photo picker grid. Each ImageBean is either a picked photo (type 0), loaded by URL with
 * a remove button, or an add placeholder (type 1), drawn from the addImg resource. The helper
 * methods read back only the type 0 entries: as a count, as LocalMedia items, or as a JSON array
 * for submission.
 */
package com.kt.changeface.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.kt.changeface.R
import com.kt.changeface.bean.ImageBean
import com.luck.picture.lib.entity.LocalMedia

/**
 * ClassName:PickPhotoAdapter:
 */
class PickPhotoAdapter(mData: MutableList<ImageBean>, private val addImg: Int) :
    BaseQuickAdapter<ImageBean, BaseViewHolder>(R.layout.item_order_comment, mData) {
    override fun convert(holder: BaseViewHolder, item: ImageBean) {
        // The add tile hides its remove button, so only photo rows can be removed.
        holder.setGone(R.id.remove_iv, item.type == 1)
        val view = holder.getView<ImageView>(R.id.iv)
        if (item.type==1){
            view.setImageResource(addImg)
        }else{
            Glide.with(context).load(item.fileUrl).into(view)
        }
    }

    init {
        // Registers remove_iv for child click callbacks, so the hosting screen's item-child-click
        // listener receives removal taps.
        addChildClickViewIds(R.id.remove_iv)
    }

    /**
     * Counts only type 0 entries. For example, two photos plus the add tile gives 2.
     */
    fun getImageCount():Int{
        var count = 0
        data.forEach {
            if (it.type == 0) {
                count++
            }
        }
        return count
    }

    /**
     * Builds new LocalMedia objects with only the path set, from each type 0 entry in list order.
     */
    fun getSelectData():ArrayList<LocalMedia>{
        val list = ArrayList<LocalMedia>()
        data.forEach {
            if (it.type==0){
                val localMedia = LocalMedia()
                localMedia.path = it.fileUrl
                list.add(localMedia)
            }
        }
        return list
    }

    /**
     * Produces one {"fileUrl": url} object per type 0 entry, in list order. If only the
     * placeholder is present, the array is empty.
     */
    fun getSubmitData():JsonArray{
        val jsonArray = JsonArray()
        data.forEach {
            if (it.type==0){
                val jsonObject = JsonObject()
                jsonObject.addProperty("fileUrl", it.fileUrl)
                jsonArray.add(jsonObject)
            }
        }
        return jsonArray
    }

    /**
     * True if any type 1 placeholder is in the list. The loop stops at the first match.
     */
    fun hasDefaultImage():Boolean{
        data.forEach {
            if (it.type==1){
                return true
            }
        }
        return false
    }
}
