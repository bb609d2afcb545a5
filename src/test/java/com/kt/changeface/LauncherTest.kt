package com.kt.changeface

import android.view.View
import com.kt.changeface.view.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

class LauncherTest : AppTest() {
    @Test
    fun launcherActivityStartsAndAsksForTheAgreement() {
        val activity: LoginActivity = launch(Host.launcherIntent())
        assertEquals(LoginActivity::class.java, activity.javaClass)
        Host.until { activity.window.decorView.findViewById<View>(R.id.confirm_tv) != null }
        assertNotNull(activity.viewModel)
    }
}
