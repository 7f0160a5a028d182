// Stand-in for androidx.constraintlayout.compose (ConstraintLayout for Compose is not served for the JVM): the pieces
// that an inlined ConstraintLayout { } calls. Each child is linked to the parent's or another child's edges; a child
// linked on both sides of an axis is centred between them, or spans them with Dimension.fillToConstraints.
package androidx.constraintlayout.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import kotlin.math.roundToInt

/** Measures the children of one ConstraintLayout. */
class Measurer

/** Tooling information about the layout; the stand-in publishes none. */
fun SemanticsPropertyReceiver.designInfoProvider(measurer: Measurer) = Unit

/**
 * Only fillToConstraints exists here, while the library's Dimension also offers wrapContent,
 * value, percent and more; a child without it is measured at its own size.
 */
class Dimension private constructor(internal val fillToConstraints: Boolean) {
    companion object {
        val fillToConstraints = Dimension(true)
    }
}

/** An edge of the parent (ref null) or of a child; side 0 is start/top, 1 is end/bottom. */
class VerticalAnchor internal constructor(internal val ref: ConstrainedLayoutReference?, internal val side: Int)

class HorizontalAnchor internal constructor(internal val ref: ConstrainedLayoutReference?, internal val side: Int)

class ConstrainedLayoutReference(val id: Any) {
    val start = VerticalAnchor(this, 0)
    val end = VerticalAnchor(this, 1)
    val top = HorizontalAnchor(this, 0)
    val bottom = HorizontalAnchor(this, 1)
}

internal class Link(val ref: ConstrainedLayoutReference?, val side: Int, val margin: Float)

class VerticalAnchorable internal constructor(private val links: Array<Link?>, private val side: Int) {
    /**
     * The margin is a plain Float that ConstraintSolver reads as dp, where the library's linkTo
     * takes a Dp.
     */
    fun linkTo(anchor: VerticalAnchor, margin: Float = 0f) {
        links[side] = Link(anchor.ref, anchor.side, margin)
    }
}

class HorizontalAnchorable internal constructor(private val links: Array<Link?>, private val side: Int) {
    fun linkTo(anchor: HorizontalAnchor, margin: Float = 0f) {
        links[side] = Link(anchor.ref, anchor.side, margin)
    }
}

class ConstrainScope internal constructor(val id: Any) {
    internal val horizontal = arrayOfNulls<Link>(2)
    internal val vertical = arrayOfNulls<Link>(2)
    val parent = ParentReference
    val start = VerticalAnchorable(horizontal, 0)
    val end = VerticalAnchorable(horizontal, 1)
    val top = HorizontalAnchorable(vertical, 0)
    val bottom = HorizontalAnchorable(vertical, 1)
    var width: Dimension? = null
    var height: Dimension? = null
}

/** The parent's edges, as ConstrainScope.parent gives them. */
object ParentReference {
    val start = VerticalAnchor(null, 0)
    val end = VerticalAnchor(null, 1)
    val top = HorizontalAnchor(null, 0)
    val bottom = HorizontalAnchor(null, 1)
}

class ConstraintLayoutScope {
    private var refs = 0

    /**
     * Destructures into at most three references, where the library's class allows sixteen.
     */
    class ConstrainedLayoutReferences internal constructor(private val scope: ConstraintLayoutScope) {
        operator fun component1() = scope.createRef()
        operator fun component2() = scope.createRef()
        operator fun component3() = scope.createRef()
    }

    fun createRef() = ConstrainedLayoutReference(refs++)

    fun createRefs() = ConstrainedLayoutReferences(this)

    fun reset() {
        refs = 0
    }

    fun Modifier.constrainAs(ref: ConstrainedLayoutReference, constrainBlock: ConstrainScope.() -> Unit): Modifier =
        then(ConstrainAsModifier(ConstrainScope(ref.id).apply(constrainBlock)))
}

private class ConstrainAsModifier(val scope: ConstrainScope) : ParentDataModifier {
    override fun Density.modifyParentData(parentData: Any?): Any = scope
    override fun equals(other: Any?) = other is ConstrainAsModifier && other.scope.id == scope.id
    override fun hashCode() = scope.id.hashCode()
}

@Composable
fun rememberConstraintLayoutMeasurePolicy(
    optimizationLevel: Int,
    scope: ConstraintLayoutScope,
    remeasureRequesterState: MutableState<Boolean>,
    measurer: Measurer,
): Pair<MeasurePolicy, () -> Unit> = remember(optimizationLevel, scope, measurer) {
    // optimizationLevel only keys remember here, whereas the library hands it to its solver.
    MeasurePolicy { measurables, constraints -> ConstraintSolver(measurables, constraints, density).let { layout(it.width, it.height) { it.place(this) } } } to
        { remeasureRequesterState.value = !remeasureRequesterState.value }
}

/** Resolves each child's box from its links: first the children of their own size, then the ones that span. */
private class ConstraintSolver(measurables: List<Measurable>, constraints: Constraints, private val density: Float) {
    private val scopes = measurables.map { it.parentData as? ConstrainScope }
    private val byId = scopes.withIndex().filter { it.value != null }.associate { it.value!!.id to it.index }
    private val placeables = arrayOfNulls<Placeable>(measurables.size)
    private val x = arrayOfNulls<Int>(measurables.size)
    private val y = arrayOfNulls<Int>(measurables.size)
    val width: Int
    val height: Int

    init {
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        measurables.forEachIndexed { i, m ->
            if (scopes[i]?.width?.fillToConstraints != true && scopes[i]?.height?.fillToConstraints != true) placeables[i] = m.measure(loose)
        }
        // Without a fixed size the layout takes its largest own-size child's size, unlike the
        // library, which wraps the box that the solved constraints span.
        width = if (constraints.hasFixedWidth) constraints.maxWidth
        else (placeables.maxOfOrNull { it?.width ?: 0 } ?: 0).coerceIn(constraints.minWidth, constraints.maxWidth)
        height = if (constraints.hasFixedHeight) constraints.maxHeight
        else (placeables.maxOfOrNull { it?.height ?: 0 } ?: 0).coerceIn(constraints.minHeight, constraints.maxHeight)
        measurables.forEachIndexed { i, m ->
            if (placeables[i] == null) {
                val w = span(i, true)
                val h = span(i, false)
                placeables[i] = m.measure(Constraints(
                    if (w != null) w else 0, w ?: loose.maxWidth, if (h != null) h else 0, h ?: loose.maxHeight))
            }
        }
    }

    /** The length between both links of an axis when the child fills them, else null. */
    private fun span(i: Int, horizontal: Boolean): Int? {
        val scope = scopes[i] ?: return null
        val links = if (horizontal) scope.horizontal else scope.vertical
        val fill = (if (horizontal) scope.width else scope.height)?.fillToConstraints == true
        val s = links[0]
        val e = links[1]
        if (!fill || s == null || e == null) return null
        return (edge(e, horizontal) - e.px() - edge(s, horizontal) - s.px()).coerceAtLeast(0)
    }

    private fun edge(link: Link, horizontal: Boolean): Int {
        val ref = link.ref ?: return if (link.side == 0) 0 else if (horizontal) width else height
        val j = byId[ref.id] ?: return 0
        val start = position(j, horizontal)
        val size = if (horizontal) placeables[j]!!.width else placeables[j]!!.height
        return if (link.side == 0) start else start + size
    }

    private fun position(i: Int, horizontal: Boolean): Int {
        val cache = if (horizontal) x else y
        cache[i]?.let { return it }
        val scope = scopes[i]
        val size = if (horizontal) placeables[i]!!.width else placeables[i]!!.height
        val links = if (horizontal) scope?.horizontal else scope?.vertical
        val s = links?.get(0)
        val e = links?.get(1)
        val p = when {
            s != null && e != null -> {
                val from = edge(s, horizontal) + s.px()
                val to = edge(e, horizontal) - e.px()
                from + (to - from - size) / 2
            }
            s != null -> edge(s, horizontal) + s.px()
            e != null -> edge(e, horizontal) - e.px() - size
            else -> 0
        }
        cache[i] = p
        return p
    }

    /** Margins are in dp. */
    private fun Link.px() = (margin * density).roundToInt()

    fun place(scope: Placeable.PlacementScope) = with(scope) {
        placeables.forEachIndexed { i, placeable -> placeable!!.place(position(i, true), position(i, false)) }
    }
}
