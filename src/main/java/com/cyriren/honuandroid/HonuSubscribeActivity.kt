/*
 * Shows the monthly and yearly subscription prices and the current subscription status, all taken
 * from HonuSubscriptionService. Each button starts a purchase for its product id. The screen
 * closes when the service invokes the completion callback.
 */
package com.cyriren.honuandroid

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cyriren.honuandroid.databinding.HonuSubscribeBinding

class HonuSubscribeActivity : AppCompatActivity() {
    private lateinit var binding: HonuSubscribeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HonuSubscribeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        makeStatusBarTransparent(this)

        binding.monthlySubscribeButton.setOnClickListener { monthlyButtonPressed() }
        binding.yearlySubscribeButton.setOnClickListener { yearlyButtonPressed() }
        binding.backFromSubscribeButton.setOnClickListener { backButtonPressed() }

        // The prices and status are read only here, so later changes in the service show up only
        // after the screen is created again.
        binding.monthlyLabelTextView.text = HonuSubscriptionService.getMonthlyPriceLabelFormated()
        binding.yearlyLabelTextView.text = HonuSubscriptionService.getYearlyPriceLabelFormated()


        // Only the heading changes with the status, so both purchase buttons stay active even when
        // the user is already subscribed.
        if (HonuSubscriptionService.isSubscribed()) {
            binding.subscribeTextView.text = "You are subscribed!"
        } else {
            binding.subscribeTextView.text = "Subscribe to enable premium features:"
        }
    }

    private fun backButtonPressed () {
        finish();
    }

    private fun monthlyButtonPressed () {
        System.out.println("Attempting stuff.........................monthlyButtonPressed : ");
        // The lambda runs when the service calls back. finish() is posted with runOnUiThread, so
        // the callback may arrive on any thread.
        HonuSubscriptionService.buySubscription(this, "allaccess_monthly") {
            runOnUiThread {
                finish()
            }
        }
    }

    private fun yearlyButtonPressed () {
        System.out.println("Attempting stuff.........................yearlyButtonPressed : ");
        // Same flow as the monthly button, but with the yearly product id.
        HonuSubscriptionService.buySubscription(this, "allaccess_yearly") {
            runOnUiThread {
                finish()
            }
        }
    }


}
