package layout;

/** Plain alias for androidx.compose.foundation.layout.ColumnScope (the content scope of a drawer / bottom sheet). */
public interface SheetScope extends androidx.compose.foundation.layout.ColumnScope {
}
