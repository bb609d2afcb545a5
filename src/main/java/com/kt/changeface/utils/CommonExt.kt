/*
 * Shared top-level helpers for the app: login and VIP flags kept in SPUtils preferences, number
 * and time formatting, click debouncing, saving and sharing images, picking photos with
 * compression, and cropping a detected face. Saving runs Glide into saveImage, which places a JPEG
 * with createSaveFile, writes it with saveBitmap2SelfDirectroy and then registers it in the
 * gallery through refreshSystemPic. Sharing runs getBitmap on a worker thread, writes the image
 * through getBitmapUri and opens a chooser. faceDetection crops the first face it finds and pushes
 * it as Base64 into the "faceImage" preference list through bitmapToBase64 and saveFaceImg. The
 * only mutable file-level state is the two click timestamps used by the isFastClick functions.
 */
package com.kt.changeface.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.core.content.FileProvider
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.kt.changeface.bean.FaceImgBean
import com.kt.changeface.bean.WxPayBean
import com.kt.changeface.dialog.SaveSuccessDialog
import com.kt.changeface.wxapi.WXPayEntryActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.math.RoundingMode
import java.net.HttpURLConnection
import java.net.URL
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Calendar
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

private const val MIN_DELAY_TIME = 1000  // 两次点击间隔不能少于1000ms
/**
 * Timestamp of the previous isFastClick call, shared by both isFastClick overloads; starting at
 * zero means the first call is never treated as fast.
 */
private var lastClickTime: Long = 0
/**
 * Separate timestamp for isFastClick1, so a second control can be debounced without disturbing
 * isFastClick.
 */
private var lastClickTime1: Long = 0

/**
 * A missing or empty "token" string counts as logged out.
 */
fun isLogin(): Boolean = !TextUtils.isEmpty(SPUtils.getInstance().getString("token"))

/**
 * View 晃动的动画
 * */
fun setShake(view: View) {
    // Only the Y offset moves, from -10 to 10 px; repeatCount 3 gives four 200 ms runs, and
    // REVERSE makes each run go the opposite way, about 800 ms in total.
    val animation =
        TranslateAnimation(0f, 0f, -10f, 10f).apply {
            duration = 200
            repeatCount = 3
            repeatMode = Animation.REVERSE
        }
    view.startAnimation(animation)
}

/**
 * Builds the WeChat pay request from the server-issued fields in WxPayBean, with packageValue
 * fixed to "Sign=WXPay", and hands it to the WXAPI client, which is registered with the same app
 * id first.
 */
fun startWechatPay(context: Context, data: WxPayBean, listener: WXPayEntryActivity.WXPayListener?) {
    val iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true)
    iwxapi.registerApp("YOUR_WX_APP_ID")
    val payRequest = PayReq()
    payRequest.appId = "YOUR_WX_APP_ID"
    payRequest.partnerId = data.partnerid
    payRequest.prepayId = data.prepayid
    payRequest.packageValue = "Sign=WXPay"
    payRequest.nonceStr = data.noncestr
    payRequest.timeStamp = data.timestamp
    payRequest.sign = data.sign
    iwxapi.sendReq(payRequest)
    // Stored in WXPayEntryActivity's shared field after the request is sent, replacing any earlier
    // listener; passing null clears it.
    WXPayEntryActivity.listener = listener
}

/**
 * 获取用户ID
 * */
fun getUserId(): String = SPUtils.getInstance().getString("userid")


/**
 * 数字转两位小数,向下取值
 * */
fun getNoMoreThanTwoDigits(number: Double): Double {
    //这里很简单，只保留小数点后两位，直接扔进format输出
    val format = DecimalFormat("0.##")
    //向下取值
    format.roundingMode = RoundingMode.FLOOR
    // FLOOR rounds toward negative infinity: 3.459 gives 3.45, -3.451 gives -3.46. The text is
    // read back with the same format, so a locale's decimal comma parses too.
    return format.parse(format.format(number))!!.toDouble()
}

/**
 * 保留两位小数
 * */
fun passToDouble(d: Double?): String {
    // Rounds to two places using the default locale, so the separator may be a comma; 3.14159
    // gives "3.14", and a null argument is printed as "null".
    return String.format("%.2f", d)
}

/**
 * 带有分割的数字 如10000 -》  10,000
 * */
fun formatToPointNum(num: Int): String {
    // Groups every three digits with the default locale's separator: 10000 gives "10,000",
    // -1234567 gives "-1,234,567".
    return DecimalFormat("#,###").format(num)
}

/**
 * Always two decimals and at least one integer digit, rounded half-even: 0.5 gives "0.50", 1234.5
 * gives "1,234.50".
 */
fun formatToPointNum(num: Double): String {
    return DecimalFormat("##,##0.00").format(num)
}

fun formatToNoZero(num: Double): String {
    // Default-locale NumberFormat keeps at most three fraction digits and drops trailing zeros:
    // 2.0 gives "2", 1.23456 gives "1.235", 1234.5 gives "1,234.5".
    return NumberFormat.getInstance().format(num)
}

/**
 * Trims only when a dot appears after the first character: "12.500" gives "12.5", "3.00" gives
 * "3." then "3", while "100" keeps its zeros and ".50" is returned unchanged because its dot is at
 * index 0.
 */
fun subZeroAndDot(s: String): String {
    var result = s
    if (s.indexOf(".") > 0) {
        result = s.replace(Regex("0+?$"), "");//去掉多余的0
        result = result.replace(Regex("[.]$"), "");//如最后一位是.则去掉
    }
    return result
}

/**
 * 获取当天剩余的时间
 * */
fun getTodayRemain(): Long {
    // Milliseconds from now until the midnight that ends today; at 23:59:30.000 the result is
    // 30000.
    val nowInMillis = TimeUtils.getNowMills()
    val endTimeOfDay = getEndTimeOfDay(nowInMillis, "")
    return TimeUtils.getTimeSpan(endTimeOfDay, nowInMillis, TimeConstants.MSEC)
}

/**
 * 获取今日结束时间的时间戳
 * */
fun getEndTimeOfDay(now: Long, timeZone: String): Long {
    val instance = Calendar.getInstance() //获取当前日期
    instance.timeInMillis = now //把当前毫秒值封装到Calendar对象当中。
    // Hour 24 on a lenient Calendar rolls over to 00:00 of the next day, so 14:20:05.300 becomes
    // the following midnight once the smaller fields are zeroed as well.
    instance.set(Calendar.HOUR_OF_DAY, 24)
    instance.set(Calendar.SECOND, 0)
    instance.set(Calendar.MINUTE, 0)
    instance.set(Calendar.MILLISECOND, 0)
    return instance.timeInMillis
}

/**
 * 是否是vip
 * */
fun getIsVip() = SPUtils.getInstance().getBoolean("isVip")
/**
 * Read and written under the same "isVip" key; an absent key reads as false.
 */
fun setVip(isVip: Boolean) = SPUtils.getInstance().put("isVip", isVip)

/**
 * "isLongVip" is a separate key, so setting one VIP flag never changes the other.
 */
fun getIsLongVip() = SPUtils.getInstance().getBoolean("isLongVip")
fun setLongVip(isLongVip: Boolean) = SPUtils.getInstance().put("isLongVip", isLongVip)

fun isAppHidden() = SPUtils.getInstance().getBoolean("isAppHidden")

/**
 * 点击防抖
 * */
fun isFastClick(): Boolean {
    // Uses the default 1000 ms window.
    return isFastClick(MIN_DELAY_TIME)
}

/**
 * True when fewer than time ms have passed since the previous call; with a 1000 ms window, calls
 * at 0, 600 and 1700 ms return false, true, false.
 */
fun isFastClick(time: Int): Boolean {
    var isFastClick = false
    val currentClickTime = System.currentTimeMillis()
    if (currentClickTime - lastClickTime < time) {
        isFastClick = true
    }
    // Updated on every call, rejected or not, so each tap restarts the window and steady tapping
    // every 600 ms keeps returning true.
    lastClickTime = currentClickTime
    return isFastClick
}

fun isFastClick1(time: Int): Boolean {
    var isFastClick = false
    val currentClickTime = System.currentTimeMillis()
    if (currentClickTime - lastClickTime1 < time) {
        isFastClick = true
    }
    lastClickTime1 = currentClickTime
    return isFastClick
}

/**
 * A null or empty URL does nothing; otherwise Glide loads a bitmap, which is saved as a JPEG in a
 * "kt" folder and then announced with SaveSuccessDialog.
 */
fun saveImage(context: Context, picUrl: String?) {
    if (TextUtils.isEmpty(picUrl)) {
        return
    }
    Glide.with(context)
        .asBitmap()
        .load(picUrl)
        .into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val fileName = "${System.currentTimeMillis()}.jpg"
                val saveFile = createSaveFile(context, false, fileName, "kt")
                // On a write failure only the toast is shown; the dialog appears only after the
                // file is written and passed to the gallery.
                if (!saveBitmap2SelfDirectroy(context, resource, saveFile)) {
                    ToastUtils.showShort("保存失败")
                    return
                }
                val dialog = SaveSuccessDialog(context)
                XPopup.Builder(context)
                    .asCustom(dialog)
                    .show()
            }
        })
}

/**
 * On Q and above the root is always the app's external Pictures directory; below Q it is that
 * directory or the storage root, depending on the flag. With the flag false, as saveImage passes
 * it with "kt", the file goes into a folderName subfolder that is created when it is missing.
 */
private fun createSaveFile(
    context: Context,
    isUseExternalFilesDir: Boolean,
    fileName: String,
    folderName: String = ""
): File {
    var rootDir: String? = null
    rootDir = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath!!
    } else {
        if (isUseExternalFilesDir) {
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath!!
        } else {
            Environment.getExternalStorageDirectory().absolutePath
        }
    }
    val saveFile: File
    if (isUseExternalFilesDir) {
        saveFile = File(rootDir, fileName)
    } else {
        val appDir = File(rootDir, folderName)
        if (!appDir.exists()) {
            appDir.mkdirs()
        }
        saveFile = File(appDir, fileName)
    }
    return saveFile
}

/**
 * Writes at JPEG quality 100; a FileNotFoundException, caught before its parent IOException, or
 * any other IOException returns false and skips the gallery step.
 */
private fun saveBitmap2SelfDirectroy(context: Context, bitmap: Bitmap, destFile: File): Boolean {
    try {
        val fileOutputStream = FileOutputStream(destFile)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
        fileOutputStream.flush()
        fileOutputStream.close()
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
        return false
    } catch (e: IOException) {
        e.printStackTrace()
        return false
    }
    // Only a written file goes to the gallery.
    refreshSystemPic(context, destFile, "image/jpeg")
    return true
}

/**
 * On Q and above the bytes are copied into a new MediaStore entry; below Q a row pointing at the
 * absolute path is inserted and a scan broadcast is sent.
 */
fun refreshSystemPic(context: Context, destFile: File, type: String) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        insertPicInAndroidQ(context, destFile, type)
    } else {
        // 其次把文件插入到系统图库
        val values = ContentValues()
        values.put(MediaStore.Images.Media.MIME_TYPE, type)
        values.put(MediaStore.Images.Media.DATA, destFile.absolutePath)
        context.contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            values
        )
        // 最后通知图库更新
        val uri: Uri
        uri = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Uri.fromFile(File(destFile.path))
        } else {
            FileProvider.getUriForFile(
                context, "com.kt.changeface.fileprovider", destFile
            )
        }
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
    }
}

/**
 * Creates a new MediaStore entry named after the file and copies the file's bytes into it in 4 KB
 * chunks, leaving the source file in place; an IOException is logged and both streams are closed
 * in finally.
 */
private fun insertPicInAndroidQ(ctx: Context, insertFile: File, type: String) {
    val values = ContentValues()
    values.put(MediaStore.Images.Media.DESCRIPTION, insertFile.name)
    values.put(MediaStore.Images.Media.DISPLAY_NAME, insertFile.name)
    values.put(MediaStore.Images.Media.MIME_TYPE, type)
    values.put(MediaStore.Images.Media.TITLE, insertFile.name)
    val uri: Uri?
    uri = if (type.contains("video")) {
        values.put(MediaStore.Video.Media.RELATIVE_PATH, "Movies/")
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    } else {
        values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/")
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    }
    val cr = ctx.contentResolver
    val insertedUri = cr.insert(uri, values)
    var os: OutputStream? = null
    var bis: BufferedInputStream? = null
    val buffer = ByteArray(1024 * 4)
    var read: Int
    try {
        bis = BufferedInputStream(FileInputStream(insertFile))
        // If insert returns null no stream is opened and nothing is copied.
        if (insertedUri != null) {
            os = cr.openOutputStream(insertedUri)
        }
        if (os != null) {
            // also stores each read count so the loop ends when read returns -1.
            while (bis.read(buffer).also { read = it } != -1) {
                os.write(buffer, 0, read)
            }
            os.flush()
        }
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        os?.close()
        bis?.close()
    }
}

/**
 * Exactly 11 characters starting with "1": "13800000000" passes, while a null, a 10-character
 * string or one starting with "2" fails.
 */
fun isPhoneOk(phone: String?): Boolean {
    return phone != null && phone.length == 11 && phone.startsWith("1")
}

/**
 * Opens the system gallery for images and compresses the picked files with Luban, which leaves
 * files under 100 KB uncompressed; the caller gets paths only through callBack, not through the
 * result listener.
 */
fun selectPic(canSelectCount: Int,mContext: Context, callBack: (List<String>) -> Unit) {
    // These are shared by every compress callback. callBack fires once every source file is done,
    // with the paths that compressed; a failure or an empty compressed path is counted but not
    // added, and when none compressed callBack does not fire.
    var imgList = arrayListOf<String>()
    var count = 0
    PictureSelector.create(mContext)
        .openSystemGallery(SelectMimeType.ofImage())
        .setCompressEngine(CompressFileEngine { context, source, call ->
            Luban.with(context).load(source).ignoreBy(100).setCompressListener(object : OnNewCompressListener {
                override fun onStart() {
                }

                override fun onSuccess(srcPath: String?, compressFile: File?) {
                    // Reports the compressed path back to PictureSelector for this source file.
                    call?.onCallback(srcPath, compressFile?.absolutePath)
                    Log.e("selectPic","compressPath: ${compressFile?.absolutePath}")
                    if(!TextUtils.isEmpty(compressFile?.absolutePath)){
                        imgList.add(compressFile?.absolutePath!!)
                    }
                    count++
                    if (source.size == count){
                        callBack(imgList)
                    }
                }

                override fun onError(srcPath: String?, e: Throwable?) {
                    ToastUtils.showShort("失败");
                    call?.onCallback(srcPath, null);
                    count++
                    if (source.size == count && imgList.isNotEmpty()) {
                        callBack(imgList)
                    }
                }
            }).launch()
        })

        .forSystemResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                // Only logs; the caller's paths come from the compress callbacks.
                Log.e("selectPic","realPath: ${result?.get(0)?.realPath}")
            }

            override fun onCancel() {
            }
        })
}
/**
 * Same flow as selectPic but through the camera. Here onError does not advance count, so callBack
 * runs only once every file in source has compressed successfully.
 */
fun takePhoto(mContext: Context, callBack: (List<String>) -> Unit) {
    var imgList = arrayListOf<String>()
    var count = 0
    PictureSelector.create(mContext)
        .openCamera(SelectMimeType.ofImage())
        .setCompressEngine(CompressFileEngine { context, source, call ->
            Luban.with(context).load(source).ignoreBy(100).setCompressListener(object : OnNewCompressListener {
                override fun onStart() {
                }

                override fun onSuccess(srcPath: String?, compressFile: File?) {
                    call?.onCallback(srcPath, compressFile?.absolutePath)
                    Log.e("selectPic","compressPath: ${compressFile?.absolutePath}")
                    if(!TextUtils.isEmpty(compressFile?.absolutePath)){
                        imgList.add(compressFile?.absolutePath!!)
                    }
                    count++
                    if (source.size == count){
                        callBack(imgList)
                    }
                }

                override fun onError(srcPath: String?, e: Throwable?) {
                    ToastUtils.showShort("失败");
                    call?.onCallback(srcPath, null);
                }
            }).launch()
        })

        .forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                Log.e("selectPic","realPath: ${result?.get(0)?.realPath}")
            }

            override fun onCancel() {
            }
        })
}

/**
 * An empty path returns silently. The image is decoded and passed to an ML Kit detector in
 * accurate mode; the first face's box is doubled around its centre and clamped to the bitmap. For
 * a box with left 100, top 80, width 60, height 80 in a 400x300 bitmap, the crop is x 70, y 40,
 * width 120, height 160; a box with left 20 and width 60 gives x 0.
 */
fun faceDetection(path: String, callBack: () -> Unit) {
    if (path=="") return
    val highAccuracyOpts = FaceDetectorOptions.Builder()
        .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)
        .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
        .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
        .build()
    try {
        val bitmap = FileInputStream(path).use { BitmapFactory.decodeStream(it) }
        val image = InputImage.fromBitmap(bitmap, 0)
        // The detector is closed in both the success and failure listeners once processing ends.
        val detector = FaceDetection.getClient(highAccuracyOpts)
        detector.process(image)
            .addOnSuccessListener { faces ->
                detector.close()
                if (faces.size > 0) {
                    val boundingBox = faces[0].getBoundingBox()
                    val x = if (boundingBox.left - boundingBox.width() / 2 > 0) {
                        boundingBox.left - boundingBox.width() / 2
                    } else 0
                    val y = if (boundingBox.top - boundingBox.height() / 2 > 0) {
                        boundingBox.top - boundingBox.height() / 2
                    } else 0
                    // Width is capped at the distance from x to the right edge, so the crop stays
                    // inside the bitmap even near the border.
                    val width = if (boundingBox.width() * 2 > bitmap.width - x) {
                        bitmap.width - x
                    } else boundingBox.width() * 2
                    val height = if (boundingBox.height() * 2 > bitmap.height - y) {
                        bitmap.height - y
                    } else boundingBox.height() * 2
                    //裁剪出人脸周围的区域
                    val head = Bitmap.createBitmap(bitmap, x, y, width, height)
                    // The crop is stored as a Base64 JPEG at the front of the saved face list.
                    saveFaceImg(bitmapToBase64(head))
                    // Runs only when a face was found; detection failure shows a toast.
                    callBack()
                } else {
                    ToastUtils.showShort("未检测到人脸")
                }
            }
            .addOnFailureListener { e ->
                detector.close()
                ToastUtils.showShort("人脸检测失败")
            }
    } catch (e: IOException) {
        e.printStackTrace()
    }
}

/**
 * 存储选取的人脸图片
 * */
fun saveFaceImg(bitmap64: String) {
    // Reads the JSON list under "faceImage", or starts an empty one, inserts the new image at
    // index 0 so the newest comes first, and writes the whole list back.
    var faceImg: MutableList<FaceImgBean>
    if (SPUtils.getInstance().contains("faceImage")) {
        faceImg = Gson().fromJson(
            SPUtils.getInstance().getString("faceImage"),
            object : TypeToken<MutableList<FaceImgBean>>() {}.type
        )
    } else {
        faceImg = arrayListOf()
    }
    faceImg.add(0, FaceImgBean(bitmap64, ""))
    SPUtils.getInstance().put("faceImage", Gson().toJson(faceImg))
}


fun bitmapToBase64(bitmap: Bitmap): String {
    val baos = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
    // Base64.DEFAULT inserts line breaks, which base64ToBitmap's decode with the same flag
    // accepts.
    return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
}

//base64转图片
fun base64ToBitmap(bitmap64: String?): Bitmap {
    val bytes = Base64.decode(bitmap64, Base64.DEFAULT)
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
}

//base64转换为File文件
fun base64ToFile(bitmap64: String?, path: String, callBack: (File) -> Unit) {
    // The decoded image is rewritten as PNG, whatever format the Base64 held.
    bitmapToFile(base64ToBitmap(bitmap64), path, callBack)
}

//bitmap转为file文件
fun bitmapToFile(bitmap: Bitmap, path: String, callBack: (File) -> Unit) {
    // PNG ignores the quality value; callBack runs on the caller's thread only after the write
    // succeeds, and an IOException is logged with no callback.
    val file = File(path)
    try {
        val out = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        out.flush()
        out.close()
        callBack(file)
    } catch (e: IOException) {
        e.printStackTrace()
    }
}


/**
 * Starts a new thread for each call, and callback runs on that thread. Only a 200 response is
 * decoded and passed on; any other code or an IOException ends without calling callback.
 */
fun getBitmap(path: String?, callback: (Bitmap) -> Unit) {
    Thread {
        try {
            //实例化对象,只需要指定URL
            val url = URL(path)
            //利用openConnection连接打开一个HttpURLConnection
            val connection = url.openConnection() as HttpURLConnection
            //连接超时
            connection.connectTimeout = 5000
            //请求方式
            connection.requestMethod = "GET"
            //响应码为200时解析图片
            when (connection.responseCode) {
                200 -> {
                    //使用BitmapFactory的静态类解析输入流获取图片
                    val bitmap = connection.inputStream.use { BitmapFactory.decodeStream(it) }
                    callback(bitmap)
                }
            }
            connection.disconnect()
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }.start()
}

fun getBitmapUri(context: Context, bitmap: Bitmap): Uri? {
    // A fixed name in the internal files directory, so each call overwrites the previous image;
    // any exception returns null.
    val file = File(context.getFilesDir(), "映月相机-写真.png")
    var imageUri: Uri? = null
    var fos: FileOutputStream? = null
    try {
        fos = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
        fos.close()
        imageUri = FileProvider.getUriForFile(
            context,
            context.applicationContext.packageName + ".fileprovider",
            file
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return imageUri
}

fun shareImg(context: Context, url: String?) {
    if (TextUtils.isEmpty(url)) {
        return
    }
    // The bitmap arrives on getBitmap's worker thread, so the file write and the chooser launch
    // both happen there.
    getBitmap(url) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_STREAM, getBitmapUri(context, it))
        shareIntent.type = "image/*"
        shareIntent.run {
            // Replaces all flags with the read grant so the receiving app can open the content
            // URI.
            flags=Intent.FLAG_GRANT_READ_URI_PERMISSION
            context.startActivity(Intent.createChooser(this, "分享图片"))
        }
    }

}


/*
   1:  1:1
   2:  16:9
   3:  9:16
   6:  3:4
   其他:  4:3
* */
fun getAspectRatio(size:Int): Double{
    return when(size){
        1->1.0
        2->16/9.toDouble()
        3->9/16.toDouble()
        6->3/4.toDouble()
        else->4/3.toDouble()
    }
}
