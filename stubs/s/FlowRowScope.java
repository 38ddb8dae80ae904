package s;

/** Plain alias for androidx.compose.foundation.layout.FlowRowScope. */
public interface FlowRowScope extends androidx.compose.foundation.layout.FlowRowScope {
}
