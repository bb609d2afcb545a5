package com.kt.changeface.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Registered by MyApplication. sAppState is set as each activity is created: 0 when it is the
 * first activity of the process (a cold start), 1 when other activities of the app are still
 * alive (the app was already running, e.g. the launch screen reopened from the task).
 */
class LifecycleHandler : Application.ActivityLifecycleCallbacks {

    private var activityCount = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        sAppState = if (activityCount > 0) 1 else 0
        activityCount++
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        activityCount--
    }

    companion object {
        @JvmField
        var sAppState = 0
    }
}
