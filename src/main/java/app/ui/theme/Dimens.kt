package app.ui.theme

import androidx.compose.ui.unit.dp

/** The app's spacing as Dp values for Kotlin Compose code. */
object Dimens {
    val screenPadding = app.theme.Dimens.screenPaddingHorizontal.dp
    val spacing = 8.dp
}
