@file:JvmName("DeviceNames")

package labels

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ble2.AccessoryDevice
import app.ble2.DeviceType
import com.apple.trackerdetect.R

/** A found item's name on screen and in content descriptions: "Unknown AirTag" or "Unknown Accessory". */
@Composable
fun displayName(device: AccessoryDevice): String {
    // Any device type besides the one matched here takes the generic accessory name.
    val name = when (device.deviceType) {
        DeviceType.AirTag -> stringResource(R.string.nameAirTag)
        else -> stringResource(R.string.nameAccessory)
    }
    // The type name is the format argument of unknownDeviceFormattedText, which wraps it into the
    // shown name.
    return stringResource(R.string.unknownDeviceFormattedText, name)
}
