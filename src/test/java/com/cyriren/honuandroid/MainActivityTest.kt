/*
 * Tests of what the launcher shows. With nothing chosen it shows the landing room without art, and
 * it stores the new artist's id. Sample art chosen before launch is sized from the landing room's
 * scale and centred on its hook.
 */
package com.cyriren.honuandroid

import android.view.View
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MainActivityTest : HonuTest() {

    @Test
    fun launcherOpensTheLandingRoomAndLoadsTheArtist() {
        val main = startMain()

        val room = main.findViewById<ImageView>(R.id.imageView_room)!!
        assertEquals(R.drawable.landing_room, shadowOf(room.drawable).createdFromResId)
        // No art is current, so hangArt leaves the art view hidden.
        assertEquals(View.GONE, main.findViewById<View>(R.id.imageView_art)!!.visibility)
        assertEquals(HonuArtistManager.artistPFObject!!.objectId, userDefaults().getString("artistIdentifer", null))
    }

    @Test
    fun artIsSizedToTheRoomAndHungOnItsHook() {
        HonuArtManager.currentArt = HonuArtManager.makeSampleArt2()
        val main = startMain()
        // hangArt runs in a posted block, so the test waits for the art to appear.
        waitFor("the art") { main.findViewById<View>(R.id.imageView_art)!!.visibility == View.VISIBLE }

        // the landing room: 5500 x 3688 pixels, 10 feet across, hook at 0.5, 0.33
        val roomView = main.findViewById<View>(R.id.imageView_room)!!
        val art = main.findViewById<ImageView>(R.id.imageView_art)!!
        // This repeats hangArt's fit, with 120 inches across 10 feet.
        val scale = minOf(roomView.width / 5500.0, roomView.height / 3688.0)
        val pixelsPerInch = 5500 * scale / 120
        assertEquals(R.drawable.sample_art_2, shadowOf(art.drawable).createdFromResId)
        assertEquals((23.25 * pixelsPerInch).toInt(), art.layoutParams.width)
        assertEquals((30.0 * pixelsPerInch).toInt(), art.layoutParams.height)
        val hookX = (roomView.width - 5500 * scale) / 2 + 0.5 * 5500 * scale
        val hookY = (roomView.height - 3688 * scale) / 2 + 0.33 * 3688 * scale
        // The centre is checked within 1 px because width and position are truncated to whole
        // pixels.
        assertEquals(hookX, art.x + art.layoutParams.width / 2.0, 1.0)
        assertEquals(hookY, art.y + art.layoutParams.height / 2.0, 1.0)
    }
}
