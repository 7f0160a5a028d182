/*
 * Reports location as a pair of supported and enabled flags in an EnabledAndSupportedState. The
 * location service and the location system feature are read once, at construction. Whether
 * location is switched on is checked again on each getAvailability call.
 */
package app.bluetooth

import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import logging.LogConfig

/** Reports whether location is supported and enabled on the device. */
internal class LocationAvailability(context: Context) {
  private val locationManager: LocationManager? = (
    context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
  )
  private val hasLocationFeature: Boolean = context.packageManager.hasSystemFeature(
    PackageManager.FEATURE_LOCATION
  )

  fun getAvailability(): EnabledAndSupportedState {
    LogConfig.log { "isSupportedAndEnabled() in LocationEnabled" }
    // Location counts as supported only when both the manager and the feature are present, and it
    // can be enabled only when supported, so the only results are (false, false), (true, false)
    // and (true, true).
    if (locationManager == null || !hasLocationFeature) {
      // Device has no location.
      return EnabledAndSupportedState(false, false)
    } else if (!LocationManagerCompat.isLocationEnabled(locationManager)) {
      // Location is disabled.
      return EnabledAndSupportedState(true, false)
    } else {
      // Location is enabled.
      return EnabledAndSupportedState(true, true)
    }
  }
}
