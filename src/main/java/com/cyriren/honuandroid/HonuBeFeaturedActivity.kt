/*
 * Lets a user ask to have a post featured. The text they type is joined with device details and
 * the loaded artist's object id into a plain-text email body, which is handed to an email chooser.
 * The activity closes itself when the chooser returns with its request code, or when back is
 * tapped.
 */
package com.cyriren.honuandroid

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cyriren.honuandroid.databinding.HonuBeFeaturedBinding

class HonuBeFeaturedActivity : AppCompatActivity() {

    private lateinit var binding: HonuBeFeaturedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HonuBeFeaturedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        makeStatusBarTransparent(this)
        binding.backFromBeFeaturedButton.setOnClickListener { backButtonPressed() }
        binding.beFeaturedButtonDone.setOnClickListener { sendButtonPressed() }
    }

    private fun backButtonPressed() {
        finish()
    }

    private fun sendButtonPressed() {
        var message: String = "Please feature my post: \n\n"
        // The typed text follows the fixed request line. An empty field still leaves the header
        // and the blank lines.
        message += "${binding.beFeaturedEditText.text}\n\n\n"

        val manufacturer: String = android.os.Build.MANUFACTURER
        val model: String = android.os.Build.MODEL
        val brand: String = android.os.Build.BRAND
        val device: String = android.os.Build.DEVICE
        val version: Int = android.os.Build.VERSION.SDK_INT
        // This is null when no artist object is loaded, and the body then reads "Artist id: null".
        val uid = HonuArtistManager.artistPFObject?.objectId
        // The version code and version name are fixed text here and are not read from the
        // installed package.
        message += "Version code: 35\n"
        message += "Version name: 35.0\n"
        message += "Manufacturer: $manufacturer\n"
        message += "Device model: $model\n"
        message += "Device brand: $brand\n"
        message += "Device type: $device"+"\n"
        message += "Sdk version: $version"+"\n"
        message += "Artist id: $uid"+"\n"
        val address = arrayOf("hello@gallery-app.example")
        val subject = "Gallery Android feature request"

        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.data = Uri.parse("mailto:")
        emailIntent.type = "text/plain"
        emailIntent.putExtra(Intent.EXTRA_EMAIL, address)
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        emailIntent.putExtra(Intent.EXTRA_TEXT, message)
        try {
            // Request code 724 must match the check in onActivityResult, which closes this screen
            // once the chooser comes back.
            startActivityForResult(
                Intent.createChooser(
                    emailIntent,
                    "Choose email app to send feature request"
                ),
                724
            )
        } catch (ex: ActivityNotFoundException) {
            // If launching throws, the exception is only printed and the screen stays open.
            println("HonuBeFeaturedActivity -> send: $ex")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result code, including a cancel, finishes the screen.
        if (requestCode == 724) {
            finish()
        }
    }

}
