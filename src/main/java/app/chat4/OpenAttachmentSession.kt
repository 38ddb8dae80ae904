/*
 * Suspends while the drawer opens through DrawerState.open.
 */
package app.chat4

import androidx.compose.material3.DrawerState

suspend fun DrawerState.OpenAttachmentSession() {
    open()
}
