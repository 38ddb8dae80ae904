package s;

/** Plain alias for androidx.compose.foundation.layout.ColumnScope. */
public interface ColumnScope extends androidx.compose.foundation.layout.ColumnScope {
}
