/*
 * Application subclass that configures the Parse client from string resources when the process
 * starts, then stores the two manager singletons in companion fields so other code can reach them
 * globally.
 */
package com.cyriren.honuandroid

import android.app.Application
import com.parse.Parse

open class HonuApp : Application() {

    override fun onCreate() {
        super.onCreate()

        // The Parse backend named in the app's settings (res/values/strings.xml)
        Parse.initialize(Parse.Configuration.Builder(this)
            .applicationId(getString(R.string.parse_application_id))
            .clientKey(getString(R.string.parse_client_key))
            .server(getString(R.string.parse_server_url))
            .build())

        System.out.println("Attempting stuff......................... HonuApplication -> onCreate 1")
        // Touching the object here runs its initializer, and this happens only after Parse has
        // been configured above.
        honuSubscriptionService = HonuSubscriptionService
        System.out.println("Attempting stuff......................... HonuApplication -> onCreate 2")

        honuArtistManager = HonuArtistManager
    }

    companion object {
        /**
         * Reading either field before onCreate has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var honuSubscriptionService: HonuSubscriptionService
        lateinit var honuArtistManager: HonuArtistManager
    }
}
