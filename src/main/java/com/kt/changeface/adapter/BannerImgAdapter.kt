/*
 * Builds each banner page in code as one ImageView inside a BannerImageHolder; subclasses only map
 * an item of type T onto it.
 */
package com.kt.changeface.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * Banner adapter whose pages are full-size ImageViews; subclasses bind each item in onBindView.
 */
abstract class BannerImgAdapter<T>(datas: List<T>?) : BannerAdapter<T, BannerImageHolder>(datas) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerImageHolder {
        val imageView = ImageView(parent.context)
        // MATCH_PARENT both ways makes the image fill the page; CENTER_CROP keeps its aspect and
        // cuts what overflows.
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerImageHolder(imageView)
    }
}
