/*
 * Data-binding adapters that let layout XML attributes load images through Glide, set a drawable
 * resource, build a payment-method row, run a scale pulse and switch a font. The URL-based image
 * adapters return without touching the view when the URL is null or empty, so whatever image it
 * already shows stays. The cropping adapters hand one MultiTransformation to both the plain and
 * the WebpDrawable path, so animated WebP frames get the same crop and corners as still images.
 * breathAnim keeps its AnimatorSet in the view's tag under R.id.breath_anim, which is how a later
 * call finds and cancels the running pulse.
 */
package com.kt.changeface.utils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.kt.changeface.R
import java.io.File
import jp.wasabeef.glide.transformations.BlurTransformation

@BindingAdapter(value = ["setImageUrl"])
fun setImageUrl(image: ImageView?, url: String?) {
    if (!url.isNullOrEmpty() && image != null) {
        // A single CenterCrop is wrapped so the same instance can be passed to both
        // optionalTransform calls below.
        val multiTransformation = MultiTransformation(
            CenterCrop()
        )
        // optionalTransform only applies where Glide can transform the loaded type; the
        // WebpDrawable overload makes animated WebP frames be cropped rather than shown uncropped.
        Glide.with(image.context).load(url)
            .optionalTransform(
                multiTransformation
            )
            .optionalTransform(
                WebpDrawable::class.java,
                WebpDrawableTransformation(multiTransformation)
            )
            .into(image)
    }
}

@BindingAdapter(value = ["setImageUrl1"])
fun setImageUrl1(image: ImageView?, url: String?) {
    if (!url.isNullOrEmpty() && image != null) {
        // No transformation or placeholder is set, so Glide's default scaling for the ImageView
        // applies.
        Glide.with(image.context).load(url)
            .into(image)
    }
}


@BindingAdapter(value = ["resId"])
fun setResId(imageView: ImageView, resId: Int) {
    imageView.setImageResource(resId)
}

/**
 * radio is in dp and is converted to px, then truncated by toInt; RoundedCorners needs at least one
 * pixel, so a missing or smaller radius rounds by one. CenterCrop runs before RoundedCorners, so the
 * corners are cut on the cropped bounds.
 */
@BindingAdapter(value = ["roundUrl", "roundRadio"], requireAll = false)// 指定requireAll为false，说明roundRadio可以不提供值，使用默认的
fun setRoundUrl(image: ImageView?, url: String?, radio: Float) {
    if (!url.isNullOrEmpty() && image != null) {
        // Worked example: if dp2px returns 15.7, toInt gives 15; if it returns 0.4, toInt gives 0
        // and coerceAtLeast lifts it to 1.
        val multiTransformation = MultiTransformation(
            CenterCrop(),
            RoundedCorners(DensityUtil.dp2px(radio).toInt().coerceAtLeast(1))
        )
        // The loading mipmap shows until the request finishes, and ic_launcher replaces it if the
        // load fails.
        Glide.with(image.context).load(url)
            .placeholder(R.mipmap.ic_loading)
            .error(R.mipmap.ic_launcher)
            .optionalTransform(
                multiTransformation
            )
            .optionalTransform(
                WebpDrawable::class.java,
                WebpDrawableTransformation(multiTransformation)
            )
            .into(image)
    }
}
/**
 * Same as setRoundUrl but blur is applied last, so the already rounded, cropped image is blurred
 * with radius 10; a missing roundRadio1 arrives as 0f and also rounds by one pixel.
 */
@BindingAdapter(value = ["roundUrl1", "roundRadio1"], requireAll = false)// 指定requireAll为false，说明roundRadio可以不提供值，使用默认的
fun setRoundUrl1(image: ImageView?, url: String?, radio: Float) {
    if (!url.isNullOrEmpty() && image != null) {
        val multiTransformation = MultiTransformation(
            CenterCrop(),
            RoundedCorners(DensityUtil.dp2px(radio).toInt().coerceAtLeast(1)),
            BlurTransformation(10)
        )
        Glide.with(image.context).load(url)
            .placeholder(R.mipmap.ic_loading)
            .error(R.mipmap.ic_launcher)
            .optionalTransform(
                multiTransformation
            )
            .optionalTransform(
                WebpDrawable::class.java,
                WebpDrawableTransformation(multiTransformation)
            )
            .into(image)
    }
}


@BindingAdapter(value = ["setCircleUrl"])
fun setCircleUrl(image: ImageView, url: String?) {
    // Unlike the adapters above, image is non-null here, so only the URL is checked.
    if (url.isNullOrEmpty()) {
        return
    }
    // circleCropTransform crops to a centered circle, so no rounding radius is needed.
    Glide.with(image.context)
        .load(url)
        .apply(RequestOptions.circleCropTransform()) //用Glide换成圆形
        .into(image)
}


@BindingAdapter(value = ["setCircleUrl1"])
fun setCircleUrl1(image: ImageView, filePath: String) {
    // filePath is non-null and not checked; an empty or missing path makes Glide fail the load
    // with no error drawable set.
    Glide.with(image.context)
        .load(File(filePath))
        .apply(RequestOptions.circleCropTransform()) //用Glide换成圆形
        .into(image)
}
@BindingAdapter(value = ["setCircleUrl2"])
fun setCircleUrl2(image: ImageView, bitmap: Bitmap) {
    // The Bitmap is handed to Glide as-is and then circle-cropped.
    Glide.with(image.context)
        .load(bitmap)
        .apply(RequestOptions.circleCropTransform()) //用Glide换成圆形
        .into(image)
}

@BindingAdapter(value = ["setPayTypeView"])
fun setPayTypeView(view: TextView, payType: String) {
    // Only the exact string 支付宝 selects ic_zfb; any other value, including an empty string,
    // selects ic_wx_pay.
    val drawable1: Drawable? =
        ContextCompat.getDrawable(view.context, if (payType == "支付宝") R.drawable.ic_zfb else R.drawable.ic_wx_pay)
    val drawable2: Drawable? =
        ContextCompat.getDrawable(view.context, R.drawable.selector_check)
    // setCompoundDrawables draws with whatever bounds the drawable has, so each is sized to its
    // minimum width and height here; without this they would have empty bounds and not show.
    drawable1?.setBounds(0, 0, drawable1.minimumWidth, drawable1.minimumHeight)
    drawable2?.setBounds(0, 0, drawable2.minimumWidth, drawable2.minimumHeight)
    // The payment icon goes on the left and the selector_check drawable on the right, with nothing
    // above or below.
    view.setCompoundDrawables(drawable1, null, drawable2, null)
    view.text = payType
}


/**
 * Pulses the scale between 1.0 and 0.8 over 800 ms per leg. Each call stops the view's earlier set;
 * true builds and starts a new one.
 */
@BindingAdapter(value = ["breathAnim"])
fun breathAnim(view: View, isStart: Boolean) {
    (view.getTag(R.id.breath_anim) as AnimatorSet?)?.cancel()
    // Passing false only stops a running pulse; the scale stays where the cancel left it.
    if (!isStart) return

    val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 0.8f)
    val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 0.8f)
    val animation = AnimatorSet()
    animation.playTogether(scaleX, scaleY)
    animation.interpolator = LinearInterpolator()
    animation.duration = 800
    // Repeat mode and count go on each child animator, because AnimatorSet has no repeat of its
    // own.
    scaleX.repeatMode = ObjectAnimator.REVERSE
    scaleY.repeatMode = ObjectAnimator.REVERSE
    scaleX.repeatCount = ObjectAnimator.INFINITE
    scaleY.repeatCount = ObjectAnimator.INFINITE
    animation.start()
    // Stored after start so the next call to breathAnim on this view can cancel this set.
    view.setTag(R.id.breath_anim, animation)

}
@BindingAdapter(value = ["setTypeFace"])
fun setTypeFace(tv: TextView, useCustomFont: Boolean) {
    // false leaves the current typeface unchanged; true loads the asset font again on every call.
    if (useCustomFont){
        tv.typeface = Typeface.createFromAsset(tv.context.assets, "ysbthzt.ttf")
    }
}
