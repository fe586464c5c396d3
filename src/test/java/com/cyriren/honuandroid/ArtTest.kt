/*
 * Robolectric tests of the art screen and HonuArtManager, run against the Parse backend. They
 * cover picking from the list, when the three samples lead, the once-a-day refetch, importing with
 * a width check, and deleting in edit mode. saveArt writes an Art row for the loaded artist, so
 * each test calls startMain, which waits for artistPFObject, before saving. Every saved row points
 * at the test gallery's 200x100 image.
 */
package com.cyriren.honuandroid

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.parse.ParseObject
import com.parse.ParseQuery
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

class ArtTest : HonuTest() {

    private val samples = listOf("SAMPLE_ART_1", "SAMPLE_ART_2", "SAMPLE_ART_3")

    /**
     * save() blocks until the row is stored, so a list fetched afterwards includes it.
     */
    private fun saveArt(name: String, width: Double, height: Double): ParseObject = ParseObject("Art").apply {
        put("artist", HonuArtistManager.artistPFObject!!)
        put("artName", name)
        put("width", width)
        put("height", height)
        put("imageLocalIdentifier", "content://honu.test.gallery/200x100.png")
        save()
    }

    /**
     * The recycler gets its adapter only once the art has been fetched, so the wait is on the
     * adapter rather than on the screen.
     */
    private fun openArtScreen(main: MainActivity): HonuSelectArtActivity {
        val screen = open(main, main.findViewById(R.id.art_button)!!, HonuSelectArtActivity::class.java)
        waitFor("the art list") { screen.findViewById<RecyclerView>(R.id.recyclerView_arts)!!.adapter != null }
        return screen
    }

    /**
     * Gives no rows once the piece has been deleted on the backend.
     */
    private fun rowsOf(objectId: String) =
        ParseQuery.getQuery<ParseObject>("Art").whereEqualTo("objectId", objectId).find()

    @Test
    fun pickArtFromTheArtistsList() {
        userDefaults().edit().putString("measure", "measureImperial").commit()
        val main = startMain()
        saveArt("Harbour", 20.0, 10.0)

        val screen = openArtScreen(main)
        // The samples come first and the saved row follows, so position 3 is the first saved
        // piece.
        assertEquals(samples + "content://honu.test.gallery/200x100.png", HonuArtManager.allArt.map { it.imageLocalIdentifier })
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView_arts)!!
        list.clickItem(3)
        val cell = list.findViewHolderForAdapterPosition(3)!!.itemView
        assertEquals("Harbour", cell.findViewById<TextView>(R.id.textViewName)!!.text)
        // With the imperial measure stored, dimensions read height then width, in inches.
        assertEquals("10\" h x 20\" w", cell.findViewById<TextView>(R.id.textViewDimentions)!!.text)

        assertSame(HonuArtManager.allArt[3], HonuArtManager.currentArt)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // Hands RESULT_OK to the main screen, whose hangArt makes the art view visible.
        returnResult(screen, main)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.imageView_art)!!.visibility)
    }

    @Test
    fun samplesLeadWithFewerThanThreeWorksUnlessSubscribedWithSome() {
        startMain()
        // Clearing allArt first makes refreshArtDataIfRequired fetch again, even within the day.
        fun refresh(): List<String?> {
            HonuArtManager.allArt.clear()
            var done = false
            HonuArtManager.refreshArtDataIfRequired(app) { done = true }
            waitFor("the art") { done }
            return HonuArtManager.allArt.map { it.imageLocalIdentifier }
        }
        BillingClient.purchases.add(Purchase("GPA.test", "allaccess_monthly"))
        // Subscribed with no works, the list is only the samples. Subscribed with two works, the
        // samples drop out. Unsubscribed, they lead again, until a third work makes the list the
        // three works alone.
        assertEquals(samples, refresh())

        saveArt("One", 10.0, 10.0)
        saveArt("Two", 10.0, 10.0)
        assertEquals(2, refresh().size)

        BillingClient.purchases.clear()
        assertEquals(samples, refresh().take(3))

        saveArt("Three", 10.0, 10.0)
        assertEquals(3, refresh().size)
    }

    @Test
    fun artIsRefetchedOnlyOnceADayHasPassed() {
        startMain()
        var done = false
        HonuArtManager.refreshArtDataIfRequired(app) { done = true }
        waitFor("the art") { done }
        saveArt("Late", 10.0, 10.0)

        done = false
        HonuArtManager.refreshArtDataIfRequired(app) { done = true }
        // Within a day the completion runs at once with no fetch, so the row saved after the first
        // fetch is not listed yet.
        assertTrue(done)
        assertEquals(3, HonuArtManager.allArt.size)

        // A time 24 hours and one minute old, stored as the last fetch, puts the next refresh past
        // a day.
        val dayAndAMinuteAgo = System.currentTimeMillis() - 24 * 3600_000L - 60_000
        userDefaults().edit().putLong("artLastFetchedDateTime", dayAndAMinuteAgo).commit()
        done = false
        HonuArtManager.refreshArtDataIfRequired(app) { done = true }
        waitFor("the art") { done }
        assertEquals(4, HonuArtManager.allArt.size)
    }

    /** With the measure metric, opens the art screen from the main one and imports a 300 x 200 image. */
    private fun importPicked(): HonuSelectArtActivity {
        userDefaults().edit().putString("measure", "measureMetric").commit()
        val screen = openArtScreen(startMain())
        screen.findViewById<Button>(R.id.button_import_art)!!.performClick()
        // The import button starts a document picker for images. The test answers it with a picked
        // 300 x 200 image.
        val gallery = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, gallery.action)
        assertEquals("image/*", gallery.type)
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, pickedImage(300, 200))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.new_art_layout)!!.visibility)
        return screen
    }

    @Test
    fun importArtSavesItForTheArtistAndMakesItCurrent() {
        val screen = importPicked()
        assertEquals("Piece width (cm's):", screen.findViewById<TextView>(R.id.peice_width_textView)!!.text)

        // 76.2 cm is 30 inches. The height follows the image's 300:200 shape, so 30 * 200 / 300 =
        // 20 inches.
        screen.findViewById<EditText>(R.id.width_editText)!!.setText("76.2")
        screen.findViewById<Button>(R.id.button_done)!!.performClick()

        val art = HonuArtManager.currentArt!!
        assertEquals(30.0, art.width, 1e-9)
        assertEquals(20.0, art.height, 1e-9)
        assertTrue(HonuArtManager.allArt.contains(art))
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val saved = ParseQuery.getQuery<ParseObject>("Art")
            .whereEqualTo("artist", HonuArtistManager.artistPFObject)
            .whereEqualTo("imageLocalIdentifier", "content://honu.test.gallery/300x200.png")
        // The Art row is saved in the background, so the query is repeated until the row appears.
        waitFor("the saved Art row") { saved.find().isNotEmpty() }
        val row = saved.find()[0]
        assertEquals(30.0, row.getDouble("width"), 1e-9)
        // The piece gets its objectID only when the background save returns.
        waitFor("the imported piece's id") { art.objectID != null }
        assertEquals(row.objectId, art.objectID)
    }

    @Test
    fun anEmptyOrOutOfRangeWidthShowsWhoopsAndSavesNothing() {
        val screen = importPicked()

        // 600 cm is 236 inches, past the 200 inch limit
        for (entry in listOf("", "600")) {
            screen.findViewById<EditText>(R.id.width_editText)!!.setText(entry)
            screen.findViewById<Button>(R.id.button_done)!!.performClick()
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            assertEquals("Whoops!", shadowOf(dialog).title)
            dialog.dismiss()
        }
        // After both rejections nothing is current, the screen is still open, and the list holds
        // only the samples.
        assertNull(HonuArtManager.currentArt)
        assertFalse(screen.isFinishing)
        assertEquals(samples, HonuArtManager.allArt.map { it.imageLocalIdentifier })
    }

    @Test
    fun editListRemovesTheTappedPieceAndItsRow() {
        val main = startMain()
        saveArt("Keep", 10.0, 10.0)
        val gone = saveArt("Gone", 10.0, 10.0)
        val screen = openArtScreen(main)
        val edit = screen.findViewById<Button>(R.id.button_edit_mode)!!
        assertEquals(View.VISIBLE, edit.visibility)

        edit.performClick()
        assertEquals("Done", edit.text)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView_arts)!!
        // In edit mode a tap deletes instead of picking. Position 4 is "Gone", after three samples
        // and "Keep".
        list.clickItem(4)

        assertEquals(listOf("Keep"), HonuArtManager.allArt.drop(3).map { it.name })
        assertFalse(screen.isFinishing)
        waitFor("the row deleted") { rowsOf(gone.objectId).isEmpty() }
        edit.performClick()
        assertEquals("Edit list", edit.text)
        // Pressing the button again leaves edit mode and restores its label.
        assertFalse(HonuArtManager.inListEditMode)
    }
}
