/*
 * Has three separate roles, and the constructor chosen decides which one is filled. The first is a
 * path builder whose drawing methods each forward to a Compose PathBuilder; e is that builder's
 * node list, taken once at construction. The second is a set of spring animations, one per
 * component, read through get. The third is an ordered list of token rules. Each constructor fills
 * only its own field and leaves the others null.
 */
package E1;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import java.util.List;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.FloatAnimationSpec;
import androidx.compose.animation.core.FloatSpringSpec;

/**
 * Stand-in for an R8-merged class: androidx.compose.ui.graphics.vector.PathBuilder (e is its node
 * list) and the Animations that VectorizedSpringSpec builds for a visibility threshold vector
 * ((dampingRatio, stiffness, vector): get(i) = FloatSpringSpec for component i), and the app's
 * code highlighter, which holds its token rules in order.
 */
public final class p_2 implements n.s_2 {
    public final PathBuilder real = new PathBuilder();
    public final List<PathNode> e = real.getNodes();

    private final FloatAnimationSpec[] anims;
    public final List<E3.TokenRule> rules;

    /**
     * Both anims and rules stay null here, so get throws NullPointerException.
     */
    public p_2(int unused) {
        this.anims = null;
        this.rules = null;
    }

    public p_2(java.util.ArrayList<E3.TokenRule> rules) {
        this.anims = null;
        this.rules = rules;
    }

    /**
     * Builds one FloatSpringSpec per vector component, with that component's threshold; e.g. a
     * threshold vector (0.5, 1) gives two specs with thresholds 0.5 and 1.
     */
    public p_2(float dampingRatio, float stiffness, n.r_2 visibilityThreshold) {
        AnimationVector v = visibilityThreshold.real;
        int size = v.getSize$animation_core_release();
        this.rules = null;
        this.anims = new FloatAnimationSpec[size];
        for (int i = 0; i < size; i++) {
            anims[i] = new FloatSpringSpec(dampingRatio, stiffness, v.get$animation_core_release(i));
        }
    }

    /**
     * The index has to be below the size of the threshold vector.
     */
    @Override public FloatAnimationSpec get(int index) { return anims[index]; }

    /**
     * Each drawing method makes one PathBuilder call; the Relative variants take offsets from the
     * current point, and the others take absolute coordinates.
     */
    public void f() { real.close(); }
    public void g(float x1, float y1, float x2, float y2, float x3, float y3) { real.curveTo(x1, y1, x2, y2, x3, y3); }
    public void h(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3); }
    public void i(float x) { real.horizontalLineTo(x); }
    public void j(float dx) { real.horizontalLineToRelative(dx); }
    public void k(float x, float y) { real.lineTo(x, y); }
    public void l(float dx, float dy) { real.lineToRelative(dx, dy); }
    public void m(float x, float y) { real.moveTo(x, y); }
    public void n(float x1, float y1, float x2, float y2) { real.reflectiveCurveTo(x1, y1, x2, y2); }
    public void o(float dx1, float dy1, float dx2, float dy2) { real.reflectiveCurveToRelative(dx1, dy1, dx2, dy2); }
    public void q(float y) { real.verticalLineTo(y); }
    public void r(float dy) { real.verticalLineToRelative(dy); }
}
