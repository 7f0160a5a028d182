// Stand-in for androidx.navigation.compose (Navigation is not served for Compose 1.5.3 on the JVM): NavHost shows the
// composable of the back stack's top route, and Back pops that route while there is one under it; the pieces of
// rememberNavController save and restore the back stack.
package androidx.navigation.compose

import android.content.Context
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaverScope
import androidx.navigation.NavHostController

class NavBackStackEntry(val route: String)

class NavGraphBuilder {
    internal val destinations = LinkedHashMap<String, @Composable (NavBackStackEntry) -> Unit>()
}

fun NavGraphBuilder.composable(route: String, content: @Composable (NavBackStackEntry) -> Unit) {
    destinations[route] = content
}

@Composable
fun NavHost(navController: NavHostController, startDestination: String, builder: NavGraphBuilder.() -> Unit) {
    val graph = NavGraphBuilder().apply(builder)
    if (navController.graphRoutes.isEmpty()) navController.backStack.add(startDestination)
    navController.graphRoutes = graph.destinations.keys
    // Registered before the screens' own handlers, which so take Back first
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val back = remember(navController) {
        object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                navController.popBackStack()
            }
        }
    }
    val canPop = navController.backStack.size > 1
    SideEffect { back.mEnabled = canPop }
    DisposableEffect(dispatcher, back) {
        dispatcher?.addCallback(back)
        onDispose { back.remove() }
    }
    val route = navController.backStack.lastOrNull() ?: return
    // Routes match only as exact strings here, while Navigation also matches argument patterns
    // such as "item/{id}".
    graph.destinations[route]?.invoke(NavBackStackEntry(route))
}

/** rememberNavController's saver: save. */
object NavControllerSave : (SaverScope, NavHostController) -> Bundle? {
    override fun invoke(scope: SaverScope, controller: NavHostController): Bundle = controller.saveState()
}

/** rememberNavController's saver: restore. */
class NavControllerRestore(private val context: Context) : (Bundle) -> NavHostController? {
    override fun invoke(state: Bundle): NavHostController = NavControllerCreate(context)().apply { restoreState(state) }
}

/** rememberNavController's initial value. */
class NavControllerCreate(private val context: Context) : () -> NavHostController {
    override fun invoke(): NavHostController = NavHostController(context)
}
