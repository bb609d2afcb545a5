/*
 * Shows the saved face images as a horizontal bottom popup, reads them from the "faceImage"
 * preference as JSON and writes them back. The confirm button's label also records the mode: in
 * select mode, tapping an item selects it and confirm returns it through callback with code 1. In
 * edit mode, tapping an item deletes it and saves the list. refreshData fills imgList, so confirm
 * has nothing to return until it has been called.
 */
package com.kt.changeface.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kt.changeface.R
import com.kt.changeface.adapter.FaceImgAdapter
import com.kt.changeface.bean.FaceImgBean
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class SelectImgDialog1(
    context: Context,
    val isVideo: Boolean,
    val callback: (Int, FaceImgBean?, Boolean) -> Unit
) :
    BottomPopupView(context) {
    val mAdapter = FaceImgAdapter()
    var imgList: MutableList<FaceImgBean>? = null
    var recyclerView: RecyclerView? = null
    override fun getImplLayoutId(): Int {
        return R.layout.xpop_select_img_dialog1
    }

    override fun onCreate() {
        super.onCreate()
        if (isVideo) findViewById<TextView>(R.id.tv1).text = "美颜增强"
        val box = findViewById<CheckBox>(R.id.checkbox)
        val confirmBtn = findViewById<TextView>(R.id.tv_confirm)
        val editBtn = findViewById<ImageView>(R.id.iv_edit)
        // The checkbox state is saved under a different key for video and image use.
        setCheck(box, if (isVideo) "beauty" else "fitFace")
        confirmBtn.setOnClickListener {
            if (confirmBtn.text == "退出编辑") {
                confirmBtn.text = "立即制作"
                editBtn.visibility = View.VISIBLE
                mAdapter.isEdit = false
                mAdapter.notifyDataSetChanged()
            } else {
                // A null imgList gets past this check, and callback then receives a null bean.
                if (imgList?.size == 0 || mAdapter.selectPosition == -1) ToastUtils.showShort(
                    "请选择人脸照片"
                ) else {
                    callback.invoke(
                        1,
                        if (imgList != null) imgList!![mAdapter.selectPosition] else null,
                        box.isChecked
                    )
                    dismiss()
                }
            }
        }
        // Code -1 asks the caller to add an image, and the popup stays open.
        findViewById<ImageView>(R.id.iv_add_img).setOnClickListener {
            callback.invoke(
                -1, null, box.isChecked
            )
        }
        editBtn.setOnClickListener {
            confirmBtn.text = "退出编辑"
            editBtn.visibility = View.GONE
            mAdapter.isEdit = true
            // Clearing the selection means that after leaving edit mode, confirm shows a toast
            // until an item is tapped again.
            mAdapter.selectPosition = -1
            mAdapter.notifyDataSetChanged()
        }

        recyclerView = findViewById(R.id.recyclerView)
        recyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mAdapter.setOnItemClickListener { _, _, position ->
            if (confirmBtn.text == "退出编辑") {
                imgList?.removeAt(position)
                mAdapter.setList(imgList)
                saveFaceImg()
                // Once the last image is gone, this click finds the edit label and switches back
                // to select mode.
                if (imgList?.size == 0) confirmBtn.performClick()
            } else {
                mAdapter.selectPosition = position
                mAdapter.notifyDataSetChanged()
            }
        }
        recyclerView?.adapter = mAdapter
    }

    private fun setCheck(check: CheckBox, key: String) {
        // The saved value can only uncheck the box; without a saved value it defaults to unchecked
        // for video and checked otherwise.
        if (!SPUtils.getInstance().getBoolean(key, !isVideo)) check.isChecked = false
        check.setOnCheckedChangeListener { _, isChecked ->
            SPUtils.getInstance().put(key, isChecked)
        }
    }

    fun refreshData() {
        val list: MutableList<FaceImgBean> = Gson().fromJson(
            SPUtils.getInstance().getString("faceImage"),
            object : TypeToken<MutableList<FaceImgBean?>?>() {}.type
        ) ?: mutableListOf() // no stored faces: Gson reads the missing key's "" as null
        // Keep the current list when the stored one has the same paths
        if (imgList != null && imgList!!.size == list.size) {
            // Counts old items whose path equals the new item at the running match count, e.g. old
            // [a,c] against new [a,b] gives 1, not 2, so the list is replaced.
            var flag = 0
            for (i in imgList!!) {
                if (i.path == list[flag].path) flag++
            }
            if (list.size == flag) return
        }
        this.imgList = list
        mAdapter.setList(this.imgList)
        // The first item is preselected; with an empty list, confirm's size check still shows the
        // toast.
        mAdapter.selectPosition = 0
    }

    fun saveFaceImg() {
        // Removing the key lets refreshData fall back to an empty list.
        if (imgList?.size == 0) SPUtils.getInstance().remove("faceImage")
        else
            SPUtils.getInstance().put("faceImage", Gson().toJson(imgList))
    }

}
