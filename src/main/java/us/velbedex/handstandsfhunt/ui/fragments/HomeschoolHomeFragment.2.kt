package us.velbedex.handstandsfhunt.ui.fragments

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Takes no parameters and always shows the same fixed greeting.
 */
@Composable
fun MessageContent() {
    Text("Hello from compose!")
}
