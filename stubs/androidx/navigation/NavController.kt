// Stand-in for androidx.navigation's NavController / NavHostController (Navigation is not served for Compose 1.5.3 on
// the JVM): a back stack of routes, checked against the graph that NavHost sets.
package androidx.navigation

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.mutableStateListOf

open class NavController(val context: Context) {
    internal val backStack = mutableStateListOf<String>()
    internal var graphRoutes: Set<String> = emptySet()

    val currentRoute: String?
        get() = backStack.lastOrNull()

    fun navigate(route: String, navOptions: NavOptions? = null, navigatorExtras: Navigator.Extras? = null) {
        require(route in graphRoutes) { "Navigation destination that matches request route=$route cannot be found in the navigation graph" }
        backStack.add(route)
    }

    fun popBackStack(): Boolean {
        if (backStack.size <= 1) return false
        backStack.removeAt(backStack.size - 1)
        return true
    }

    fun navigateUp(): Boolean = popBackStack()

    fun saveState(): Bundle = Bundle().apply { putStringArray("routes", backStack.toTypedArray()) }

    fun restoreState(state: Bundle) {
        backStack.clear()
        state.getStringArray("routes")?.let { backStack.addAll(it) }
    }
}

open class NavHostController(context: Context) : NavController(context)

class NavOptions

abstract class Navigator<D> {
    interface Extras
}
