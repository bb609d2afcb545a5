package com.kt.changeface.mirror

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.Base64
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.kt.changeface.Host
import com.kt.changeface.R
import com.kt.changeface.adapter.MirrorAdapter
import com.kt.changeface.bean.FaceImgBean
import com.kt.changeface.view.main.MainActivity
import com.kt.changeface.view.main.mirror.MirrorFragment
import com.kt.changeface.view.main.mirror.MirrorListFragment
import com.kt.changeface.view.mirror.MirrorActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.random.Random

/** Steps of the photo tests: the 写真 tab, its lists, and the system gallery. */
object MirrorUi {
    fun text(root: View, text: String) = Host.views(root).first { it is TextView && it.text.toString() == text }

    /** The main screen on its first tab, 写真 (the VIP page it opens for a new user is left). */
    fun photoTab(): MirrorFragment {
        val main: MainActivity = Host.launch(Intent(Host.app, MainActivity::class.java))
        while (Host.nextStarted(300) != null) Unit
        val tab = main.supportFragmentManager.fragments.filterIsInstance<MirrorFragment>().single()
        Host.until { tab.mBinding!!.viewpager.adapter!!.count > 1 }
        return tab
    }

    fun tapTitle(tab: MirrorFragment, title: String) {
        (text(tab.mBinding!!.indicator, title).parent as View).performClick()
        Host.idle()
    }

    fun adapter(list: MirrorListFragment) = list.mBinding!!.rv.adapter as MirrorAdapter

    /** The list of category [catId] ("" = the hot list) once it shows its templates. */
    fun list(tab: MirrorFragment, catId: String): MirrorListFragment {
        lateinit var list: MirrorListFragment
        Host.until {
            list = tab.childFragmentManager.fragments.filterIsInstance<MirrorListFragment>()
                .firstOrNull { it.arguments?.getString("id") == catId } ?: return@until false
            list.mBinding?.rv?.adapter != null && adapter(list).data.isNotEmpty()
        }
        return list
    }

    fun tapItem(list: MirrorListFragment, position: Int) {
        list.mBinding!!.rv.scrollToPosition(position)
        Host.idle()
        list.mBinding!!.rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        Host.idle()
    }

    /** The swap page of the hot list's template at [position], opened as the list opens it. */
    fun openHot(position: Int): MirrorActivity {
        tapItem(list(photoTab(), ""), position)
        return Host.launch(Host.nextStarted()!!.also { check(it.component?.className == MirrorActivity::class.java.name) })
    }

    /** A photo with detail: blue, red and green bands of noise. */
    fun bands(): Bitmap {
        val random = Random(7)
        val bitmap = Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888)
        for (x in 0 until 600) for (y in 0 until 300) {
            val n = random.nextInt(40)
            bitmap.setPixel(x, y, when {
                x < 150 -> Color.rgb(n, n, 200 + n)
                x < 450 -> Color.rgb(200 + n, n, n)
                else -> Color.rgb(n, 200 + n, n)
            })
        }
        return bitmap
    }

    fun blank(): Bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(230, 230, 230)) }

    /** Taps 相册 in the instructions dialog; the system gallery answers with [photo] as a MediaStore uri. */
    fun pick(activity: Activity, photo: Bitmap) {
        val file = File(Host.app.cacheDir, "picked.jpg")
        file.outputStream().use { photo.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        Gallery.file = file
        Robolectric.setupContentProvider(Gallery::class.java, "media")
        shadowOf(Host.app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_EXTERNAL_STORAGE")
        activity.window.decorView.findViewById<View>(R.id.tv_album).performClick()
        Host.idle()
        val request = shadowOf(activity).nextStartedActivityForResult!!
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/1")))
        Host.idle(1000)
    }

    /** The faces stored, newest first. */
    fun storedFaces(): List<FaceImgBean> =
        Gson().fromJson(SPUtils.getInstance().getString("faceImage", "[]"), Array<FaceImgBean>::class.java).toList()

    fun decode(base64: String): Bitmap = Base64.decode(base64, Base64.DEFAULT).let { BitmapFactory.decodeByteArray(it, 0, it.size) }

    /** Faces stored by earlier picks, one plain colour each. */
    fun storeFaces(vararg colors: Int) {
        val faces = colors.map { color ->
            val bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            val jpeg = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
            FaceImgBean(Base64.encodeToString(jpeg, Base64.DEFAULT), "")
        }
        SPUtils.getInstance().put("faceImage", Gson().toJson(faces))
    }
}

/** The system's media provider for the one photo a test picks. */
class Gallery : ContentProvider() {
    companion object {
        var file: File? = null
    }

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, s: String?, a: Array<out String>?, o: String?): MatrixCursor {
        val f = file!!
        val row = mapOf("_id" to 1, "_data" to f.absolutePath, "_display_name" to f.name, "mime_type" to "image/jpeg",
            "_size" to f.length(), "bucket_id" to 1)
        val columns = projection ?: row.keys.toTypedArray()
        return MatrixCursor(columns).apply { addRow(columns.map { row[it] }) }
    }

    override fun getType(uri: Uri) = "image/jpeg"
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file!!, ParcelFileDescriptor.MODE_READ_ONLY)
    override fun insert(uri: Uri, v: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
}
