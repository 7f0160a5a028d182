package app.permission.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import viewmodel.AccessoryViewModel

/** The commands [terminalCommand] sends to the connected item. */
enum class Commandv2 {
    playsound
}

/** Sends [command] to the connected item; playsound writes the play command to its sound service. */
@Suppress("UNCHECKED_CAST")
suspend fun terminalCommand(viewModel: AccessoryViewModel, command: Commandv2) {
    when (command) {
        // coroutineScope returns only after the sound coroutine and all its children finish.
        Commandv2.playsound -> coroutineScope(PlaySoundCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)
    }
}
