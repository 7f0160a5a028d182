/*
 * Tests the selected-item screen for a found item. open builds an AccessoryDevice with a chosen
 * first-seen time, makes it the view model's selected device and navigates there directly instead
 * of scanning. Play Sound is exercised against a GATT set up through GattTestSupport once the app
 * has made a connection for the item. The tests then read the screen's texts and the view model's
 * state. Every test calls open first; the NFC test declares the NFC feature before it, so the app
 * sees the feature from the start.
 */
package app.permission.ui

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothProfile
import android.content.pm.PackageManager
import android.os.SystemClock
import android.preference.PreferenceManager
import app.ble2.AccessoryDevice
import app.ble2.DeviceType
import app.gatt.GattTestSupport.gatt
import app.gatt.GattTestSupport.service
import app.gatt.GattTestSupport.waitUntil
import com.apple.trackerdetect.AppDriver
import com.apple.trackerdetect.activities.MainActivity
import org.junit.Assert.assertArrayEquals
import permissions.PermissionRequester
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import viewmodel.AccessoryViewModel
import java.time.Duration
import java.util.UUID

// A phone's height, so the whole screen shows without scrolling.
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
class SelectedAirTagScreenTest {
    /**
     * Both are set by open, which every test calls before using them.
     */
    private lateinit var app: AppDriver
    private lateinit var item: AccessoryDevice

    /** Opens the selected-item screen of an AirTag first seen [minutesAgo] minutes ago, as a tap on the results does. */
    private fun open(minutesAgo: Long) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putBoolean("agreed_to_terms_and_conditions", true).commit()
        // Every permission from PermissionRequester is granted, so nothing asks for permissions
        // before the item is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PermissionRequester.permissions())
        app = AppDriver.start()
        item = AccessoryDevice(DeviceType.AirTag, BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:10"), "", 0)
        // The timestamp is on the elapsedRealtime clock: for 3 minutes it is now minus 180000 ms.
        item.timestamp.value = SystemClock.elapsedRealtime() - minutesAgo * 60_000
        val vm = MainActivity.viewModel
        // Besides checking the home screen, texts() runs the first frames before the navigation
        // below is driven.
        assertTrue("Scan for Items" in app.texts())
        vm.selectedDevice = item
        vm.currentScreen = "selectedAirTagScreen"
        vm.getNavigation().navigate()
    }

    /** Taps Play Sound and lets the item answer as a GATT server offering [services]. */
    private fun playSound(vararg services: android.bluetooth.BluetoothGattService) =
        app.tap("Play Sound").let {
            // The tap's work ends in a connection attempt for the device. The shadow records each
            // BluetoothGatt made, and the answering services are wired only once one exists.
            waitUntil { shadowOf(item.device).bluetoothGatts.isNotEmpty() }
            gatt(item, *services).also { it.connect() }
        }

    @Test
    fun waitsForTheDelayBeforeOfferingToPlay() {
        open(minutesAgo = 3)
        // 3 minutes seen and 7 remaining, so sounding is expected to unlock at ten minutes. One
        // second after the tap no connection has been made, and the label still reads 7.
        assertTrue(app.texts().containsAll(listOf("Unknown AirTag", "First seen 3 minutes ago", "7 minutes remaining")))
        app.tap("Play Sound")
        app.idleFor(Duration.ofSeconds(1))
        assertTrue(shadowOf(item.device).bluetoothGatts.isEmpty())
        assertTrue("7 minutes remaining" in app.texts())

        // Seven more minutes take the item past ten minutes, and the play prompt appears without
        // another tap.
        app.idleFor(Duration.ofMinutes(7))
        assertTrue("Play a sound to help you find this item." in app.texts())
    }

    @Test
    fun playWritesThePlayCommandAndStopEndsIt() {
        // 11 minutes is past the wait, so Play Sound connects at once.
        open(minutesAgo = 11)
        val speaker = UUID.fromString("7DFC9001-7D1C-4951-86AA-8D9728F8D66C")
        // The service holds one characteristic with an empty value; the app is expected to write
        // the single byte 1 to it.
        val gatt = playSound(service("7DFC9000-7D1C-4951-86AA-8D9728F8D66C", speaker to byteArrayOf()))
        waitUntil { "Stop Sound" in app.texts() }
        assertArrayEquals(byteArrayOf(1), shadowOf(gatt).latestWrittenBytes)

        app.tap("Stop Sound")
        waitUntil { "Play a sound to help you find this item." in app.texts() }
        assertEquals(AccessoryViewModel.PlaySoundState.READY, MainActivity.viewModel.playSoundState.value)
    }

    @Test
    fun anItemWithoutTheSoundServiceShowsTheErrorCard() {
        open(minutesAgo = 11)
        // This service UUID differs from the one in the play test and has no characteristics, so
        // the sound service is absent.
        playSound(service("87290102-3C51-43B1-A1A9-11B9DC38478B"))
        waitUntil { "Cannot Connect" in app.texts() }
        app.tap("Dismiss")
        waitUntil { "Play a sound to help you find this item." in app.texts() }
    }

    @Test
    fun learnAboutThisItemWithNfcOffAsksToTurnItOn() {
        // Only the NFC feature is declared here; the adapter is not turned on, and the screen is
        // expected to ask for NFC.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        open(minutesAgo = 11)
        app.tap("Learn About This Item")
        waitUntil { "NFC Is Turned Off" in app.texts() }
    }

    @Test
    fun connectFailing133ShowsOneCannotConnectCardAndDismissMakesItReady() {
        open(minutesAgo = 11)
        app.tap("Play Sound")
        val gatts = shadowOf(item.device).bluetoothGatts
        // Each round reports status 133 with a disconnect on the newest connection, then waits for
        // either the error card or a further connection, which is a retry. After at most six
        // rounds the card is expected to be showing.
        for (attempt in 1..6) {
            // Counted before the failure, so a retry shows up as a longer list.
            val made = gatts.size
            if ("Cannot Connect" in app.texts()) break
            waitUntil { gatts.isNotEmpty() }
            item.gattCallback.onConnectionStateChange(gatts.last(), 133, BluetoothProfile.STATE_DISCONNECTED)
            waitUntil { "Cannot Connect" in app.texts() || gatts.size > made }
        }
        // One more second lets late retries or callbacks run; the card must still appear only
        // once.
        app.idleFor(Duration.ofSeconds(1))
        assertEquals(1, app.texts().count { it == "Cannot Connect" })
        app.tap("Dismiss")
        waitUntil { "Cannot Connect" !in app.texts() && "Play a sound to help you find this item." in app.texts() }
    }

    @Test
    fun instructionsToDisableOpensTheDisableScreen() {
        open(minutesAgo = 11)
        app.tap("Instructions to Disable")
        waitUntil { "Disable This Item" in app.texts() }
        // The view model's route field is expected to follow the navigation, not only the text on
        // screen.
        assertEquals("disableThisItemScreen", MainActivity.viewModel.currentScreen)
    }
}
