package b0;

/** Plain alias for androidx.compose.ui.graphics.GraphicsLayerScope; values hand every call on to the real scope. */
public interface GraphicsLayerScope extends androidx.compose.ui.graphics.GraphicsLayerScope {
    static GraphicsLayerScope of(Object real) {
        return U.Proxies.of(GraphicsLayerScope.class, real);
    }
}
