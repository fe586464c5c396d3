package com.cyriren.honuandroid

import android.Manifest
import org.robolectric.Shadows.shadowOf

/**
 * The application Robolectric starts in place of HonuApp (its Test- naming rule). It does what the
 * device does at install, granting the manifest's normal permissions, before HonuApp starts.
 */
class TestHonuApp : HonuApp() {
    override fun onCreate() {
        shadowOf(this).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        super.onCreate()
    }
}
