/*
 * Wraps the given patterns, in argument order, into one TokenRule of the given kind.
 */
package A;

import E3.TokenPattern;
import E3.TokenRule;
import java.util.Arrays;

/** Builds the code highlighter's token rules. */
public final class ChatDao {
    private ChatDao() {
    }

    public static TokenRule tokenRule(String kind, TokenPattern... patterns) {
        return new TokenRule(kind, Arrays.asList(patterns));
    }
}
