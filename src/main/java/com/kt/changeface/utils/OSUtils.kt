/*
 * Reads a system property by reflection on the hidden SystemProperties class; a reflection failure
 * or a null result gives an empty string, so isEmui then returns false.
 */
package com.kt.changeface.utils

/**
 * Detects Huawei's EMUI through its system property "ro.build.version.emui".
 */
object OSUtils {

    fun isEmui(): Boolean = getSystemProperty("ro.build.version.emui").isNotEmpty()

    private fun getSystemProperty(key: String): String {
        return try {
            val clazz = Class.forName("android.os.SystemProperties")
            clazz.getMethod("get", String::class.java).invoke(null, key) as String? ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
