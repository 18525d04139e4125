/*
 * Shows one album's image paths in a grid. onCreate takes the hosting activity as the
 * AlbumCallback. onCreateView reads the paths from the fragment arguments, gives them to a
 * GalleryAlbumImageAdapter and sends grid taps to an AlbumImageClickListener built around this
 * fragment.
 */
package com.evrinix.csdolycamfugufd.collage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evrinix.csdolycamfugufd.databinding.FragmentGalleryAlbumImageBinding
import app.collage.model.AlbumImageClickListener
import app.collage.model.AlbumCallback
import app.collage.model.GalleryAlbumImageAdapter

class GalleryAlbumImageFragment : Fragment() {
    private lateinit var binding: FragmentGalleryAlbumImageBinding
    @JvmField var albumImages: ArrayList<String> = ArrayList()
    @JvmField var listener: AlbumCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is taken from the hosting activity only when it implements
        // AlbumCallback; otherwise it stays null.
        if (activity is AlbumCallback) {
            listener = activity as AlbumCallback
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGalleryAlbumImageBinding.inflate(layoutInflater, container, false)
        if (arguments != null) {
            // When arguments exist, both the "albumImage" list and the "albumName" string must be
            // present, because each !! throws a NullPointerException on a missing key.
            albumImages = requireArguments().getStringArrayList("albumImage")!!
            val albumName: String = requireArguments().getString("albumName")!!
            //Set Adapter
            if (albumImages != null) {
                val galleryAdapter = GalleryAlbumImageAdapter(binding.root.context, albumImages)
                binding.gridView.adapter = galleryAdapter
                binding.gridView.onItemClickListener = AlbumImageClickListener(this)
            }
        }
        return binding.root
    }

    companion object {
        const val defaultValue = 0
    }
}
