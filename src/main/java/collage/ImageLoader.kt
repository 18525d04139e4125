/*
 * Companion-held helpers for a photo collage feature, covering four areas: polygon geometry,
 * collage templates, image loading and saving images through the content resolver. For geometry,
 * createRectPath and createHexagonPath build point lists and pass them to createPolygonPath.
 * createPolygonPath calls convexHull, which marks the convex corners, and then uses lineThrough,
 * intersection and pointAtDistance to place a rounded arc at each corner of the Android Path. The
 * template factories fill PhotoItem objects one after another: PhotoItemHelper.linkTo takes each
 * finished item and returns the next one to fill, and the factories set the tUrl asset string in
 * the form displayImage reads. The only shared state is the two ActionHolder fields; every other
 * member works on its arguments or on App.instance's content resolver.
 */
package collage

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.widget.ImageView
import app.collage.model.ActionHolder
import app.collage.model.CollageTemplate
import app.collage.model.PhotoItem
import app.collage.model.PhotoItemHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import com.evrinix.csdolycamfugufd.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import java.util.ArrayList
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

/**
 * All logic lives in the companion; subclasses supply only newInstanceOf.
 */
public abstract class ImageLoader {

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Built once when the companion loads, with the argument 5, and exposed to Java as a
         * static field, so every caller shares this one object.
         */
        @JvmField
        val POOL_FIVE = ActionHolder(5)

        @JvmField
        val POOL_SIX = ActionHolder(6)

        /**
         * Gift wrapping: returns the points lying on the convex hull, in list order.
         */
        @JvmStatic
        fun convexHull(points: ArrayList<PointF>): ArrayList<PointF> {
            // Gift-wrapping walk. With A(0,0), B(2,0), C(1,2) and an interior point D(1,1), the
            // walk goes A→B→C→A. next for D stays -1, so the result is [A, B, C].
            val result = ArrayList<PointF>()

            val n = points.size

            // With fewer than three points there is nothing to wrap, so the same point objects
            // come back in a new list.
            if (n < 3) {
                for (point in points) {
                    result.add(point)
                }
                return result
            }

            // next[p] holds the index of the hull point after p. A value of -1 means the walk
            // never stopped at that index, and the membership filter at the end relies on that.
            val next = IntArray(n) { -1 }

            // The start is the point with the smallest x after truncation to Int, so x values of
            // 1.2 and 1.9 count as equal. The strict < keeps the earliest index on ties.
            var l = 0
            for (i in 1 until n) {
                if (points[i].x.toInt() < points[l].x.toInt()) {
                    l = i
                }
            }

            var p = l
            while (true) {
                // The first candidate is simply the next index, wrapping to 0 after the last. The
                // inner loop then replaces it whenever another point lies on the wrong side of the
                // edge p→q.
                var q = (p + 1) % n

                for (i in 0 until n) {
                    val first = points[p]
                    val middle = points[i]
                    val last = points[q]
                    val middleY = middle.y.toInt()
                    val dy = middleY - first.y.toInt()
                    val lastX = last.x.toInt()
                    val middleX = middle.x.toInt()
                    val dx = middleX - first.x.toInt()
                    // counter-clockwise turn
                    if ((lastX - middleX) * dy - (last.y.toInt() - middleY) * dx < 0) {
                        // Checking every point against the current candidate leaves q as the point
                        // with no other point beyond the edge p→q. All coordinates are truncated
                        // to Int, so points within one unit of a line are judged by whole numbers.
                        q = i
                    }
                }

                next[p] = q
                if (q == l) {
                    // Hull points are the input objects themselves, not copies; createPolygonPath
                    // relies on this identity.
                    for (index in 0 until n) {
                        // Membership is read from next, not from the order of the walk. The result
                        // therefore keeps the input order, and any point the walk never stopped at
                        // is left out.
                        if (next[index] != -1) {
                            result.add(points[index])
                        }
                    }
                    return result
                }
                p = q
            }
        }

        @JvmStatic
        fun displayImage(context: Context, uri: String?, imageView: ImageView) {
            if (uri != null && uri.length > 1) {
                if (!uri.startsWith("http://") && !uri.startsWith("https://")) {
                    if (uri.startsWith("drawable://")) {
                        try {
                            val resourceId = Integer.parseInt(uri.substring(11))
                            Glide.with(context).load(resourceId).into(imageView)
                            return
                        } catch (e: Exception) {
                            e.printStackTrace()
                            return
                        }
                    }
                    val isAsset = uri.startsWith("assets://")
                    val requestManager = Glide.with(context)
                    if (!isAsset) {
                        // Any other non-URL string is taken as a path on the file system.
                        requestManager.load(File(uri)).into(imageView)
                    } else {
                        val assetUri = Uri.parse("file:///android_asset/" + uri.substring(9))
                        // A signature built from the current time gives each call a new cache key,
                        // so Glide does not reuse an image cached under an earlier key for this
                        // asset.
                        requestManager.load(assetUri)
                                .signature(ObjectKey(System.currentTimeMillis().toString()))
                                .into(imageView)
                    }
                } else {
                    // DiskCacheStrategy.DATA keeps the downloaded source data on disk instead of
                    // the decoded or transformed result.
                    Glide.with(context).load(uri).diskCacheStrategy(DiskCacheStrategy.DATA).into(imageView)
                }
            }
        }

        /**
         * Only guards against null: it throws NullPointerException with a fixed message and
         * otherwise does nothing.
         */
        @JvmStatic
        fun requireRunnable(runnable: Runnable?) {
            if (runnable == null) {
                throw NullPointerException("run is null")
            }
        }

        /**
         * Runs on Dispatchers.IO and writes the bitmap as PNG into the stream opened for uri. use
         * closes the stream even when compress throws. The result is compress's Boolean, or null
         * when openOutputStream returns null.
         */
        @JvmStatic
        suspend fun saveBitmapToUri(bitmap: Bitmap, uri: Uri): Any? = withContext(Dispatchers.IO) {
            App.instance.contentResolver.openOutputStream(uri)?.use { stream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            }
        }

        /**
         * Moves every point towards the centroid by [axis]; sides touching the frame edge move twice as far.
         */
        @JvmStatic
        fun insetPoints(pointList: ArrayList<PointF>, axis: Float, fold: RectF?): ArrayList<PointF> {
            // With axis 0 the result holds the same point objects as the input. Otherwise it holds
            // new PointF objects. An empty list yields an empty result on both paths.
            val all = ArrayList<PointF>()
            if (axis == 0F) {
                all.addAll(pointList)
            } else {
                // The centroid is the mean of all x and all y values, and each point moves towards
                // it separately on each axis.
                val axisFacePos = PointF(0F, 0F)
                for (point in pointList) {
                    axisFacePos.x += point.x
                    axisFacePos.y += point.y
                }
                axisFacePos.x /= pointList.size.toFloat()
                axisFacePos.y /= pointList.size.toFloat()

                for (point in pointList) {
                    val rightFace = PointF()
                    val axisX: Float
                    val axisY: Float

                    if (fold != null) {
                        // fold is compared with exactly 0 and 1, so it is read as bounds in the
                        // 0..1 range. Example: a square (0,0),(100,0),(100,100),(0,100) with axis
                        // 5 and fold (0,0,1,0.5). x moves by 10 on both sides and y moves by 10
                        // above the centroid, but by only 5 below it, because bottom is not 1. So
                        // (0,100) becomes (10,95).
                        axisX = if (fold.left == 0F && point.x < axisFacePos.x || fold.right == 1F && point.x >= axisFacePos.x) {
                            2 * axis
                        } else {
                            axis
                        }
                        axisY = if (fold.top == 0F && point.y < axisFacePos.y || fold.bottom == 1F && point.y >= axisFacePos.y) {
                            2 * axis
                        } else {
                            axis
                        }
                    } else {
                        axisX = axis
                        axisY = axisX
                    }

                    // A point less than one unit from the centroid on an axis keeps that
                    // coordinate unchanged. This stops points on the centroid line from being
                    // pushed to one side.
                    if (Math.abs(axisFacePos.x - point.x) >= 1F) {
                        if (point.x < axisFacePos.x) {
                            rightFace.x = point.x + axisX
                        } else if (point.x > axisFacePos.x) {
                            rightFace.x = point.x - axisX
                        }
                    } else {
                        rightFace.x = point.x
                    }

                    if (Math.abs(axisFacePos.y - point.y) >= 1F) {
                        if (point.y < axisFacePos.y) {
                            rightFace.y = point.y + axisY
                        } else if (point.y > axisFacePos.y) {
                            rightFace.y = point.y - axisY
                        }
                    } else {
                        rightFace.y = point.y
                    }
                    all.add(rightFace)
                }
            }
            return all
        }

        @JvmStatic
        suspend fun handleException(e: Exception) {
            // This function never returns normally. It suspends, and e is thrown at this point
            // after a trip through Dispatchers.Default, so the throw comes from a fresh dispatch
            // rather than from the caller's current frame; the resume goes back through the
            // caller's own dispatcher.
            suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                Dispatchers.Default.dispatch(continuation.context, Runnable {
                    continuation.intercepted().resumeWithException(e)
                })
                // Returning COROUTINE_SUSPENDED tells the coroutine machinery that no result is
                // available yet, so the caller stays suspended until the dispatched runnable
                // resumes it with e.
                COROUTINE_SUSPENDED
            }
        }

        /**
         * Checks that [target] lies on the same side of [line] as [point] (or not, per [side])
         * and on the same side of [otherLine] as [otherPoint] (or not, per [otherSide]).
         */
        @JvmStatic
        fun isOnSameSides(
                line: DoubleArray,
                otherLine: DoubleArray,
                otherPoint: PointF,
                point: PointF,
                target: PointF?,
                otherSide: Boolean,
                side: Boolean
        ): Boolean {
            if (target != null) {
                val x = target.x
                // intersection returns (Float.MAX_VALUE, Float.MAX_VALUE) for coincident lines.
                // The x and y checks reject that value, so such a target always gives false.
                if (x < Float.MAX_VALUE) {
                    val y = target.y
                    if (y < Float.MAX_VALUE) {
                        // Each line is an (a, b, c) triple from lineThrough, and a*x + b*y + c has
                        // one sign per side. The product of the values for the reference point and
                        // for target is therefore positive only when both lie strictly on the same
                        // side.
                        val pointSide = (line[1] * point.y + line[0] * point.x + line[2]) *
                                (y * line[1] + x * line[0] + line[2])
                        val otherPointSide = (otherLine[1] * otherPoint.y + otherLine[0] * otherPoint.x + otherLine[2]) *
                                (y * otherLine[1] + x * otherLine[0] + otherLine[2]) > Double.MIN_VALUE
                        // Double.MIN_VALUE is the smallest positive double, so the comparisons
                        // mean "strictly positive", and a target lying exactly on a line counts as
                        // the opposite side. Example: lineThrough((0,0),(1,0)) gives (0,-1,0), so
                        // the value is -y. Reference (0,1) and target (5,2) give a product of 2
                        // (same side), while target (5,-1) gives -1.
                        if ((pointSide > Double.MIN_VALUE) == side && otherPointSide == otherSide) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        /**
         * The interface check runs first because interfaces also carry the abstract modifier.
         * Without this order an interface would get the abstract-class message. A concrete class
         * passes without any check of its constructors.
         */
        @JvmStatic
        fun checkInstantiable(type: Class<*>) {
            val modifiers = type.modifiers
            if (Modifier.isInterface(modifiers)) {
                throw UnsupportedOperationException("Interface can't be instantiated! Interface name: " + type.name)
            }
            if (Modifier.isAbstract(modifiers)) {
                throw UnsupportedOperationException("Abstract class can't be instantiated! Class name: " + type.name)
            }
        }

        /**
         * With no cause, a failure in close propagates to the caller. With a cause, the close
         * failure is attached to cause as suppressed and swallowed, so the caller still rethrows
         * the original cause. A null closeable does nothing.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close()
                } else {
                    try {
                        closeable.close()
                    } catch (closeException: Throwable) {
                        cause.addSuppressed(closeException)
                    }
                }
            }
        }

        /**
         * Ten cells: eight around a 0.2-wide border (corners plus top, bottom, left and right
         * strips) and the centre 0.2..0.8 square split at y = 0.5.
         */
        @JvmStatic
        fun createCollage10Frame0(): CollageTemplate {
            val template = CollageTemplate()
            template.tUrl = "assets://frame/" + "collage_10_0.png"
            template.text = "collage_10_0.png"
            var item = PhotoItem()
            item.viewOrderIndex = 0
            item.scale.set(0F, 0F, 0.2F, 0.2F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            // Each item's path starts at (0,0) and (1,0), and PhotoItemHelper.addPoints adds the
            // rest of the outline with the arguments shown.
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            val photoItems = template.photoItems
            // linkTo takes the item just filled, and its return value becomes the item the next
            // block fills.
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 1
            item.scale.set(0.2F, 0F, 0.8F, 0.2F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 2
            item.scale.set(0.8F, 0F, 1F, 0.2F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 3
            item.scale.set(0F, 0.2F, 0.2F, 0.8F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 4
            item.scale.set(0F, 0.8F, 0.2F, 1F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 5
            item.scale.set(0.2F, 0.8F, 0.8F, 1F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 6
            item.scale.set(0.8F, 0.8F, 1F, 1F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 7
            item.scale.set(0.8F, 0.2F, 1F, 0.8F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 8
            item.scale.set(0.2F, 0.2F, 0.8F, 0.5F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 9
            item.scale.set(0.2F, 0.5F, 0.8F, 0.8F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            // The tenth item goes into photoItems directly, because no later block passes it to
            // linkTo.
            photoItems.add(item)
            return template
        }

        /**
         * Three rows of heights 0.3333, 0.3333 and 0.3334. The top and bottom rows split at 0.25
         * and 0.75 into three cells, and the middle row has four quarter-width cells.
         */
        @JvmStatic
        fun createCollage10Frame1(): CollageTemplate {
            val template = CollageTemplate()
            template.tUrl = "assets://frame/" + "collage_10_1.png"
            template.text = "collage_10_1.png"
            var item = PhotoItem()
            item.viewOrderIndex = 0
            item.scale.set(0F, 0F, 0.25F, 0.3333F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            val photoItems = template.photoItems
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 1
            item.scale.set(0.25F, 0F, 0.75F, 0.3333F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 2
            item.scale.set(0.75F, 0F, 1F, 0.3333F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 3
            item.scale.set(0F, 0.3333F, 0.25F, 0.6666F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 4
            item.scale.set(0.25F, 0.3333F, 0.5F, 0.6666F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 5
            item.scale.set(0.5F, 0.3333F, 0.75F, 0.6666F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 6
            item.scale.set(0.75F, 0.3333F, 1F, 0.6666F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 7
            item.scale.set(0F, 0.6666F, 0.25F, 1F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 8
            item.scale.set(0.25F, 0.6666F, 0.75F, 1F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 9
            item.scale.set(0.75F, 0.6666F, 1F, 1F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            photoItems.add(item)
            return template
        }

        /**
         * Two halves fill the top 0.5. Below them are two rows (0.5..0.8 and 0.8..1), each split
         * at x = 0.2, 0.5 and 0.8 into four cells.
         */
        @JvmStatic
        fun createCollage10Frame2(): CollageTemplate {
            val template = CollageTemplate()
            template.tUrl = "assets://frame/" + "collage_10_2.png"
            template.text = "collage_10_2.png"
            var item = PhotoItem()
            item.viewOrderIndex = 0
            item.scale.set(0F, 0F, 0.5F, 0.5F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            val photoItems = template.photoItems
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 1
            item.scale.set(0.5F, 0F, 1F, 0.5F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 2
            item.scale.set(0F, 0.5F, 0.2F, 0.8F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 3
            item.scale.set(0.2F, 0.5F, 0.5F, 0.8F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 4
            item.scale.set(0.5F, 0.5F, 0.8F, 0.8F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 5
            item.scale.set(0.8F, 0.5F, 1F, 0.8F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 6
            item.scale.set(0F, 0.8F, 0.2F, 1F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 7
            item.scale.set(0.2F, 0.8F, 0.5F, 1F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 8
            item.scale.set(0.5F, 0.8F, 0.8F, 1F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 9
            item.scale.set(0.8F, 0.8F, 1F, 1F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            photoItems.add(item)
            return template
        }

        /**
         * The top band 0..0.3 splits at x = 0.7. The middle band 0.3..0.7 has a wide 0..0.7 cell
         * and two narrow columns. The bottom band mixes cells split at y = 0.9 on the left and
         * right with a central 0.3..0.7 cell.
         */
        @JvmStatic
        fun createCollage10Frame3(): CollageTemplate {
            val template = CollageTemplate()
            template.tUrl = "assets://frame/" + "collage_10_3.png"
            template.text = "collage_10_3.png"
            var item = PhotoItem()
            item.viewOrderIndex = 0
            item.scale.set(0F, 0F, 0.7F, 0.3F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            val photoItems = template.photoItems
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 1
            item.scale.set(0.7F, 0F, 1F, 0.3F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 2
            item.scale.set(0F, 0.3F, 0.7F, 0.7F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 3
            item.scale.set(0.7F, 0.3F, 0.9F, 0.7F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 4
            item.scale.set(0.9F, 0.3F, 1F, 0.7F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 5
            item.scale.set(0F, 0.7F, 0.3F, 0.9F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 6
            item.scale.set(0F, 0.9F, 0.3F, 1F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 7
            item.scale.set(0.3F, 0.7F, 0.7F, 1F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 8
            item.scale.set(0.7F, 0.7F, 1F, 0.9F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 9
            item.scale.set(0.7F, 0.9F, 1F, 1F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            photoItems.add(item)
            return template
        }

        /**
         * The left half holds two stacked squares. The right half is a grid of columns 0.5..0.8
         * and 0.8..1 by rows at 0.2, 0.5 and 0.8, giving eight cells.
         */
        @JvmStatic
        fun createCollage10Frame4(): CollageTemplate {
            val template = CollageTemplate()
            template.tUrl = "assets://frame/" + "collage_10_4.png"
            template.text = "collage_10_4.png"
            var item = PhotoItem()
            item.viewOrderIndex = 0
            item.scale.set(0F, 0F, 0.5F, 0.5F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            val photoItems = template.photoItems
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 1
            item.scale.set(0F, 0.5F, 0.5F, 1F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 2
            item.scale.set(0.5F, 0F, 0.8F, 0.2F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 3
            item.scale.set(0.8F, 0F, 1F, 0.2F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 4
            item.scale.set(0.5F, 0.2F, 0.8F, 0.5F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 5
            item.scale.set(0.8F, 0.2F, 1F, 0.5F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 6
            item.scale.set(0.5F, 0.5F, 0.8F, 0.8F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 7
            item.scale.set(0.8F, 0.5F, 1F, 0.8F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 8
            item.scale.set(0.5F, 0.8F, 0.8F, 1F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 9
            item.scale.set(0.8F, 0.8F, 1F, 1F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            photoItems.add(item)
            return template
        }

        /**
         * Four bands of 0.25 height. The top and bottom bands split into halves, and the two
         * middle bands split at x = 0.2 and 0.8 into three cells.
         */
        @JvmStatic
        fun createCollage10Frame5(): CollageTemplate {
            val template = CollageTemplate()
            template.tUrl = "assets://frame/" + "collage_10_5.png"
            template.text = "collage_10_5.png"
            var item = PhotoItem()
            item.viewOrderIndex = 0
            item.scale.set(0F, 0F, 0.5F, 0.25F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            val photoItems = template.photoItems
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 1
            item.scale.set(0.5F, 0F, 1F, 0.25F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 2
            item.scale.set(0F, 0.25F, 0.2F, 0.5F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 3
            item.scale.set(0.2F, 0.25F, 0.8F, 0.5F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 4
            item.scale.set(0.8F, 0.25F, 1F, 0.5F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 5
            item.scale.set(0F, 0.5F, 0.2F, 0.75F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 6
            item.scale.set(0.2F, 0.5F, 0.8F, 0.75F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 7
            item.scale.set(0.8F, 0.5F, 1F, 0.75F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 8
            item.scale.set(0F, 0.75F, 0.5F, 1F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 9
            item.scale.set(0.5F, 0.75F, 1F, 1F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            photoItems.add(item)
            return template
        }

        /**
         * Top and bottom bands of 0.25 split into halves. Between them are a left column, a right
         * column and a 2×2 block of quarter cells spanning 0.25..0.75 on both axes.
         */
        @JvmStatic
        fun createCollage10Frame6(): CollageTemplate {
            val template = CollageTemplate()
            template.tUrl = "assets://frame/" + "collage_10_6.png"
            template.text = "collage_10_6.png"
            var item = PhotoItem()
            item.viewOrderIndex = 0
            item.scale.set(0F, 0F, 0.5F, 0.25F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            val photoItems = template.photoItems
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 1
            item.scale.set(0.5F, 0F, 1F, 0.25F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 2
            item.scale.set(0F, 0.25F, 0.25F, 0.75F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 3
            item.scale.set(0.25F, 0.25F, 0.5F, 0.5F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 4
            item.scale.set(0.5F, 0.25F, 0.75F, 0.5F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 5
            item.scale.set(0.25F, 0.5F, 0.5F, 0.75F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 6
            item.scale.set(0.5F, 0.5F, 0.75F, 0.75F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 7
            item.scale.set(0.75F, 0.25F, 1F, 0.75F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 8
            item.scale.set(0F, 0.75F, 0.5F, 1F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 9
            item.scale.set(0.5F, 0.75F, 1F, 1F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            photoItems.add(item)
            return template
        }

        /**
         * A 0.2 square at the top-left with a wide strip to its right. A 0.8-wide strip and a
         * corner square sit along the bottom. The middle holds two tall centre cells between left
         * and right columns, each column split at y = 0.5.
         */
        @JvmStatic
        fun createCollage10Frame8(): CollageTemplate {
            val template = CollageTemplate()
            template.tUrl = "assets://frame/" + "collage_10_8.png"
            template.text = "collage_10_8.png"
            var item = PhotoItem()
            item.viewOrderIndex = 0
            item.scale.set(0F, 0F, 0.2F, 0.2F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            val photoItems = template.photoItems
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 1
            item.scale.set(0.2F, 0F, 1F, 0.2F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 2
            item.scale.set(0F, 0.2F, 0.2F, 0.5F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 3
            item.scale.set(0.2F, 0.2F, 0.5F, 0.8F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 4
            item.scale.set(0.5F, 0.2F, 0.8F, 0.8F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 5
            item.scale.set(0F, 0.5F, 0.2F, 0.8F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 6
            item.scale.set(0.8F, 0.2F, 1F, 0.5F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 7
            item.scale.set(0.8F, 0.5F, 1F, 0.8F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 8
            item.scale.set(0F, 0.8F, 0.8F, 1F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            item = PhotoItemHelper.linkTo(photoItems, item)
            item.viewOrderIndex = 9
            item.scale.set(0.8F, 0.8F, 1F, 1F)
            item.path.add(PointF(0F, 0F))
            item.path.add(PointF(1F, 0F))
            PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
            photoItems.add(item)
            return template
        }

        /**
         * A plain grid template for [rows] cell counts, top to bottom; each row is split evenly.
         */
        private fun createGridTemplate(vararg rows: Int): CollageTemplate {
            val template = CollageTemplate()
            template.tUrl = "assets://frame/" + "collage_${rows.sum()}_0.png"
            template.text = "collage_${rows.sum()}_0.png"
            val photoItems = template.photoItems
            var item = PhotoItem()
            for ((row, cells) in rows.withIndex()) {
                for (cell in 0 until cells) {
                    // The index is taken from the list's current size, so it follows however many
                    // items are already in photoItems at that moment.
                    item.viewOrderIndex = photoItems.size
                    // scale receives the cell's fractional left, top, right and bottom. Columns
                    // divide the width evenly within the row, and rows divide the height evenly.
                    item.scale.set(cell.toFloat() / cells, row.toFloat() / rows.size, (cell + 1F) / cells, (row + 1F) / rows.size)
                    item.path.add(PointF(0F, 0F))
                    item.path.add(PointF(1F, 0F))
                    PhotoItemHelper.addPoints(1F, 1F, item.path, 0F, 1F)
                    item = PhotoItemHelper.linkTo(photoItems, item)
                }
            }
            return template
        }

        @JvmStatic
        fun createCollage1Frame0(): CollageTemplate = createGridTemplate(1)

        @JvmStatic
        fun createCollage2Frame0(): CollageTemplate = createGridTemplate(2)

        /**
         * One full-width cell over two half-width cells.
         */
        @JvmStatic
        fun createCollage3Frame0(): CollageTemplate = createGridTemplate(1, 2)

        @JvmStatic
        fun createCollage4Frame0(): CollageTemplate = createGridTemplate(2, 2)

        /**
         * Two halves over three thirds. The same row-count scheme gives 3+3, 3+4, 4+4 and 3+3+3
         * below.
         */
        @JvmStatic
        fun createCollage5Frame0(): CollageTemplate = createGridTemplate(2, 3)

        @JvmStatic
        fun createCollage6Frame0(): CollageTemplate = createGridTemplate(3, 3)

        @JvmStatic
        fun createCollage7Frame0(): CollageTemplate = createGridTemplate(3, 4)

        @JvmStatic
        fun createCollage8Frame0(): CollageTemplate = createGridTemplate(4, 4)

        @JvmStatic
        fun createCollage9Frame0(): CollageTemplate = createGridTemplate(3, 3, 3)

        /**
         * Ray casting test for [point] inside the polygon [points].
         */
        @JvmStatic
        fun isPointInPolygon(points: ArrayList<PointF>, point: PointF): Boolean {
            // j starts at the last index so the first edge checked joins the last point to the
            // first. An empty list skips the loop and returns false.
            var j = points.size - 1
            var inside = false
            for (i in 0 until points.size) {
                // The strict > on both ends counts a vertex lying exactly at point.y on only one
                // of its two edges. It also guarantees the two y values differ, so the division
                // below never divides by zero.
                if ((points[i].y > point.y) != (points[j].y > point.y)) {
                    val x = point.x
                    val dx = points[j].x - points[i].x
                    // Crossings are counted on a ray towards +x. Example: square
                    // (0,0),(10,0),(10,10),(0,10) and point (5,5). The right edge crosses at x =
                    // 10 and toggles, the left edge crosses at x = 0 and does not, so the result
                    // is true.
                    if (x < (point.y - points[i].y) * dx / (points[j].y - points[i].y) + points[i].x) {
                        inside = !inside
                    }
                }
                j = i
            }
            return inside
        }

        /**
         * Builds the polygon [pointList] into [path], rounding every corner with [radius].
         */
        @JvmStatic
        fun createPolygonPath(path: Path, pointList: ArrayList<PointF>, radius: Float) {
            // The caller's Path is cleared and rebuilt. Nothing in it survives this call.
            path.reset()
            // The hull is used only to mark convex corners. The test below compares objects by
            // identity, which works because convexHull returns the input objects themselves.
            val convexHull = convexHull(pointList)
            val length = pointList.size
            var first: Array<PointF>? = null

            for (index in 0 until length) {
                // With radius 0 or fewer than three points, every point is joined by straight
                // segments. No close() is called in either branch.
                if (radius != 0F && pointList.size >= 3) {
                    var onHull = false
                    for (hullPoint in convexHull) {
                        if (hullPoint === pointList[index]) {
                            onHull = true
                            break
                        }
                    }

                    // The corner and its two neighbours are copied, and indexes wrap at both ends
                    // so the first corner's previous point is the last one.
                    val point = PointF(pointList[index].x, pointList[index].y)
                    val above = PointF()
                    val below = PointF()

                    val aboveIndex: Int
                    if (index == 0) {
                        above.x = pointList[pointList.size - 1].x
                        aboveIndex = pointList.size - 1
                    } else {
                        aboveIndex = index - 1
                        above.x = pointList[aboveIndex].x
                    }
                    above.y = pointList[aboveIndex].y

                    val belowPoint: PointF
                    if (index == pointList.size - 1) {
                        below.x = pointList[0].x
                        belowPoint = pointList[0]
                    } else {
                        below.x = pointList[index + 1].x
                        belowPoint = pointList[index + 1]
                    }
                    below.y = belowPoint.y

                    // Each line's (a, b) has a length equal to that edge's length. Adding radius ×
                    // length to c therefore moves the line exactly radius units.
                    val aboveLine = lineThrough(point, above)
                    val belowLine = lineThrough(point, below)
                    val aboveSide = belowLine[1] * above.y + belowLine[0] * above.x + belowLine[2]
                    val belowSide = below.y * aboveLine[1] + below.x * aboveLine[0] + aboveLine[2]
                    val aboveLength = Math.sqrt(aboveLine[1] * aboveLine[1] + aboveLine[0] * aboveLine[0])
                    val belowLength = Math.sqrt(belowLine[1] * belowLine[1] + belowLine[0] * belowLine[0])

                    // Both edges shifted inwards by the radius; their crossing is the arc centre.
                    val a1: Double
                    val b1: Double
                    val c1: Double
                    val a2: Double
                    val b2: Double
                    val c2: Double
                    // aboveSide and belowSide give the signed side of each neighbour relative to
                    // the other edge's line. Each edge is moved towards the side its opposite
                    // neighbour lies on, so the centre falls inside the corner. Negating a, b and
                    // the sign of c keeps that direction when the neighbour's value is not
                    // positive. The c terms are rewritten because lineThrough gives a*x + b*y + c =
                    // 0, while intersection expects a*x + b*y = c.
                    if (belowSide > 0.0) {
                        if (aboveSide > 0.0) {
                            a1 = aboveLine[0]
                            b1 = aboveLine[1]
                            c1 = aboveLength * radius - aboveLine[2]
                            a2 = belowLine[0]
                            b2 = belowLine[1]
                            c2 = radius * belowLength - belowLine[2]
                        } else {
                            a1 = aboveLine[0]
                            b1 = aboveLine[1]
                            c1 = aboveLength * radius - aboveLine[2]
                            a2 = -belowLine[0]
                            b2 = -belowLine[1]
                            c2 = radius * belowLength + belowLine[2]
                        }
                    } else if (aboveSide > 0.0) {
                        a1 = -aboveLine[0]
                        b1 = -aboveLine[1]
                        c1 = aboveLength * radius + aboveLine[2]
                        a2 = belowLine[0]
                        b2 = belowLine[1]
                        c2 = radius * belowLength - belowLine[2]
                    } else {
                        a1 = -aboveLine[0]
                        b1 = -aboveLine[1]
                        c1 = aboveLength * radius + aboveLine[2]
                        a2 = -belowLine[0]
                        b2 = -belowLine[1]
                        c2 = radius * belowLength + belowLine[2]
                    }

                    // The centre is the crossing of the two shifted edges. If they are parallel,
                    // for example with three collinear points in a row, intersection returns null
                    // and !! throws NullPointerException.
                    val accept = intersection(a1, b1, c1, a2, b2, c2)!!

                    val subtractX = point.x - accept.x
                    val squareX = (point.x - accept.x) * subtractX
                    val subtractY = point.y - accept.y
                    // The radius meets each edge at a right angle, so the tangent distance from
                    // the corner is sqrt(|corner − centre|² − r²). A 90° corner with r = 10 has
                    // its centre 10√2 away, which gives 10.
                    val opposite = Math.sqrt(
                            ((point.y - accept.y) * subtractY + squareX - radius * radius).toDouble())
                    // Both tangent points lie that same distance from the corner, one towards each
                    // neighbour. The straight edges end there and the arc runs between them.
                    val start = pointAtDistance(point, above, opposite)
                    val end = pointAtDistance(point, below, opposite)

                    // This angle is half the arc, as seen from the centre, between the two tangent
                    // points. In the 90° example, acos(10/14.14) = 45°, so the arc spans 90°.
                    val cosA = Math.acos(radius / Math.sqrt(
                            ((point.y - accept.y) * subtractY + squareX).toDouble()))
                    val aTan = Math.atan2((start.y - accept.y).toDouble(), (start.x - accept.x).toDouble())
                    var aTan1 = Math.atan2((end.y - accept.y).toDouble(), (end.x - accept.x).toDouble()) - aTan
                    // Convex corners always get the positive sweep of 2 × cosA. Other corners keep
                    // the difference of the two atan2 angles.
                    if (onHull) {
                        aTan1 = 2 * cosA
                    }

                    val startDegrees = Math.toDegrees(aTan)
                    var sweepDegrees = Math.toDegrees(aTan1)
                    val degMax = Math.toDegrees(2 * cosA)
                    // A sweep differing from 2 × cosA by more than one degree is replaced by −2 ×
                    // cosA. A difference that wrapped to 270° against an expected 90° therefore
                    // becomes −90°.
                    if (Math.abs(degMax - Math.abs(sweepDegrees)) > 1.0) {
                        sweepDegrees = -degMax
                    }

                    // The first corner starts the figure. Each later lineTo draws the straight
                    // edge from the previous arc's end to this corner's start.
                    if (index == 0) {
                        path.moveTo(start.x, start.y)
                    } else {
                        path.lineTo(start.x, start.y)
                    }

                    // The oval is the square of side 2r around the centre, so arcTo draws a
                    // circular arc. Angles are in degrees from atan2 on the same y-down
                    // coordinates.
                    path.arcTo(RectF(accept.x - radius, accept.y - radius, accept.x + radius, accept.y + radius),
                            startDegrees.toFloat(), sweepDegrees.toFloat(), false)

                    // Only the first corner's start point is read later.
                    val corner = arrayOf(accept, start, end)
                    if (index == 0) {
                        first = corner
                    }
                    // The last corner ends with a line back to the first corner's start, which
                    // completes the outline.
                    if (index == pointList.size - 1) {
                        val firstStart = first!![1]
                        path.lineTo(firstStart.x, firstStart.y)
                    }
                } else {
                    val x = pointList[index].x
                    val y = pointList[index].y
                    if (index == 0) {
                        path.moveTo(x, y)
                    } else {
                        path.lineTo(x, y)
                    }
                }
            }
        }

        /**
         * Builds a list starting with (0,0) and (width,0), lets PhotoItemHelper.addPoints add the
         * rest of the outline, then rounds it with radius.
         */
        @JvmStatic
        fun createRectPath(outPath: Path, width: Float, height: Float, radius: Float) {
            val list = ArrayList<PointF>()
            list.add(PointF(0F, 0F))
            list.add(PointF(width, 0F))
            PhotoItemHelper.addPoints(width, height, list, 0F, height)
            createPolygonPath(outPath, list, radius)
        }

        @JvmStatic
        fun createHexagonPath(outPath: Path, size: Float, radius: Float) {
            // 2π divided by 6 gives 60° between vertices.
            val step = (6.283185307179586 / 6).toFloat()
            val list = ArrayList<PointF>()
            val half = (size / 2).toDouble()
            // Vertices lie on a circle of radius size/2 centred at (size/2, size/2), starting at
            // angle 0. For size 100 they are (100,50), (75,93.3), (25,93.3), (0,50), (25,6.7) and
            // (75,6.7).
            list.add(PointF((Math.cos(0.0) * half + half).toFloat(),
                    (Math.sin(0.0) * half + half).toFloat()))
            for (i in 1 until 6) {
                val angle = (i * step).toDouble()
                list.add(PointF((Math.cos(angle) * half + half).toFloat(),
                        (Math.sin(angle) * half + half).toFloat()))
            }
            createPolygonPath(outPath, list, radius)
        }

        /**
         * Crossing point of the lines a*x + b*y = c and a1*x + a2*y = a3; null when they are parallel.
         */
        @JvmStatic
        fun intersection(a: Double, b: Double, c: Double, a1: Double, a2: Double, a3: Double): PointF? {
            val result: PointF?
            val d1 = a * a2 - b * a1
            // Cramer's rule: d1 is the determinant and d2 the x numerator. Example: x + y = 2 and
            // x − y = 0 give d1 = −2 and d2 = −2, so the result is (1, 1).
            val d2 = a2 * c - b * a3
            // A zero determinant with a zero x numerator is treated as coincident lines and
            // returns the MAX_VALUE pair that isOnSameSides rejects.
            if (d1 == 0.0 && d2 == 0.0) {
                result = PointF(Float.MAX_VALUE, Float.MAX_VALUE)
            } else if (d1 == 0.0 && d2 != 0.0) {
                result = null
            } else {
                result = PointF((d2 / d1).toFloat(), ((a * a3 - c * a1) / d1).toFloat())
            }
            return result
        }

        /**
         * Point at [length] from [center] in the direction of [target].
         */
        @JvmStatic
        fun pointAtDistance(center: PointF, target: PointF, length: Double): PointF {
            val result: PointF
            // A length of 0 returns a copy of center.
            if (length == 0.0) {
                result = PointF(center.x, center.y)
            } else {
                result = PointF()
                val dx = center.x - target.x
                val dy = center.y - target.y
                val distance = Math.sqrt((dy * dy + dx * dx).toDouble()).toFloat()
                // Moves from center towards target along each axis by that axis's share of length.
                // Example: center (0,0), target (3,4), length 10 gives (6,8), which is past target
                // because length exceeds the distance of 5.
                val offsetX = Math.abs(center.x - target.x) * length / distance
                val offsetY = Math.abs(center.y - target.y) * length / distance
                val x = center.x
                result.x = (if (x > target.x) x - offsetX else x + offsetX).toFloat()
                val y = center.y
                result.y = (if (y > target.y) y - offsetY else y + offsetY).toFloat()
            }
            return result
        }

        /**
         * Coefficients (a, b, c) of the line through both points.
         */
        @JvmStatic
        fun lineThrough(point: PointF, anchore: PointF): DoubleArray {
            // Both points satisfy a·x + b·y + c = 0 with these values. (a, b) is a normal to the
            // line, and its length equals the distance between the points.
            return doubleArrayOf(
                    (anchore.y - point.y).toDouble(),
                    (point.x - anchore.x).toDouble(),
                    (anchore.x * point.y - point.x * anchore.y).toDouble()
            )
        }

        /**
         * Formats the identity hash code in hex. A null obj gives "0".
         */
        @JvmStatic
        fun hexAddress(obj: Any?): String {
            return Integer.toHexString(System.identityHashCode(obj))
        }

        /**
         * Inserts a row holding only a display name into the images collection. From Android Q on,
         * the collection is the primary external volume's. The returned Uri of the new row is null
         * when the insert fails.
         */
        @JvmStatic
        fun insertImageToMediaStore(name: String): Uri? {
            val values = ContentValues()
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            val externalContentUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            } else {
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            }
            return App.instance.contentResolver.insert(externalContentUri, values)
        }

    }

    /**
     * Subclasses create an instance of the given class. The declared exceptions match those thrown
     * by reflective construction.
     */
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    abstract fun newInstanceOf(instance: Class<*>): Any?

}
