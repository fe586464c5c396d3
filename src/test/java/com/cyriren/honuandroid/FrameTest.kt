/*
 * Robolectric tests of the frame screen and how the main screen draws the chosen frame around the
 * art. Sample art is made current before launch so that the main screen hangs it, since frame
 * pieces are placed only around art. Picking a frame sets HonuFrameManager.currentFrame and
 * finishes with RESULT_OK. returnResult then passes that to the main screen, which places the
 * eight pieces; back and "no frame" are checked for what they keep or clear.
 */
package com.cyriren.honuandroid

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class FrameTest : HonuTest() {

    private fun openFrameScreen(main: MainActivity): HonuSelectFrameActivity {
        val screen = open(main, main.findViewById(R.id.frames_button)!!, HonuSelectFrameActivity::class.java)
        waitFor("the frame list") { screen.findViewById<RecyclerView>(R.id.recyclerView_frames)!!.adapter != null }
        return screen
    }

    /**
     * Robolectric's drawable shadow records which resource a drawable was created from.
     */
    private fun resourceOf(activity: Activity, id: Int) =
        shadowOf(activity.findViewById<ImageView>(id)!!.drawable).createdFromResId

    @Test
    fun pickFrameShowsItsPiecesAroundTheArt() {
        HonuArtManager.currentArt = HonuArtManager.makeSampleArt1()
        val main = startMain()
        val screen = openFrameScreen(main)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView_frames)!!
        // The frame list offers 14 frames.
        assertEquals(14, list.adapter!!.itemCount)
        // holderAt scrolls and waits until the row is bound before giving its holder.
        val cell = list.holderAt(2).itemView
        assertEquals(R.drawable.white_box_left, shadowOf(cell.findViewById<ImageView>(R.id.frameLeftImageView)!!.drawable).createdFromResId)

        list.clickItem(2)
        assertSame(HonuFrameManager.allFrames[2], HonuFrameManager.currentFrame)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        returnResult(screen, main)

        assertEquals(R.drawable.white_box_topleftcorner, resourceOf(main, R.id.frameTopLeftCourner))
        assertEquals(R.drawable.white_box_bottom, resourceOf(main, R.id.frameBottom))
        // a one inch edge on a 35 inch piece
        val art = main.findViewById<View>(R.id.imageView_art)!!
        val left = main.findViewById<View>(R.id.frameLeft)!!
        // The left piece's width is the edge in pixels, one thirty-fifth of the art's width. The 1
        // px tolerance allows for toInt truncation.
        assertEquals(art.layoutParams.width / 35.0, left.layoutParams.width.toDouble(), 1.0)
        assertEquals(art.layoutParams.height, left.layoutParams.height)
        // The left piece ends where the art begins.
        assertEquals(art.x - left.layoutParams.width, left.x, 1f)
    }

    @Test
    fun noFrameClearsItAndBackKeepsIt() {
        HonuArtManager.currentArt = HonuArtManager.makeSampleArt1()
        // The frames are fetched first so that allFrames holds index 6 before it is made current.
        HonuFrameManager.fetchAllFramesIfRequired { }
        val oak = HonuFrameManager.allFrames[6]
        HonuFrameManager.currentFrame = oak
        val main = startMain()
        // hangArt runs in a posted block, so the test waits until the frame is shown.
        waitFor("the frame") { main.findViewById<View>(R.id.frameTop)!!.visibility == View.VISIBLE }

        val back = openFrameScreen(main)
        back.findViewById<ImageButton>(R.id.back_from_frames_button)!!.performClick()
        // Back finishes with RESULT_CANCELED and leaves the current frame unchanged.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(back).resultCode)
        assertSame(oak, HonuFrameManager.currentFrame)

        val none = openFrameScreen(main)
        none.findViewById<Button>(R.id.button_no_frame)!!.performClick()
        assertNull(HonuFrameManager.currentFrame)
        assertEquals(Activity.RESULT_OK, shadowOf(none).resultCode)
        returnResult(none, main)
        // No frame hides the pieces, but the art stays hung.
        assertEquals(View.GONE, main.findViewById<View>(R.id.frameTop)!!.visibility)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.imageView_art)!!.visibility)
    }
}
