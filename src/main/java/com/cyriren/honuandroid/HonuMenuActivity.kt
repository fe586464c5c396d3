/*
 * The menu screen sends each button to another screen. Settings, subscribe, feedback and
 * be-featured open app activities with distinct request codes, invite opens a share chooser, and
 * back closes the menu. The subscribe caption is set once in onCreate from
 * HonuSubscriptionService. Returned results are only printed, so the menu does not react to what
 * the opened screens report.
 */
package com.cyriren.honuandroid

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cyriren.honuandroid.databinding.HonuMenuBinding

class HonuMenuActivity : AppCompatActivity() {

    private lateinit var binding: HonuMenuBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HonuMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        makeStatusBarTransparent(this)
        binding.backFromMenuButton.setOnClickListener { backButtonPressed() }
        binding.settingsButton.setOnClickListener { settignsButtonPressed() }
        binding.menuSubscribeButton.setOnClickListener { subscribeButtonPressed() }
        binding.menuFeedbackButton.setOnClickListener { openFeedbackScreen() }
        binding.menuBeFeaturedButton.setOnClickListener { openBeFeaturedScreen() }
        binding.menuInviteButton.setOnClickListener { shareButtonPressed() }
        // This is checked only in onCreate, so a change in subscription while the menu stays open
        // shows only after the menu is created again.
        if (HonuSubscriptionService.isSubscribed()) {
            binding.menuSubscribeDetailTextview.text = "You are subscribed!"
        } else {
            binding.menuSubscribeDetailTextview.text = "Unlock all features and remove watermarks."
        }
    }

    private fun backButtonPressed() {
        finish()
    }

    private fun settignsButtonPressed() {
        val intent = Intent(applicationContext, HonuSettingsActivity::class.java)
        // Request codes 360, 160, 140 and 150 tell the screens apart, but onActivityResult does
        // not inspect them.
        startActivityForResult(intent, 360)
    }

    private fun subscribeButtonPressed() {
        val intent = Intent(applicationContext, HonuSubscribeActivity::class.java)
        startActivityForResult(intent, 160)
    }

    private fun openFeedbackScreen() {
        println("Attempting stuff.........................openHonuFeedbackScreen : ")
        val intent = Intent(applicationContext, HonuFeedbackActivity::class.java)
        startActivityForResult(intent, 140)
    }

    private fun openBeFeaturedScreen() {
        println("Attempting stuff.........................openHonuBeFeaturedScreen : ")
        val intent = Intent(applicationContext, HonuBeFeaturedActivity::class.java)
        startActivityForResult(intent, 150)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every returning screen lands here, and only a log line is printed, with no state
        // refreshed.
        println("Attempting stuff.........................onActivityResult  916 YES!!! : ")
    }

    private fun shareButtonPressed() {
        val sharingIntent = Intent()
        sharingIntent.action = Intent.ACTION_SEND
        sharingIntent.type = "text/plain"
        // The shared text is fixed: tags and a download link, with no user data.
        sharingIntent.putExtra(
            Intent.EXTRA_TEXT,
            "\n@galleryapp #galleryapp \nDownload here: http://gallery-app.example"
        )
        // The chooser is started with startActivity, so sharing sends no result back to this
        // screen.
        startActivity(Intent.createChooser(sharingIntent, "Gallery"))
    }

}
