/*
 * Makes an activity's status bar transparent and lets its layout extend underneath it.
 */
package com.cyriren.honuandroid

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

// Lets the content draw behind a fully transparent status bar
@Suppress("DEPRECATION")
fun makeStatusBarTransparent(activity: Activity) {
    // Below Lollipop the window is left unchanged.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        activity.window.apply {
            // The translucent flag must be cleared and bar backgrounds enabled, or statusBarColor
            // has no effect.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Assigning replaces all earlier system UI flags with only LAYOUT_FULLSCREEN.
                decorView.systemUiVisibility = (
                     View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                )
            }else{
                decorView.systemUiVisibility = (

                     View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            }
            statusBarColor = Color.TRANSPARENT
        }
    }
}
