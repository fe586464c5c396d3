/*
 * Lets the user pick a room backdrop, either from a grid of rooms loaded by HonuRoomManager or by
 * importing a photo, and hands the choice back through HonuRoomManager.currentRoom before
 * finishing with RESULT_OK. The grid adapter is attached only after the room list finishes
 * loading. Tapping a cell arrives in onClick, which also saves that room's scroll position so
 * onWindowFocusChanged can restore it on the next visit. Importing runs choosePhotoFromGallary,
 * then onActivityResult, which stores the image URI and bitmap size in this activity's fields,
 * then doneButtonPressed, which checks the typed width and builds a new ArtRoom from those fields.
 * The returned Intent carries no extras, so callers read the shared manager state instead.
 */
package com.cyriren.honuandroid

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyriren.honuandroid.databinding.HonuSelectRoomBinding
import java.io.IOException

class HonuSelectRoomActivity : AppCompatActivity(), AdapterOnClick {
    /**
     * Request code for the image picker; onActivityResult acts only on results carrying this code,
     * so paywall results (code 260) are ignored there.
     */
    private val GALLERY = 1
    private lateinit var binding: HonuSelectRoomBinding

    /**
     * Set by onActivityResult and read later by doneButtonPressed, so a photo must be imported
     * before Done is pressed for these to hold real values.
     */
    private var newContentURI: Uri = Uri.EMPTY
    private var heightInPixels = 0.0
    private var widthInPixels = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HonuSelectRoomBinding.inflate(layoutInflater)
        setContentView(binding.root)

        makeStatusBarTransparent(this@HonuSelectRoomActivity)

        val metrics = DisplayMetrics()
        this.windowManager.defaultDisplay.getMetrics(metrics)
        val widthPixels = metrics.widthPixels

        // one column per 500 pixels of screen width, at least two
        var columns = widthPixels / HonuConstants.RoomCellWidth
        // If the division yields 0 or 1 (a narrow screen), the grid still shows two columns.
        if (columns < 2) columns = 2

        binding.recyclerViewRooms.layoutManager =
            object : GridLayoutManager(this, columns) {
                // Whenever the layout manager checks a child's params, the height is overwritten
                // with the fixed cell height and the params are accepted, so every cell has the
                // same height whatever its layout declares.
                override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                    lp.height = HonuConstants.RoomCellHeight
                    return true
                }
            }

        binding.backFromRoomButton.setOnClickListener { roomsBackButtonPressed() }
        binding.backFromRoomButton2.setOnClickListener { roomsBackButtonPressed() }

        binding.buttonImportRoom.setOnClickListener { choosePhotoFromGallary() }

        binding.buttonDone.setOnClickListener { doneButtonPressed() }

        val sharedPreferencesObject =
            this.getSharedPreferences("com.cyriren.userdefaults", MODE_PRIVATE)
        // The adapter is built only inside this callback so it never sees a half-loaded room list;
        // it is posted to the UI thread because views may only be changed there.
        HonuRoomManager.fetchAllRoomsIfRequired(sharedPreferencesObject) {
            //this is called when the room list is finished loading.
            runOnUiThread {
                binding.recyclerViewRooms.adapter =
                    SelectRoomAdapter(this@HonuSelectRoomActivity, this.contentResolver)
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        if (hasFocus) {
            var positionToScrollTo =
                getSharedPreferences("com.cyriren.userdefaults", MODE_PRIVATE).getInt(
                    "LastRoomScrollPosition", 0
                )
            // Moves the target three items further when the list is long enough. Example: saved
            // position 5 with 20 rooms scrolls to 8; with 7 rooms, 7 > 8 is false, so it scrolls
            // to 5.
            if (HonuRoomManager.allRooms.size > positionToScrollTo + 3) {
                positionToScrollTo = positionToScrollTo + 3
            }

            (binding.recyclerViewRooms.layoutManager as GridLayoutManager).scrollToPosition(positionToScrollTo)
        }

    }

    private fun roomsBackButtonPressed() {
        finish()
    }


    fun doneButtonPressed() {
        println(
            "Attempting stuff.........................doneButtonPressed Add room 341a : "
        )

        // Starts true, so an empty width field or one that fails to parse keeps it true and shows
        // the dialog; only a parsed width in range clears it.
        var hasError = true
        val newRoom = ArtRoom()

        newRoom.isUserImportedRoom = true
        newRoom.imageLocalIdentifier = newContentURI.toString()

        println("Attempting stuff.........................doneButtonPressed imageLocalIdentifier  : " + newRoom.imageLocalIdentifier)

        //get and set the physical size of the room
        newRoom.roomWidthInFeet = 10.0
        val widthInFeetInputString: String = binding.widthEditText.getText().toString()
        if (widthInFeetInputString.length != 0) {
            try {
                newRoom.roomWidthInFeet = widthInFeetInputString.toDouble()
                // Accepts widths from 1 to 100 feet inclusive. Example: "12" clears the error,
                // while "0.5" and "150" keep it set.
                hasError = newRoom.roomWidthInFeet < 1 || newRoom.roomWidthInFeet > 100
            } catch (e: Exception) {
            }
        }
        println("Attempting stuff.........................doneButtonPressed room width : " + newRoom.roomWidthInFeet.toString())
        //end set physical size of room

        if (hasError) {
            val builder = AlertDialog.Builder(this)
            builder.setMessage("Please enter a valid room width in feet").setCancelable(false)
                .setPositiveButton(
                    "ok"
                ) { dialog, id -> dialog.cancel() }
            val alert = builder.create()
            alert.setTitle("Whoops!")
            alert.show()
            return
        }

        // These are the dimensions of the sized bitmap decoded in onActivityResult, which replace
        // ArtRoom's 1500 defaults so the new room keeps the imported image's aspect ratio.
        newRoom.heightInPixels = heightInPixels
        newRoom.widthInPixels = widthInPixels
        HonuRoomManager.allRooms.add(newRoom)

        val resultIntent = Intent()
        // The new room is both added to the shared list and made current, so the caller can use it
        // at once.
        HonuRoomManager.currentRoom = newRoom
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }


    fun choosePhotoFromGallary() {
        // Users without a subscription are sent to the paywall instead of the picker, and nothing
        // here reopens the picker when the paywall returns.
        if (!HonuSubscriptionService.isSubscribed()) {
            val paywallIntent = Intent(applicationContext, HonuSubscribeActivity::class.java)
            startActivityForResult(paywallIntent, 260)
        } else {
            var galleryIntent = Intent(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                    Intent.ACTION_OPEN_DOCUMENT
                else Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )

            // Needed with ACTION_OPEN_DOCUMENT so only documents that can be opened as a stream
            // are offered.
            galleryIntent.addCategory(Intent.CATEGORY_OPENABLE)

            galleryIntent.type = "image/*"

            // If no app can handle the intent, the button silently does nothing.
            if (galleryIntent.resolveActivity(packageManager) != null) {
                startActivityForResult(galleryIntent, GALLERY)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GALLERY) {
            if (data != null) {
                newContentURI = data.data!!

                try {
                    // Makes the read grant last past this session, since the URI string is stored
                    // as the room's imageLocalIdentifier and must be readable again later.
                    // Failures are only logged, so the import continues either way.
                    contentResolver.takePersistableUriPermission(newContentURI, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                } catch (e: Exception) {
                    System.out.println("WHOOPS error in selectArtActivity.onActivityResult " + e.toString());
                }

                try {
                    val bitmap = HonuArtManager.requestSizedBitmap(newContentURI, this.getContentResolver(),
                        HonuConstants.UserImportedRoomSizeRequest, HonuConstants.UserImportedRoomSizeRequest)
                    // The layout switches to the new-room form even when decoding returns null,
                    // but in that case the stored pixel size keeps its earlier value.
                    if (bitmap != null) {
                        heightInPixels = bitmap.getHeight().toDouble()
                        widthInPixels = bitmap.getWidth().toDouble()

                        binding.newRoomImageView.setImageBitmap(bitmap)
                    }
                    binding.newRoomLayout.visibility = View.VISIBLE
                    binding.selectRoomLayout.visibility = View.GONE

                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun backButtonPressed() {
        finish()
    }

    override fun onClick(item: Any?) {
        println("Attempting stuff.........................HonuSelectRoomActivity.onClick : ")

        //get the last rooms scroll position
        val clickedViewHolder = item as SelectRoomAdapter.CustomViewHolder
        val artRoom = clickedViewHolder.artRoom as ArtRoom
        val lastRoomScrollPosition = artRoom.roomListScrollPosition

        //save the last rooms scroll position for next time
        val mySharedPreferences = this.getSharedPreferences(
            "com.cyriren.userdefaults", MODE_PRIVATE
        )
        // commit writes synchronously, so the position is saved before finish ends the activity.
        mySharedPreferences.edit().putInt("LastRoomScrollPosition", lastRoomScrollPosition)
            .commit()

        val resultIntent = Intent()
        HonuRoomManager.currentRoom = artRoom

        // Reuses the bitmap already shown in the cell, which requires the thumbnail drawable to be
        // a BitmapDrawable by the time the user taps.
        HonuRoomManager.currentRoomThumb = (clickedViewHolder.binding.roomThumbImageView.drawable as BitmapDrawable).bitmap
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Describes one room backdrop, either a downloadable room or a user-imported photo, together
     * with where art hangs on it and its real-world width.
     */
    class ArtRoom {
        var imageLocalIdentifier: String? = null //for a user imported room
        var isNewRoom: Boolean = false
        var isUserImportedRoom: Boolean = false
        var shadowPosition: String = "right"
        var imageLargeUrlString: String? = null //for downloadable rooms
        var imageSmallUrlString: String? = null //for downloadable rooms
        var name: String = ""

        /**
         * Saved to preferences by onClick and read back by onWindowFocusChanged to restore the
         * grid's position.
         */
        var roomListScrollPosition = 0

        var hookXPercentage: Double= 0.5 //This is the percentage offset of where to hang the art on the wall.  x=0 far left, x=1 far right
        var hookYPercentage: Double= 0.4 //y=0 top, y=1 on floor.

        /**
         * Combined with widthInPixels, this converts between feet and image pixels. Example: 10
         * feet over 1500 pixels gives 150 pixels per foot.
         */
        var roomWidthInFeet: Double= 10.0

        var heightInPixels = 1500.0 //if the room has enough walls, then asking for the height in pixels should be given from either a backend or from the Device.  Combined with the widthInPixels, you then have the aspect ratio
        var widthInPixels = 1500.0 //all of these units are arbitrary.  They just have to be consistent with the pixel positions of the different layers (image, shadow, grain)
    }
}
