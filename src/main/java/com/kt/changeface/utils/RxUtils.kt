/*
 * Supplies ObservableTransformers for use with compose: mainSync subscribes on the io scheduler
 * and delivers results on the Android main thread, while notMainSync only moves subscription to io
 * and leaves emissions on whatever thread upstream uses.
 */
package com.kt.changeface.utils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.jvm.JvmStatic

object RxUtils {

    @JvmStatic
    fun <T : Any> mainSync(): ObservableTransformer<T, T> {
        return ObservableTransformer { tObservable: Observable<T> ->
            tObservable.subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread())
        }
    }

    @JvmStatic
    fun <T : Any> notMainSync(): ObservableTransformer<T, T> {
        return ObservableTransformer { tObservable: Observable<T> ->
            tObservable.subscribeOn(
                Schedulers.io()
            )
        }
    }

}
