/*
 * Renders each art item as a RecyclerView cell showing its name, its dimensions and a thumbnail.
 * Taps are forwarded to adapterOnClick along with the item. The count, the items and the edit-mode
 * flag are all read from HonuArtManager's shared state at bind time. Changes to that state appear
 * only when cells are bound again. Dimensions follow the measurement setting. Thumbnails come from
 * bundled drawables for the three sample ids, or are decoded from the item's URI.
 */
package com.cyriren.honuandroid

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyriren.honuandroid.databinding.ArtCellBinding

/**
 * Lists every item from HonuArtManager.allArt. Position maps directly to the index in that
 * list.
 */
class SelectArtAdapter(val adapterOnClick: AdapterOnClick, val contentResolver: ContentResolver, val context: Context) : RecyclerView.Adapter<SelectArtAdapter.CustomViewHolder>() {

    override fun getItemCount(): Int = HonuArtManager.allArt.size

    /**
     * setItem replaces the click listener on every bind, so a recycled cell reports the item it
     * currently shows.
     */
    inner class CustomViewHolder(val binding: ArtCellBinding, var art: HonuSelectArtActivity.Art?=null): RecyclerView.ViewHolder(binding.root){
        fun setItem(item: Any ){
            binding.root.setOnClickListener { adapterOnClick.onClick(item) }
        }
    }

    override fun onCreateViewHolder(parent : ViewGroup, viewType: Int ): CustomViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ArtCellBinding.inflate(layoutInflater)
        return CustomViewHolder(binding)
    }

    override fun onBindViewHolder( holder: CustomViewHolder, position: Int)  {

        val art = HonuArtManager.allArt.get(position)
        // Every field is reset on each bind because holders are reused. Sample art keeps the
        // "Sample" name and a hidden delete button, and only user art overrides them below.
        holder.binding.textViewName.text = "Sample"
        holder.binding.deleteArtButton.visibility = View.GONE;
        if(HonuArtManager.isMeasureMetric(context)) {
            // Stored sizes are converted from inches to centimetres and then truncated. For
            // example, 10 in becomes 25.4, which is shown as 25 cm.
            val heightCM = (art.height * 2.54).toInt()
            val widthCM = (art.width * 2.54).toInt()
            holder.binding.textViewDimentions.text = "$heightCM cm h x $widthCM cm w"
        } else {
            // Inches are truncated rather than rounded, so 10.9 is shown as 10.
            val imperialHeight = art.height.toInt();
            val imperialWidth = art.width.toInt();
            holder.binding.textViewDimentions.text = "$imperialHeight\" h x $imperialWidth\" w"
        }
        // The three sample ids map to images packaged with the app. Any other identifier is
        // treated as a URI string pointing to a user image.
        if (art.imageLocalIdentifier == "SAMPLE_ART_1") {
            holder.binding.artThumbImageView.setImageResource(R.drawable.sample_art_1)
        } else if (art.imageLocalIdentifier == "SAMPLE_ART_2") {
            holder.binding.artThumbImageView.setImageResource(R.drawable.sample_art_2)
        } else if (art.imageLocalIdentifier == "SAMPLE_ART_3") {
            holder.binding.artThumbImageView.setImageResource(R.drawable.sample_art_3)
        } else {
            // The delete button appears only for user art, and only while list edit mode is on.
            if(HonuArtManager.inListEditMode) {
                holder.binding.deleteArtButton.visibility = View.VISIBLE;
            }
            holder.binding.textViewName.text = art.name
            // A recycled cell may still show the previous item's picture.
            holder.binding.artThumbImageView.setImageDrawable(null)
            try {
            val imageUri = Uri.parse(art.imageLocalIdentifier)
            // The request passes 400 by 400 as the target size. A null result replaces the
            // dimensions text with the missing-image notice.
            var bitmap = HonuArtManager.requestSizedBitmap(imageUri, contentResolver, 400, 400)
            if (bitmap != null) {
                holder.binding.artThumbImageView.setImageBitmap(bitmap)
            } else {
                holder.binding.textViewDimentions.text = "Image missing from device"
            }
            } catch (e: Exception) {
                // A parse or decode failure gives the same notice, and the thumbnail stays
                // cleared.
                holder.binding.textViewDimentions.text = "Image missing from device"
                println("Error fetching art thumb: ${e}")
            }
        }
        // forward clicks on the cell to adapterOnClick
        holder.setItem(art)
    }

    companion object {
        val ART_KEY = "ART_KEY"
    }
}
