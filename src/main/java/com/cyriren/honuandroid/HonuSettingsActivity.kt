/*
 * Shows whether measurements are metric or imperial, lets the user flip that setting, and opens
 * outside pages for the privacy policy and for managing subscriptions. onCreate wires the four
 * buttons and then fills the labels once. toggleMeasure saves the new value and then calls
 * updateLabels. That call relies on HonuArtManager.isMeasureMetric already reporting the value
 * just committed.
 */
package com.cyriren.honuandroid

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cyriren.honuandroid.databinding.HonuSettingsBinding

/**
 * Screen for the measurement unit, the privacy policy and subscription management. It reads and
 * writes the "measure" preference in the "com.cyriren.userdefaults" file.
 */
class HonuSettingsActivity: AppCompatActivity() {
    private lateinit var binding: HonuSettingsBinding
    var currentMeasure = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HonuSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        makeStatusBarTransparent(this)

        binding.backFromSettingsButton.setOnClickListener { backButtonPressed() }
        binding.changeMeasureButton.setOnClickListener { toggleMeasure() }
        binding.policyButton.setOnClickListener { policyButtonPressed() }
        binding.managesubscriptionButton.setOnClickListener { manageSubscriptionsButtonPressed() }

        // Runs before any tap, so the text matches the saved setting as soon as the screen opens.
        updateLabels()
    }

    private fun backButtonPressed () {
        // Closes this screen and returns to whichever screen opened it.
        finish();
    }

    private fun updateLabels () {
        if(HonuArtManager.isMeasureMetric(this)) {
            binding.measureTextview.setText("Your measurement setting is metric")
            binding.changeMeasureButton.setText("Change to imperial")
        } else {

            binding.measureTextview.setText("Your measurement setting is imperial")
            binding.changeMeasureButton.setText("Change to metric")
        }
    }

    private fun toggleMeasure() {
        // Stores the opposite of the current setting, so metric becomes "measureImperial" and
        // anything else becomes "measureMetric".
        var measureString = "measureMetric"
        if(HonuArtManager.isMeasureMetric(this)) {
            measureString = "measureImperial"
        }

        val settings = this.getSharedPreferences("com.cyriren.userdefaults",MODE_PRIVATE)
        val editor = settings.edit()
        // commit() writes synchronously, so the value is saved before updateLabels checks the
        // setting again on the next line.
        editor.putString("measure",measureString).commit()
        updateLabels()
    }

    private fun policyButtonPressed () {
        // An ACTION_VIEW intent with a web URI hands the page to whichever app handles it. If no
        // app can, startActivity throws ActivityNotFoundException.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://app-maker.example/privacy/")
        startActivity(intent)
    }

    private fun manageSubscriptionsButtonPressed () {
        val intent = Intent(Intent.ACTION_VIEW)
        // Opens the store account's subscription page, where the user cancels or changes a plan
        // outside this app.
        intent.data = Uri.parse("https://play.google.com/store/account/subscriptions")
        startActivity(intent)
    }

}
