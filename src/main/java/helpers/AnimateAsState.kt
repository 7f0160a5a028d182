// Adapters: the pieces of androidx.compose.animation.core.animateDpAsState / animateValueAsState that the Java
// callers inline and that Java cannot reach (the private dpDefaultSpring, the internal SideEffect and LaunchedEffect
// lambdas of animateValueAsState, the boxing of Dp).
@file:JvmName("AnimateAsState")

package helpers

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/** dpDefaultSpring: spring(visibilityThreshold = Dp.VisibilityThreshold) */
fun dpDefaultSpring(): SpringSpec<Dp> = spring(visibilityThreshold = Dp.VisibilityThreshold)

/** Dp(value), boxed (Dp.box-impl). */
fun dp(value: Float): Dp? = Dp(value)

/** animateValueAsState's SideEffect: { channel.trySend(targetValue) } */
fun <T> sendTarget(channel: Channel<T>, targetValue: T): () -> Unit = { channel.trySend(targetValue) }

/** animateValueAsState's LaunchedEffect(channel): animates [animatable] to each target received from [channel]. */
fun <T, V : AnimationVector> animateToTargets(
    channel: Channel<T>,
    animatable: Animatable<T, V>,
    animationSpecState: State<AnimationSpec<T>>,
    finishedListenerState: State<((T) -> Unit)?>,
): suspend CoroutineScope.() -> Unit = {
    for (target in channel) {
        // If another target is already queued it replaces this one: with A, B, C queued, A is
        // skipped, then B and C animate.
        val newTarget = channel.tryReceive().getOrNull() ?: target
        // A child coroutine per target, so the loop goes on receiving while an animation runs.
        launch {
            // A target equal to the current one neither restarts the animation nor calls the
            // finished listener.
            if (newTarget != animatable.targetValue) {
                animatable.animateTo(newTarget, animationSpecState.value)
                finishedListenerState.value?.invoke(animatable.value)
            }
        }
    }
}
