/*
 * A bottom popup for picking two faces from a horizontal list of saved face images, then handing
 * them to a caller callback. The list is read from SPUtils under "faceImage" as Gson JSON by
 * refreshData, and saveFaceImg writes edits back to the same key. facePosition names the active
 * slot, and item clicks fill that slot. The confirm button's text doubles as the edit-mode flag
 * that item clicks and the confirm handler both test. For photos, the two model faces are cropped
 * from modelImg with getHeadshot.
 */
package com.kt.changeface.dialog

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kt.changeface.R
import com.kt.changeface.adapter.FaceImgAdapter
import com.kt.changeface.bean.FaceImgBean
import com.kt.changeface.utils.base64ToBitmap
import com.kt.changeface.utils.getBitmap
import com.kt.changeface.utils.setCircleUrl
import com.kt.changeface.utils.setCircleUrl2
import com.lxj.xpopup.core.BottomPopupView

/**
 * callback receives a code, the two chosen faces and the checkbox state: 1 on confirm with both
 * faces set, -1 when the add-image view is tapped.
 */
class SelectImgDialog2(
    context: Context,
    val modelImg: String,
    val imgModelAddr1: String,
    val imgModelAddr2: String,
    val isVideo: Boolean,
    val callback: (Int, FaceImgBean?, FaceImgBean?, Boolean) -> Unit
) : BottomPopupView(context) {
    var faceImg1: FaceImgBean? = null
    var faceImg2: FaceImgBean? = null
    var imgList: MutableList<FaceImgBean>? = null
    var recyclerView: RecyclerView? = null
    val mAdapter = FaceImgAdapter()
    var facePosition = 1 //1第一个 2第二个

    override fun getImplLayoutId() = R.layout.xpop_select_img_dialog2

    override fun onCreate() {
        super.onCreate()

        val ivEdit = findViewById<ImageView>(R.id.iv_edit)
        val tvConfirm = findViewById<TextView>(R.id.tv_confirm)
        if (isVideo) findViewById<TextView>(R.id.tv1).text = "美颜增强"

        val box = findViewById<CheckBox>(R.id.checkbox)
        // The checkbox persists under "beauty" for video and "fitFace" otherwise, so each mode
        // keeps its own setting.
        setCheck(box, if (isVideo) "beauty" else "fitFace")

        tvConfirm.setOnClickListener {
            // This text is only set by the edit icon, so it means edit mode is on; this branch
            // leaves it and restores the normal label.
            if (tvConfirm.text == "退出编辑") {
                tvConfirm.text = "立即制作"
                ivEdit.visibility = VISIBLE
                mAdapter.isEdit = false
                mAdapter.notifyDataSetChanged()
            } else {
                // Confirm needs both slots filled; otherwise a toast is shown and the popup stays
                // open.
                if (faceImg1 == null || faceImg2 == null) {
                    ToastUtils.showShort("请选择人脸照片")
                    return@setOnClickListener
                }
                callback.invoke(1, faceImg1, faceImg2, box.isChecked)
                dismiss()
            }
        }
        findViewById<ImageView>(R.id.iv_add_img).setOnClickListener {
            callback.invoke(-1, null, null, box.isChecked)
        }
        ivEdit.setOnClickListener {
            tvConfirm.text = "退出编辑"
            ivEdit.visibility = GONE
            mAdapter.isEdit = true
            mAdapter.selectPosition = -1
            mAdapter.notifyDataSetChanged()
        }

        val ivSelectedFace1 = findViewById<ImageView>(R.id.iv_selected_face1)
        val ivSelectedFace2 = findViewById<ImageView>(R.id.iv_selected_face2)
        val ivDeleteFace1 = findViewById<ImageView>(R.id.iv_delete_face1)
        val ivDeleteFace2 = findViewById<ImageView>(R.id.iv_delete_face2)
        ivDeleteFace1.setOnClickListener {
            ivSelectedFace1.setImageResource(R.color.transparent)
            faceImg1 = null
            ivDeleteFace1.visibility = GONE
            // Clearing a slot also drops the list highlight, so no item stays marked for a face
            // that is gone.
            clearSelect()
        }
        ivDeleteFace2.setOnClickListener {
            ivSelectedFace2.setImageResource(R.color.transparent)
            faceImg2 = null
            ivDeleteFace2.visibility = GONE
            clearSelect()
        }

        recyclerView = findViewById(R.id.recyclerView)
        recyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mAdapter.setOnItemClickListener { _, _, position ->
            if (tvConfirm.text == "退出编辑") {
                imgList?.removeAt(position)
                mAdapter.setList(imgList)
                saveFaceImg()
                if (imgList?.size == 0) tvConfirm.performClick()
            } else {
                // Outside edit mode the tapped image fills the active slot, then focus moves to
                // the other slot if it is still empty.
                val ivSelectedFace = if (facePosition == 2) ivSelectedFace2 else ivSelectedFace1
                setCircleUrl2(ivSelectedFace, base64ToBitmap(imgList?.get(position)?.path))
                if (facePosition == 2) {
                    faceImg2 = imgList?.get(position)
                    ivDeleteFace2.visibility = VISIBLE
                    if (faceImg1 == null) {
                        // Clicking the other slot's view switches facePosition there; it does not
                        // clear the highlight, since one slot is still null.
                        ivSelectedFace1.performClick()
                    } else {
                        // With both slots set, the tapped item stays highlighted instead.
                        mAdapter.selectPosition = position
                        mAdapter.notifyDataSetChanged()
                    }
                } else {
                    faceImg1 = imgList?.get(position)
                    ivDeleteFace1.visibility = VISIBLE
                    if (faceImg2 == null) {
                        ivSelectedFace2.performClick()
                    } else {
                        mAdapter.selectPosition = position
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
        recyclerView?.adapter = mAdapter

        if (isVideo) {
            setCircleUrl(findViewById(R.id.iv_face1), imgModelAddr1)
            setCircleUrl(findViewById(R.id.iv_face2), imgModelAddr2)
        } else {
            getBitmap(modelImg) {
                // The crops and view updates run on the UI thread via ThreadUtils, whichever
                // thread delivers the bitmap.
                ThreadUtils.runOnUiThread {
                    getHeadshot(it, imgModelAddr1) { faceImg ->
                        setCircleUrl2(findViewById(R.id.iv_face1), faceImg)
                    }
                    getHeadshot(it, imgModelAddr2) { faceImg ->
                        setCircleUrl2(findViewById(R.id.iv_face2), faceImg)
                    }
                }
            }
        }
        ivSelectedFace1.setOnClickListener {
            facePosition = 1
            findViewById<View>(R.id.iv_select1).visibility = VISIBLE
            findViewById<View>(R.id.iv_select2).visibility = GONE
            // With both faces chosen, switching slots drops the highlight so the next tap reads as
            // a new pick for this slot.
            if (faceImg1 != null && faceImg2 != null) {
                clearSelect()
            }
        }
        ivSelectedFace2.setOnClickListener {
            facePosition = 2
            findViewById<View>(R.id.iv_select1).visibility = GONE
            findViewById<View>(R.id.iv_select2).visibility = VISIBLE
            if (faceImg1 != null && faceImg2 != null) {
                clearSelect()
            }
        }
    }

    /**
     * The stored value defaults to true for photos and false for video; the box is only ever
     * unchecked here, never checked, and each later toggle is saved.
     */
    private fun setCheck(check: CheckBox, key: String) {
        if (!SPUtils.getInstance().getBoolean(key, !isVideo)) check.isChecked = false
        check.setOnCheckedChangeListener { buttonView, isChecked ->
            SPUtils.getInstance().put(key, isChecked)
        }
    }

    fun clearSelect() {
        mAdapter.selectPosition = -1
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Reloads the stored list but keeps the current one, with its selection, when nothing changed.
     */
    fun refreshData() {
        val newImgList: MutableList<FaceImgBean> = Gson().fromJson(
            SPUtils.getInstance().getString("faceImage"),
            object : TypeToken<MutableList<FaceImgBean>>() {}.type
        ) ?: mutableListOf() // no stored faces: Gson reads the missing key's "" as null

        if (imgList != null && newImgList.size == imgList!!.size) {
            var i = 0
            // i advances only on a match with newImgList[i], so it reaches the size only when
            // every path equals its counterpart in the same order.
            imgList!!.forEach { if (it.path == newImgList[i].path) i++ }
            if (newImgList.size == i) return
        }
        imgList = newImgList
        mAdapter.setList(newImgList)
        // A replaced list loses any highlight, since old positions no longer apply.
        mAdapter.selectPosition = -1
    }

    fun saveFaceImg() {
        // An empty list removes the key, so refreshData reads it back as an empty list.
        if (imgList?.size == 0) {
            SPUtils.getInstance().remove("faceImage")
        } else {
            SPUtils.getInstance().put("faceImage", Gson().toJson(imgList))
        }
    }

    fun getHeadshot(bitmap: Bitmap, imgAddr: String, callback: (Bitmap) -> Unit) {
        var imgAddrArr = imgAddr.split(",")
        val X = stringToInt(imgAddrArr[0])
        val Y = stringToInt(imgAddrArr[1])
        val Width = stringToInt(imgAddrArr[3])
        val Height = stringToInt(imgAddrArr[2])

        var faceX = 0
        var faceY = 0
        var faceWidth = 0
        var faceHeight = 0

        // The crop starts half a width left and half a height above the point and is twice as
        // large, clamped to the bitmap: X=100, Y=80, W=60, H=40 gives x=70, y=60, 120x80, and a
        // bitmap 150 wide trims the width to 150-70=80.
        faceX = X - Width / 2
        faceX = if (faceX > 0) faceX else 0

        faceY = Y - Height / 2
        faceY = if (faceY > 0) faceY else 0

        faceWidth = Width * 2
        faceWidth = if (faceWidth > bitmap.width - faceX) bitmap.width - faceX else faceWidth

        faceHeight = Height * 2
        faceHeight = if (faceHeight > bitmap.height - faceY) bitmap.height - faceY else faceHeight

        callback.invoke(Bitmap.createBitmap(bitmap, faceX, faceY, faceWidth, faceHeight))
    }

    /**
     * Parses as a double and truncates toward zero, so "12.9" gives 12 and "-3.7" gives -3.
     */
    fun stringToInt(str: String): Int {
        return str.toDouble().toInt()
    }
}
