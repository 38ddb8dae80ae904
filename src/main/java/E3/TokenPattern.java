package E3;

import java.util.regex.Pattern;

/** One pattern of a code highlighter's token rule. */
public final class TokenPattern {
    public final Pattern pattern;

    public TokenPattern(Pattern pattern) {
        this.pattern = pattern;
    }
}
