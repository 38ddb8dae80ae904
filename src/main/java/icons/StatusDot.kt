package icons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A filled circle of the given colour (packed Color value) and diameter in dp. */
@Composable
fun StatusDot(color: Long, modifier: Modifier, size: Float) {
    Box(modifier.size(size.dp).background(Color(color.toULong()), CircleShape))
}
