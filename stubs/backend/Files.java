/*
 * Stand-in for the app's backend service: uploads (/v1/attachments), generated files
 * (/v1/generated-files/), image generation (/v1/images), image analysis (/v1/vision/analysis) and
 * transcription (/v1/audio/transcriptions). Bytes are kept in memory. Images are drawn here as
 * PNGs from the prompt's words; analysis and transcription report what can be measured from the
 * uploaded bytes (format, size, dimensions, duration, speech segments, or the text itself).
 */
package backend;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import okhttp3.mockwebserver.MockResponse;

import org.json.JSONObject;

import backend.Exchange.ApiError;
import backend.Exchange.J;

/**
 * Keeps uploads and generated files in memory, in two insertion-ordered maps keyed by a random
 * "file-" or "gen-" reference, and routes each request by method and path, returning null when
 * nothing matches. Attachment lookups require the caller's owner key to match, while generated
 * files are served to anyone holding the reference. Images are 256×256 PNGs encoded here, coloured
 * from colour words in the prompt or from its hash. Vision and transcription replies describe only
 * measured properties of the uploaded bytes, such as format, pixel size, byte size, WAV duration
 * and speech-segment count, rather than their content.
 */
final class Files {
    static final long MAX_UPLOAD = 25L * 1024 * 1024;

    /** An uploaded attachment or a generated file. */
    static final class Blob {
        String reference;
        String owner;
        String filename;
        String mimeType;
        byte[] data;
        String conversationId;
        final long createdAt = System.currentTimeMillis() / 1000;

        JSONObject meta() {
            return J.o("reference", reference, "filename", filename, "mimeType", mimeType,
                    "byteSize", (long) data.length, "sha256", Accounts.sha256Hex(data));
        }
    }

    /** One multipart part. */
    static final class Part {
        String name;
        String filename;
        String contentType;
        byte[] data;
    }

    final Map<String, Blob> attachments = new LinkedHashMap<>();
    final Map<String, Blob> generated = new LinkedHashMap<>();
    /** The last analysed image per owner, to say what changed between live frames. */
    private final Map<String, Blob> lastAnalysed = new HashMap<>();

    MockResponse handle(Exchange ex) throws Exception {
        if (ex.is("POST", "/v1/attachments")) return upload(ex);
        if (ex.is("DELETE", "/v1/attachments/*")) return deleteAttachment(ex, ex.seg(2));
        if (ex.is("GET", "/v1/attachments/*")) return Exchange.ok(attachment(ex.owner(), ex.seg(2)).meta());
        if (ex.is("GET", "/v1/generated-files/*")) return download(ex.seg(2), false);
        if (ex.is("GET", "/v1/generated-files/*/download")) return download(ex.seg(2), true);
        if (ex.is("POST", "/v1/images")) return image(ex, ex.json());
        if (ex.is("POST", "/v1/vision/analysis")) return vision(ex, ex.json());
        if (ex.is("POST", "/v1/audio/transcriptions")) return transcribe(ex);
        return null;
    }

    Blob attachment(String owner, String reference) {
        Blob b = attachments.get(reference);
        if (b == null || !b.owner.equals(owner)) throw new ApiError(404, "Attachment " + reference + " was not found. Upload it again.");
        return b;
    }

    /** POST /v1/attachments (multipart, one file part) -> {reference, filename, mimeType, byteSize, sha256}. */
    private MockResponse upload(Exchange ex) {
        if (ex.body.length > MAX_UPLOAD + 64 * 1024) throw new ApiError(413, "Files must be 25 MB or smaller.");
        Part part = firstPart(ex);
        if (part.data.length > MAX_UPLOAD) throw new ApiError(413, "Files must be 25 MB or smaller.");
        if (part.data.length == 0) throw new ApiError(400, "The uploaded file is empty.");
        Blob b = new Blob();
        b.reference = "file-" + Accounts.randomHex(12);
        b.owner = ex.owner();
        b.filename = part.filename != null ? part.filename : part.name != null ? part.name : "upload.bin";
        b.mimeType = part.contentType != null ? part.contentType : sniff(part.data);
        b.data = part.data;
        attachments.put(b.reference, b);
        return Exchange.ok(b.meta());
    }

    /** DELETE /v1/attachments/{reference} -> {deleted, reference}. */
    private MockResponse deleteAttachment(Exchange ex, String reference) {
        attachment(ex.owner(), reference);
        attachments.remove(reference);
        return Exchange.ok(J.o("deleted", true, "reference", reference));
    }

    /** GET /v1/generated-files/{reference}[/download]: the file bytes (no sign-in; the reference is the secret). */
    private MockResponse download(String reference, boolean attachment) {
        Blob b = generated.get(reference);
        if (b == null) return Exchange.error(404, "This generated file is unavailable or has expired.");
        MockResponse r = Exchange.bytes(200, b.mimeType, b.data);
        r.setHeader("Content-Disposition", (attachment ? "attachment" : "inline") + "; filename=\"" + b.filename + "\"");
        return r;
    }

    Blob addGenerated(Exchange ex, String filename, String mimeType, byte[] data, String conversationId) {
        Blob b = new Blob();
        b.reference = "gen-" + Accounts.randomHex(12);
        b.owner = ex.owner();
        b.filename = filename;
        b.mimeType = mimeType;
        b.data = data;
        b.conversationId = conversationId;
        generated.put(b.reference, b);
        return b;
    }

    /** {reference, filename, mimeType, byteSize, viewUrl, downloadUrl} as the app's GeneratedFile reads it. */
    JSONObject fileJson(Exchange ex, Blob b) {
        String base = ex.server.baseUrl() + "v1/generated-files/" + b.reference;
        JSONObject o = b.meta();
        o.remove("sha256");
        J.put(o, "viewUrl", base);
        J.put(o, "downloadUrl", base + "/download");
        return o;
    }

    /**
     * POST /v1/images {prompt, conversation_id, image_reference?} -> {reference, filename,
     * mimeType, byteSize, viewUrl, downloadUrl, revised_prompt}. With image_reference the upload
     * is "edited": its bytes tint the drawing.
     */
    private MockResponse image(Exchange ex, JSONObject body) {
        String prompt = J.str(body, "prompt").trim();
        if (prompt.isEmpty()) throw new ApiError(400, "Describe the image to create.");
        if (prompt.length() > 16000) throw new ApiError(400, "Prompts are limited to 16000 characters.");
        String reference = J.str(body, "image_reference");
        byte[] source = reference.isEmpty() ? null : attachment(ex.owner(), reference).data;
        byte[] png = drawPng(prompt, source, 256, 256);
        Blob b = addGenerated(ex, slug(prompt) + ".png", "image/png", png, J.str(body, "conversation_id"));
        JSONObject o = fileJson(ex, b);
        J.put(o, "revised_prompt", (source == null ? "" : "Edit of " + reference + ": ") + Composer.clip(prompt, 200));
        J.put(o, "conversation_id", J.str(body, "conversation_id"));
        return Exchange.ok(o);
    }

    /**
     * POST /v1/vision/analysis {image_reference, prompt} -> {text, width, height, format}. The text
     * states the measurable facts of the image and what changed since the caller's last analysed
     * image.
     */
    private MockResponse vision(Exchange ex, JSONObject body) {
        String reference = J.str(body, "image_reference");
        if (reference.isEmpty()) throw new ApiError(400, "image_reference is required.");
        Blob b = attachment(ex.owner(), reference);
        int[] size = dimensions(b.data);
        String format = format(b.data);
        StringBuilder text = new StringBuilder();
        text.append("This ").append(format).append(" image");
        if (size != null) {
            text.append(" is ").append(size[0]).append("×").append(size[1]).append(" pixels (")
                    .append(size[0] == size[1] ? "square" : size[0] > size[1] ? "landscape" : "portrait").append(")");
        }
        text.append(size != null ? " and takes " : " takes ").append(kb(b.data.length)).append(".");
        Blob previous = lastAnalysed.put(ex.owner(), b);
        if (previous != null && previous != b) {
            if (java.util.Arrays.equals(previous.data, b.data)) {
                text.append(" Nothing changed since the previous frame.");
            } else {
                long delta = Math.round(100.0 * (b.data.length - previous.data.length) / Math.max(1, previous.data.length));
                text.append(" It differs from the previous frame (size ").append(delta >= 0 ? "+" : "").append(delta).append("%).");
            }
        }
        text.append(" Its content fingerprint is ").append(Accounts.sha256Hex(b.data), 0, 12).append(".");
        String prompt = J.str(body, "prompt");
        if (!prompt.isBlank()) {
            List<String> keys = Composer.keywords(prompt, 3);
            if (!keys.isEmpty()) text.append(" You asked about ").append(Composer.list(keys)).append(".");
        }
        return Exchange.ok(J.o("text", text.toString(), "format", format,
                "width", size == null ? null : size[0], "height", size == null ? null : size[1]));
    }

    /**
     * POST /v1/audio/transcriptions (multipart, one audio part) -> {text, duration, segments}.
     * A text part is returned as its text; a WAV/PCM recording is measured (duration and spoken
     * segments); other formats get an estimate from their size.
     */
    private MockResponse transcribe(Exchange ex) {
        Part part = firstPart(ex);
        if (part.data.length == 0) return Exchange.error(400, "The recording is empty.");
        if (part.data.length > MAX_UPLOAD) return Exchange.error(413, "Recordings must be 25 MB or smaller.");
        String type = part.contentType == null ? "" : part.contentType;
        if (type.startsWith("text/")) {
            String t = new String(part.data, StandardCharsets.UTF_8).trim();
            return Exchange.ok(J.o("text", t, "duration", 0, "segments", 0));
        }
        double seconds;
        int segments;
        if (part.data.length > 44 && new String(part.data, 0, 4, StandardCharsets.US_ASCII).equals("RIFF")) {
            int rate = le32(part.data, 24);
            int channels = le16(part.data, 22);
            int bits = le16(part.data, 34);
            int dataOffset = 44;
            seconds = (part.data.length - dataOffset) / (double) Math.max(1, rate * channels * bits / 8);
            segments = bits == 16 ? Voice.speechSegments(part.data, dataOffset, rate * channels) : 1;
        } else if (type.contains("pcm") || type.contains("l16")) {
            seconds = part.data.length / (24000.0 * 2);
            segments = Voice.speechSegments(part.data, 0, 24000);
        } else {
            seconds = part.data.length / 16000.0;
            segments = 1;
        }
        String name = part.filename != null ? part.filename : part.name;
        String text = segments == 0
                ? "(no speech detected in " + String.format(Locale.ROOT, "%.1f", seconds) + " s of audio)"
                : "(" + String.format(Locale.ROOT, "%.1f", seconds) + " s of speech in " + segments
                        + (segments == 1 ? " segment" : " segments") + (name == null ? "" : " from " + name) + ")";
        return Exchange.ok(J.o("text", text, "duration", Math.round(seconds * 10) / 10.0, "segments", segments));
    }

    // ---- multipart ----

    /** The first part of a multipart body (any field name); a non-multipart body is one part. */
    static Part firstPart(Exchange ex) {
        String type = ex.header("Content-Type");
        Part part = new Part();
        if (type == null || !type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            part.contentType = type;
            part.data = ex.body;
            return part;
        }
        String boundary = null;
        for (String p : type.split(";")) {
            p = p.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
        }
        if (boundary == null) throw new ApiError(400, "The multipart boundary is missing.");
        byte[] body = ex.body;
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        if (start < 0) throw new ApiError(400, "The multipart body has no parts.");
        int headersStart = start + delimiter.length + 2;
        int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
        if (headersEnd < 0) throw new ApiError(400, "The multipart part has no headers.");
        String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
        int dataStart = headersEnd + 4;
        int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), dataStart);
        if (next < 0) throw new ApiError(400, "The multipart body is truncated.");
        for (String line : headers.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon < 0) continue;
            String key = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
            String value = line.substring(colon + 1).trim();
            if (key.equals("content-type")) part.contentType = value;
            if (key.equals("content-disposition")) {
                part.name = param(value, "name");
                part.filename = param(value, "filename");
            }
        }
        part.data = java.util.Arrays.copyOfRange(body, dataStart, next);
        return part;
    }

    private static String param(String header, String key) {
        for (String p : header.split(";")) {
            p = p.trim();
            if (p.startsWith(key + "=")) {
                String v = p.substring(key.length() + 1).trim();
                if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) v = v.substring(1, v.length() - 1);
                return v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- facts about bytes ----

    static String sniff(byte[] d) {
        String f = format(d);
        switch (f) {
            case "PNG": return "image/png";
            case "JPEG": return "image/jpeg";
            case "GIF": return "image/gif";
            case "WebP": return "image/webp";
            case "PDF": return "application/pdf";
            case "WAV": return "audio/wav";
            default: return "application/octet-stream";
        }
    }

    static String format(byte[] d) {
        if (d.length >= 8 && (d[0] & 0xff) == 0x89 && d[1] == 'P' && d[2] == 'N' && d[3] == 'G') return "PNG";
        if (d.length >= 3 && (d[0] & 0xff) == 0xFF && (d[1] & 0xff) == 0xD8) return "JPEG";
        if (d.length >= 6 && d[0] == 'G' && d[1] == 'I' && d[2] == 'F') return "GIF";
        if (d.length >= 12 && d[0] == 'R' && d[8] == 'W' && d[9] == 'E' && d[10] == 'B' && d[11] == 'P') return "WebP";
        if (d.length >= 12 && d[0] == 'R' && d[8] == 'W' && d[9] == 'A' && d[10] == 'V') return "WAV";
        if (d.length >= 4 && d[0] == '%' && d[1] == 'P' && d[2] == 'D' && d[3] == 'F') return "PDF";
        return "unrecognised";
    }

    /** Width and height of a PNG, JPEG, GIF or WebP, or null. */
    static int[] dimensions(byte[] d) {
        String f = format(d);
        if (f.equals("PNG") && d.length >= 24) return new int[] {be32(d, 16), be32(d, 20)};
        if (f.equals("GIF") && d.length >= 10) return new int[] {le16(d, 6), le16(d, 8)};
        if (f.equals("JPEG")) {
            int i = 2;
            while (i + 9 < d.length) {
                if ((d[i] & 0xff) != 0xFF) {
                    i++;
                    continue;
                }
                int marker = d[i + 1] & 0xff;
                int len = ((d[i + 2] & 0xff) << 8) | (d[i + 3] & 0xff);
                if (marker >= 0xC0 && marker <= 0xCF && marker != 0xC4 && marker != 0xC8 && marker != 0xCC) {
                    int h = ((d[i + 5] & 0xff) << 8) | (d[i + 6] & 0xff);
                    int w = ((d[i + 7] & 0xff) << 8) | (d[i + 8] & 0xff);
                    return new int[] {w, h};
                }
                i += 2 + len;
            }
        }
        if (f.equals("WebP") && d.length >= 30) {
            String chunk = new String(d, 12, 4, StandardCharsets.US_ASCII);
            if (chunk.equals("VP8 ")) return new int[] {le16(d, 26) & 0x3fff, le16(d, 28) & 0x3fff};
            if (chunk.equals("VP8L")) {
                int b = le32(d, 21);
                return new int[] {(b & 0x3fff) + 1, ((b >> 14) & 0x3fff) + 1};
            }
            if (chunk.equals("VP8X")) {
                return new int[] {1 + ((d[24] & 0xff) | (d[25] & 0xff) << 8 | (d[26] & 0xff) << 16),
                    1 + ((d[27] & 0xff) | (d[28] & 0xff) << 8 | (d[29] & 0xff) << 16)};
            }
        }
        return null;
    }

    static int be32(byte[] d, int i) {
        return (d[i] & 0xff) << 24 | (d[i + 1] & 0xff) << 16 | (d[i + 2] & 0xff) << 8 | (d[i + 3] & 0xff);
    }

    static int le32(byte[] d, int i) {
        return (d[i] & 0xff) | (d[i + 1] & 0xff) << 8 | (d[i + 2] & 0xff) << 16 | (d[i + 3] & 0xff) << 24;
    }

    static int le16(byte[] d, int i) {
        return (d[i] & 0xff) | (d[i + 1] & 0xff) << 8;
    }

    static String kb(long bytes) {
        return bytes < 1024 ? bytes + " bytes" : bytes < 1024 * 1024 ? (bytes + 512) / 1024 + " KB"
                : String.format(Locale.ROOT, "%.1f MB", bytes / 1048576.0);
    }

    /** A short note about an attachment for the chat reply, with text files summarised. */
    static String describe(Blob b) {
        StringBuilder sb = new StringBuilder("Attached: ").append(b.filename).append(" (").append(b.mimeType)
                .append(", ").append(kb(b.data.length)).append(")");
        int[] size = dimensions(b.data);
        if (size != null) sb.append(", ").append(size[0]).append("×").append(size[1]).append(" pixels");
        String type = b.mimeType == null ? "" : b.mimeType;
        if (type.startsWith("text/") || type.contains("json") || type.contains("xml") || type.contains("csv")) {
            String text = new String(b.data, StandardCharsets.UTF_8);
            int lines = text.isEmpty() ? 0 : text.split("\n", -1).length;
            sb.append(": ").append(lines).append(lines == 1 ? " line, " : " lines, ")
                    .append(Composer.words(text).size()).append(" words");
            List<String> keys = Composer.keywords(text, 3);
            if (!keys.isEmpty()) sb.append(", mostly about ").append(Composer.list(keys));
            sb.append(". It begins: \"").append(Composer.clip(text, 80)).append("\"");
        }
        return sb.append(".").toString();
    }

    // ---- drawing ----

    private static final String[][] COLOURS = {
        {"red", "d32f2f"}, {"orange", "f57c00"}, {"yellow", "fbc02d"}, {"green", "388e3c"}, {"blue", "1976d2"},
        {"purple", "7b1fa2"}, {"pink", "e91e63"}, {"brown", "6d4c41"}, {"black", "111111"}, {"white", "f5f5f5"},
        {"gray", "9e9e9e"}, {"grey", "9e9e9e"}, {"cyan", "00bcd4"}, {"teal", "009688"}, {"gold", "ffc107"},
    };

    static List<String> colourNames(String text) {
        List<String> out = new ArrayList<>();
        for (String w : Composer.words(text)) {
            for (String[] c : COLOURS) if (c[0].equals(w) && !out.contains(w)) out.add(w);
        }
        return out;
    }

    /**
     * A width×height PNG: a diagonal blend between colours named in the prompt (or taken from its
     * hash), crossed by one stripe per word; an edit source tints it.
     */
    static byte[] drawPng(String prompt, byte[] source, int width, int height) {
        List<Integer> colours = new ArrayList<>();
        for (String name : colourNames(prompt)) {
            for (String[] c : COLOURS) if (c[0].equals(name)) colours.add(Integer.parseInt(c[1], 16));
        }
        String hash = Accounts.sha256Hex(prompt);
        while (colours.size() < 2) colours.add(Integer.parseInt(hash.substring(colours.size() * 6, colours.size() * 6 + 6), 16));
        int tint = source == null ? -1 : Integer.parseInt(Accounts.sha256Hex(source).substring(0, 6), 16);
        int stripes = Math.max(1, Composer.words(prompt).size());
        int a = colours.get(0);
        int b = colours.get(1);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            raw.write(0);
            for (int x = 0; x < width; x++) {
                double t = (x + y) / (double) (width + height - 2);
                int rgb = mix(a, b, t);
                if (((x * stripes) / width) % 2 == 1 && y % 16 < 8) rgb = mix(rgb, 0xffffff, 0.25);
                if (tint >= 0) rgb = mix(rgb, tint, 0.35);
                raw.write((rgb >> 16) & 0xff);
                raw.write((rgb >> 8) & 0xff);
                raw.write(rgb & 0xff);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        byte[] ihdr = new byte[13];
        put32(ihdr, 0, width);
        put32(ihdr, 4, height);
        ihdr[8] = 8;
        ihdr[9] = 2;
        chunk(png, "IHDR", ihdr);
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf));
        deflater.end();
        chunk(png, "IDAT", z.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static int mix(int a, int b, double t) {
        int r = (int) Math.round(((a >> 16) & 0xff) * (1 - t) + ((b >> 16) & 0xff) * t);
        int g = (int) Math.round(((a >> 8) & 0xff) * (1 - t) + ((b >> 8) & 0xff) * t);
        int bl = (int) Math.round((a & 0xff) * (1 - t) + (b & 0xff) * t);
        return r << 16 | g << 8 | bl;
    }

    private static void put32(byte[] d, int i, int v) {
        d[i] = (byte) (v >>> 24);
        d[i + 1] = (byte) (v >>> 16);
        d[i + 2] = (byte) (v >>> 8);
        d[i + 3] = (byte) v;
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] len = new byte[4];
        put32(len, 0, data.length);
        out.writeBytes(len);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.writeBytes(t);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        byte[] c = new byte[4];
        put32(c, 0, (int) crc.getValue());
        out.writeBytes(c);
    }

    static String slug(String prompt) {
        List<String> keys = new ArrayList<>();
        for (String k : Composer.keywords(prompt, 8)) if (!Composer.IMAGE_WORDS.contains(k) && keys.size() < 4) keys.add(k);
        String s = String.join("-", keys).replaceAll("[^a-z0-9-]", "");
        return s.isEmpty() ? "image" : s;
    }

    JSONObject dump() {
        JSONObject a = new JSONObject();
        for (Blob b : attachments.values()) J.put(a, b.reference, J.put(b.meta(), "owner", b.owner));
        JSONObject g = new JSONObject();
        for (Blob b : generated.values()) J.put(g, b.reference, J.put(J.put(b.meta(), "owner", b.owner), "conversation_id", b.conversationId));
        return J.o("attachments", a, "generated_files", g);
    }
}
