/*
 * Lists the selectable frames in a RecyclerView, taking both the count and each cell's data by
 * position from HonuFrameManager.allFrames. Binding resolves a frame's left, bottom and corner
 * piece names to drawable ids, shows them in three image views, and registers a click listener
 * that hands that frame to adapterOnClick.
 */
package com.cyriren.honuandroid

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyriren.honuandroid.databinding.FrameCellBinding

class SelectFrameAdapter(
        val adapterOnClick: AdapterOnClick,
        val context: Context
) : RecyclerView.Adapter<SelectFrameAdapter.CustomViewHolder>() {

    override fun getItemCount(): Int {
        return HonuFrameManager.allFrames.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        // Inflated without a parent; RecyclerView attaches the returned view itself.
        val cellBinding = FrameCellBinding.inflate(LayoutInflater.from(parent.context))
        return CustomViewHolder(cellBinding)
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        val frame = HonuFrameManager.allFrames[position]
        val leftImageView = holder.binding.frameLeftImageView
        val bottomImageView = holder.binding.frameBottomImageView
        val cornerImageView = holder.binding.frameCournerImageView
        // Frame pieces are stored as drawable resource names
        val left_drawable_id = context.getResources().getIdentifier(frame.left, "drawable", context.getPackageName());
        val bottom_drawable_id = context.getResources().getIdentifier(frame.bottom, "drawable", context.getPackageName());
        val corner_drawable_id = context.getResources().getIdentifier(frame.bottomleftcorner, "drawable", context.getPackageName());
        println("Attempting stuff..............................onBindViewHolder Frame : ${frame.left}")
        leftImageView.setImageResource(left_drawable_id)
        bottomImageView.setImageResource(bottom_drawable_id)
        cornerImageView.setImageResource(corner_drawable_id)
        // The listener is replaced on every bind, so a recycled cell reports the frame it
        // currently shows, not one from an earlier position.
        holder.setItem(frame)
        holder.artFrame = frame
    }

    /**
     * Inner so the click listener can reach the adapter's adapterOnClick.
     */
    inner class CustomViewHolder(val binding: FrameCellBinding, var artFrame: HonuFrameManager.ArtFrame? =null ) : RecyclerView.ViewHolder(binding.root) {
        fun setItem(item:Any) {
            binding.root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    adapterOnClick.onClick(item)
                }
            })
        }
    }
}
