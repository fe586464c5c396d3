/*
 * Robolectric tests of room selection: picking one of the live rooms, thumbnail binding in a
 * recycled list cell, the one-day refetch window and importing a room behind a subscription. The
 * screen tests open the main activity, then the room screen from its rooms button, and drive the
 * views directly. Results are read back from shared state: HonuRoomManager's rooms, current room
 * and thumbnail, the user defaults, and the stub billing client's purchase list. The room list
 * must have an adapter before any holder is read or clicked, which openRoomScreen waits for.
 */
package com.cyriren.honuandroid

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.squareup.picasso.Picasso
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

class RoomTest : HonuTest() {

    /**
     * Returns only once the list has an adapter, because holders and clicks come from it.
     */
    private fun openRoomScreen(main: MainActivity): HonuSelectRoomActivity {
        val screen = open(main, main.findViewById(R.id.rooms_button)!!, HonuSelectRoomActivity::class.java)
        waitFor("the room list") { screen.findViewById<RecyclerView>(R.id.recyclerView_rooms)!!.adapter != null }
        return screen
    }

    /**
     * Yields null while there is no bitmap drawable, so a waitFor condition keeps polling instead
     * of throwing.
     */
    private fun bitmapWidth(view: ImageView) = (view.drawable as? BitmapDrawable)?.bitmap?.width

    @Test
    fun pickRoomFromTheLiveRooms() {
        val main = startMain()
        val screen = openRoomScreen(main)

        // the seed's live rooms by sortOrder; Hallway is not live
        assertEquals(listOf("Lounge", "Kitchen", "Studio"), HonuRoomManager.allRooms.map { it.name })
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView_rooms)!!
        val lounge = list.holderAt(0) as SelectRoomAdapter.CustomViewHolder
        val kitchen = list.holderAt(1) as SelectRoomAdapter.CustomViewHolder
        // Only the kitchen's cell shows the new label here; the lounge's keeps it gone.
        assertEquals(View.VISIBLE, kitchen.binding.textViewNew.visibility)
        assertEquals(View.GONE, lounge.binding.textViewNew.visibility)
        // The click waits for the 60-pixel thumbnail because the chosen room's thumbnail width is
        // checked after the click.
        waitFor("the thumbnail") { bitmapWidth(kitchen.binding.roomThumbImageView) == 60 }
        kitchen.itemView.performClick()

        assertSame(HonuRoomManager.allRooms[1], HonuRoomManager.currentRoom)
        assertEquals(60, HonuRoomManager.currentRoomThumb!!.width)
        // Index 1 is the kitchen's position in the list, stored as the scroll position to return
        // to.
        assertEquals(1, userDefaults().getInt("LastRoomScrollPosition", -1))
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        returnResult(screen, main)
        // The main screen shows the large image, 150 pixels wide, not the 60-pixel thumbnail.
        waitFor("the large room image") { bitmapWidth(main.findViewById(R.id.imageView_room)!!) == 150 }
    }

    @Test
    fun aCellRecycledForAnImportedRoomKeepsItsPictureOverAPendingWebLoad() {
        var done = false
        // The rooms are fetched without any screen, so the adapter below reads
        // HonuRoomManager.allRooms directly.
        HonuRoomManager.fetchAllRoomsIfRequired(userDefaults()) { done = true }
        waitFor("the rooms") { done }
        // Dropping the kitchen thumbnail from Picasso's cache makes the bind start a web load
        // rather than finish at once.
        Picasso.get().invalidate(HonuRoomManager.allRooms[1].imageSmallUrlString)
        // Appended after the three live rooms, the imported room sits at index 3; its picture is a
        // 200-by-100 picked image.
        HonuRoomManager.allRooms.add(HonuSelectRoomActivity.ArtRoom().apply {
            isUserImportedRoom = true
            imageLocalIdentifier = pickedImage(200, 100).data.toString()
        })
        val adapter = SelectRoomAdapter(object : AdapterOnClick { override fun onClick(item: Any?) {} }, app.contentResolver)
        val parent = FrameLayout(app)
        val cell = adapter.onCreateViewHolder(parent, 0)
        val other = adapter.onCreateViewHolder(parent, 0)
        // both cells wait on the one load of the kitchen's thumbnail; then one is recycled
        adapter.onBindViewHolder(cell, 1)
        adapter.onBindViewHolder(other, 1)
        // The cell is rebound to the imported room before the kitchen load completes, so that load
        // must not land in it.
        adapter.onBindViewHolder(cell, 3)

        waitFor("the kitchen's thumbnail") { bitmapWidth(other.binding.roomThumbImageView) == 60 }
        // 200 is the imported image's width, not the kitchen's 60.
        assertEquals(200, bitmapWidth(cell.binding.roomThumbImageView))
    }

    @Test
    fun roomsAreRefetchedOnlyOnceADayHasPassed() {
        var done = false
        HonuRoomManager.fetchAllRoomsIfRequired(userDefaults()) { done = true }
        waitFor("the rooms") { done }
        // A copy, so the later comparison is against the first fetch and not the live list.
        val fetched = HonuRoomManager.allRooms.toList()

        // Within a day the call leaves allRooms as it was.
        HonuRoomManager.fetchAllRoomsIfRequired(userDefaults()) { }
        assertEquals(fetched, HonuRoomManager.allRooms)

        // 25 hours back puts the last fetch past the one-day window.
        userDefaults().edit().putLong("roomLastFetchedDateTime", System.currentTimeMillis() - 25 * 3600_000L).commit()
        done = false
        HonuRoomManager.fetchAllRoomsIfRequired(userDefaults()) { done = true }
        waitFor("the rooms") { done }
        assertEquals(fetched.map { it.name }, HonuRoomManager.allRooms.map { it.name })
        // Same names but new objects, which shows a real refetch happened.
        assertFalse(fetched[0] === HonuRoomManager.allRooms[0])
    }

    @Test
    fun importRoomNeedsASubscriptionAndAWidthOfOneToAHundredFeet() {
        val main = startMain()
        val screen = openRoomScreen(main)
        val import = screen.findViewById<Button>(R.id.button_import_room)!!
        import.performClick()
        assertEquals(HonuSubscribeActivity::class.java.name, shadowOf(screen).nextStartedActivityForResult.intent.component!!.className)

        // The purchase is put straight into the stub's list, skipping any billing flow.
        BillingClient.purchases.add(Purchase("GPA.test", "allaccess_yearly"))
        import.performClick()
        val gallery = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, gallery.action)
        // A 400-by-300 image is picked, which shows the new-room form.
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, pickedImage(400, 300))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.new_room_layout)!!.visibility)

        val width = screen.findViewById<EditText>(R.id.width_editText)!!
        // 150 feet is outside the 1-100 range, so a Whoops! dialog appears and the screen stays
        // open.
        width.setText("150")
        screen.findViewById<Button>(R.id.button_done)!!.performClick()
        assertEquals("Whoops!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        assertFalse(screen.isFinishing)

        width.setText("12")
        screen.findViewById<Button>(R.id.button_done)!!.performClick()
        val room = HonuRoomManager.currentRoom!!
        assertTrue(room.isUserImportedRoom)
        assertEquals(12.0, room.roomWidthInFeet, 0.0)
        // The room's pixel size comes from the picked image, 400 by 300; the 12 is the width in
        // feet only.
        assertEquals(400.0, room.widthInPixels, 0.0)
        assertEquals(300.0, room.heightInPixels, 0.0)
        assertTrue(HonuRoomManager.allRooms.contains(room))
        returnResult(screen, main)
        // The main screen shows the imported picture at its full 400-pixel width.
        assertEquals(400, bitmapWidth(main.findViewById(R.id.imageView_room)!!))
    }
}
