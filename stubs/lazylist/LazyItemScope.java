package lazylist;

/** Plain alias for androidx.compose.foundation.lazy.LazyItemScope. */
public interface LazyItemScope extends androidx.compose.foundation.lazy.LazyItemScope {
}
