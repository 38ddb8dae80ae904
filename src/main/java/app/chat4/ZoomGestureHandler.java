/*
 * Applies one pinch-zoom step to two state holders: the scale is multiplied by the zoom factor and
 * clamped, then the pan is added to the offset only while the scale stays above 1.
 */
package app.chat4;

public final class ZoomGestureHandler implements U3.g_2 {
    public final I.c0_2 scaleState;
    public final I.c0_2 offsetState;

    public ZoomGestureHandler(I.c0_2 scaleState, I.c0_2 offsetState) {
        this.scaleState = scaleState;
        this.offsetState = offsetState;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        a0.c_2 centroid = (a0.c_2) obj;
        a0.c_2 pan = (a0.c_2) obj2;
        float zoom = (Float) obj3;
        ((Float) obj4).floatValue();
        I.c0_2 scale = this.scaleState;

        // Example: scale 4 with zoom 1.5 gives 6, stored as 5; scale 0.8 with zoom 0.5 gives 0.4,
        // stored as 1.
        float newScale = ((Number) scale.getValue()).floatValue() * zoom;

        // Scale is kept between 1x and 5x
        scale.setValue(N2.b_2.p(newScale, 1.0f, 5.0f));

        // Read back after the clamp, so a scale pushed down to 1 resets the offset.
        float currentScale = ((Number) scale.getValue()).floatValue();
        I.c0_2 offset = this.offsetState;
        // Panning only applies while zoomed in; otherwise the offset resets
        long newOffset = currentScale > 1.0f ? a0.c_2.i(((a0.c_2) offset.getValue()).a, pan.a) : 0L;
        offset.setValue(new a0.c_2(newOffset));
        return G3.p_2.a;
    }
}
