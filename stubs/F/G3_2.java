package F;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for androidx.compose.material3.TextKt (Text) under its short name. The real
 * composables have Kotlin-mangled names, which javac cannot name, so they are called through
 * method handles.
 */
public final class G3_2 {
    /**
     * Both handles are looked up when the class initializes; if either mangled name is absent from
     * the material3 on the classpath, this LinkageError escapes the initializer and every later
     * use of G3_2 fails with NoClassDefFoundError.
     */
    private static final MethodHandle TEXT = find("Text--4IGK_g", String.class, Modifier.class, long.class, long.class,
            FontStyle.class, FontWeight.class, FontFamily.class, long.class, TextDecoration.class, TextAlign.class,
            long.class, int.class, boolean.class, int.class, int.class, Function1.class, TextStyle.class,
            Composer.class, int.class, int.class, int.class);
    private static final MethodHandle TEXT_ANNOTATED = find("Text-IbK3jfQ", androidx.compose.ui.text.AnnotatedString.class,
            Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class, FontFamily.class, long.class,
            TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class, int.class, int.class, Map.class,
            Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class);

    private G3_2() {
    }

    /** Text(String, ...). */
    public static void b(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            textstyle.TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, B0.L_2 style, Composer composer, int changed, int changed1, int defaults) {
        try {
            TEXT.invoke(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
                    textDecoration, textAlign == null ? null : textAlign.real, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
                    style == null ? null : style.real, I.p_2.of(composer).real, changed, changed1, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            // A checked exception from Text is wrapped in UndeclaredThrowableException here,
            // whereas Text called straight from Kotlin would let it through unchanged.
            throw new UndeclaredThrowableException(t);
        }
    }

    /** Text(AnnotatedString, ...). */
    public static void c(B0.g_2 text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            textstyle.TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Map inlineContent, Function1 onTextLayout, B0.L_2 style, Composer composer, int changed, int changed1,
            int defaults) {
        try {
            TEXT_ANNOTATED.invoke(text.real, modifier, color, fontSize, fontStyle, fontWeight, fontFamily,
                    letterSpacing, textDecoration, textAlign == null ? null : textAlign.real, lineHeight, overflow, softWrap, maxLines, minLines,
                    inlineContent, onTextLayout, style == null ? null : style.real, I.p_2.of(composer).real, changed,
                    changed1, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new UndeclaredThrowableException(t);
        }
    }

    private static MethodHandle find(String name, Class<?>... params) {
        try {
            return MethodHandles.publicLookup().findStatic(TextKt.class, name, MethodType.methodType(void.class, params));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(name, e);
        }
    }
}
