/*
 * Shows the detail screen for a selected tracking item and drives playing a sound on it.
 * DeviceScreen recomputes the time since the item was first seen once a second. It holds the
 * shared playSoundState at WAITING for the first ten minutes, then moves it to READY, and that
 * state picks both the button colours and the icon, caption and subtitle shown inside the play
 * sound button. The suspend helpers each take one value from a channel of the selected device
 * (connected, services discovered, disconnect, error) and update playSoundState or the error flag.
 * Their coroutine jobs are kept in ConnectionJobs, where a new disconnect wait replaces the old
 * one.
 */
package app.permission.ui

import app.ble2.ConnectionJobs

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import com.apple.trackerdetect.activities.MainActivity
import app.ble2.AccessoryDevice
import app.ble2.DeviceType
import com.apple.trackerdetect.R
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.tracker.ui.ColoredContentKt
import app.tracker.ui.DeviceListComposablesKt.secondsSince
import app.tracker.ui.DoneButtonKt
import app.tracker.ui.InsetDivider
import app.tracker.ui.ScreenComposablesKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import labels.displayName
import logging.LogConfig
import theme.Accent
import theme.AppDialog
import theme.CardBackground
import theme.DarkBorder
import theme.DarkSurface
import theme.LightSurface
import theme.LinkColor
import theme.PlayingIndicator
import theme.SecondaryText
import viewmodel.AccessoryViewModel

/**
 * The suppression covers the unchecked casts of composable lambdas to Function2 in Content and
 * LinkButton.
 */
@Suppress("UNCHECKED_CAST")
object SelectedAirTagScreen {

    // Seconds an item has to be seen before a sound can be played on it
    val playSoundDelaySeconds = 10 * 60L

    /**
     * Keeps at most one disconnect waiter started by this method. The Boolean result of the wait
     * is dropped, so its only effect is the state change inside waitingOnDisconnectFromDevice.
     */
    fun waitToReceiveDisconnect(viewModel: AccessoryViewModel) {
      // Cancelled first because two waiters on the same channel would each take a separate value,
      // and the older one could consume the signal meant for the new wait.
      if(ConnectionJobs.waitOnDisconnectJob.isActive)
      {
        ConnectionJobs.waitOnDisconnectJob.cancel()
      }

      // The job is stored in ConnectionJobs so the next call can find and cancel it; it runs in
      // the view model scope, so it outlives the screen's composition.
      ConnectionJobs.waitOnDisconnectJob = viewModel.viewModelScope.launch(Dispatchers.Default) {
        LogConfig.log("Waiting to receive waitOnDisconnectJob active")
        waitingOnDisconnectFromDevice(viewModel)
      }
    }

    suspend fun waitingOnDisconnectFromDevice(viewModel: AccessoryViewModel):Boolean {
      // Suspends until one value arrives. With no selected device or no channel, the safe calls
      // give null at once, which falls to the else branch and returns false without waiting.
      val value = viewModel.selectedDevice?.channels?.disconnectChannel?.receive()

      // 19 is the status reported when the device disconnected
      return when (value) {
        19 -> {
          LogConfig.log("----------------------------------------------------")
          LogConfig.log("Have received the disconnect signal from channel")
          LogConfig.log("----------------------------------------------------")

          // Only STOP is put back to READY; WAITING and any connecting state are left alone, so a
          // disconnect cannot skip the countdown.
          if (viewModel.playSoundState.value == AccessoryViewModel.PlaySoundState.STOP) {
            viewModel.playSoundState.value = AccessoryViewModel.PlaySoundState.READY
          }
          true
        }
        else -> {
          LogConfig.info("Strange value in disconnect channel")
          false
        }
      }
    }

  suspend fun waitingOnErrorFromDevice(viewModel: AccessoryViewModel):Boolean {
    // Same pattern as the disconnect wait: one value is taken, and a missing device or channel
    // gives null and a false result without suspending.
    val value = viewModel.selectedDevice?.channels?.errorChannel?.receive()

    // 257 and 133 are the error codes expected on the error channel
    return when (value) {
      257,
      133 -> {
        LogConfig.log("----------------------------------------------------")
        LogConfig.log("Have received the error signal from channel")
        LogConfig.log("Error Code:  $value")
        LogConfig.log("----------------------------------------------------")

        // Sets the flag read by DeviceScreen; that screen only shows its dialog when statusFlow
        // holds 133, so a 257 sets the flag without a visible card here.
        viewModel.selectedDevice?.showGeneralErrorScreen?.value = true
        true
      }
      else -> {
        LogConfig.info("Strange value in error channel")
        false
      }
    }
  }

  /**
   * Lays out the item's detail screen. On every composition it derives the first-seen text from
   * elapsed seconds, writes playSoundState and the item's remainingTimeText, and draws the
   * scrolling body above a fixed Done button. Because these writes happen during composition, the
   * once-a-second timer below keeps both the state and the countdown text current.
   */
  @Composable
    fun DeviceScreen(
        viewModel: AccessoryViewModel,
        context: Context,
        selectedItem: AccessoryDevice?
    ) {
        val waiting = AccessoryViewModel.PlaySoundState.WAITING

        // The outer column splits the screen between the scrolling body and the Done button, so
        // the button stays at the bottom however long the body is.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 24.dp, end = 24.dp, bottom = 24.dp)
        ) {
            // weight with fill = false lets the body shrink to leave room for the Done button
            // without being stretched when its content is short.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(bottom = 24.dp)
                    .weight(1f, fill = false),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                if (viewModel.selectedDevice?.showGeneralErrorScreen?.value == true) {
                    if (viewModel.selectedDevice?.statusFlow?.value == 133) {
                        val showCannotConnect = remember { mutableStateOf(false) }
                        val dismissText = stringResource(R.string.dismissText)
                        LogConfig.log("Showing the cannot connect card")
                        // The dialog is removed by clearing showGeneralErrorScreen in the dismiss
                        // handler, which makes the outer check false on the next composition.
                        showCannotConnect.value = true
                        if (showCannotConnect.value) {
                            AppDialog {
                                LinkButton(dismissText, LinkColor) {
                                    showCannotConnect.value = false
                                    viewModel.selectedDevice?.showGeneralErrorScreen?.value = false
                                    // The card stands for the cannot-connect dialog of MainScreen: it is
                                    // closed too, and the sound button is READY again.
                                    viewModel.showError.value = false
                                    viewModel.playSoundState.value = AccessoryViewModel.PlaySoundState.READY
                                }
                            }
                        }
                    }
                }

                val deviceType = selectedItem?.deviceType

                // With a null selectedItem this is null, and the same value is used by every later
                // tick.
                val firstSeen = selectedItem?.timestamp?.value

                // Seeded at first composition so the text is right before the first tick of the
                // timer.
                val elapsedSeconds = remember { mutableStateOf(secondsSince(firstSeen)) }
                // Keyed on Unit, so it starts once when the screen enters composition and runs
                // until it leaves. Each write to elapsedSeconds recomposes the screen once a
                // second.
                LaunchedEffect(Unit) {
                    while (true) {
                        elapsedSeconds.value = secondsSince(firstSeen)
                        delay(1000L)
                    }
                }

                val firstSeenSeconds = elapsedSeconds.value

                val firstSeenMinutes = firstSeenSeconds / 60

                // Integer division truncates. 59 s gives 0 minutes and "just now"; 90 s gives 1
                // minute; 45 min uses the minutes text with 45; 90 min gives 90 / 60 = 1 and the
                // one-hour text; 150 min gives the hours text with 2.
                val firstSeenText = when {
                    firstSeenMinutes == 0L -> stringResource(R.string.firstSeenJustNow)
                    firstSeenMinutes == 1L -> stringResource(R.string.firstSeen1MinuteAgo)
                    firstSeenMinutes < 60 -> String.format(stringResource(R.string.firstSeenXMinutesAgo), firstSeenMinutes)
                    firstSeenMinutes/60 == 1L -> stringResource(R.string.firstSeen1HourAgo)
                    else ->  String.format(stringResource(R.string.firstSeenXHoursAgo), (firstSeenMinutes/60).toInt())
                }

                // The cast requires a non-null selectedItem; displayName gets the device itself.
                TitleBar(displayName(selectedItem as AccessoryDevice), firstSeenText)
                DeviceActions(deviceType)
                Spacer(Modifier.height(44.dp))

                // Passing the delay moves only WAITING to READY, so a STOP set by a running sound
                // is not overwritten by later ticks.
                if (firstSeenSeconds >= playSoundDelaySeconds && viewModel.playSoundState.value == waiting) {
                    viewModel.playSoundState.value = AccessoryViewModel.PlaySoundState.READY
                } else if (firstSeenSeconds < playSoundDelaySeconds) {
                    LogConfig.log("Count down to Play Timer running: ${playSoundDelaySeconds - firstSeenSeconds} seconds for item ${selectedItem?.count}.")
                    // Rounds the remaining time up so the text never shows zero minutes while time
                    // is left. Example: 0 seconds elapsed gives (600 + 59) / 60 = 10 minutes, 30
                    // seconds gives 629 / 60 = 10 minutes, and 599 seconds gives 60 / 60 = 1 minute.
                    val remainingMinutes = (playSoundDelaySeconds - firstSeenSeconds + 59) / 60
                    if (remainingMinutes == 1L) {
                        selectedItem?.remainingTimeText?.value = stringResource(R.string.oneMinuteRemainingText)
                    } else {
                        val minutesRemainingText = stringResource(R.string.minutesRemainingText)
                        selectedItem?.remainingTimeText?.value = String.format(minutesRemainingText, remainingMinutes.toInt())
                    }
                    viewModel.playSoundState.value = waiting
                }

                // Content reads remainingTimeText and playSoundState, so the values written just
                // above show in the button on this same pass.
                Content(viewModel, context, selectedItem)
                Spacer(Modifier.height(4.dp))
                // The cast requires the item to have a device type; PlaySoundExplanation only
                // tells AirTag from all other types.
                PlaySoundExplanation(deviceType as DeviceType)
                Spacer(Modifier.height(16.dp))

                // One rounded surface holds the learn more link, the divider and the disable link
                // as a single card.
                Column(
                    modifier = Modifier
                        .background(if (isSystemInDarkTheme()) DarkSurface else LightSurface, RoundedCornerShape(10))
                        .fillMaxWidth()
                        .wrapContentHeight()
                ) {
                    LearnMore(viewModel, context)
                    LoadingIndicator()
                    DisableInstructions()
                }

                Spacer(Modifier.weight(1f))
            }

            Spacer(Modifier.height(24.dp))
            DoneButtonKt.doneButton("scanningScreen", currentComposer, 0, 0)
        }
  }

  @Composable
  fun ScreenWithBack(
    viewModel: AccessoryViewModel,
    context: Context,
    selectedItem: AccessoryDevice?,
    onBack: () -> Unit
  ) {
    // Set on every composition, so the view model names this screen whenever it is redrawn.
    viewModel.currentScreen = "selectedAirTagScreen"

    ScreenHost.HandleBackPress(true, onBack, currentComposer, 0, 0)

    // DeviceScreen reads the selected device from the view model for the error card and the icon,
    // but reads the title and timer from selectedItem.
    DeviceScreen(viewModel, context, selectedItem)
  }

  @Composable
  fun DeviceActions(deviceType: DeviceType?) {
    // The fixed 200 dp box keeps the layout height the same whether or not an image is drawn.
    // Types other than AirTag and Accessory, and null, leave it empty.
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .height(200.dp),
      contentAlignment = Alignment.Center
    ) {
      when (deviceType) {
        DeviceType.AirTag -> AirTagPlaceholder()
        DeviceType.Accessory -> DeviceIcon()

        else -> {}
      }
    }
  }

  @Composable
  fun AirTagPlaceholder() {
      // The content description fills the unknown-device format with the AirTag name.
      Image(
          painterResource(R.drawable.image___airtag),
          contentDescription = stringResource(R.string.unknownDeviceFormattedText, stringResource(R.string.nameAirTag)),
          alignment = Alignment.Center
      )
  }

  @Composable
  fun AccessoryPlaceholder() {
      Image(
          painterResource(R.drawable.ic_default_accessory),
          contentDescription = stringResource(R.string.unknownDeviceFormattedText, stringResource(R.string.nameAccessory)),
          alignment = Alignment.Center
      )
  }

  @Composable
  fun Subtitle(text: String) {
      // Alpha 0.6 dims the subtitle relative to the caption above it.
      Text(
          text,
          modifier = Modifier.alpha(0.6f),
          fontSize = 15.sp,
          fontWeight = FontWeight.Normal,
          textAlign = TextAlign.Left
      )
  }

  @Composable
  fun DeviceIcon() {
    // The view model is taken from MainActivity, not passed in.
    val viewModel = MainActivity.getViewModel()
    // Reads the hero icon key from the device metadata; null metadata or absent keys give a null key.
    val icon: String? = viewModel.selectedDevice?.metadataJson?.optJSONObject("assets")?.optString("defaultHeroIcon3x", null)
    // When the metadata has no icon key or the cache returns no bitmap, the generic accessory
    // drawable is shown instead.
    val bitmapIcon: Bitmap? = MainActivity.getViewModel().getIconCache().getBitmap(icon)

    if(bitmapIcon != null) {
      BitmapIcon(bitmapIcon)
    } else {
      AccessoryPlaceholder()
    }
  }

  @Composable
  fun BitmapIcon(bitmapIcon: Bitmap) {
    Image(
      bitmapIcon.asImageBitmap(),
      contentDescription = stringResource(R.string.unknownDeviceFormattedText, stringResource(R.string.nameAccessory)),
      alignment = Alignment.Center
    )
  }

  @Composable
  fun Caption(text: String) {
      Text(
          text,
          fontSize = 17.sp,
          fontWeight = FontWeight.SemiBold,
          textAlign = TextAlign.Center
      )
  }

  @Composable
  fun Content(
      viewModel: AccessoryViewModel,
      context: Context,
      selectedItem: AccessoryDevice?
  ) {
      // Colour and body of the button both follow playSoundState, so one state change recomposes
      // both together.
      ColoredContentKt.ColoredContent(Color.Black.value.toLong(), @Composable {
          val shape = RoundedCornerShape(10)
          val modifier = Modifier
              .fillMaxWidth()
              .wrapContentHeight()
          val border = if (isSystemInDarkTheme()) {
              BorderStroke(0.dp, DarkBorder)
          } else {
              BorderStroke(0.dp, LightSurface)
          }
          val contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp)
          val colors = playSoundButtonColors(viewModel.playSoundState.value)

          Button(
              onClick = {
                  // READY connects and plays the sound, STOP stops it; the click job knows each
                  // state.
                  ConnectionJobs.clickJob = viewModel.viewModelScope.launch {
                      PlaySoundClickJob(viewModel, selectedItem, context)()
                  }
              },
              modifier = modifier,
              shape = shape,
              border = border,
              colors = colors,
              contentPadding = contentPadding
          ) {
              // The states stack their icon, caption and subtitle.
              Column(horizontalAlignment = Alignment.CenterHorizontally) {
              when (viewModel.playSoundState.value) {
                  // WAITING shows the countdown, with an empty subtitle when no remaining time
                  // text is set. Any state other than the three listed shows the connecting
                  // spinner.
                  AccessoryViewModel.PlaySoundState.WAITING -> Countdown(selectedItem?.remainingTimeText?.value ?: "")
                  AccessoryViewModel.PlaySoundState.READY -> LocateState()
                  AccessoryViewModel.PlaySoundState.STOP -> StopSoundState()
                  else -> ConnectingState()
              }
              }
          }
      } as Function2<Composer, Int, Unit>, currentComposer, 0)
  }

  @Composable
  fun playSoundButtonColors(currentPlaySoundState: AccessoryViewModel.PlaySoundState): ButtonColors {
      // The default is always replaced by the theme branch below.
      var buttonColors = ButtonDefaults.outlinedButtonColors()

      buttonColors = if (isSystemInDarkTheme()) {
          // Chosen by enum ordinal. Ordinals 0 to 2 get outlined colours on the surface colour,
          // ordinal 3 gets the accent background with white content, and any higher ordinal gets
          // filled button colours on the surface. The light branch differs only in surface and
          // content colours.
          when (currentPlaySoundState.ordinal) {
              0, 1, 2 -> ButtonDefaults.outlinedButtonColors(backgroundColor = DarkSurface, contentColor = Color.White)
              3 -> ButtonDefaults.outlinedButtonColors(backgroundColor = Accent, contentColor = Color.White)
              else -> ButtonDefaults.buttonColors(backgroundColor = DarkSurface, contentColor = Color.White)
          }
      } else {
          when (currentPlaySoundState.ordinal) {
              0, 1, 2 -> ButtonDefaults.outlinedButtonColors(backgroundColor = LightSurface, contentColor = Color.Black)
              3 -> ButtonDefaults.outlinedButtonColors(backgroundColor = Accent, contentColor = Color.White)
              else -> ButtonDefaults.buttonColors(backgroundColor = LightSurface, contentColor = Color.Black)
          }
      }

      return buttonColors
  }

  @Composable
  fun PlaySoundExplanation(deviceType: DeviceType) {
      val name = when(deviceType) {
          DeviceType.AirTag -> stringResource(R.string.nameAirTag)
          else -> stringResource(R.string.nameAccessory)
      }

      // The literal 10 is passed into the format text. It is not derived from
      // playSoundDelaySeconds, whose 600 seconds are 10 minutes.
      Text(
          String.format(
              stringResource(R.string.playSoundDelayExplanation),
              name,
              10
          ),
          color = SecondaryText,
          fontSize = 12.sp
      )
  }

  @Composable
  fun DisableInstructions() {
      val coroutineScope = rememberCoroutineScope()

      // currentScreen is set before navigate(), which is called without a destination.
      LinkButton(stringResource(R.string.instructionsToDisableText), LinkColor) {
          coroutineScope.launch {
              MainActivity.viewModel.currentScreen = "disableThisItemScreen"
              MainActivity.viewModel.getNavigation().navigate()
          }
      }
  }

  @Composable
  fun LearnMore(viewModel: AccessoryViewModel, context: Context) {
      val coroutineScope = rememberCoroutineScope()

      // The NFC popup is composed above the link only while nfcDialogVisible is true, so hiding
      // that flag removes it on the next composition.
      if(viewModel.nfcDialogVisible.value) {
          NfcPermissionPopupKt.NfcPermissionPopup(viewModel, context, viewModel.nfcDialogVisible.value, currentComposer, 0)
          LogConfig.log("Current screen after popup is ............" + viewModel.currentScreen)
      }

      val text = stringResource(R.string.learnAboutThisItem)
      val color = if (isSystemInDarkTheme()) Color.White else Color.Black

      LinkButton(text, color) {
          // Opens the learn more screen when NFC is on, else the NFC popup.
          coroutineScope.launch(block = LearnAboutThisItemClickCoroutine(viewModel, context, null) as suspend CoroutineScope.() -> Unit)
      }
  }

  @Composable
  fun LinkButton(text: String, color: Color, onClick: () -> Unit) {
      // Full width with a minimum height of 52 dp, so each link is a row-sized touch target inside
      // the card.
      ColoredContentKt.ColoredContent(CardBackground.value.toLong(), @Composable {
          // A flat row of the card around it, in the link's colour.
          TextButton(
              onClick = onClick,
              modifier = Modifier
                  .fillMaxWidth()
                  .defaultMinSize(minHeight = 52.dp),
              enabled = true,
              contentPadding = PaddingValues(16.dp)
          ) {
              Text(text, color = color)
          }
      } as Function2<Composer, Int, Unit>, currentComposer, 0)
  }

  @Composable
  fun LoadingIndicator() {
      Row(
          modifier = Modifier.background(if (isSystemInDarkTheme()) DarkSurface else LightSurface)
      ) {
          // Draws one inset divider in the secondary text colour across the card, between the
          // learn more and disable links.
          InsetDivider.instance.draw(Modifier.fillMaxWidth(), SecondaryText.value.toLong(), 1f, 16f, currentComposer, 0)
      }
  }

  @Composable
  fun Countdown(countdownText: String) {
      val playSoundText = stringResource(R.string.playSoundText)

      // Tinted with SecondaryText, unlike the untinted icon of LocateState, so the waiting and
      // ready states share one drawable but differ in colour.
      Image(
          painterResource(R.drawable.ic_play_sound),
          contentDescription = playSoundText,
          contentScale = ContentScale.Fit,
          colorFilter = ColorFilter.tint(SecondaryText)
      )
      Spacer(Modifier.height(8.dp))
      Caption(playSoundText)
      Subtitle(countdownText)
  }

  @Composable
  fun TitleBar(titleText: String, subtitleText: String?) {
    // A null subtitle falls back to a plain title. DeviceScreen always passes a first-seen text,
    // so it gets the two-line header.
    if (subtitleText != null) {
        ScreenComposablesKt.TitleSubtitleHeader(titleText, subtitleText, currentComposer, 0)
    } else {
        ScreenComposablesKt.ScreenTitle(titleText, null, null, currentComposer, 0, 6)
    }
  }

  @Composable
  fun ConnectingState() {
      // Drawn for any state not named in Content, while the connection is set up.
      CircularProgressIndicator(Modifier.size(28.dp), color = Accent)
      Spacer(Modifier.height(8.dp))
      Caption(stringResource(R.string.playSoundText))
      Subtitle(stringResource(R.string.connectingText))
  }

  @Composable
  fun LocateState() {
    // Shown for READY, when a click starts the sound.
    val playSoundText = stringResource(R.string.playSoundText)

    Image(
      painterResource(R.drawable.ic_play_sound),
      contentDescription = playSoundText,
      contentScale = ContentScale.Fit
    )
    Spacer(Modifier.height(8.dp))
    Caption(playSoundText)
    Subtitle(stringResource(R.string.locateThisItemText))
  }

  @Composable
  fun SoundPlayingState() {
      CircularProgressIndicator(Modifier.size(28.dp), color = PlayingIndicator)
      Spacer(Modifier.height(8.dp))
      Caption(stringResource(R.string.soundPlayingText))
      Subtitle(stringResource(R.string.connectedText))
  }

  @Composable
  fun StopSoundState() {
      // Shown for STOP; the subtitle reports that the sound is playing while the button offers to
      // stop it.
      val stopSoundText = stringResource(R.string.stopSoundText)

      Image(
          painterResource(R.drawable.icon___stop_sound),
          contentDescription = stopSoundText,
          contentScale = ContentScale.Fit
      )
      Spacer(Modifier.height(8.dp))
      Caption(stopSoundText)
      Subtitle(stringResource(R.string.soundPlayingText))
  }

  /**
   * Waits for the service discovery to finish and then plays a sound on the selected device.
   */
  suspend fun waitForServicesDiscoveryToFinish(viewModel:AccessoryViewModel) {
      // Suspends for one value. A missing device or channel gives null at once, so only the log of
      // the else branch runs.
      val value = viewModel.selectedDevice?.channels?.servicesChannel?.receive()

      when (value) {
        0 -> {
        LogConfig.log("----------------------------------------------------")
        LogConfig.log("Have received the discoveryServices finished from channel")
        LogConfig.log("----------------------------------------------------")

        if (viewModel.selectedDevice?.deviceType == DeviceType.Accessory) {
            LogConfig.info(" This is an Accessory")
            LogConfig.info("ProductData is       " + viewModel.selectedDevice?.productData?.value)
            LogConfig.info("FirmwareVersion is   " + viewModel.selectedDevice?.firmwareVersion?.value)
            LogConfig.info("Model  Name is       " + viewModel.selectedDevice?.modelName?.value)
        }

        val acc = viewModel.selectedDevice
        // STOP is set before the command is sent, so the button offers stop while the command
        // runs, and a later disconnect returns it to READY.
        viewModel.playSoundState.value = AccessoryViewModel.PlaySoundState.STOP

        when (acc?.deviceType) {
          DeviceType.AirTag -> {
            LogConfig.log("------------------------------------")
            LogConfig.log(" Playing sound on AirTag...")
            LogConfig.log("------------------------------------")
            // The command runs on Dispatchers.Default and is joined, so this function returns only
            // after the command job ends. The job is kept in ConnectionJobs so it can be reached
            // from elsewhere.
            ConnectionJobs.airTagPlaySoundJob = viewModel.viewModelScope.launch(Dispatchers.Default) {
              terminalCommand(viewModel, Commandv2.playsound)
            }
            ConnectionJobs.airTagPlaySoundJob.join()
          }

          DeviceType.Accessory -> {
            // Same command and join as the AirTag branch, stored in a separate job field.
            ConnectionJobs.accessoryPlaySoundJob = viewModel.viewModelScope.launch(Dispatchers.Default) {
              terminalCommand(viewModel, Commandv2.playsound)
            }
            ConnectionJobs.accessoryPlaySoundJob.join()
          }

          DeviceType.Reserved,
          DeviceType.NotSeparated -> {
            LogConfig.log("Cannot play sound on Reserved or Not Separated devices")
          }

          else -> {}
        }
      }
      else ->{
        LogConfig.log("you have received a strange value in the discovery services channel")
      }
    }
  }

  /**
   * Waits for the connected signal of the selected device.
   */
  suspend fun waitForConnectionSuccess(viewModel:AccessoryViewModel):Boolean {
    // Returns true only for 0. A missing device or channel returns false without waiting.
    val value = viewModel.selectedDevice?.channels?.connectedChannel?.receive()

    return when (value) {
      0 -> {
        LogConfig.log("----------------------------------------------------")
        LogConfig.log("Have received the connected signal from channel")
        LogConfig.log("----------------------------------------------------")
        true
      }
      else -> {
        LogConfig.log("you have received a strange value in the connected channel")
        false
      }
    }
  }
}
