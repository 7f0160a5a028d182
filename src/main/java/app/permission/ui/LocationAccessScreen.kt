/*
 * Builds the location-access screen: a scrollable header and text block above a Next button and a
 * Close app button. LocationAccessScreen passes back presses to onBack and writes its screen name
 * into the view model on each composition. CloseAppButton runs CloseAppButtonAction in a coroutine
 * scope tied to the button's place in the composition.
 */
package app.permission.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.tracker.ui.ButtonsKt
import app.tracker.ui.NextButtonScreen
import app.tracker.ui.ScreenComposablesKt
import app.tracker.ui.TrackerDetectScreens
import com.apple.trackerdetect.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import viewmodel.AccessoryViewModel

/** Close app: CloseAppButtonAction finishes the activity and ends the process. */
@Composable
fun CloseAppButton(context: Context) {
    // The scope is cancelled when this button leaves the composition, so a close started here does
    // not outlive the screen.
    val scope = rememberCoroutineScope()
    @Suppress("UNCHECKED_CAST")
    val closeApp = CloseAppButtonAction(context, null) as suspend CoroutineScope.() -> Unit
    ButtonsKt.resourceTextButton(R.string.closeAppText, { scope.launch(block = closeApp) }, currentComposer, 0)
}

/** Asks for location access before a scan below Android 12: header and texts above Next and Close app. */
@Composable
fun LocationAccessScreen(viewModel: AccessoryViewModel, onBack: () -> Unit) {
    ScreenHost.HandleBackPress(true, onBack, currentComposer, 6, 0)
    // This is set on every composition, not once, so the name is written again whenever this
    // screen recomposes.
    viewModel.currentScreen = "locationAccessScreen"
    val context = LocalContext.current
    // SpaceBetween keeps the text block at the top and the buttons at the bottom.
    Column(Modifier.fillMaxSize().padding(start = 24.dp, end = 24.dp, bottom = 24.dp), Arrangement.SpaceBetween) {
        // weight(1f, false) lets the text column take at most the height left after the spacer and
        // buttons, without stretching it to fill that height, so long text scrolls while the
        // buttons stay on screen.
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(bottom = 24.dp).weight(1f, false),
            Arrangement.Center,
        ) {
            ScreenComposablesKt.LocationAccessHeader(currentComposer, 0)
            TrackerDetectScreens.showLocationAccessText(currentComposer, 0)
        }
        Spacer(Modifier.height(24.dp))
        Column(Modifier.fillMaxWidth().wrapContentHeight()) {
            NextButtonScreen.show(viewModel, context, currentComposer, 72)
            CloseAppButton(context)
        }
    }
}
