package globals

import androidx.compose.runtime.mutableStateOf

/** Whether the "connecting" indicator shows, shared by the screens of the selected item. */
val _I_show_connecting = mutableStateOf(false)
