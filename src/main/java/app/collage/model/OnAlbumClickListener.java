package app.collage.model;

/**
 * Told which album row was tapped in the album list.
 */
public interface OnAlbumClickListener {
    void albumClicked(Album album);
}
