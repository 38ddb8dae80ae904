package parser;

import org.commonmark.parser.Parser;

/** Stand-in for org.commonmark.parser.Parser under a plain alias (f = parse, the tree mirrored as K4.s_2). */
public final class ApiConfig {
    public final Parser real;

    /** options: the project's Parser.Builder stand-in; a plain builder when it is not a real one. */
    public ApiConfig(Object options) {
        this.real = options instanceof Parser.Builder builder ? builder.build() : Parser.builder().build();
    }

    public K4.s_2 f(String markdown) {
        return K4.s_2.of(real.parse(markdown));
    }
}
