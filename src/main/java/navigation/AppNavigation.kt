/*
 * Builds the app's navigation graph: a NavHost in which each route shows one screen, given the
 * shared view model, the controller, the found devices and the settings. The start route depends
 * on whether the terms were accepted. The home route can push a permission screen on top of
 * itself, and the back action of the permission screens clears that request so that returning home
 * does not push it again.
 */
package navigation

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.ble2.AccessoryDevice
import app.permission.ui.AccessoryScreensKt
import app.permission.ui.InstructionsKt
import app.permission.ui.HomeScreenKt
import app.permission.ui.LocationAccessScreen
import app.permission.ui.NearbyDevicesAccessScreenKt
import app.permission.ui.NoResultsFoundScreenKt
import app.permission.ui.PermissionDialog
import app.permission.ui.ScanScreens
import app.permission.ui.SelectedAirTagScreen
import app.permission.ui.TermsKt
import domain.PreferenceInteractor
import domain.TermsAndConditionsUseCase
import viewmodel.AccessoryViewModel

/** The app's screens by route; the terms come first until the user has agreed to them. */
class AppNavigation {
    @Composable
    fun Content(
        viewModel: AccessoryViewModel,
        navController: NavHostController,
        context: Context,
        devices: List<AccessoryDevice>,
        preferences: PreferenceInteractor,
    ) {
        val termsAndConditions = TermsAndConditionsUseCase(preferences)
        // On first launch hasAgreed() is false, so the graph opens on the terms route, and home is
        // reached only through the agree callback.
        val start = if (termsAndConditions.hasAgreed()) "homeScreen" else "terms"
        // This is the back action shared by the two permission screens. The flag is cleared before
        // popping because the home route navigates to the permission screen whenever the flag is
        // still true. The trailing Unit makes the lambda return nothing instead of popBackStack's
        // Boolean.
        val back = {
            viewModel.showPermissionDialog.value = false
            navController.popBackStack()
            Unit
        }
        NavHost(navController, start) {
            composable("terms") {
                // The callbacks are agree, decline and back, in that order, and decline finishes
                // the activity only when the context is an Activity. The Java-side screens take
                // the composer and a changed-flags argument explicitly, and 0 marks no argument as
                // known unchanged.
                TermsKt.TermsScreen(
                    termsAndConditions,
                    {
                        termsAndConditions.agree()
                        // The terms entry is popped first so that it does not stay below home on
                        // the back stack.
                        navController.popBackStack()
                        navController.navigate("homeScreen")
                    },
                    { (context as? Activity)?.finish() },
                    { navController.popBackStack() },
                    currentComposer,
                    0,
                )
            }
            composable("selectedAirTagScreen") {
                // The selected device is read when this route composes, and it is null if none was
                // chosen.
                SelectedAirTagScreen.ScreenWithBack(viewModel, context, viewModel.selectedDevice) { navController.popBackStack() }
            }
            composable("learnMoreAboutThisItemScreen") {
                AccessoryScreensKt.showLearnMoreScreen(viewModel, { navController.popBackStack() }, currentComposer, 0)
            }
            composable("disableThisItemScreen") {
                InstructionsKt.showDisableThisItemScreen(viewModel, currentComposer, 0)
            }
            composable("homeScreen") {
                // MainActivity sets showPermissionDialog when the scan permissions are missing: once the terms are
                // agreed to, the screen that asks for them opens over the home screen.
                if (viewModel.showPermissionDialog.value) {
                    // The effect is keyed on Unit, so it navigates once each time this route
                    // enters composition, not on every recomposition.
                    LaunchedEffect(Unit) { navController.navigate(viewModel.permissionScreen()) }
                }
                HomeScreenKt.HomeScreen(
                    viewModel,
                    { navController.navigate("terms") },
                    { navController.navigate("acknowledgments") },
                    currentComposer,
                    0,
                )
            }
            composable("acknowledgments") {
                PermissionDialog.showAcknowledgmentsScreen({ navController.popBackStack() }, currentComposer, 0)
            }
            composable("nearbyDevicesAccessScreen") {
                NearbyDevicesAccessScreenKt.NearbyDevicesAccessScreen(viewModel, back, currentComposer, 0)
            }
            composable("locationAccessScreen") {
                LocationAccessScreen(viewModel, back)
            }
            composable("scanningScreen") {
                ScanScreens.INSTANCE.showScanningScreen(viewModel, devices, { navController.popBackStack() }, currentComposer, 0)
            }
            composable("noResultsFoundScreen") {
                // This screen gets the controller itself as well as the back callback, so it can
                // move to other routes.
                NoResultsFoundScreenKt.noResultsFoundScreen(navController, viewModel, devices, { navController.popBackStack() }, currentComposer, 0)
            }
        }
    }
}
