// Stand-in for androidx.navigation.compose (Navigation is not served for Compose 1.5.3 on the JVM): NavHost shows the
// composable of the back stack's top route; the pieces of rememberNavController save and restore the back stack.
package androidx.navigation.compose

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.Composable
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
    navController.graphRoutes = graph.destinations.keys
    if (navController.backStack.isEmpty()) navController.backStack.add(startDestination)
    val route = navController.backStack.last()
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
