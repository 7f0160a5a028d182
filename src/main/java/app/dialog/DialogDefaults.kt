package app.dialog

import androidx.compose.runtime.Composable

/**
 * Defaults of the dialog host.
 */
object DialogDefaults {
  /** The content a SecureDialogView shows until its content is set: nothing. */
  @JvmField
  val initialContent: @Composable () -> Unit = {}
}
