/*
 * Lets the user pick an art frame from a four-column grid, or choose no frame, and then closes.
 * Frames are loaded through HonuFrameManager before the adapter is attached. The choice goes back
 * by setting HonuFrameManager.currentFrame, and the result Intent carries no extras.
 */
package com.cyriren.honuandroid

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.cyriren.honuandroid.databinding.HonuSelectFrameBinding

// Used to select a frame, or no frame
class HonuSelectFrameActivity : AppCompatActivity(), AdapterOnClick {

    private lateinit var binding: HonuSelectFrameBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HonuSelectFrameBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        makeStatusBarTransparent(this)

        binding.recyclerViewFrames.layoutManager = GridLayoutManager(this, 4)

        // buttons
        binding.backFromFramesButton.setOnClickListener() {framesBackButtonPressed()}
        binding.buttonNoFrame.setOnClickListener() {noFrameButtonPressed()}



        // The grid stays empty until the fetch calls back, and the adapter is set on the UI thread
        // because the callback's thread isn't guaranteed.
        HonuFrameManager.fetchAllFramesIfRequired {
            runOnUiThread {
                binding.recyclerViewFrames.adapter = SelectFrameAdapter(this, this)
            }
        }
    }

    private fun framesBackButtonPressed() {
        // No setResult here, so the caller gets RESULT_CANCELED and the current frame is left
        // unchanged.
        finish()
    }

    private fun noFrameButtonPressed() {
        val returnIntent = Intent()
        HonuFrameManager.currentFrame = null
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    override fun onClick(item: Any?) {
        println("Attempting stuff.........................HonuSelectFrameActivity.onClick : ")
        val returnIntent = Intent()
        // This assumes the adapter passes an ArtFrame; anything else throws ClassCastException.
        HonuFrameManager.currentFrame = item as HonuFrameManager.ArtFrame
        setResult(Activity.RESULT_OK, returnIntent)
        finish()

    }
}
