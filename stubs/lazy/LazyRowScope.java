package lazy;

/** Plain alias for androidx.compose.foundation.lazy.LazyListScope (the scope of LazyRow's content). */
public interface LazyRowScope extends androidx.compose.foundation.lazy.LazyListScope {
}
