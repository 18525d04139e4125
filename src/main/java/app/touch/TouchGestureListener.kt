/*
 * Maps gestures on a collage frame view to actions, with the view and mode fixed at construction.
 * In mode 1 a long press starts a platform drag that carries the frame's image path as plain text,
 * and other modes get the default long-press handling. A double tap consumes the event in every
 * mode, and scrolling always defers to the default handler.
 */
package app.touch

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipDescription
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.evrinix.csdolycamfugufd.collage.FrameImageView

/**
 * Gesture listener for a collage frame image view (mode 1): a long press starts dragging its photo
 * onto another frame.
 */
class TouchGestureListener : GestureDetector.SimpleOnGestureListener {
    private val view: AppCompatImageView
    private var mode: Int = 0

    /**
     * The view must be a FrameImageView, or the casts in the handlers throw ClassCastException.
     */
    constructor(view: AppCompatImageView, mode: Int)
    {
        this.mode = mode
        this.view = view
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        when (this.mode) {
            else -> {
                val photoView = this.view as FrameImageView
                if (photoView.getCollage() == null) return true
            }
        }

        return true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onLongPress(e: MotionEvent) {
        when (this.mode) {
            1 -> {
                val dragView = view as FrameImageView
                // A drag needs a collage with at least two frames; otherwise the press is ignored.
                if (dragView.getCollage() == null || dragView.getCollage()!!.frameViews.size <= 1) {
                    return
                }
                // The tag, in the form x=0.0,y=0.0,path=<imagePath>, serves as both the clip label
                // and its single text item.
                dragView.setTag("x=0.0,y=0.0,path=" + dragView.photoItem.imagePath)
                val shadow = View.DragShadowBuilder(dragView)
                val clipItem = ClipData.Item(dragView.getTag() as CharSequence)
                val mimeTypes = arrayOf(ClipDescription.MIMETYPE_TEXT_PLAIN)
                // The frame view itself is passed along as the drag's local state, with no drag
                // flags set.
                dragView.startDrag(
                    ClipData(dragView.getTag().toString(), mimeTypes, clipItem),
                    shadow, dragView, 0
                )
            }
            else -> super.onLongPress(e)
        }
    }

    override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        when (this.mode) {
            else -> return super.onScroll(e1, e2, distanceX, distanceY)
        }
    }
}
