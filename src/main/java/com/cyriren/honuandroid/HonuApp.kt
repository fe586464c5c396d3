package com.cyriren.honuandroid

import android.app.Application

class HonuApp : Application() {

    override fun onCreate() {
        super.onCreate()

        System.out.println("Attempting stuff......................... HonuApplication -> onCreate 1")
        // Both fields only point at the singleton objects, and are lateinit, so reading them
        // before onCreate throws.
        honuSubscriptionService = HonuSubscriptionService
        System.out.println("Attempting stuff......................... HonuApplication -> onCreate 2")

        honuArtistManager = HonuArtistManager
    }

    companion object {
        lateinit var honuSubscriptionService: HonuSubscriptionService
        lateinit var honuArtistManager: HonuArtistManager
    }
}
