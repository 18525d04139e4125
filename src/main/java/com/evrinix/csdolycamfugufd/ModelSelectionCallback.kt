/*
 * Handles the result of a camera-model pick in a list. Unless the code is 1, a model that
 * isVipModel accepts opens VipActivity and nothing else changes. Otherwise the adapter's selection
 * moves to this row, MainActivity stores the model, the preview switches filter and the model
 * button's icon updates.
 */
package com.evrinix.csdolycamfugufd

import app.camera.FilterSwitchTask
import app.listeners.ResultCallback

class ModelSelectionCallback(
    private val cameraModelAdapter: CameraModelAdapter,
    private val holder: CameraModelAdapter.ItemViewHolder
) :
    ResultCallback {
    override fun onResult(payload: Any) {
        val resultCode = (payload as Number).toInt()

        // VIP check: if item is VIP and not granting, start VipActivity
        if (resultCode != 1) {
            // The model is read at the holder's current adapter position, the same index used for
            // the selection below.
            val cameraFacing = cameraModelAdapter.modelValues[holder.adapterPosition]
            if (isVipModel(cameraFacing)) {
                VipActivity.DEFAULT_OPTIONS.start(cameraModelAdapter.context)
                return
            }
        }

        // Normal flow
        cameraModelAdapter.notifyItemChanged(cameraModelAdapter.selectedPosition)
        // The old row is refreshed before selectedPosition is overwritten, because afterwards the
        // old index is lost.
        cameraModelAdapter.notifyItemChanged(holder.adapterPosition)
        cameraModelAdapter.selectedPosition = holder.adapterPosition

        val mainActivity = cameraModelAdapter.context as MainActivity

        // Update selected model
        val newModel = cameraModelAdapter.modelValues[holder.adapterPosition]
        mainActivity.cameraModel = newModel

        // Switch the preview to the selected model
        val previewHandler = mainActivity.previewCallback
        if (previewHandler != null) {
            // The filter switch runs on the preview handler's executor; with no handler, only the
            // selection and icon change.
            previewHandler.executor.execute(
                FilterSwitchTask(
                    nameFor(newModel)
                )
            )
        }

        // Update camera model preview image
        val imageResId = iconFor(newModel)
        mainActivity.getBinding().cameraModelButton.setImageResource(imageResId)
    }
}
