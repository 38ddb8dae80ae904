/*
 * Stand-in for the AI model behind the app's backend service. The model is not rebuilt: this is
 * a small rule-based writer whose every answer is computed from the prompt (its words, any
 * arithmetic in it, what it asks for), the attachments, the instructions and the conversation so
 * far. Chat, voice, vision, workflow runs and image requests all use it.
 */
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Composer {
    /** Model ids with their display name and reasoning efforts, as served by /v1/models. */
    static final String[][] MODELS = {
        {"default", "Default", "low", "medium", "high"},
        {"fast", "Fast"},
        {"deep", "Deep thinking", "medium", "high"},
    };

    private static final Set<String> STOP = new HashSet<>(Arrays.asList(
            "the", "and", "for", "are", "but", "not", "you", "your", "with", "this", "that", "have", "from",
            "was", "were", "what", "when", "where", "which", "who", "why", "how", "can", "could", "would",
            "should", "will", "about", "into", "there", "their", "them", "then", "than", "its", "it's",
            "our", "out", "all", "any", "some", "please", "tell", "give", "make", "does", "did", "just",
            "also", "like", "been", "being", "has", "had", "get", "got", "let", "use", "via", "per",
            "is", "me", "my", "an", "a", "of", "to", "in", "on", "at", "by", "or", "it", "be", "do", "so",
            "if", "as", "we", "us", "i", "he", "she", "they", "his", "her", "one", "show", "write", "create"));
    private static final Set<String> GREETINGS = new HashSet<>(Arrays.asList(
            "hi", "hello", "hey", "hola", "greetings", "howdy", "morning", "evening", "afternoon"));
    static final Set<String> IMAGE_WORDS = new HashSet<>(Arrays.asList(
            "draw", "image", "picture", "paint", "sketch", "illustration", "illustrate", "photo", "drawing"));
    private static final Set<String> CODE_WORDS = new HashSet<>(Arrays.asList(
            "code", "function", "script", "program", "snippet", "class", "method", "implement"));
    private static final Set<String> LANGUAGES = new HashSet<>(Arrays.asList(
            "kotlin", "java", "javascript", "typescript", "python", "js"));
    private static final Set<String> QUESTION_WORDS = new HashSet<>(Arrays.asList(
            "who", "what", "when", "where", "why", "how", "which", "can", "could", "is", "are", "do",
            "does", "should", "would", "will"));
    private static final Pattern MATH = Pattern.compile("[-(\\d][\\d\\s.+\\-*/×÷x^()]*[\\d)]");

    /** What a request brings besides its prompt. */
    static final class Context {
        String model = "default";
        String instructions = "";
        List<String> attachmentNotes = new ArrayList<>();
        int turn = 1;
        int attempt = 1;
        String priorTopics = "";
        String tone = "";
    }

    static final class Code {
        String path;
        String language;
        String content;
        int lines;
    }

    /** One computed answer with the steps the chat stream reports. */
    static final class Reply {
        String kind;
        String intent;
        String reasoning;
        String progressName;
        String progressText;
        String progressDetail;
        String answer;
        String imageSubject;
        Code code;
    }

    static List<String> words(String text) {
        List<String> out = new ArrayList<>();
        StringBuilder w = new StringBuilder();
        for (int i = 0; i <= text.length(); i++) {
            char c = i < text.length() ? text.charAt(i) : ' ';
            if (Character.isLetterOrDigit(c) || c == '\'') {
                w.append(Character.toLowerCase(c));
            } else if (w.length() > 0) {
                out.add(w.toString());
                w.setLength(0);
            }
        }
        return out;
    }

    /** The most frequent content words, ties kept in order of first use. */
    static List<String> keywords(String text, int max) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (String w : words(text)) {
            if (w.length() < 3 || STOP.contains(w) || w.chars().allMatch(Character::isDigit)) continue;
            counts.merge(w, 1, Integer::sum);
        }
        List<String> keys = new ArrayList<>(counts.keySet());
        keys.sort((a, b) -> counts.get(b) - counts.get(a));
        return keys.subList(0, Math.min(max, keys.size()));
    }

    static String clip(String s, int max) {
        String t = s.trim().replaceAll("\\s+", " ");
        return t.length() <= max ? t : t.substring(0, max - 1) + "…";
    }

    static String list(List<String> items) {
        if (items.isEmpty()) return "";
        if (items.size() == 1) return items.get(0);
        return String.join(", ", items.subList(0, items.size() - 1)) + " and " + items.get(items.size() - 1);
    }

    static Reply compose(String prompt, Context ctx) {
        String text = prompt == null ? "" : prompt.trim();
        List<String> ws = words(text);
        List<String> keys = keywords(text, 5);
        Reply r = new Reply();
        String math = findMath(text);
        Set<String> wordSet = new HashSet<>(ws);
        StringBuilder answer = new StringBuilder();
        StringBuilder reasoning = new StringBuilder();
        reasoning.append("The request has ").append(ws.size()).append(ws.size() == 1 ? " word" : " words");
        if (!keys.isEmpty()) reasoning.append(" and its key terms are ").append(list(keys));
        reasoning.append(". ");

        if (text.isEmpty() && !ctx.attachmentNotes.isEmpty()) {
            r.kind = "attachments";
            r.intent = "Review the attached files";
            r.progressName = "Reading attachments";
            answer.append("You sent ").append(ctx.attachmentNotes.size())
                    .append(ctx.attachmentNotes.size() == 1 ? " file" : " files").append(" without a message.");
        } else if (math != null) {
            r.kind = "math";
            String result = evaluate(math);
            r.intent = "Calculate " + math.trim();
            r.progressName = "Evaluating expression";
            reasoning.append("It contains the arithmetic expression ").append(math.trim())
                    .append(", which I evaluate with the usual operator precedence. ");
            answer.append(result.startsWith("cannot") ? math.trim() + " " + result + "."
                    : math.trim() + " = " + result + ".");
        } else if (!disjoint(wordSet, IMAGE_WORDS)) {
            r.kind = "image";
            r.imageSubject = subject(text, IMAGE_WORDS);
            r.intent = "Create an image of " + r.imageSubject;
            r.progressName = "Drawing image";
            reasoning.append("It asks for a picture, so I draw one from the colours and words of the description. ");
            List<String> colours = Files.colourNames(text);
            answer.append("Here is an image of ").append(r.imageSubject).append(". I painted it with ")
                    .append(colours.isEmpty() ? "colours derived from your wording" : list(colours))
                    .append(" and ").append(Math.max(1, ws.size())).append(" stripes, one per word of your request.");
        } else if (!disjoint(wordSet, CODE_WORDS)) {
            r.kind = "code";
            List<String> terms = new ArrayList<>();
            for (String k : keywords(text, 8)) if (!CODE_WORDS.contains(k) && !LANGUAGES.contains(k) && terms.size() < 4) terms.add(k);
            keys = terms;
            r.code = code(text, keys);
            r.intent = "Write " + r.code.language + " code";
            r.progressName = "Writing code";
            reasoning.append("It asks for code, so I write a small ").append(r.code.language)
                    .append(" file whose function works on the request's key terms. ");
            answer.append("I wrote `").append(r.code.path).append("` (").append(r.code.lines)
                    .append(" lines of ").append(r.code.language).append("). It defines `")
                    .append(functionName(keys)).append("`, which returns the key terms of your request: ")
                    .append(keys.isEmpty() ? "none were found" : list(keys)).append(".");
        } else if (!ws.isEmpty() && GREETINGS.contains(ws.get(0))) {
            r.kind = "greeting";
            r.intent = "Reply to a greeting";
            r.progressName = "Composing answer";
            answer.append(Accounts.capitalize(ws.get(0))).append("! You greeted me with \"")
                    .append(clip(text, 80)).append("\".");
            if (keys.size() > 1) answer.append(" You also mentioned ").append(list(keys.subList(1, keys.size()))).append(".");
            answer.append(" What would you like to do next?");
        } else if (text.endsWith("?") || (!ws.isEmpty() && QUESTION_WORDS.contains(ws.get(0)))) {
            r.kind = "question";
            r.intent = "Answer a question about " + (keys.isEmpty() ? "this" : keys.get(0));
            r.progressName = "Composing answer";
            reasoning.append("It is a question; I answer from its own terms. ");
            answer.append("You asked: \"").append(clip(text, 160)).append("\". ");
            answer.append(keys.isEmpty() ? "It has no distinctive terms to work from."
                    : "It is mainly about " + keys.get(0) + (keys.size() > 1 ? ", together with " + list(keys.subList(1, keys.size())) : "") + ".");
            answer.append(" The question has ").append(ws.size()).append(ws.size() == 1 ? " word." : " words.");
        } else {
            r.kind = "statement";
            r.intent = "Respond to " + (keys.isEmpty() ? "the message" : keys.get(0));
            r.progressName = "Composing answer";
            String[] sentences = text.split("(?<=[.!?])\\s+");
            answer.append("You wrote ").append(ws.size()).append(ws.size() == 1 ? " word" : " words");
            if (sentences.length > 1) answer.append(" in ").append(sentences.length).append(" sentences");
            answer.append(keys.isEmpty() ? "." : " about " + list(keys) + ".");
            answer.append(" In short: \"").append(clip(sentences[0], 160)).append("\"");
        }

        // Instructions shape the answer itself; attachment notes and the turn note follow it.
        String out = answer.toString();
        String instructions = ctx.instructions == null ? "" : ctx.instructions.trim();
        String lowerInstructions = instructions.toLowerCase(Locale.ROOT);
        if (!instructions.isEmpty()) {
            reasoning.append("I follow the instructions \"").append(clip(instructions, 80)).append("\". ");
            if (lowerInstructions.contains("brief") || lowerInstructions.contains("short") || lowerInstructions.contains("concise")) {
                out = out.split("(?<=[.!?])\\s+")[0];
            }
            if (lowerInstructions.contains("bullet")) out = "- " + String.join("\n- ", out.split("(?<=[.!?])\\s+"));
        }
        StringBuilder full = new StringBuilder(out);
        for (String note : ctx.attachmentNotes) full.append("\n\n").append(note);
        if (ctx.turn > 1) {
            full.append("\n\nThis is message ").append(ctx.turn).append(" of our conversation");
            full.append(ctx.priorTopics.isBlank() ? "." : "; earlier you mentioned " + ctx.priorTopics + ".");
        }
        if (ctx.attempt > 1) full.insert(0, "Attempt " + ctx.attempt + ": ");
        out = full.toString();
        if (lowerInstructions.contains("uppercase") || lowerInstructions.contains("capital")) out = out.toUpperCase(Locale.ROOT);
        String tone = ctx.tone == null ? "" : ctx.tone.toLowerCase(Locale.ROOT);
        if (tone.contains("friend") || tone.contains("warm")) out = "Sure! " + out;
        else if (tone.contains("formal") || tone.contains("professional")) out = "Certainly. " + out;
        r.answer = out;
        reasoning.append("Model ").append(ctx.model == null || ctx.model.isBlank() ? "default" : ctx.model)
                .append(" answers as ").append(r.kind).append(".");
        r.reasoning = reasoning.toString();
        r.progressText = "Working on: " + clip(text.isEmpty() ? "attached files" : text, 60);
        r.progressDetail = "Found " + keys.size() + (keys.size() == 1 ? " key term" : " key terms")
                + (ctx.attachmentNotes.isEmpty() ? "" : " and " + ctx.attachmentNotes.size() + " attachment(s)") + ".";
        return r;
    }

    private static boolean disjoint(Set<String> a, Set<String> b) {
        for (String s : a) if (b.contains(s)) return false;
        return true;
    }

    /** The words after the request verb: "draw a red fox at night" gives "a red fox at night". */
    private static String subject(String text, Set<String> verbs) {
        List<String> ws = words(text);
        int start = 0;
        for (int i = 0; i < ws.size(); i++) {
            if (verbs.contains(ws.get(i))) {
                start = i + 1;
                break;
            }
        }
        while (start < ws.size() && (ws.get(start).equals("of") || ws.get(start).equals("me"))) start++;
        String s = String.join(" ", ws.subList(Math.min(start, ws.size()), ws.size()));
        return s.isBlank() ? clip(text, 60) : clip(s, 60);
    }

    static String functionName(List<String> keys) {
        if (keys.isEmpty()) return "summarize";
        StringBuilder sb = new StringBuilder(keys.get(0).replaceAll("[^a-z0-9]", ""));
        if (keys.size() > 1) sb.append(Accounts.capitalize(keys.get(1).replaceAll("[^a-z0-9]", "")));
        if (sb.length() == 0 || Character.isDigit(sb.charAt(0))) sb.insert(0, "f");
        return sb.toString();
    }

    private static Code code(String text, List<String> keys) {
        String lower = text.toLowerCase(Locale.ROOT);
        Code c = new Code();
        String fn = functionName(keys);
        StringBuilder quoted = new StringBuilder();
        for (String k : keys) quoted.append(quoted.length() == 0 ? "" : ", ").append('"').append(k).append('"');
        String request = clip(text, 100).replace("\\", "\\\\").replace("\"", "'");
        if (lower.contains("kotlin")) {
            c.language = "Kotlin";
            c.path = "src/" + Accounts.capitalize(fn) + ".kt";
            c.content = "// Request: " + request + "\nfun " + fn + "(): List<String> = listOf(" + quoted + ")\n\nfun main() {\n    println(" + fn + "())\n}\n";
        } else if (lower.contains("java") && !lower.contains("javascript")) {
            c.language = "Java";
            String cls = Accounts.capitalize(fn);
            c.path = "src/" + cls + ".java";
            c.content = "// Request: " + request + "\nimport java.util.List;\n\npublic class " + cls + " {\n    static List<String> " + fn + "() {\n        return List.of(" + quoted + ");\n    }\n\n    public static void main(String[] args) {\n        System.out.println(" + fn + "());\n    }\n}\n";
        } else if (lower.contains("javascript") || lower.contains("typescript") || lower.contains(" js")) {
            c.language = "JavaScript";
            c.path = "src/" + fn + ".js";
            c.content = "// Request: " + request + "\nexport function " + fn + "() {\n  return [" + quoted + "];\n}\n\nconsole.log(" + fn + "());\n";
        } else {
            c.language = "Python";
            String snake = fn.replaceAll("([A-Z])", "_$1").toLowerCase(Locale.ROOT);
            c.path = snake + ".py";
            c.content = "# Request: " + request + "\ndef " + snake + "():\n    return [" + quoted + "]\n\n\nif __name__ == \"__main__\":\n    print(" + snake + "())\n";
        }
        c.lines = c.content.split("\n", -1).length - 1;
        return c;
    }

    /** The longest arithmetic expression in the text that holds an operator and parses, or null. */
    static String findMath(String text) {
        Matcher m = MATH.matcher(text);
        String best = null;
        while (m.find()) {
            String s = m.group();
            if (!s.matches(".*\\d\\s*[-+*/×÷x^]\\s*[-(]?\\d.*")) continue;
            if (evaluate(s) == null) continue;
            if (best == null || s.length() > best.length()) best = s;
        }
        return best;
    }

    /** Evaluates + - * / ^ and parentheses; "cannot be evaluated: ..." for division by zero; null if it does not parse. */
    static String evaluate(String expression) {
        try {
            Parser p = new Parser(expression.replace('×', '*').replace('÷', '/').replace('x', '*').replace(" ", ""));
            double v = p.sum();
            if (p.pos != p.s.length()) return null;
            if (Double.isInfinite(v) || Double.isNaN(v)) return "cannot be evaluated: division by zero";
            if (v == Math.rint(v) && Math.abs(v) < 1e15) return Long.toString((long) v);
            String s = String.format(Locale.ROOT, "%.6f", v).replaceAll("0+$", "");
            return s.endsWith(".") ? s.substring(0, s.length() - 1) : s;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static final class Parser {
        final String s;
        int pos;

        Parser(String s) {
            this.s = s;
        }

        double sum() {
            double v = product();
            while (pos < s.length() && (s.charAt(pos) == '+' || s.charAt(pos) == '-')) {
                char op = s.charAt(pos++);
                double w = product();
                v = op == '+' ? v + w : v - w;
            }
            return v;
        }

        double product() {
            double v = power();
            while (pos < s.length() && (s.charAt(pos) == '*' || s.charAt(pos) == '/')) {
                char op = s.charAt(pos++);
                double w = power();
                v = op == '*' ? v * w : v / w;
            }
            return v;
        }

        double power() {
            double base = unary();
            if (pos < s.length() && s.charAt(pos) == '^') {
                pos++;
                return Math.pow(base, power());
            }
            return base;
        }

        double unary() {
            if (pos < s.length() && s.charAt(pos) == '-') {
                pos++;
                return -unary();
            }
            if (pos < s.length() && s.charAt(pos) == '(') {
                pos++;
                double v = sum();
                if (pos >= s.length() || s.charAt(pos) != ')') throw new IllegalArgumentException("missing )");
                pos++;
                return v;
            }
            int start = pos;
            while (pos < s.length() && (Character.isDigit(s.charAt(pos)) || s.charAt(pos) == '.')) pos++;
            if (start == pos) throw new IllegalArgumentException("number expected");
            return Double.parseDouble(s.substring(start, pos));
        }
    }

    /** Splits text into pieces of about three words, keeping the spaces, for streaming. */
    static List<String> chunks(String text, int wordsPerChunk) {
        List<String> out = new ArrayList<>();
        StringBuilder cur = new StringBuilder();
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            cur.append(c);
            if (Character.isWhitespace(c) && (i + 1 >= text.length() || !Character.isWhitespace(text.charAt(i + 1)))) {
                if (++count >= wordsPerChunk) {
                    out.add(cur.toString());
                    cur.setLength(0);
                    count = 0;
                }
            }
        }
        if (cur.length() > 0) out.add(cur.toString());
        return out;
    }

    static String[] model(String id) {
        for (String[] m : MODELS) if (m[0].equals(id)) return m;
        return null;
    }
}
