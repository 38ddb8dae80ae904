package material;

import androidx.compose.material3.Typography;

/**
 * Stand-in for androidx.compose.material3.Typography under a plain name: a wrapper with the text
 * styles its call sites read. liveLabel = titleMedium, privacyNote = bodySmall, disclaimerStyle =
 * labelSmall.
 */
public final class CameraStrings {
    public final Typography real;
    public final text.TextStyle liveLabel;
    public final text.TextStyle privacyNote;
    public final text.TextStyle disclaimerStyle;

    public CameraStrings(Typography real) {
        this.real = real;
        this.liveLabel = new text.TextStyle(real.getTitleMedium());
        this.privacyNote = new text.TextStyle(real.getBodySmall());
        this.disclaimerStyle = new text.TextStyle(real.getLabelSmall());
    }
}
