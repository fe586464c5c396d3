/*
 * Shows a grid of the art pieces in HonuArtManager.allArt and lets the user pick one, delete
 * pieces in edit mode, or import a new image and enter its width. Importing follows a fixed order:
 * the picker result arrives in onActivityResult, which stores the URI and shows a preview, and
 * then doneButtonPressed builds an Art from that URI and the entered width. Every successful path
 * writes HonuArtManager.currentArt, sets RESULT_OK and finishes, so the caller reads the chosen
 * piece from that shared object. Edit mode lives in HonuArtManager.inListEditMode and changes what
 * a grid tap does.
 */
package com.cyriren.honuandroid

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyriren.honuandroid.databinding.HonuSelectArtBinding
import com.parse.ParseObject
import com.parse.ParseQuery
import java.io.IOException

class HonuSelectArtActivity : AppCompatActivity(), AdapterOnClick {

    //Place UI on view
    private lateinit var binding: HonuSelectArtBinding

    //Gallery Request code
    private val GALLERY = 1
    private val CAMERA = 2

    /**
     * Stays Uri.EMPTY until an image is picked; its string form becomes the new piece's
     * imageLocalIdentifier.
     */
    private var newContentURI: Uri = Uri.EMPTY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HonuSelectArtBinding.inflate(layoutInflater)
        setContentView(binding.root)

        makeStatusBarTransparent(this)

        if(HonuArtManager.isMeasureMetric(this)) {
            binding.peiceWidthTextView.text = "Piece width (cm's):"
        }

        //Make recycler layout holding list of art
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val widthPixels = displayMetrics.widthPixels
        // Roughly one column per 500 pixels of screen width, with at least two: 1080 gives 2, 1600
        // gives 3, and 720 gives 1, raised to 2.
        var numberCols = widthPixels / 500
        if (numberCols < 2) {
            numberCols = 2
        }
        binding.recyclerViewArts.layoutManager = object : GridLayoutManager(this, numberCols) {
            // Forces every grid cell to 400 pixels high by rewriting the params as they are
            // checked, and accepts all params.
            override fun checkLayoutParams(layoutParams: RecyclerView.LayoutParams?): Boolean {
                layoutParams!!.height = 400
                return true
            }
        }

        binding.backFromArtButton.setOnClickListener{
            backButtonPressed()
        }
        binding.backFromArtButton2.setOnClickListener{
            backButtonPressed()
        }
        binding.buttonImportArt.setOnClickListener{
            choosePhotoFromGallary()
        }

        binding.buttonEditMode.setOnClickListener{
            editButtonPressed()
        }

        binding.buttonDone.setOnClickListener{
            doneButtonPressed()
        }

        //Load the art list, then show it
        HonuArtManager.refreshArtDataIfRequired(this) {
            // Posts to the UI thread, because the refresh callback touches views and views may
            // only be changed there.
            runOnUiThread {
                binding.recyclerViewArts.adapter = SelectArtAdapter(this, this.contentResolver, this)
                //Show edit list button only when there are more than three pieces of art
                if(HonuArtManager.allArt.size > 3){
                    binding.buttonEditMode.visibility = View.VISIBLE
                }
            }
        }
    }


    /**
     * Builds a new Art from the picked image and the typed width, stores it in HonuArtManager and
     * returns it to the caller; shows an alert and stays open if the width is rejected.
     */
    fun doneButtonPressed() {

        println("Attempting stuff.........................doneButtonPressed 1a : ")

        //Make art, add, save and setResult data into ArtManager
        val newArt = Art()
        newArt.imageLocalIdentifier = newContentURI.toString()

        println("Attempting stuff.........................doneButtonPressed imageLocalIdentifier  : " + newArt.imageLocalIdentifier)

        newArt.width = 40.0

        //Empty or unparsable entry counts as invalid
        var invalidWidth = true
        val entry = binding.widthEditText.text.toString()
        if(!entry.isEmpty()) {
            try {
                newArt.width = entry.toDouble()
                if(HonuArtManager.isMeasureMetric(this)) {
                    println("Attempting stuff.........................doneButtonPressed converting to metric ")
                    // Metric entries are divided by 2.54, so the 2 to 200 bounds below apply to
                    // the converted value: 50 cm gives about 19.7 and passes, while 600 cm gives
                    // about 236 and fails.
                    newArt.width /= 2.54
                    println("Attempting stuff.........................doneButtonPressed width cm's : " + newArt.width.toString())
                }
                invalidWidth = newArt.width < 2 || newArt.width  > 200
            } catch (e :Exception) {
            }
        }

        val imageWidth = binding.newArtImageView.drawable.intrinsicWidth
        val imageHeight = binding.newArtImageView.drawable.intrinsicHeight
        // Height keeps the picture's aspect: an 800 by 600 drawable gives a ratio of 0.75, so a
        // width of 20 yields a height of 15.
        val ratio = imageHeight.toDouble()/ imageWidth
        newArt.height = newArt.width * ratio;

        println("Attempting stuff.........................doneButtonPressed width : " + newArt.width.toString())

        if(invalidWidth) {
            val alertDialogBuilder = AlertDialog.Builder(this)
            alertDialogBuilder.setMessage("Please enter valid dimentions")
                .setCancelable(false)
                .setPositiveButton("ok"
                ) { dialog, id ->
                    dialog.cancel()
                }
            val alert = alertDialogBuilder.create()
            alert.setTitle("Whoops!")
            alert.show()
            return
        }

        //Add to parse
        val editArt = ParseObject("Art")
        editArt.put("width", newArt.width)
        editArt.put("height", newArt.height)
        editArt.put("imageLocalIdentifier", newArt.imageLocalIdentifier!!)


        // The record is sent to Parse only when an artist object exists; the piece is added to the
        // local list either way.
        if (HonuArtistManager.artistPFObject != null) {
            val artist = HonuArtistManager.artistPFObject
            editArt.put("artist", ParseObject.createWithoutData("Artist",artist?.objectId))
            // objectID is filled in only once the queued save completes, so until then the local
            // Art has a null objectID.
            editArt.saveEventually { newArt.objectID = editArt.objectId }
        }

        //Save and pass back
        HonuArtManager.allArt.add(newArt)
        HonuArtManager.currentArt = newArt

        val resultIntent = Intent()
        val resultCode = Activity.RESULT_OK

        this.setResult(resultCode, resultIntent)
        this.finish()
    }

        //IMAGE stuff
        fun choosePhotoFromGallary() {
            clearAnyDeleteActions()

            //From Camera roll
            val action = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) Intent.ACTION_OPEN_DOCUMENT else Intent.ACTION_PICK

            val galleryIntent = Intent(
                action,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            galleryIntent.addCategory(Intent.CATEGORY_OPENABLE)
            galleryIntent.type = "image/*"

            if (galleryIntent.resolveActivity(packageManager) != null) {
                startActivityForResult(galleryIntent, GALLERY)
            }

        }

        // receive result from gallary and show the picked image
        public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)

            if (requestCode == GALLERY && data != null) {
                val contentURI = data.data!!
                newContentURI = contentURI

                //prevent security error
                try {
                    // Keeps read access to the URI beyond this session, because the URI is saved
                    // as the art's identifier and read again later; a failure is only logged.
                    contentResolver.takePersistableUriPermission(contentURI, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                } catch (e: Exception) {
                    println("WHOOPS error in selectArtActivity.onActivityResult " + e.toString())
                }



                try {

                    // The preview swaps in only when a bitmap comes back; on null or IOException
                    // the selection layout stays in place.
                    val newSizedBitmap = HonuArtManager.requestSizedBitmap(contentURI,contentResolver,1000,1000)

                    if ( newSizedBitmap != null) {
                        binding.newArtImageView.setImageBitmap(newSizedBitmap)
                        binding.newArtLayout.visibility = View.VISIBLE
                        binding.selectArtLayout.visibility = View.GONE
                    }

                } catch (e: IOException) {
                    e.printStackTrace()

                }// end try

            }// end gallery result

        }



        private fun takePhotoFromCamera() {

        }


        private fun backButtonPressed() {
            //Leave edit mode if it is on
            clearAnyDeleteActions()
            //Just exit
            finish()
        }

        /**
         * Toggles edit mode; entering it relabels the button and redraws the grid so rows reflect
         * the new mode.
         */
        private fun editButtonPressed() {

             if (HonuArtManager.inListEditMode)
             {
                 clearAnyDeleteActions()
             }
             else {
                 binding.buttonEditMode.text = "Done"
                 HonuArtManager.inListEditMode = true
                 binding.recyclerViewArts.adapter?.notifyDataSetChanged()
             }

        }

        /**
         * Also called before importing and on back, so edit mode never stays on after leaving the
         * list view.
         */
        private fun clearAnyDeleteActions() {
            binding.buttonEditMode.text = "Edit list"
            HonuArtManager.inListEditMode = false
            binding.recyclerViewArts.adapter?.notifyDataSetChanged()
        }

        /**
         * In edit mode a tap deletes the piece, and otherwise it selects the piece and returns it.
         */
        override fun onClick(item: Any?) {

            println("Attempting stuff.........................HonuSelectRoomActivity.onClick : ")

            //Delete in edit mode, otherwise set as current art
            if(HonuArtManager.inListEditMode) {
                println("Attempting stuff.........................HonuSelectRoomActivity.onClick DELETE ART : ")
                val art = item as Art
                val query = ParseQuery.getQuery<ParseObject>("Art")
                query.whereEqualTo("objectId", art.objectID)
                // The Parse delete is queued only if the lookup by objectID succeeds; the local
                // list drops the piece at once regardless of that outcome.
                query.getFirstInBackground { artObject, e ->
                    if (e == null) {
                        artObject.deleteEventually()
                    }
                }


                HonuArtManager.allArt.remove(art)
                binding.recyclerViewArts.adapter?.notifyDataSetChanged()

            } else {

                HonuArtManager.currentArt = item as Art

                val resultIntent = Intent()
                val resultCode = Activity.RESULT_OK

                this.setResult(resultCode, resultIntent)
                this.finish()
            }
        }

    /**
     * Width and height are stored after any metric conversion; objectID links the piece to its
     * Parse record once saved.
     */
    class Art {

        var name: String? = null
        var objectID: String? = null

        var width = 40.0
        var height = 30.0

        var imageLocalIdentifier: String? = null

    }
}
