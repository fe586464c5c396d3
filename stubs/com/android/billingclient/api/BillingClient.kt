/*
 * Stand-in for Google Play Billing, which no registry here serves. It is not a store: it knows the
 * app's two subscription products and their prices, keeps the purchases made in this process, and
 * answers unpaid - every purchase flow ends without a purchase - unless a test's own call sets
 * paymentsAccepted.
 */
package com.android.billingclient.api

import android.app.Activity
import java.util.UUID

class Purchase(val orderId: String, val productId: String)

object BillingClient {
    /** Whether the store takes the user's payment. Only a test's own call may set it. */
    var paymentsAccepted = false

    /** The purchases the store holds for this user. */
    val purchases = mutableListOf<Purchase>()

    private val prices = mapOf("allaccess_monthly" to "US$4.99", "allaccess_yearly" to "US$39.99")

    fun formattedPrice(productId: String): String = prices.getValue(productId)

    fun queryPurchases(): List<Purchase> = purchases.toList()

    /** Runs the purchase flow; the listener gets the new purchase, or null when nothing was paid. */
    fun launchBillingFlow(activity: Activity, productId: String, listener: (Purchase?) -> Unit) {
        var purchase: Purchase? = null
        if (paymentsAccepted && prices.containsKey(productId)) {
            purchase = Purchase("GPA." + UUID.randomUUID(), productId)
            purchases.add(purchase)
        }
        activity.runOnUiThread { listener(purchase) }
    }
}
