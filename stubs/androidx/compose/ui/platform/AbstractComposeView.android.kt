// Stand-in for androidx.compose.ui.platform.AbstractComposeView and ComposeView (Compose UI's Android half is not
// served for the JVM). The composition runs in a desktop ImageComposeScene inside the child ComposeSceneView, which
// draws the scene onto the Android canvas, forwards touches, hosts the views of AndroidView and reports the texts on
// screen and their bounds.
package androidx.compose.ui.platform

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.Density
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Dispatchers
import org.jetbrains.skia.Bitmap as SkBitmap
import org.jetbrains.skia.ColorAlphaType
import org.jetbrains.skia.ColorType
import org.jetbrains.skia.EncodedImageFormat
import org.jetbrains.skia.Font
import org.jetbrains.skia.Image
import org.jetbrains.skia.ImageInfo
import org.jetbrains.skia.Paint
import org.jetbrains.skia.Surface
import org.jetbrains.skia.TextLine
import org.jetbrains.skia.Typeface
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.atomic.AtomicBoolean

abstract class AbstractComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ViewGroup(context, attrs, defStyleAttr) {
    @Composable
    abstract fun Content()

    /**
     * Nothing here reads this flag: the scene is built lazily when the view is first drawn,
     * touched or queried, whereas Compose creates the composition on attach when the flag is true.
     */
    open val shouldCreateCompositionOnAttachedToWindow: Boolean
        get() = true

    /**
     * The child exists from construction here, whereas Compose adds its child view only when the
     * composition is created.
     */
    val sceneView = ComposeSceneView(context) { Content() }

    init {
        addView(sceneView)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) = internalOnMeasure(widthMeasureSpec, heightMeasureSpec)

    open fun internalOnMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        sceneView.measure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(sceneView.measuredWidth, sceneView.measuredHeight)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) =
        internalOnLayout(changed, left, top, right, bottom)

    open fun internalOnLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Padding is ignored here; Compose lays its child out inside this view's padding.
        sceneView.layout(0, 0, right - left, bottom - top)
    }

    /** Texts on screen: the semantics texts of the composition, then the texts of hosted TextViews. */
    fun texts(): List<String> = sceneView.texts()

    /** Bounds in this view of the clickable (merged) node holding [text], or of the hosted TextView showing it. */
    fun boundsOfText(text: String): Rect? = sceneView.boundsOfText(text)

    fun renderToPng(file: File) = sceneView.renderToPng(file)
}

class ComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {
    private val content = mutableStateOf<(@Composable () -> Unit)?>(null)

    @Composable
    override fun Content() {
        content.value?.invoke()
    }

    fun setContent(content: @Composable () -> Unit) {
        // Only the state changes here; Compose's setContent also sets
        // shouldCreateCompositionOnAttachedToWindow and composes at once if the view is already
        // attached.
        this.content.value = content
    }
}

/**
 * Sends the snapshot apply notifications on the Android main thread, as Android's GlobalSnapshotManager does. The
 * desktop one sends them on the AWT thread, which is not this UI thread, and its notifications racing the
 * recomposer on the main thread could lose an invalidation; it is marked started so it never registers.
 */
private object MainThreadSnapshotNotifier {
    private val handler = Handler(Looper.getMainLooper())
    private val send = Runnable { Snapshot.sendApplyNotifications() }

    init {
        val started = Class.forName("androidx.compose.ui.platform.GlobalSnapshotManager").getDeclaredField("started")
        started.isAccessible = true
        (started.get(null) as AtomicBoolean).set(true)
        Snapshot.registerGlobalWriteObserver {
            if (!handler.hasCallbacks(send)) handler.post(send)
        }
    }

    fun ensureStarted() = Unit
}

/** Runs the composition of [content] in an ImageComposeScene sized to this view; AndroidView children are laid out at their bounds. */
class ComposeSceneView(context: Context, private val content: @Composable () -> Unit) : ViewGroup(context) {
    private var scene: ImageComposeScene? = null
    private var sceneW = 0
    private var sceneH = 0
    private val handler = Handler(Looper.getMainLooper())
    private var invalidatePosted = false
    private val applyObserver = Snapshot.registerApplyObserver { _, _ ->
        if (!invalidatePosted) {
            invalidatePosted = true
            handler.post { invalidatePosted = false; invalidate() }
        }
    }

    init {
        setWillNotDraw(false)
    }

    private fun scene(): ImageComposeScene {
        val w = if (width > 0) width else resources.displayMetrics.widthPixels
        val h = if (height > 0) height else resources.displayMetrics.heightPixels
        scene?.let { if (w == sceneW && h == sceneH) return it }
        scene?.close()
        sceneW = w
        sceneH = h
        // The owner comes from the context here rather than from the view tree as in Compose, and
        // without one LocalLifecycleOwner is not provided, so reading it raises the error in its
        // default.
        val owner = context as? LifecycleOwner
        MainThreadSnapshotNotifier.ensureStarted()
        return ImageComposeScene(w, h, Density(resources.displayMetrics.density, resources.configuration.fontScale), Dispatchers.Main) {
            CompositionLocalProvider(LocalContext provides context, LocalView provides this) {
                if (owner != null) CompositionLocalProvider(LocalLifecycleOwner provides owner, content = content) else content()
            }
        }.also { scene = it }
    }

    /** Draws a frame; state written outside the composition is applied first, as Android's frame does. */
    fun renderImage(): Image {
        Snapshot.sendApplyNotifications()
        return scene().render(SystemClock.uptimeMillis() * 1_000_000L)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val bounds = hostedBounds[child] ?: continue
            child.measure(MeasureSpec.makeMeasureSpec(bounds.width(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(bounds.height(), MeasureSpec.EXACTLY))
            child.layout(bounds.left, bounds.top, bounds.right, bounds.bottom)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val img = renderImage()
        val info = ImageInfo(img.width, img.height, ColorType.BGRA_8888, ColorAlphaType.UNPREMUL)
        val bytes = SkBitmap.makeFromImage(img).readPixels(info, img.width * 4, 0, 0) ?: return
        val ints = IntArray(img.width * img.height)
        ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer().get(ints)
        canvas.drawBitmap(Bitmap.createBitmap(ints, img.width, img.height, Bitmap.Config.ARGB_8888), 0f, 0f, null)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val type = when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> PointerEventType.Press
            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_CANCEL -> PointerEventType.Release
            MotionEvent.ACTION_MOVE -> PointerEventType.Move
            else -> return false
        }
        // CANCEL releases far outside, so no click fires
        val pos = if (event.actionMasked == MotionEvent.ACTION_CANCEL) Offset(-1e6f, -1e6f) else Offset(event.x, event.y)
        // One pointer is sent, at the first pointer's position, so a second finger presses or
        // releases that same pointer; Compose tracks each pointer by its id.
        scene().sendPointerEvent(type, pos, type = PointerType.Touch)
        invalidate()
        return true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scene?.close()
        scene = null
        applyObserver.dispose()
    }

    private fun hostedTextViews() = (0 until childCount).map { getChildAt(it) }.filterIsInstance<TextView>()

    fun texts(): List<String> {
        renderImage()
        return scene().roots.flatMap { root ->
            root.semanticsOwner.getAllSemanticsNodes(false).flatMap { n ->
                n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()
            }
        } + hostedTextViews().map { it.text.toString() }
    }

    fun boundsOfText(text: String): Rect? {
        renderImage()
        return scene().roots.asSequence()
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(true).asSequence() }
            .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
            ?.boundsInRoot
            ?: hostedTextViews().firstOrNull { it.text.toString() == text }
                ?.let { hostedBounds[it] }?.let { Rect(it.left.toFloat(), it.top.toFloat(), it.right.toFloat(), it.bottom.toFloat()) }
    }

    /** Writes the scene with the hosted TextViews' texts drawn at their bounds. */
    fun renderToPng(file: File) {
        val img = renderImage()
        val surface = Surface.makeRasterN32Premul(img.width, img.height)
        surface.canvas.drawImage(img, 0f, 0f)
        for (view in hostedTextViews()) {
            val bounds = hostedBounds[view] ?: continue
            val font = Font(Typeface.makeDefault(), view.textSize)
            val paint = Paint().apply { color = view.currentTextColor }
            var y = bounds.top + font.size
            for (paragraph in view.text.toString().split('\n')) {
                var line = ""
                for (word in paragraph.split(' ') + null) {
                    val next = if (line.isEmpty()) word.orEmpty() else "$line $word"
                    if (word != null && font.measureTextWidth(next) <= bounds.width()) { line = next; continue }
                    surface.canvas.drawTextLine(TextLine.make(line, font), bounds.left.toFloat(), y, paint)
                    y += font.size * 1.3f
                    line = word.orEmpty()
                }
            }
        }
        val data = surface.makeImageSnapshot().encodeToData(EncodedImageFormat.PNG) ?: error("PNG encode failed")
        file.parentFile?.mkdirs()
        file.writeBytes(data.bytes)
    }

    /** Bounds of the views that AndroidView hosts, in this view's coordinates. */
    val hostedBounds = HashMap<android.view.View, android.graphics.Rect>()
}
