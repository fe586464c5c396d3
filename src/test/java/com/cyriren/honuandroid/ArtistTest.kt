/*
 * Tests for how launching picks the artist. A first launch creates one and stores its id under
 * artistIdentifer, and a later launch fetches that same row. A stored originalTransactionId
 * fetches the Artist row holding it, and no artistIdentifer is stored.
 */
package com.cyriren.honuandroid

import com.parse.ParseObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.UUID

class ArtistTest : HonuTest() {

    @Test
    fun firstLaunchCreatesTheArtistAndALaterLaunchFetchesIt() {
        startMain()
        val id = userDefaults().getString("artistIdentifer", null)!!
        assertEquals(id, HonuArtistManager.artistPFObject!!.objectId)

        // Clearing the loaded artist makes the second startMain wait for a fresh fetch.
        HonuArtistManager.artistPFObject = null
        startMain()

        assertEquals(id, HonuArtistManager.artistPFObject!!.objectId)
    }

    @Test
    fun storedTransactionIdFetchesTheSubscribedArtist() {
        // A random id keeps rows left by other runs from matching.
        val transactionId = "GPA." + UUID.randomUUID()
        val subscribed = ParseObject("Artist").apply {
            put("originalTransactionId", transactionId)
            save()
        }
        userDefaults().edit().putString("originalTransactionId", transactionId).commit()

        startMain()

        assertEquals(subscribed.objectId, HonuArtistManager.artistPFObject!!.objectId)
        assertNull(userDefaults().getString("artistIdentifer", null))
    }
}
