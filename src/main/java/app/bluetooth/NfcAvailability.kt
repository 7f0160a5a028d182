/*
 * Reports NFC as an EnabledAndSupportedState. It is unsupported when the device has no default
 * adapter; otherwise it is supported, with the enabled flag taken from the adapter.
 */
package app.bluetooth

import android.content.Context
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.NfcManager
import logging.LogConfig

internal class NfcAvailability(context: Context) {
  /**
   * Looked up on the first getAvailability call and cached after that.
   */
  private val adapter: Lazy<NfcAdapter?> = lazy {
    (context.getSystemService(Context.NFC_SERVICE) as NfcManager).defaultAdapter
  }
  private val hasNfcFeature: Boolean = context.packageManager.hasSystemFeature(
    PackageManager.FEATURE_NFC,
  )

  fun getAvailability(): EnabledAndSupportedState {
    LogConfig.log { "isSupportedAndEnabled()" }
    return if (adapter.value == null) {
      EnabledAndSupportedState(false, false)
    } else {
      // The adapter is non-null in this branch, so this equals isEnabled; a disabled adapter gives
      // (true, false).
      val available = adapter.value?.isEnabled != false
      EnabledAndSupportedState(true, available)
    }
  }
}
