package com.cyriren.honuandroid

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient

/**
 * The all-access subscription. The subscribed state and the prices are what the store answers; a
 * completed purchase is kept in the user defaults, so the next artist load fetches the subscribed
 * artist.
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
                activity.getSharedPreferences(HonuConstants.honuUserDefaulsFileName, Context.MODE_PRIVATE).edit()
                    .putString(HonuConstants.subscribedArtistIdentifer, purchase.orderId)
                    .putString(HonuConstants.iapProductId, purchase.productId)
                    .commit()
            }
            completion()
        }
    }
}
