package com.cyriren.honuandroid

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient

/**
 * The all-access subscription. The subscribed state and the prices are what the store answers; a
 * completed purchase's transaction id goes onto the artist, and is kept in the user defaults once
 * the artist's row holds it, so the next artist load fetches the subscribed artist.
 */
object HonuSubscriptionService {
    private val productIds = listOf("allaccess_monthly", "allaccess_yearly")

    fun isSubscribed(): Boolean {
        return BillingClient.queryPurchases().any { productIds.contains(it.productId) }
    }

    fun getMonthlyPriceLabelFormated(): String {
        return "${BillingClient.formattedPrice("allaccess_monthly")} per month"
    }

    fun getYearlyPriceLabelFormated(): String {
        return "${BillingClient.formattedPrice("allaccess_yearly")} per year"
    }

    /**
     * Completion runs when the purchase flow ends, paid or not.
     */
    fun buySubscription(activity: Activity, productId: String, completion: () -> Unit) {
        BillingClient.launchBillingFlow(activity, productId) { purchase ->
            if (purchase != null) {
                val userDefaults = activity.getSharedPreferences(HonuConstants.honuUserDefaulsFileName, Context.MODE_PRIVATE)
                userDefaults.edit().putString(HonuConstants.iapProductId, purchase.productId).commit()
                HonuArtistManager.fetchAndOrSetSubscribedArtist(purchase.orderId, userDefaults, completion)
            } else {
                completion()
            }
        }
    }
}
