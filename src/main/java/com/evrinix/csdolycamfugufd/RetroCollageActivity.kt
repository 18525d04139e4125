/*
 * Runs a photo collage editor. onCreate sets spacing limits, loads the template assets under
 * "frame", keeps those matching the requested image count and fills the first one with the chosen
 * photo paths. applyTemplate builds a square CollageView of FrameImageView cells, restores
 * per-cell matrices once from saved state, and stacks the background, collage and overlay views.
 * renderCollage draws the background, collage and overlay into one bitmap. save() starts the save
 * coroutine when storage permission is held or not needed, and otherwise explains the permission
 * in a popup or requests it. onSaveInstanceState writes the per-cell keys that applyTemplate reads
 * back.
 */
package com.evrinix.csdolycamfugufd

import android.Manifest
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrinix.csdolycamfugufd.collage.BackgroundAdapter
import com.evrinix.csdolycamfugufd.collage.BackgroundColorAdapter
import com.evrinix.csdolycamfugufd.collage.FrameAdapter
import com.evrinix.csdolycamfugufd.collage.FrameImageView
import com.evrinix.csdolycamfugufd.databinding.ActivityRetroCollageBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.listeners.CollageLayoutListener
import app.listeners.CollageSeekListener
import app.listeners.CollageClickListener
import app.listeners.SaveCollageAction
import app.collage.model.BackgroundSelectListener
import app.collage.model.CollageDragListener
import app.collage.model.CollageHost
import app.collage.model.CollageTemplate
import app.collage.model.CollageView
import app.collage.model.ImageMatrixHelper
import app.collage.model.ImageUtils
import app.collage.model.ItemClickListener
import app.collage.model.PhotoOverlayView
import app.collage.model.TemplateOrdering
import templates.TemplateLoader
import app.ui.TipPopupWindow
import java.io.IOException
import java.util.Collections
import kotlin.math.min

/**
 * Serves as host for the collage listeners, item clicks and background picks; each listener built
 * in onCreate receives this activity as its first argument.
 */
class RetroCollageActivity : AppCompatActivity(), View.OnClickListener, CollageHost,
    ItemClickListener, BackgroundSelectListener {

    /**
     * Inflated on first use; onCreate touches it first through setContentView, so later reads of
     * binding.root return the root that is on screen.
     */
    private val binding by lazy { ActivityRetroCollageBinding.inflate(layoutInflater) }
    /**
     * Null until applyTemplate runs; renderCollage dereferences it with !!, so a render must come
     * after a template has been applied.
     */
    @JvmField var collageView: CollageView? = null

    private var defaultSpace = 0f
    /**
     * Pixel limits (30 dp and 60 dp, set in onCreate) that applyTemplate divides by to position
     * the seek bars, so onCreate must run before a template is applied.
     */
    @JvmField var maxSpace = 0f
    @JvmField var maxCorner = 0f
    /**
     * Initialised from defaultSpace while that is still 0, so this stays 0 until onCreate assigns
     * the 2 dp default or the saved value.
     */
    @JvmField var currentSpace = defaultSpace
    @JvmField var currentCorner = 0f
    /**
     * Seek bar progress is scale × current / max; for example, a 15 dp space against the 30 dp
     * maximum gives progress 150 out of 300.
     */
    @JvmField val spaceSeekScale = 300f
    @JvmField val cornerSeekScale = 200f
    /**
     * Drawn under the collage by renderCollage whenever there is no usable backgroundBitmap.
     */
    private val backgroundColor = Color.WHITE
    /**
     * renderCollage uses it only while it is non-null and not recycled, and stretches it over the
     * whole output.
     */
    @JvmField var backgroundBitmap: Bitmap? = null
    /**
     * Holds the restore bundle from onCreate until the first applyTemplate consumes it and sets it
     * back to null, so later template changes start from fresh matrices.
     */
    private var savedInstanceState: Bundle? = null
    /**
     * Created in onCreate; applyTemplate and renderCollage use it without a null check.
     */
    private lateinit var mPhotoView: PhotoOverlayView

    /**
     * Factor from the on-screen collage size up to ImageUtils.MAX_BITMAP_SIZE, never below 1.
     * applyTemplate sets it, and it is passed to each cell and to the overlay render.
     */
    @JvmField var outputScale = 1f
    @JvmField var currentTemplate: CollageTemplate? = null
    /**
     * Photo count from the intent; 0, the default, means every template is offered.
     */
    private var imageNum = 0
    /**
     * Replaced in onCreate by the filtered list, and that same list is handed to FrameAdapter.
     */
    private var frameTemplates = ArrayList<CollageTemplate>()
    private val allTemplates = ArrayList<CollageTemplate>()
    lateinit var frameAdapter: FrameAdapter
    lateinit var backgroundImageView: ImageView
    /**
     * Photo paths carried over from one template to the next when the template is changed.
     */
    @JvmField var photoPaths = ArrayList<String>()

    @JvmField var lastTimestamp: Long =  0

    companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * Builds a new CollageView from the template's photo items and replaces the contents of
     * layoutFrame with it. It needs layoutFrame to be measured, mPhotoView to be created, and
     * maxSpace and maxCorner to be set. The view size is the shorter side of layoutFrame, so the
     * collage is always square. Below 1 px no cells are created, but the views are still swapped
     * in.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun applyTemplate(template: CollageTemplate) {
        val collageLayout = findViewById<RelativeLayout>(R.id.layoutFrame)
        val spaceSeekBar = findViewById<SeekBar>(R.id.space_seek_bar)
        val cornerSeekBar = findViewById<SeekBar>(R.id.corner_seek_bar)
        collageView = CollageView(this, template.photoItems)
        // Takes the shorter side; a 1080×1400 layout gives 1080.
        val viewWidth = if (collageLayout.width > collageLayout.height) collageLayout.height else collageLayout.width
        val viewSize = min(viewWidth, viewWidth).toFloat()
        // 输出倍数
        val scale = viewSize / ImageUtils.MAX_BITMAP_SIZE
        // If MAX_BITMAP_SIZE were twice the view size, scale is 0.5 and outputScale is 2. A view
        // at or above that size, or a zero size, gives outputScale 1.
        outputScale = (if (scale < 1 && scale > 0) 1 / scale else 1.toFloat())
        // 必须给View设置宽高和缩放比例信息
        collageView!!.apply {
            // A layout smaller than 1 px leaves the CollageView without sizes or cells, while the
            // rest of applyTemplate still adds it to the screen.
            if (viewSize < 1) return@apply
            // 必须由外部设置View的宽高
            frameWidth = viewSize.toInt()
            frameHeight = viewSize.toInt()
            this.scale = outputScale
            // Cleared before refilling, so frameViews holds exactly the cells added in this pass.
            frameViews!!.clear()

            // 添加照片预览
            val photos = photos

                // 加载图片需要跟 preView保持一样的size
                val imageSize =
                if (photos.size <= 4) {
                    // 节省内存
                    val activityManager =
                        context.getSystemService(ACTIVITY_SERVICE) as ActivityManager
                    val memoryInfo = ActivityManager.MemoryInfo()
                    activityManager.getMemoryInfo(memoryInfo)
                    // Total device memory in MiB. With four photos or fewer, a device of up to
                    // 1024 MiB decodes at 256 and a larger one at 512; 3072 MiB gives 512. More
                    // than four photos always use 256.
                    val sizeInMiB = memoryInfo.totalMem / 1024.0 / 1024.0
                    if (sizeInMiB > 0 && sizeInMiB <= 1024) {
                        256
                    } else {
                        512
                    }
                } else {
                    256
                }
            // Assigned before the loop that constructs the FrameImageView cells, so any read of
            // loadSize during their construction sees the size chosen here.
            ImageDecodeConfig.loadSize = imageSize
            for (photo in photos) {
                val outputScale = outputScale
                val frameLayout = FrameImageView(
                    context, photo
                )
                val width = frameWidth.toFloat()
                // photo.scale holds fractions of the frame; in a 1000 px frame, a left of 0.5
                // gives a 500 px margin.
                val left = (photo.scale.left * width).toInt()
                val top =
                    (photo.scale.top * frameHeight).toInt()
                // Despite their names, right and bottom hold the cell's width and height. A cell
                // whose edge is at 1 takes frame size − offset, so it ends exactly on the frame
                // edge. Other widths round to the nearest pixel: 0.333 × 1000 + 0.5 truncates to
                // 333.
                val right =
                    if (photo.scale.right == 1f) frameWidth - left else (photo.scale.width() * width + 0.5f).toInt()
                val bottom = if (photo.scale.bottom == 1f) frameHeight - top
                else (photo.scale.height() * frameHeight + 0.5f).toInt()
                val viewWidth = right.toFloat()
                val viewHeight = bottom.toFloat()
                frameLayout.viewWidth = viewWidth
                frameLayout.viewHeight = viewHeight
                frameLayout.outputScale = outputScale
                frameLayout.space = currentSpace
                frameLayout.corner = currentCorner
                // With a null bitmap, matrix and scaleMatrix keep whatever values the cell already
                // had.
                val bitmap: Bitmap? = frameLayout.bitmap
                val matrix = frameLayout.matrix
                val scaleMatrix = frameLayout.scaleMatrix
                if (bitmap != null) {
                    // Two crop matrices for the same bitmap: one for the on-screen cell size, and
                    // one for that size multiplied by outputScale.
                    matrix.set(
                        ImageUtils.createCropMatrix(
                            viewWidth, viewHeight,
                            bitmap.width.toFloat(), bitmap.height.toFloat()
                        )
                    )
                    scaleMatrix.set(
                        ImageUtils.createCropMatrix(
                            viewWidth * outputScale,
                            viewHeight * outputScale,
                            bitmap.width.toFloat(), bitmap.height.toFloat()
                        )
                    )
                }
                // The helper receives both matrices and the scale and is flagged initialized
                // before setSpaceAndCorner applies the current space and corner.
                val matrixHelper = ImageMatrixHelper()
                frameLayout.helper = matrixHelper
                frameLayout.helper!!.setMatrices(matrix, scaleMatrix)
                frameLayout.helper!!.scale = outputScale
                frameLayout.helper!!.initialized = true
                frameLayout.setSpaceAndCorner(frameLayout.space, frameLayout.corner)
                frameLayout.setOnImageClickListener(this@RetroCollageActivity)
                // Drag listeners are attached only when the collage has more than one photo.
                if ((photos?.size ?: 0) > 1) {
                    frameLayout.setOnDragListener(CollageDragListener(this))
                }
                // The cell is sized from the computed width and height and placed by margins
                // inside the square frame; the same params are recorded on the cell before it is
                // added.
                val layoutParams = RelativeLayout.LayoutParams(right, bottom)
                layoutParams.leftMargin = left
                layoutParams.topMargin = top
                frameLayout.setOriginalLayoutParams(layoutParams)
                addView(frameLayout, layoutParams)
                frameViews!!.add(frameLayout)
            }
        }

        // 反序列化一些值
        if (savedInstanceState != null) {
            val frameViews: List<FrameImageView> =
                collageView?.frameViews ?: emptyList<FrameImageView>()
            for (frameLayout in frameViews) {
                // A null index is interpolated as the text null, so such a cell reads the keys
                // that were written under a null index.
                val index: Int? = frameLayout.photoItem.viewOrderIndex
                val imageMatrix =
                    savedInstanceState?.getFloatArray("mImageMatrix_$index")
                val matrix: Matrix = frameLayout.matrix
                // A missing array leaves the crop matrix computed above in place.
                imageMatrix?.let { matrix.setValues(it) }
                val scaleMatrix =
                    savedInstanceState?.getFloatArray("mScaleMatrix_$index")
                val sMatrix: Matrix = frameLayout.scaleMatrix
                scaleMatrix?.let { sMatrix.setValues(it) }
                frameLayout.viewWidth =
                    savedInstanceState?.getFloat("mViewWidth_$index", 1f)!!
                frameLayout.viewHeight =
                    savedInstanceState?.getFloat("mViewHeight_$index", 1f)!!
                frameLayout.outputScale =
                    savedInstanceState?.getFloat("mOutputScale_$index", 1f)!!
                frameLayout.corner = savedInstanceState?.getFloat("mCorner_$index", 0f)!!
                frameLayout.space = savedInstanceState?.getFloat("mSpace_$index", 0f)!!
                frameLayout.backgroundColor =
                    savedInstanceState?.getInt("mBackgroundColor_$index", Color.WHITE)!!
                // The helper is given the restored matrices and scale so that its state agrees
                // with the cell's restored fields.
                frameLayout.helper!!.setMatrices(matrix, sMatrix)
                frameLayout.helper!!.scale = frameLayout.outputScale
                frameLayout.setSpaceAndCorner(frameLayout.space, frameLayout.corner)
            }
            // Cleared so that later template switches do not reapply the old matrices.
            savedInstanceState = null
        }


        val params = RelativeLayout.LayoutParams(viewSize.toInt(), viewSize.toInt())
        params.addRule(RelativeLayout.CENTER_IN_PARENT)
        // Children are re-added in the order background, collage, overlay, so the overlay is drawn
        // on top and the background underneath.
        collageLayout.removeAllViews()
        collageLayout.removeView(backgroundImageView)
        collageLayout.addView(backgroundImageView, params)
        collageLayout.addView(collageView, params)
        collageLayout.removeView(mPhotoView)
        collageLayout.addView(mPhotoView, params)
        // The seek bars mirror the current values; a 2 dp space against the 30 dp maximum gives
        // 300 × 2 / 30 = 20.
        spaceSeekBar.progress = (spaceSeekScale * currentSpace / maxSpace).toInt()
        cornerSeekBar.progress = (cornerSeekScale * currentCorner / maxCorner).toInt()
    }

    /**
     * Composites the output into a new ARGB_8888 bitmap the size of the collage bitmap. The
     * background bitmap is stretched over it, or it is filled white, then the collage and the
     * overlay rendered at outputScale are drawn on top. Each intermediate bitmap is recycled right
     * after it is drawn, and the overlay render is dereferenced with !!.
     */
    fun renderCollage(): Bitmap {
        var bitmap: Bitmap = collageView!!.toBitmap()
        val result =
            Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        if (backgroundBitmap != null && !backgroundBitmap!!.isRecycled) {
            val bitmapWidth = backgroundBitmap!!.width
            val bitmapHeight = backgroundBitmap!!.height
            val srcRect = Rect(0, 0, bitmapWidth, bitmapHeight)
            val resultWidth = result.width
            val resultHeight = result.height
            val dstRect = Rect(0, 0, resultWidth, resultHeight)
            canvas.drawBitmap(backgroundBitmap!!, srcRect, dstRect, paint)
        } else {
            canvas.drawColor(backgroundColor)
        }
        canvas.drawBitmap(bitmap, 0f, 0f, paint)
        // Safe to recycle here because drawing onto the bitmap-backed canvas has already copied
        // its pixels into result.
        bitmap.recycle()
        bitmap = this.mPhotoView.render(outputScale)!!
        canvas.drawBitmap(bitmap, 0f, 0f, paint)
        bitmap.recycle()
        System.gc()
        return result
    }

    /**
     * The launcher is registered as a field so it exists before the activity starts. The answer
     * dismisses the explanation popup; a grant re-runs save(), a denial does nothing further.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { permissionDialog?.dismiss(); if (it) save() }

    /**
     * Shows the loading layer. When write permission is granted, or on API 29 and above, it
     * launches SaveCollageAction with that layer. Otherwise it hides the layer again. If the
     * system says a rationale is due, popup 0 asks the user to enable the permission in the phone
     * settings. If not, popup 1 explains the use and the permission is requested; the answer
     * arrives through permissionLauncher.
     */
    fun save() {
        val layoutSaveLoading = findViewById<FrameLayout>(R.id.image_filter_layout)
        layoutSaveLoading.visibility = View.VISIBLE
        val hasPermission =
            (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED)
        if (hasPermission || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The action is cast to a suspend block and launched in lifecycleScope, so the save is
            // cancelled when the activity is destroyed.
            this.lifecycleScope.launch(block = SaveCollageAction(this, layoutSaveLoading, null) as suspend CoroutineScope.() -> Unit)
            return
        }
        layoutSaveLoading.visibility = View.GONE
        val shouldShowRationale = this.shouldShowRequestPermissionRationale(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        if (shouldShowRationale) {
            // Each popup is created once and reused; the rationale popup is shown only if it is
            // not already showing.
            if (this.rationaleDialog == null) {
                this.rationaleDialog = TipPopupWindow(this, 0)
            }
            val it = rationaleDialog
            if (it != null) {
                val tip = "写入存储权限未授权，无法正常使用功能，请前往手机设置开启权限"
                it.setMessage(tip)
                if (!it.isShowing) {
                    val root = binding.root
                    it.showAtLocation(root, Gravity.TOP, 0, 0)
                }
            }
        } else {
            if (this.permissionDialog == null) {
                this.permissionDialog = TipPopupWindow(this, 1)
            }
            val it = permissionDialog
            if (it != null) {
                val messageStr = "写入存储权限使用说明"
                it.setMessage(messageStr)
                val content = "snap叶子修图 想访问您的相册，用于帮助您保存编辑后的图片等多媒体内容"
                it.setTipText(content)
                // 获取当前活动的根视图
                val root = binding.root
                // The explanation stays up while the system permission dialog is open, and
                // permissionLauncher dismisses it when the answer arrives.
                it.showAtLocation(root, Gravity.TOP, 0, 0)
            }

            this.permissionLauncher.launch(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }


    /**
     * Switches between the four bottom tabs. The tapped tab's label and underline get selectColor,
     * the other three get deSelectColor, and only its panel stays visible. Ids other than the four
     * tabs leave everything unchanged.
     */
    override fun onClick(v: View?) {
        val selectBackgroundTextView = findViewById<TextView>(R.id.selectBackground)
        val selectTypeTextView = findViewById<TextView>(R.id.selectType)
        val selectBorderTextView = findViewById<TextView>(R.id.selectBorder)
        val selectMarginTextView = findViewById<TextView>(R.id.selectMargin)
        val backgroundLineView = findViewById<View>(R.id.backgroundLine)
        val typeLineView = findViewById<View>(R.id.typeLine)
        val borderLineView = findViewById<View>(R.id.borderLine)
        val marginLineView = findViewById<View>(R.id.marginLine)
        val collageBackground = findViewById<LinearLayout>(R.id.collageBackground)
        val collageType = findViewById<LinearLayout>(R.id.collageType)
        val collageBorder = findViewById<LinearLayout>(R.id.collageBorder)
        val collageMargin = findViewById<LinearLayout>(R.id.collageMargin)
        when (v!!.id) {
            R.id.flayoutBackground -> {
                selectBackgroundTextView.setTextColor(resources.getColor(R.color.selectColor))
                selectTypeTextView.setTextColor(resources.getColor(R.color.deSelectColor))
                selectBorderTextView.setTextColor(resources.getColor(R.color.deSelectColor))
                selectMarginTextView.setTextColor(resources.getColor(R.color.deSelectColor))
                backgroundLineView.setBackgroundColor(resources.getColor(R.color.selectColor))
                typeLineView.setBackgroundColor(resources.getColor(R.color.deSelectColor))
                borderLineView.setBackgroundColor(resources.getColor(R.color.deSelectColor))
                marginLineView.setBackgroundColor(resources.getColor(R.color.deSelectColor))
                collageBackground.visibility = View.VISIBLE
                collageType.visibility = View.GONE
                collageBorder.visibility = View.GONE
                collageMargin.visibility = View.GONE
            }

            R.id.flayoutType -> {
                selectBackgroundTextView.setTextColor(resources.getColor(R.color.deSelectColor))
                selectTypeTextView.setTextColor(resources.getColor(R.color.selectColor))
                selectBorderTextView.setTextColor(resources.getColor(R.color.deSelectColor))
                selectMarginTextView.setTextColor(resources.getColor(R.color.deSelectColor))
                backgroundLineView.setBackgroundColor(resources.getColor(R.color.deSelectColor))
                typeLineView.setBackgroundColor(resources.getColor(R.color.selectColor))
                borderLineView.setBackgroundColor(resources.getColor(R.color.deSelectColor))
                marginLineView.setBackgroundColor(resources.getColor(R.color.deSelectColor))
                collageBackground.visibility = View.GONE
                collageType.visibility = View.VISIBLE
                collageBorder.visibility = View.GONE
                collageMargin.visibility = View.GONE
            }

            R.id.flayoutBorder -> {
                selectBackgroundTextView.setTextColor(resources.getColor(R.color.deSelectColor))
                selectTypeTextView.setTextColor(resources.getColor(R.color.deSelectColor))
                selectBorderTextView.setTextColor(resources.getColor(R.color.selectColor))
                selectMarginTextView.setTextColor(resources.getColor(R.color.deSelectColor))
                backgroundLineView.setBackgroundColor(resources.getColor(R.color.deSelectColor))
                typeLineView.setBackgroundColor(resources.getColor(R.color.deSelectColor))
                borderLineView.setBackgroundColor(resources.getColor(R.color.selectColor))
                marginLineView.setBackgroundColor(resources.getColor(R.color.deSelectColor))
                collageBackground.visibility = View.GONE
                collageType.visibility = View.GONE
                collageBorder.visibility = View.VISIBLE
                collageMargin.visibility = View.GONE
            }

            R.id.flayoutMargin -> {
                selectBackgroundTextView.setTextColor(resources.getColor(R.color.deSelectColor))
                selectTypeTextView.setTextColor(resources.getColor(R.color.deSelectColor))
                selectBorderTextView.setTextColor(resources.getColor(R.color.deSelectColor))
                selectMarginTextView.setTextColor(resources.getColor(R.color.selectColor))
                backgroundLineView.setBackgroundColor(resources.getColor(R.color.deSelectColor))
                typeLineView.setBackgroundColor(resources.getColor(R.color.deSelectColor))
                borderLineView.setBackgroundColor(resources.getColor(R.color.deSelectColor))
                marginLineView.setBackgroundColor(resources.getColor(R.color.selectColor))
                collageBackground.visibility = View.GONE
                collageType.visibility = View.GONE
                collageBorder.visibility = View.GONE
                collageMargin.visibility = View.VISIBLE
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置根容器
        setContentView(binding.getRoot())

        val backgroundRecyclerView = findViewById<RecyclerView>(R.id.backgroundColor)
        val backgroundColorRecyclerView = findViewById<RecyclerView>(R.id.backgroundMethod)
        val flayoutBackground = findViewById<LinearLayout>(R.id.flayoutBackground)
        val flayoutType = findViewById<LinearLayout>(R.id.flayoutType)
        val flayoutBorder = findViewById<LinearLayout>(R.id.flayoutBorder)
        val flayoutMargin = findViewById<LinearLayout>(R.id.flayoutMargin)
        val spaceSeekBar = findViewById<SeekBar>(R.id.space_seek_bar)
        val cornerSeekBar = findViewById<SeekBar>(R.id.corner_seek_bar)
        val collageBoxLayout = findViewById<RelativeLayout>(R.id.layoutFrame)

        val templateRecycler = findViewById<RecyclerView>(R.id.backgroundImage)


        // 关闭页面
        findViewById<ImageView>(R.id.close)
            .setOnClickListener(CollageClickListener(this, 0))
        // Spacing limits are converted from dp: a 2 dp default space, a 30 dp maximum space and a
        // 60 dp maximum corner.
        this.defaultSpace = ImageUtils.dpToPx(this, 2f)
        this.maxSpace = ImageUtils.dpToPx(this, 30f)
        this.maxCorner = ImageUtils.dpToPx(this, 60f)
        this.currentSpace = defaultSpace
        // Saved space and corner replace the defaults, and the bundle is kept for the per-cell
        // restore in applyTemplate.
        if (savedInstanceState != null) {
            val space = savedInstanceState.getFloat("mSpace")
            val corner = savedInstanceState.getFloat("mCorner")
            this.currentSpace = space
            this.currentCorner = corner
            this.savedInstanceState = savedInstanceState
        }

        // Falls back to 0 when the extra is absent, which keeps every template.
        imageNum = intent.getIntExtra("imagesinTemplate", 0)
        val selectedImages = intent.getStringArrayListExtra("selectedImages")



        // 背景选择
        backgroundRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        backgroundRecyclerView.adapter = BackgroundAdapter(this, this)
        backgroundColorRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        backgroundColorRecyclerView.adapter = BackgroundColorAdapter(this, this)
        flayoutBackground.setOnClickListener(this)
        flayoutType.setOnClickListener(this)
        flayoutBorder.setOnClickListener(this)
        flayoutMargin.setOnClickListener(this)
        // CollageSeekListener gets 1 for the space bar and 0 for the corner bar.
        spaceSeekBar.setOnSeekBarChangeListener(CollageSeekListener(this, 1))
        cornerSeekBar.setOnSeekBarChangeListener(CollageSeekListener(this, 0))
        mPhotoView = PhotoOverlayView(this)
        val viewTreeObserver = collageBoxLayout.viewTreeObserver
        // Registered on layoutFrame's view tree, so it is called after layout passes, when the
        // frame's size is available.
        viewTreeObserver.addOnGlobalLayoutListener(CollageLayoutListener(this, collageBoxLayout))
        backgroundImageView = findViewById<ImageView>(R.id.img_background)

        val availableTemplates = ArrayList<CollageTemplate>()
        val loadedTemplates = ArrayList<CollageTemplate>()
        try {
            val assets = assets
            // Each asset name is passed to TemplateLoader; null results are dropped and the rest
            // are sorted by TemplateOrdering. An IOException is printed and leaves the list empty
            // or partly filled.
            val set = assets.list("frame")
            loadedTemplates.clear()
            if (set != null && set.isNotEmpty()) {
                for (str in set) {
                    val template = TemplateLoader.loadTemplate(str)
                    if (template != null) {
                        loadedTemplates.add(template)
                    }
                }
                Collections.sort(loadedTemplates, TemplateOrdering())
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        availableTemplates.addAll(loadedTemplates)

        frameTemplates = ArrayList<CollageTemplate>()

        // With imageNum 3, only templates with exactly three photo items are kept.
        if (imageNum > 0) {
            for (t in availableTemplates) {
                if (t.photoItems.size == imageNum) {
                    frameTemplates.add(t)
                }
            }
        } else {
            frameTemplates.addAll(availableTemplates)
        }


        templateRecycler.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        frameAdapter = FrameAdapter(this, frameTemplates, this)
        templateRecycler.adapter = frameAdapter


        // An empty frameTemplates list makes this index throw, so at least one template must pass
        // the filter.
        currentTemplate = frameTemplates[0]
        currentTemplate!!.checked = true


        if (selectedImages != null) {
            // Paths fill the photo items in order, up to the shorter of the two lists. Five images
            // with a four-slot template use the first four; two images leave slots 3 and 4
            // unchanged.
            for (i in 0 until min(selectedImages.size, currentTemplate!!.photoItems.size)) {
                currentTemplate!!.photoItems[i].imagePath = selectedImages[i]

            }
        }
        // CollageClickListener gets kind 1 for save and kind 0 for close.
        binding.saveButton.setOnClickListener(CollageClickListener(this, 1))
    }

    /**
     * Writes the global space and corner, then for each cell the nine-value matrices plus size,
     * scale, corner, space and background color, keyed by viewOrderIndex. These are the keys
     * applyTemplate reads back, so two cells sharing an index would overwrite each other's
     * entries.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putFloat("mSpace", currentSpace)
        outState.putFloat("mCorner", currentCorner)
        collageView?.let { collage ->
            for (frameLayout in collage.frameViews) {
                val index = frameLayout.photoItem.viewOrderIndex
                val mImageMatrix = FloatArray(9)
                frameLayout.matrix.getValues(mImageMatrix)
                outState.putFloatArray("mImageMatrix_$index", mImageMatrix)
                val mScaleMatrix = FloatArray(9)
                frameLayout.scaleMatrix.getValues(mScaleMatrix)
                outState.putFloatArray("mScaleMatrix_$index", mScaleMatrix)
                outState.putFloat("mViewWidth_$index", frameLayout.viewWidth)
                outState.putFloat("mViewHeight_$index", frameLayout.viewHeight)
                outState.putFloat("mOutputScale_$index", frameLayout.outputScale)
                outState.putFloat("mCorner_$index", frameLayout.corner)
                outState.putFloat("mSpace_$index", frameLayout.space)
                outState.putInt("mBackgroundColor_$index", frameLayout.backgroundColor)
            }
        }
    }

    /**
     * Each popup is created on first need in save() and reused after that; onDestroy dismisses
     * both.
     */
    var rationaleDialog: TipPopupWindow? = null
    var permissionDialog: TipPopupWindow? = null

    override fun onDestroy() {
        super.onDestroy()
        // Popups still showing are dismissed, so their windows do not outlive the activity.
        rationaleDialog?.dismiss()
        permissionDialog?.dismiss()
    }

    @JvmField var cachedBitmap: Bitmap? = null


}
