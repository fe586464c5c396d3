/*
 * Sends feedback by email. The message and name fields are combined with device details and the
 * loaded artist's object id into a plain-text body, and that body goes to an email chooser. The
 * activity finishes when the chooser returns with its request code, or when back is tapped.
 */
package com.cyriren.honuandroid

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cyriren.honuandroid.databinding.HonuFeedbackBinding

class HonuFeedbackActivity : AppCompatActivity() {

    private lateinit var binding: HonuFeedbackBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HonuFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        makeStatusBarTransparent(this)
        binding.backFromFeedbackButton.setOnClickListener { backButtonPressed() }
        binding.feedbackButtonDone.setOnClickListener { sendButtonPressed() }
    }

    private fun backButtonPressed() {
        finish()
    }

    private fun sendButtonPressed() {
        // The user's message comes first, and three newlines then separate it from the device
        // block.
        var message: String = binding.feedbackEditText.text.toString()
        val artistNameFromEdittext: String = binding.feedbackNameEditText.text.toString()
        message += "\n\n\n"
        val manufacturer: String = android.os.Build.MANUFACTURER
        val model: String = android.os.Build.MODEL
        val brand: String = android.os.Build.BRAND
        val device: String = android.os.Build.DEVICE
        val version: Int = android.os.Build.VERSION.SDK_INT
        // This is null when no artist object is loaded, and it prints as "null" in the body.
        val uid = HonuArtistManager.artistPFObject?.objectId
        message += "Version code: 35\n"
        message += "Version name: 35.0\n"
        message += "Manufacturer: $manufacturer\n"
        message += "Device model: $model\n"
        message += "Device brand: $brand\n"
        message += "Device type: $device"+"\n"
        message += "Sdk version: $version"+"\n"
        // The name is used as typed. An empty field leaves "Artist name: " with nothing after it.
        message += "Artist name: $artistNameFromEdittext"+"\n"
        message += "Artist id: $uid"+"\n"

        val address = arrayOf("hello@gallery-app.example")
        val subject = "Gallery Android Feedback"

        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.data = Uri.parse("mailto:")
        emailIntent.type = "text/plain"
        emailIntent.putExtra(Intent.EXTRA_EMAIL, address)
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        emailIntent.putExtra(Intent.EXTRA_TEXT, message)
        try {
            // Request code 777 is matched in onActivityResult to close this screen.
            startActivityForResult(
                Intent.createChooser(
                    emailIntent,
                    "Choose email app to send feedback"
                ),
                777
            )
        } catch (ex: ActivityNotFoundException) {
            // If launching fails, the exception is only printed and the screen stays open.
            println("HonuBeFeaturedActivity -> send: $ex")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result code is ignored, so a cancelled email also closes the screen.
        if (requestCode == 777) {
            finish()
        }
    }

}
