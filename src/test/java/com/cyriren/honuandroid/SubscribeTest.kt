/*
 * Robolectric tests of the subscribe screen against the stub billing client. They cover the price
 * labels, an unpaid buy that closes the screen with no subscription, and a paid buy recorded in
 * the user defaults and on the artist's Parse row. A third case uses an artist row the client may
 * not write. State passes through BillingClient.paymentsAccepted, the user defaults and
 * HonuArtistManager.artistPFObject. startMain runs before a paid buy so that an artist is loaded
 * to take the transaction.
 */
package com.cyriren.honuandroid

import android.widget.Button
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.parse.ParseACL
import com.parse.ParseObject
import com.parse.ParseQuery
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class SubscribeTest : HonuTest() {

    /**
     * setup() drives the activity through create, start and resume so its views are ready.
     */
    private fun openSubscribe() = Robolectric.buildActivity(HonuSubscribeActivity::class.java).setup().get()

    @Test
    fun subscribeScreenShowsThePricesAndAnUnpaidBuyClosesIt() {
        val screen = openSubscribe()
        // The stub's US$4.99 and US$39.99 prices, joined with per month and per year.
        assertEquals("US$4.99 per month", screen.findViewById<TextView>(R.id.monthly_label_textView)!!.text)
        assertEquals("US$39.99 per year", screen.findViewById<TextView>(R.id.yearly_label_textView)!!.text)
        assertEquals("Subscribe to enable premium features:", screen.findViewById<TextView>(R.id.subscribe_textView)!!.text)

        // paymentsAccepted is still false, so the flow yields no purchase, yet the screen still
        // finishes.
        screen.findViewById<Button>(R.id.monthly_subscribe_button)!!.performClick()
        waitFor("the screen to close") { screen.isFinishing }
        assertFalse(HonuSubscriptionService.isSubscribed())
        assertNull(userDefaults().getString("originalTransactionId", null))
    }

    @Test
    fun paidBuySubscribesAndTheNextArtistLoadKeepsTheTransaction() {
        startMain()
        // Set before the click, so the stub makes a purchase with a random GPA.-prefixed order id.
        BillingClient.paymentsAccepted = true
        val screen = openSubscribe()
        screen.findViewById<Button>(R.id.yearly_subscribe_button)!!.performClick()
        waitFor("the screen to close") { screen.isFinishing }

        assertTrue(HonuSubscriptionService.isSubscribed())
        val transactionId = userDefaults().getString("originalTransactionId", null)!!
        assertEquals("allaccess_yearly", userDefaults().getString("iapProductId", null))
        // A newly opened screen reads the stored subscription and says so.
        assertEquals("You are subscribed!", openSubscribe().findViewById<TextView>(R.id.subscribe_textView)!!.text)

        // the transaction went onto the loaded artist's row, which the next launch fetches by it
        val artistId = HonuArtistManager.artistPFObject!!.objectId
        // Cleared so that the next startMain must load the artist again.
        HonuArtistManager.artistPFObject = null
        startMain()
        assertEquals(artistId, HonuArtistManager.artistPFObject!!.objectId)
        val saved = ParseQuery.getQuery<ParseObject>("Artist").get(artistId)
        assertEquals(transactionId, saved.getString("originalTransactionId"))
        assertEquals("allaccess_yearly", saved.getString("iapProductId"))
    }

    @Test
    fun aPurchaseTheArtistRowCannotTakeIsNotStoredAndTheNextLaunchKeepsTheFreeArtist() {
        // a free artist's row that this client may read but not change
        val free = ParseObject("Artist").apply {
            acl = ParseACL().apply { publicReadAccess = true }
            save()
        }
        // The key is spelled as the app reads it, pointing the launch at this row.
        userDefaults().edit().putString("artistIdentifer", free.objectId).commit()
        startMain()
        BillingClient.paymentsAccepted = true
        val screen = openSubscribe()
        screen.findViewById<Button>(R.id.monthly_subscribe_button)!!.performClick()
        waitFor("the screen to close") { screen.isFinishing }
        // The row refused the write, so no transaction id is kept locally either.
        assertNull(userDefaults().getString("originalTransactionId", null))

        HonuArtistManager.artistPFObject = null
        startMain()
        // The launch still loads the same free artist row.
        assertEquals(free.objectId, HonuArtistManager.artistPFObject!!.objectId)
    }
}
