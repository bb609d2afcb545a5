package com.kt.changeface.widget

import android.content.Context
import android.util.AttributeSet
import cn.jzvd.JzvdStd

/**
 * Jiaozi's standard player with its own layout (so cn.jzvd.R.id.back_tiny exists); used on the
 * video result page and, with JZMediaSystemAssertFolder, for the assets video of the VIP page.
 */
class JzvdStdAssert : JzvdStd {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
