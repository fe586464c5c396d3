/*
 * Keeps an in-memory list of the current artist's art. The list is refilled from the Parse "Art"
 * class at most once a day, unless it is empty, and three built-in sample pieces are added for
 * small collections. The fetch timestamp is kept in SharedPreferences, while the list itself is
 * shared mutable state for other code to read. The art query filters on
 * HonuArtistManager.artistPFObject, so the artist must be resolved first. The object also picks
 * metric or imperial display from a stored preference or the locale, and loads images downscaled
 * by power-of-two factors toward a target size.
 */
package com.cyriren.honuandroid

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.cyriren.honuandroid.HonuSelectArtActivity.Art
import com.parse.FindCallback
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseQuery
import java.util.Calendar
import java.util.Date
import java.util.Locale

object HonuArtManager {

    /**
     * Shared list, cleared and rebuilt only when a fetch succeeds.
     */
    var allArt : MutableList<Art> = mutableListOf()
    var currentArt : Art? = null
    var inListEditMode = false

    /**
     * Calls completion on every path: at once when the cache is fresh, otherwise from the Parse
     * callback after success or failure. On failure allArt keeps its old contents and the
     * timestamp is not advanced, so the next call tries again.
     */
    fun refreshArtDataIfRequired(context: Context, completion: () -> Unit) {
        System.out.println("Attempting stuff.........................refreshArtDataIfRequired 10a : " )

        var subtractedDate = Calendar.getInstance()
        subtractedDate.add(Calendar.DAY_OF_YEAR, -1)

        val userDefaults = context.getSharedPreferences("com.cyriren.userdefaults", 0)
        // A missing key reads as 0, the epoch, which is always older than a day ago, so the first
        // run always fetches.
        var artLastFetchedDateTime = Date(userDefaults.getLong("artLastFetchedDateTime", 0))

        // Example: last fetch at 09:00 yesterday and now is 10:00 today, so the cutoff is 10:00
        // yesterday; 09:00 is at or before it, so the data is fetched again.
        var shouldFetchArtData = artLastFetchedDateTime <= subtractedDate.time

        // if we don't have art data yet - retrieve it
        if (allArt.size == 0) {
            // The list is not persisted, so after a process restart it is empty and a fetch is
            // forced even inside the 24 hour window.
            shouldFetchArtData = true
        }

        if (shouldFetchArtData) {
            System.out.println("Attempting stuff......................... Art cache expired actually fetching art now!! ")

            var query = ParseQuery.getQuery<ParseObject>("Art")
            query.setLimit(1000)
            // Returns at most 1000 rows, all belonging to the artist currently held by
            // HonuArtistManager.
            query.whereEqualTo("artist", HonuArtistManager.artistPFObject)
            query.findInBackground(object : FindCallback<ParseObject> {
                override fun done(objects: MutableList<ParseObject>?, e: ParseException?) {
                    if (e == null) {
                        System.out.print("Successfully retrieved art objects:" + objects!!.size)

                        // Clearing happens only inside the success branch, so a failed query never
                        // empties the list.
                        allArt.clear()

                        // Example: unsubscribed with 2 rows gives the 3 samples followed by the 2
                        // rows. Subscribed with 2 rows gives no samples. Subscribed with 0 rows
                        // gives just the 3 samples. Any count of 3 or more never gets samples.
                        if (objects.size < 3 && (!HonuSubscriptionService.isSubscribed() || objects.size < 1)) {
                            appendSampleArt()
                        }

                        for (art_ in objects) {
                            val art = Art()
                            art.imageLocalIdentifier = art_.getString("imageLocalIdentifier")
                            art.name = art_.getString("artName")
                            art.height = art_.getDouble("height")
                            art.width = art_.getDouble("width")
                            art.objectID = art_.objectId

                            allArt.add(art)
                        }

                        // update our cache date
                        userDefaults.edit().putLong("artLastFetchedDateTime", Date().time).commit()

                        System.out.println("Attempting stuff.........................Done :-) ")
                    }
                    // Runs after both success and failure, so callers are never left waiting.
                    completion()
                }
            })
        } else {
            System.out.println("Attempting stuff.........................Don't fetch Art data becasue 24 cache not up yet : ")
            completion()
        }
    }

    /**
     * Within this file it is called only right after allArt is cleared, so the samples come before
     * any fetched art.
     */
    fun appendSampleArt() {
        allArt.add(makeSampleArt1())
        allArt.add(makeSampleArt2())
        allArt.add(makeSampleArt3())
    }

    /**
     * Sample pieces use a fixed identifier that doubles as the name, and leave objectID unset,
     * unlike fetched rows.
     */
    fun makeSampleArt1() : Art {
        val art = Art()
        art.imageLocalIdentifier = "SAMPLE_ART_1"
        art.name = "SAMPLE_ART_1"
        art.width = 35.00
        art.height  = 15.63

        return art
    }

    fun makeSampleArt2() : Art {
        val art = Art()
        art.imageLocalIdentifier = "SAMPLE_ART_2"
        art.name = "SAMPLE_ART_2"
        art.width = 23.25
        art.height  = 30.00

        return art
    }

    fun makeSampleArt3() : Art {
        val art = Art()
        art.imageLocalIdentifier = "SAMPLE_ART_3"
        art.name = "SAMPLE_ART_3"
        art.width = 40.00
        art.height  = 26.64

        return art
    }

    /**
     * A stored "measureMetric" gives true and "measureImperial" gives false. Any other value,
     * including a missing key, falls back to the default locale's country: US and CA mean
     * imperial, and every other code means metric.
     */
    fun isMeasureMetric(context: Context) : Boolean {
        var measureMetric : Boolean
        val userDefaults = context.getSharedPreferences("com.cyriren.userdefaults", 0)
        val measureKey = userDefaults.getString("measure", "")

        if (measureKey == "measureMetric") {
            measureMetric = true
        } else if (measureKey == "measureImperial") {
            measureMetric = false
        } else {
            // no defaults added yet, determine by locale
            val locale = Locale.getDefault()
            val countryCode = locale.country
            when (countryCode) {
                "US", "CA" -> {
                    measureMetric = false
                }
                else -> {
                    measureMetric = true
                }
            }
        }

        return measureMetric
    }

    /**
     * Returns the largest power of two for which both halved dimensions, divided by it, still
     * exceed the request, and returns 1 when the image already fits. Example: 4000x3000 with a
     * 500x500 request gives halves 2000x1500. 1500/1 and 1500/2 both exceed 500, so the size
     * doubles to 4. 1500/4 = 375 fails, so 4 is returned, and the image decodes to about 1000x750.
     */
    fun calculateInSampleSize(options : BitmapFactory.Options, reqWidth : Int, reqHeight : Int) : Int {
        // Raw height and width of image
        val height = options.outHeight;
        val width = options.outWidth;
        var inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            val halfHeight = height / 2;
            val halfWidth = width / 2;

            // Both axes must stay above the request, so the axis closest to its target decides
            // when to stop.
            while ((halfHeight / inSampleSize) > reqHeight
                    && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * Opens the URI twice because the bounds-only decode consumes the first stream. Returns null
     * when BitmapFactory cannot decode the data. The result is only reduced by the sample factor
     * and is not scaled to exactly the requested size.
     */
    fun requestSizedBitmap(imageUri: Uri, contentResolver: ContentResolver, reqWidth: Int, reqHeight: Int) : Bitmap? {
        // First decode with inJustDecodeBounds=true to check dimensions
        val options = BitmapFactory.Options();
        // In this pass BitmapFactory only fills outWidth and outHeight and allocates no pixels.
        options.inJustDecodeBounds = true;

        val input1 = contentResolver.openInputStream(imageUri)
        BitmapFactory.decodeStream(input1, null, options)
        input1!!.close()

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;

        // The second, full decode needs a fresh stream, and it yields pixels because
        // inJustDecodeBounds was reset to false just before it.
        val input2 = contentResolver.openInputStream(imageUri)
        val bitmap = BitmapFactory.decodeStream(input2, null, options)
        input2!!.close()

        return bitmap
    }
}
