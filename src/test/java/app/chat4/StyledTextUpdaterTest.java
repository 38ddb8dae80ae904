/*
 * Builds a TextView, applies StyledTextUpdater to it with fixed arguments and a chosen line
 * spacing, and checks how that spacing is turned into the view's line-spacing extra and
 * multiplier.
 */
package app.chat4;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import io.noties.markwon.Markwon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class StyledTextUpdaterTest {

    /**
     * Each call makes a new view, so a probe with spacing 0 gives the font spacing with no extra
     * spacing applied.
     */
    private static TextView apply(float lineSpacing) {
        Context context = ApplicationProvider.getApplicationContext();
        TextView view = new TextView(context);
        markdown.MarkdownRenderer renderer = new markdown.MarkdownRenderer(Markwon.create(context), TextView.BufferType.SPANNABLE);
        new StyledTextUpdater(0xff000000, 42f, lineSpacing, 0xff0000ff, renderer, (runtime.MutableState) I.d_2.K(null, I.W_2.i))
                .invoke(view);
        return view;
    }

    @Test
    public void extraLineSpacingIsTheGapAboveTheFontSpacing() {
        TextView probe = apply(0f);
        float fontSpacing = probe.getPaint().getFontSpacing();
        // Example: a spacing of font spacing + 10 gives an extra of 10 with multiplier 1, so the
        // extra is the requested spacing minus the font's own spacing.
        assertEquals(10f, apply(fontSpacing + 10f).getLineSpacingExtra(), 0.01f);
        assertEquals(1f, apply(fontSpacing + 10f).getLineSpacingMultiplier(), 0f);
    }

    @Test
    public void lineSpacingBelowTheFontSpacingAddsNothing() {
        TextView probe = apply(0f);
        assertEquals(0f, probe.getLineSpacingExtra(), 0f);
        // A spacing 5 below the font spacing would give -5, but the extra stays 0: it never goes
        // negative.
        assertEquals(0f, apply(probe.getPaint().getFontSpacing() - 5f).getLineSpacingExtra(), 0f);
    }
}
