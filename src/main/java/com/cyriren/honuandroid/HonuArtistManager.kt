/*
 * Works out which Parse "Artist" row belongs to this device and keeps it in artistPFObject, where
 * other code such as the art query reads it. A stored originalTransactionId selects a subscribed
 * artist. Otherwise a stored artistIdentifer loads an existing free artist, and with neither, a
 * new empty artist is saved and its id remembered. When no artist yet carries the transaction id,
 * the artist currently held is stamped with it. Every path calls completion once, and failures
 * other than Parse code 101 leave artistPFObject unchanged.
 */
package com.cyriren.honuandroid

import android.content.SharedPreferences
import com.parse.GetCallback
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.SaveCallback
import java.util.Date

object HonuArtistManager {

    /**
     * Stays null until a fetch or create path succeeds.
     */
    var artistPFObject : ParseObject ? = null

    /**
     * True only when an artist is held and its sampleExpiryDate lies after now. A missing artist,
     * a missing date or a past date all give false.
     */
    fun boSampleSubscriptionExists() : Boolean {
        val sampleExpiryDate = artistPFObject?.get("sampleExpiryDate") as Date?
        sampleExpiryDate?.let {
            if (sampleExpiryDate.compareTo(Date()) > 0) {
                return true
            }
        }
        return false
    }

    fun fetchEixistingOrCreateNewArtist(userDefaults: SharedPreferences, completion: () -> Unit) {
        // A missing key reads as empty, which counts as no subscription.
        val originalTransactionId = userDefaults.getString("originalTransactionId", "")

        System.out.println("Attempting stuff..............................fetchEixistingOrCreateNewArtist originalTransactionId : " + originalTransactionId )

        if (originalTransactionId != "") {
            fetchAndOrSetSubscribedArtist(originalTransactionId!!, userDefaults) {
                completion()
            }

        } else {
            val artistIdentifer = userDefaults.getString("artistIdentifer", "")
            if (artistIdentifer == "" || artistIdentifer == null) {
                // need to create a new artist object in the db
                createNewFreeArtist(userDefaults) {
                    completion()
                }
            } else {
                if (artistIdentifer != "" ) {
                    fetchAndSetArtistWithArtistId(artistIdentifer) {
                        completion()
                    }
                }
            }
        }
    }

    /**
     * Replaces artistPFObject only on success. Completion runs on error too, so callers must check
     * artistPFObject themselves.
     */
    fun fetchAndSetArtistWithArtistId(artistId: String, completion: () -> Unit) {
        val query = ParseQuery.getQuery<ParseObject>("Artist")
        query.whereEqualTo("objectId", artistId)
        query.getFirstInBackground(object : GetCallback<ParseObject> {
            override fun done(parseObject: ParseObject?, e: ParseException?) {
                if (e == null) {
                    artistPFObject = parseObject
                    System.out.println("successfully fetched existing free artist from DB. id : " + artistPFObject?.objectId )
                    completion()
                } else {
                    System.out.println("Error fetching Artist in function fetchAndSetArtistWithArtistId - could just be a internet outage")
                    completion()
                }
            }
        })
    }

    /**
     * Tries, in order: reuse the held artist if it already carries this transaction id, fetch the
     * artist row that does, or, when Parse finds no match, attach the id to the held artist.
     */
    fun fetchAndOrSetSubscribedArtist(originalTransactionId: String, userDefaults: SharedPreferences, completion: () -> Unit) {
        // we are a subscribed user

        // check if we already have the correct local object
        artistPFObject?.let {
            artistPFObject?.get("originalTransactionId")?.let {
                // An empty id on the held artist never counts as a match.
                if (it as String != "" && it == originalTransactionId) {
                    // we already have the artist object we need cached, return immediately
                    System.out.println("Attempting stuff............................. fetchAndOrSetSubscribedArtist -> we already ahve the correct artists object so no need ot fetch anything")
                    completion()
                    return
                }
            }
        }

        System.out.println("Attempting stuff............................. 33333")

        val query = ParseQuery.getQuery<ParseObject>("Artist")
        query.whereEqualTo("originalTransactionId", originalTransactionId)

        query.getFirstInBackground(object : GetCallback<ParseObject> {
            override fun done(parseObject: ParseObject?, e: ParseException?) {
                if (e == null) {
                    artistPFObject = parseObject

                    // Persisting the id sends later launches down the subscribed path.
                    userDefaults.edit().putString  ("originalTransactionId", originalTransactionId).commit()

                    completion()

                    System.out.println("Successfully fetched artist matching originalTransactionId: " + originalTransactionId)
                } else if (e.code == 101) {

                    artistPFObject?.let {
                        // copy the cached product id and the transaction id onto the existing artist object

                        val iapProductId = userDefaults.getString("iapProductId", "")
                        // The product id is copied only when one has been stored.
                        if (iapProductId != "") {
                            artistPFObject?.put("iapProductId", iapProductId as Any)
                        }

                        artistPFObject?.put("originalTransactionId", originalTransactionId)
                        artistPFObject?.saveInBackground(object : SaveCallback {
                            override fun done(e: ParseException?) {
                                // The id is stored locally only once the artist row holds it.
                                if (e == null) {
                                    userDefaults.edit().putString  ("originalTransactionId", originalTransactionId).commit()
                                }
                                // Completion runs whether or not the save succeeded.
                                completion()
                            }
                        })
                    } ?: run {
                        // With no artist held there is nothing to stamp, so nothing is saved and
                        // the id is not stored.
                        completion()
                    }

                } else {
                    System.out.println("Error fetching subscribed Artist in function fetchEixistingOrCreateNewArtist - could just be a internet outage")
                    completion()
                }
            }
        })
    }

    /**
     * Saves an Artist with no fields so that Parse assigns an objectId. That id is stored under
     * artistIdentifer, so later launches reuse this row instead of creating another. If the save
     * fails nothing is stored and artistPFObject stays unset.
     */
    fun createNewFreeArtist(userDefaults: SharedPreferences, completion: () -> Unit) {
        val newArtist = ParseObject("Artist")
        newArtist.saveInBackground(object : SaveCallback {
            override fun done(e: ParseException?) {
                if (e == null) {
                    artistPFObject = newArtist
                    // objectId is only available after the save succeeds, which is why the id is
                    // stored inside this callback.
                    userDefaults.edit().putString  ("artistIdentifer",  newArtist.objectId).commit()
                    System.out.println("created new Artist as none existed on device")
                    completion()
                } else {
                    System.out.println("Error saving Artist in function fetchEixistingOrCreateNewArtist")
                    completion()
                }
            }
        })
    }
}
