/*
 * Adapts two kinds of work to a single-argument U3.c_2. Kinds 0 to 3 append a node to a
 * SpannableStringBuilder through MarkdownSpans.appendNode. Any other kind applies the matrix of a
 * b0.D to the layout coordinates of an A.B_2. The constructor chosen fixes both kind and the type
 * held in target, and k casts target by kind.
 */
package app.chat4;

import android.text.SpannableStringBuilder;

public final class RichTextVisitorAdapter extends V3.h_2 implements U3.c_2 {
    /**
     * Picks the branch in k. The builder constructor stores its arity argument here, so it must be
     * 0 to 3 for target to be read as a builder.
     */
    public final int kind;
    public final Object target;

    public RichTextVisitorAdapter(A.B_2 serviceAdapter) {
        super(1, V3.i_2.class, "localToScreen",
                "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V",
                0);
        // Kind 4 falls to the default branch in k, which casts target to A.B_2.
        this.kind = 4;
        this.target = serviceAdapter;
    }

    public RichTextVisitorAdapter(SpannableStringBuilder builder, int arity) {
        super(1, V3.i_2.class, "visit",
                "composerRichText$visit(Landroid/text/SpannableStringBuilder;Lorg/commonmark/node/Node;)V", 0);
        this.kind = arity;
        this.target = builder;
    }

    @Override
    public final Object k(Object obj) {
        G3.p_2 unit;
        switch (this.kind) {
            // Cases 0 to 3 all run the same append, so which of these kinds the builder
            // constructor received does not change the result.
            case 0:
                MarkdownSpans.appendNode((SpannableStringBuilder) this.target, (K4.s_2) obj);
                unit = G3.p_2.a;
                break;
            case 1:
                MarkdownSpans.appendNode((SpannableStringBuilder) this.target, (K4.s_2) obj);
                unit = G3.p_2.a;
                break;
            case 2:
                MarkdownSpans.appendNode((SpannableStringBuilder) this.target, (K4.s_2) obj);
                unit = G3.p_2.a;
                break;
            case 3:
                MarkdownSpans.appendNode((SpannableStringBuilder) this.target, (K4.s_2) obj);
                unit = G3.p_2.a;
                break;
            default:
                float[] matrix = ((b0.D) obj).a;
                // The coordinates are read from the adapter's t on each call. A null value, or one
                // whose s() is false, leaves the matrix untouched.
                q0.r_2 layoutCoordinates = (q0.r_2) ((A.B_2) this.target).t.getValue();
                if (layoutCoordinates != null) {
                    q0.r_2 inputRootCoordinates = layoutCoordinates;
                    if (!inputRootCoordinates.s()) {
                        inputRootCoordinates = null;
                    }
                    if (inputRootCoordinates != null) {
                        inputRootCoordinates.u(matrix);
                    }
                }
                unit = G3.p_2.a;
                break;
        }
        return unit;
    }
}
