/*
 * Draw-behind callback that strokes one vertical line in the stored color.
 */
package app.chat4;

import G3.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import d0.DrawScope;

public final class DrawBehindUnderline implements Function1 {
    public final long color;

    public DrawBehindUnderline(long j) {
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
        // Vertical line 16dp from the left, extending 24dp below the content
        float inset = 16;
        // The start point has x from drawScope.O(16) and y 0. The end point has the same x and y
        // equal to drawScope.O(24) plus a0.f_2.b of drawScope.c(). The stroke width is
        // drawScope.O(1).
        long createOffset = B2.a_2.i(drawScope.O(inset), 0.0f);
        float endX = drawScope.O(inset);
        float height = a0.f_2.b(drawScope.c());
        long endOffset = B2.a_2.i(endX, drawScope.O(24) + height);
        float strokeWidth = drawScope.O(1);
        DrawScope.j(drawScope, this.color, createOffset, endOffset, strokeWidth, 0, 496);
        return Unit.INSTANCE;
    }
}
