/*
 * Lets the user swap photos between collage frames by dragging one onto another. On a drop, the
 * touch point is moved from the receiving frame's coordinates into collage coordinates, and the
 * frame under it is found. Bitmaps and image paths are then exchanged between that frame and the
 * dragged one, and both are refreshed.
 */
package app.collage.model

import android.graphics.PointF
import android.view.DragEvent
import android.view.View
import com.evrinix.csdolycamfugufd.collage.FrameImageView
import collage.ImageLoader

class CollageDragListener(val collageView: CollageView) : View.OnDragListener {
    override fun onDrag(v: View?, event: DragEvent): Boolean {
        if (event.action == DragEvent.ACTION_DROP) {
            // event.x and event.y are local to v, so v's offset is added: with frameWidth 1000,
            // scale.left 0.25 and event.x 40.5, dragPoint.x is 40.5 + 250 = 290.5.
            v as FrameImageView
            val dragView = event.localState as FrameImageView

            // Only the frame offset is truncated to whole pixels, the touch position stays fractional
            val dragPoint = PointF(event.x + (collageView.frameWidth * v.photoItem.scale.left).toInt(), event.y + (collageView.frameHeight * v.photoItem.scale.top).toInt())

            // 获取拖拽到的位置
            // 遍历所有的FrameImageView然后一个个判断
            var targetView: FrameImageView? = null
            // Frames are tested from the end of frameViews backwards, and the first hit ends the
            // search; each test subtracts that frame's offset to get back to its local
            // coordinates.
            for (frameImageView in collageView.frameViews.asReversed()) {
                if (ImageLoader.isPointInPolygon(frameImageView.outline,
                                PointF(dragPoint.x - collageView.frameWidth * frameImageView.photoItem.scale.left,
                                        dragPoint.y - collageView.frameHeight * frameImageView.photoItem.scale.top))) {
                    // Dropping onto the dragged frame itself leaves targetView null, so nothing is
                    // swapped.
                    if (frameImageView !== dragView) {
                        targetView = frameImageView
                    }
                    break
                }
            }

            // 交换图片
            if (targetView != null) {
                val targetPhotoItem = targetView.photoItem
                val dragPhotoItem = dragView.photoItem

                // Null paths compare as empty strings, so frames with equal paths, or both null,
                // are not swapped; a missing bitmap on either side also skips the swap.
                if (targetPhotoItem != null && dragPhotoItem != null && (targetPhotoItem.imagePath ?: "") != (dragPhotoItem.imagePath ?: "") && targetView.bitmap != null && dragView.bitmap != null) {
                    val tempBitmap = targetView.bitmap
                    targetView.bitmap = dragView.bitmap
                    dragView.bitmap = tempBitmap

                    val tempPath = dragPhotoItem.imagePath
                    dragPhotoItem.imagePath = targetPhotoItem.imagePath
                    targetPhotoItem.imagePath = tempPath

                    targetView.refresh()
                    dragView.refresh()
                }
            }
        }

        // true is returned for every event, including ACTION_DRAG_STARTED, so this view keeps
        // getting the later events of the drag.
        return true
    }
}
