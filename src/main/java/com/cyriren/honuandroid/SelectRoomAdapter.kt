/*
 * Lists the rooms in HonuRoomManager.allRooms, binding each cell by position with a "New!" ribbon
 * and a thumbnail. User-imported rooms are decoded from a local URI through HonuArtManager, while
 * other rooms load a small web image through Picasso. The click callback receives the holder,
 * whose artRoom field identifies the bound room.
 */
package com.cyriren.honuandroid

import android.content.ContentResolver
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyriren.honuandroid.databinding.RoomCellBinding
import com.squareup.picasso.Picasso

class SelectRoomAdapter(
        val adapterOnClick: AdapterOnClick,
        val contentResolver: ContentResolver
) : RecyclerView.Adapter<SelectRoomAdapter.CustomViewHolder>() {

    override fun getItemCount(): Int {
        return HonuRoomManager.allRooms.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val cellBinding = RoomCellBinding.inflate(LayoutInflater.from(parent.context))
        return CustomViewHolder(cellBinding)
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        val ribbon = holder.binding.textViewNew
        ribbon.setText("New!")
        val room = HonuRoomManager.allRooms[position]
        // Each room records the list index it was last bound at, so only rooms that have been
        // displayed carry a position.
        room.roomListScrollPosition = position
        // GONE removes the ribbon from the layout rather than leaving an empty gap.
        ribbon.visibility = if (room.isNewRoom) View.VISIBLE else View.GONE
        val imageView = holder.binding.roomThumbImageView
        if (room.isUserImportedRoom){
            val uri = Uri.parse(room.imageLocalIdentifier)
            // Imported rooms are decoded from a local URI at up to 400x400, in place of any web
            // load still pending for this cell. When the decode returns null, the cell is cleared.
            Picasso.get().cancelRequest(imageView)
            imageView.setImageBitmap(HonuArtManager.requestSizedBitmap(uri, contentResolver, 400, 400))
        } else {
            // The placeholder shows until the download finishes; loading into the same view
            // replaces any earlier Picasso request on it.
            Picasso.get()
                    .load(room.imageSmallUrlString)
                    .placeholder(R.drawable.art_rooms_logo_white_smaller)
                    .into(imageView)
        }
        // The holder itself is passed, not the room, so the receiver reads artRoom at click time;
        // it is set on the next line, well before any click.
        holder.setItem(holder)
        holder.artRoom = room
    }

    inner class CustomViewHolder(val binding: RoomCellBinding, var artRoom: HonuSelectRoomActivity.ArtRoom? =null ) : RecyclerView.ViewHolder(binding.root) {
        fun setItem(item:Any) {
            binding.root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    adapterOnClick.onClick(item)
                }
            })
        }
    }
}
