/*
 * Binds a list of albums into RecyclerView rows, each showing the first image as a thumbnail, a
 * shortened name and the image count in parentheses. MyViewHolder looks up the three views once
 * per inflated row, and onBindViewHolder fills them for each position.
 */
package com.evrinix.csdolycamfugufd.collage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evrinix.csdolycamfugufd.R
import app.collage.model.Album
import app.collage.model.OnAlbumClickListener
import collage.ImageLoader

class GalleryAlbumRecyclerAdapter(
    private val context: Context,
    private val list: List<Album?>,
    private val listener: OnAlbumClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns MyViewHolder.
        val viewHolder = holder as MyViewHolder
        val album = list.get(position)
        if (album != null) {

            val count = album.images.size
            if (count > 0) {
                viewHolder.thumbnailView?.let { ImageLoader.displayImage(context, album.images.get(0), it) }
            } else {
                // A recycled holder would otherwise keep the thumbnail of the album it last
                // showed.
                viewHolder.thumbnailView.setImageBitmap(null)
            }


            var bucketNameLimit = album.name
            // Names longer than seven characters keep their first five plus "..", so "Screenshots"
            // becomes "Scree.." while a seven-letter name stays whole.
            if (bucketNameLimit.length > 7) bucketNameLimit = bucketNameLimit.substring(0, 5) + ".."


            viewHolder.titleView.setText(bucketNameLimit)
            viewHolder.itemCountView.setText("(" + album.images.size + ")")

            // Set again on every bind because holders are reused, so the click reports the album
            // shown now; with no listener the click does nothing.
            viewHolder.itemView.setOnClickListener(AlbumItemClickListener(album))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_gallery_album, parent, false)
        return MyViewHolder(itemView)
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.titleView)
        val itemCountView: TextView = itemView.findViewById(R.id.itemCountView)
        val thumbnailView: ImageView = itemView.findViewById(R.id.thumbnailView)
    }

    private inner class AlbumItemClickListener(private val album: Album) : View.OnClickListener {
        override fun onClick(v: View) {
            listener?.albumClicked(album)
        }
    }
}
