/*
 * Shows a bottom sheet listing camera models through CameraModelAdapter. The list starts at a row
 * that rowFor derives from the hosting MainActivity's cameraModel. The binding is created in
 * onCreateView and must exist before onViewCreated attaches the adapter to its RecyclerView.
 */
package com.evrinix.csdolycamfugufd

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evrinix.csdolycamfugufd.databinding.DialogCameraModelBinding

class CameraModelDialog : BottomSheetDialogFragment() {

    lateinit var binding: DialogCameraModelBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogCameraModelBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast requires the dialog to be shown from a MainActivity; any other host context
        // throws ClassCastException here.
        val activity = requireContext() as MainActivity
        // The adapter's starting selection is derived from the host's current cameraModel value.
        val initialSelection = rowFor(activity.cameraModel)

        val adapter = CameraModelAdapter(requireContext(), initialSelection)
        binding.recyclerView.adapter = adapter
    }
}
