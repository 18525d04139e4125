package app.collage.model

import android.widget.ImageView

/**
 * The view of one cell of the album photo grid, kept in the cell's tag.
 */
class GalleryImageViewHolder {
    var imageView: ImageView? = null
}
