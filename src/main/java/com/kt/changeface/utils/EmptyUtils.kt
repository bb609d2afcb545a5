/*
 * Builds detached placeholder views for empty and error states by inflating page_empty or
 * page_error, optionally replacing the image and the text in the views with ids iv and tv_content.
 * Inflating with a null root means the layout's own root layout attributes are ignored until the
 * caller attaches the view.
 */
package com.kt.changeface.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.kt.changeface.R

object EmptyUtils {
    fun getEmptyView(context: Context?): View {
        return LayoutInflater.from(context).inflate(R.layout.page_empty, null, false)
    }
    fun getEmptyView(context: Context?,imageId:Int,text:String): View {
        val view = LayoutInflater.from(context).inflate(R.layout.page_empty, null, false)
        // An imageId of 0 keeps the image defined in the layout.
        if (imageId!=0){
            view.findViewById<ImageView>(R.id.iv).setImageResource(imageId)
        }
        view.findViewById<TextView>(R.id.tv_content).text = text
        return view
    }
    fun getEmptyView(context: Context?,isShowImg:Boolean,text:String): View {
        val view = LayoutInflater.from(context).inflate(R.layout.page_empty, null, false)
        // This overload hides or shows the image instead of replacing it.
        view.findViewById<ImageView>(R.id.iv).visibility=if (!isShowImg) View.GONE else View.VISIBLE
        view.findViewById<TextView>(R.id.tv_content).text = text
        return view
    }

    fun getErrorView(context: Context?): View {
        return LayoutInflater.from(context).inflate(R.layout.page_error, null, false)
    }
    fun getErrorView(context: Context?,imageId:Int,text:String): View {
        val view = LayoutInflater.from(context).inflate(R.layout.page_error, null, false)
        if (imageId!=0){
            view.findViewById<ImageView>(R.id.iv).setImageResource(imageId)
        }
        view.findViewById<TextView>(R.id.tv_content).text = text
        return view
    }
}
