/*
 * Holds one language string; the constructor throws if that string is null.
 */
package app.chat4;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageHolder {
    public final String language;

    public LanguageHolder(String str) {
        Intrinsics.checkNotNullParameter(str, "language");
        this.language = str;
    }
}
