/*
 * Draws the current room with the current art and frame, and opens the room, art, frame and menu
 * screens from four buttons. Those screens store their choice in HonuRoomManager, HonuArtManager
 * and HonuFrameManager and finish with RESULT_OK; onActivityResult then redraws from that shared
 * state. showRoom sets the room image and then calls hangArt, which posts its work so that it runs
 * after layout, when the room view has a size. hangArt scales the art and the frame pieces from
 * the fitted room image and centres them on the room's hook. onCreate creates the landing room
 * before the first draw and starts loading the artist.
 */
package com.cyriren.honuandroid

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.cyriren.honuandroid.databinding.ActivityMainBinding
import com.squareup.picasso.Picasso

/**
 * The launcher. Shows the current room with the current art hung on it in the current frame, and
 * opens the screens that choose them; those hand their choice back through the managers.
 */
class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding

    /**
     * Request codes must differ so that onActivityResult can tell the screens apart. Only ROOMS is
     * checked by name; every other code only re-hangs the art.
     */
    private val ROOMS = 100
    private val ART = 200
    private val FRAMES = 300
    private val MENU = 400

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        makeStatusBarTransparent(this)

        binding.roomsButton.setOnClickListener { open(HonuSelectRoomActivity::class.java, ROOMS) }
        binding.artButton.setOnClickListener { open(HonuSelectArtActivity::class.java, ART) }
        binding.framesButton.setOnClickListener { open(HonuSelectFrameActivity::class.java, FRAMES) }
        binding.menuButton.setOnClickListener { open(HonuMenuActivity::class.java, MENU) }

        // showRoom returns without drawing while currentRoom is null, so the landing room is
        // created first to give the launcher something to show.
        HonuRoomManager.createLandingRoom()
        showRoom()

        // The art list is queried by artist, so the artist is loaded before any art screen opens
        val userDefaults = getSharedPreferences(HonuConstants.honuUserDefaulsFileName, MODE_PRIVATE)
        // The callback is empty, so nothing here waits for the artist to load.
        HonuArtistManager.fetchEixistingOrCreateNewArtist(userDefaults) {}
    }

    private fun open(screen: Class<out Activity>, requestCode: Int) {
        startActivityForResult(Intent(applicationContext, screen), requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // A new room redraws the room, and showRoom re-hangs the art itself. Art, frame and
            // menu results only re-hang. A cancelled screen leaves the view as it was.
            if (requestCode == ROOMS) showRoom() else hangArt()
        }
    }

    private fun showRoom() {
        val room = HonuRoomManager.currentRoom ?: return
        val roomView = binding.imageViewRoom
        // For an imported room, imageLocalIdentifier holds a content URI, and the bitmap is
        // requested at a square UserImportedRoomSizeRequest size.
        if (room.isUserImportedRoom) {
            val size = HonuConstants.UserImportedRoomSizeRequest
            roomView.setImageBitmap(HonuArtManager.requestSizedBitmap(Uri.parse(room.imageLocalIdentifier), contentResolver, size, size))
        } else if (room.imageLargeUrlString != null) {
            // The list's thumb stands in until the large image arrives
            val request = Picasso.get().load(room.imageLargeUrlString)
            HonuRoomManager.currentRoomThumb?.let { request.placeholder(BitmapDrawable(resources, it)) }
            request.into(roomView)
        } else {
            // Otherwise imageLocalIdentifier names a bundled drawable, as it does for the landing
            // room.
            roomView.setImageResource(drawableNamed(room.imageLocalIdentifier))
        }
        hangArt()
    }

    /**
     * Sizes the art to the room's scale (roomWidthInFeet across the room image), centres it on the
     * room's hook, and sets the frame's pieces around it. Runs once the room view is laid out.
     */
    private fun hangArt() {
        // Posting defers the work until after layout, when roomView.width and height are no longer
        // zero.
        binding.root.post {
            val room = HonuRoomManager.currentRoom ?: return@post
            val art = HonuArtManager.currentArt
            val frameViews = listOf(binding.frameTopLeftCourner, binding.frameTop, binding.frameTopRightCourner,
                binding.frameLeft, binding.frameRight, binding.frameBottomLeftCourner, binding.frameBottom,
                binding.frameBottomRightCourner)
            // Everything is hidden first. This way no art, no frame, or a smaller frame than
            // before leaves no stale pieces from the last hang.
            frameViews.forEach { it.visibility = View.GONE }
            binding.imageViewArt.visibility = View.GONE
            if (art == null) return@post

            // The room image is fitted into its view and centred, as ImageView draws it
            val roomView = binding.imageViewRoom
            val scale = minOf(roomView.width / room.widthInPixels, roomView.height / room.heightInPixels)
            val roomWidth = room.widthInPixels * scale
            val roomHeight = room.heightInPixels * scale
            // roomWidthInFeet * 12 inches span the fitted width. For example, a 5500 x 3688 room
            // 10 feet across in an 1100 x 1000 view gives scale 0.2, a fitted size of 1100 x
            // 737.6, and 1100 / 120 = 9.17 px per inch.
            val pixelsPerInch = roomWidth / (room.roomWidthInFeet * 12)

            val width = art.width * pixelsPerInch
            val height = art.height * pixelsPerInch
            // Left is the view's edge, plus the horizontal letterbox, plus the hook's x, minus
            // half the art's width. With the example above and the hook at 0.5, a 23.25 inch wide
            // piece is 213 px wide, and its left edge sits at 550 - 106.6 = 443.4 px past the
            // view's left.
            val left = roomView.left + (roomView.width - roomWidth) / 2 + room.hookXPercentage * roomWidth - width / 2
            val top = roomView.top + (roomView.height - roomHeight) / 2 + room.hookYPercentage * roomHeight - height / 2

            // The three sample ids map to bundled drawables. Any other id is taken as a content
            // URI and decoded at a requested 1000 x 1000.
            when (art.imageLocalIdentifier) {
                "SAMPLE_ART_1" -> binding.imageViewArt.setImageResource(R.drawable.sample_art_1)
                "SAMPLE_ART_2" -> binding.imageViewArt.setImageResource(R.drawable.sample_art_2)
                "SAMPLE_ART_3" -> binding.imageViewArt.setImageResource(R.drawable.sample_art_3)
                else -> binding.imageViewArt.setImageBitmap(
                    HonuArtManager.requestSizedBitmap(Uri.parse(art.imageLocalIdentifier), contentResolver, 1000, 1000))
            }
            place(binding.imageViewArt, left, top, width, height)

            // With no frame, the art stays visible and all eight pieces stay hidden.
            val frame = HonuFrameManager.currentFrame ?: return@post
            // The edge width is in inches, scaled like the art, so a 1 inch edge at 9.17 px per
            // inch is about 9 px.
            val edge = frame.frameEdgeWidthInches * pixelsPerInch
            val right = left + width
            val bottom = top + height
            // Corners are edge-by-edge squares outside the art's corners. The top and bottom
            // pieces span the art's width, and the side pieces span its height, so the frame
            // surrounds the art without covering it.
            placePiece(binding.frameTopLeftCourner, frame.topleftcorner, left - edge, top - edge, edge, edge)
            placePiece(binding.frameTop, frame.top, left, top - edge, width, edge)
            placePiece(binding.frameTopRightCourner, frame.toprightcorner, right, top - edge, edge, edge)
            placePiece(binding.frameLeft, frame.left, left - edge, top, edge, height)
            placePiece(binding.frameRight, frame.right, right, top, edge, height)
            placePiece(binding.frameBottomLeftCourner, frame.bottomleftcorner, left - edge, bottom, edge, edge)
            placePiece(binding.frameBottom, frame.bottom, left, bottom, width, edge)
            placePiece(binding.frameBottomRightCourner, frame.bottomrightcorner, right, bottom, edge, edge)
        }
    }

    // Frame pieces and the landing room are drawables named in the data
    private fun drawableNamed(name: String?): Int {
        // getIdentifier looks the name up among this package's drawables and gives 0 when none has
        // that name.
        return resources.getIdentifier(name, "drawable", packageName)
    }

    private fun placePiece(view: ImageView, piece: String, x: Double, y: Double, width: Double, height: Double) {
        view.setImageResource(drawableNamed(piece))
        place(view, x, y, width, height)
    }

    /**
     * Sizes are truncated to whole pixels by toInt. x and y place the view's drawn top-left in its
     * parent, and the view is made visible last.
     */
    private fun place(view: ImageView, x: Double, y: Double, width: Double, height: Double) {
        view.layoutParams = view.layoutParams.apply {
            this.width = width.toInt()
            this.height = height.toInt()
        }
        view.x = x.toFloat()
        view.y = y.toFloat()
        view.visibility = View.VISIBLE
    }
}
