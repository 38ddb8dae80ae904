package E3;

import java.util.List;

/** A code highlighter's token rule: a token kind ("comment", "string", "keyword"...) and its patterns. */
public final class TokenRule {
    public final String kind;
    public final List<TokenPattern> patterns;

    public TokenRule(String kind, List<TokenPattern> patterns) {
        this.kind = kind;
        this.patterns = patterns;
    }
}
