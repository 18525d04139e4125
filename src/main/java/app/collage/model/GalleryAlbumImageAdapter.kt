/*
 * Adapts a list of strings that locate images into rows inflated from item_gallery_photo. Each row
 * keeps a holder in its view tag, so recycled rows reuse the cached ImageView. ImageLoader then
 * loads each item into that ImageView.
 */
package app.collage.model

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import com.evrinix.csdolycamfugufd.R
import collage.ImageLoader

class GalleryAlbumImageAdapter(context: Context, list: ArrayList<String>) :
    ArrayAdapter<String>(context, R.layout.item_gallery_photo, list) {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val viewHolder: GalleryImageViewHolder

        // A new row is inflated without being attached to the parent, since the list attaches it.
        // Its ImageView lookup is cached in the holder, so later reuse skips findViewById.
        if (convertView == null) {
            viewHolder = GalleryImageViewHolder()
            view = inflater.inflate(R.layout.item_gallery_photo, parent, false)
            viewHolder.imageView = view.findViewById(R.id.imageView)
            view.tag = viewHolder
        } else {
            view = convertView
            // A recycled row still carries the holder that was set in its tag when it was first
            // created.
            viewHolder = view.tag as GalleryImageViewHolder
        }

        // Load image(view)
        ImageLoader.displayImage(this.context, this.getItem(position), viewHolder.imageView!!)

        return view
    }
}
