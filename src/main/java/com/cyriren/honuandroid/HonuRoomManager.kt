/*
 * Keeps shared room state in one process-wide singleton: the selected room, its thumbnail, and an
 * in-memory list of rooms loaded from the Parse "Room" class. createLandingRoom sets a built-in
 * default room as current. fetchAllRoomsIfRequired checks a timestamp in SharedPreferences and
 * whether the list is empty to decide whether to query Parse. On success it replaces allRooms and
 * saves the new fetch time. In every path it calls completion: inside the query callback when a
 * query runs, otherwise directly.
 */
package com.cyriren.honuandroid

import android.content.SharedPreferences
import android.graphics.Bitmap
import com.parse.FindCallback
import com.parse.ParseException
import com.parse.ParseFile
import com.parse.ParseObject
import com.parse.ParseQuery
import java.util.Calendar
import java.util.Date

object HonuRoomManager {
    /**
     * Stays null until createLandingRoom or other code assigns a room.
     */
    var currentRoom: HonuSelectRoomActivity.ArtRoom? = null
    var allRooms: MutableList<HonuSelectRoomActivity.ArtRoom> = mutableListOf()
    var currentRoomThumb: Bitmap? = null

    fun createLandingRoom() {
        // The landing room points to a local image by identifier instead of server URLs, and all
        // its sizes are fixed here rather than fetched.
        currentRoom = HonuSelectRoomActivity.ArtRoom().apply {
            imageLocalIdentifier = "landing_room"

            hookXPercentage = 0.5
            hookYPercentage = 0.33

            roomWidthInFeet = 10.0
            shadowPosition = "right"
            widthInPixels = 5500.0
            heightInPixels = 3688.0
        }
    }

    fun fetchAllRoomsIfRequired(userDefaults: SharedPreferences, completion: () -> Unit) {
        println("Attempting stuff.........................fetchAllRoomsIfRequired zzz1 : ")

        // Rooms are refetched when the last fetch is at least a day old or nothing is cached
        val calendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -HonuConstants.roomChacheDays) }
        // A missing key defaults to 0, the epoch, so the first run always counts as expired.
        val lastRoomFetchDateTimeLong = userDefaults.getLong("roomLastFetchedDateTime", 0)
        val lastRoomFetchDateTime = Date(lastRoomFetchDateTimeLong)
        var shouldFetchNewData = lastRoomFetchDateTime <= calendar.time

        // allRooms lives only in memory, so after a process restart an empty list forces a fetch
        // even when the stored timestamp is recent.
        if (allRooms.isEmpty()) {
            shouldFetchNewData = true
        }

        if (shouldFetchNewData) {
            println("Attempting stuff......................... Room cache expired actually fetching rooms now!! ")

            val query = ParseQuery.getQuery<ParseObject>("Room").apply {
                // Only live rooms are returned, up to 1000, sorted by sortOrder, so allRooms keeps
                // that order.
                limit = 1000
                whereEqualTo("liveInApp", true)
                addAscendingOrder("sortOrder")
            }

            query.findInBackground(object : FindCallback<ParseObject> {
                override fun done(objects: List<ParseObject>?, e: ParseException?) {
                    // On error, allRooms and the stored timestamp stay unchanged, so the next call
                    // tries again.
                    if (e == null) {
                        print("Successfully retrieved room objects:" + objects!!.size)
                        // Clearing first keeps repeated fetches from adding duplicate rooms.
                        allRooms.clear()

                        for (roomObject in objects) {
                            val imageSmallAsset = roomObject.get("imageSmall") as ParseFile
                            val imageAsset = roomObject.get("image") as ParseFile
                            val aRoom = HonuSelectRoomActivity.ArtRoom().apply {
                                imageLargeUrlString = imageAsset.url.toString()
                                imageSmallUrlString = imageSmallAsset.url.toString()
                                name = "${roomObject.getString("name")}"
                                hookXPercentage = roomObject.getDouble("hookXPercentage")
                                hookYPercentage = roomObject.getDouble("hookYPercentage")
                                roomWidthInFeet = roomObject.getDouble("roomWidthInFeet")
                                shadowPosition = "${roomObject.getString("shadowPosition")}"
                                widthInPixels = roomObject.getDouble("widthInPixels")
                                heightInPixels = roomObject.getDouble("heightInPixels")
                                isNewRoom = roomObject.getBoolean("isNewRoom")
                            }
                            allRooms.add(aRoom)
                        }
                        val date = Date()
                        // The timestamp is saved only after every row has been converted, and
                        // commit writes it synchronously.
                        userDefaults.edit().putLong("roomLastFetchedDateTime", date.time).commit()
                        println("Attempting stuff.........................Done :-) ")
                    }
                    // Runs after both success and failure, on the Parse callback.
                    completion()
                }
            })
        } else {
            println("Attempting stuff.........................Don't fetch Room data becasue 24 cache not up yet : ")
            // The cached path calls completion synchronously on the caller's thread.
            completion()
        }
    }
}
