/*
 * Turns one parsed voice event payload into a single VoiceView call chosen by kind. Kinds 0 and 5
 * send the user's transcript (final) and delta (partial) to appendUserText, and kinds 4 and 3 do
 * the same for the reply through appendText. Kind 1 reports a named status and kind 2 an error.
 * optString yields an empty string for a missing key, so absent text still reaches the view.
 */
package app.voice;

import java.util.Objects;

import org.json.JSONObject;

public final class VoiceEventTask implements U3.a_2 {

    public final int kind;
    public final VoiceSession session;
    public final JSONObject payload;

    public VoiceEventTask(VoiceSession voiceSession, JSONObject jSONObject, int i) {
        this.kind = i;
        this.session = voiceSession;
        this.payload = jSONObject;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                VoiceView voiceView = this.session.backend;
                String strOptString = this.payload.optString("transcript");
                voiceView.appendUserText(strOptString, true);
                return G3.p_2.a;
            case 1:
                VoiceView voiceView2 = this.session.backend;
                JSONObject jSONObject = this.payload;
                String strOptString2 = jSONObject.optString("name", "Working");
                // completed is true for any status other than "running", including a missing
                // status, which reads as an empty string.
                voiceView2.setStatus(strOptString2, !Objects.equals(jSONObject.optString("status"), "running"));
                return G3.p_2.a;
            case 2:
                VoiceView voiceView3 = this.session.backend;
                // The fallback text is used when the payload has no message key.
                String strOptString3 = this.payload.optString("message", "I couldn't understand that. Please try again.");
                voiceView3.showError(strOptString3);
                return G3.p_2.a;
            case 3:
                VoiceView voiceView4 = this.session.backend;
                String strOptString4 = this.payload.optString("delta");
                voiceView4.appendText(strOptString4, false);
                return G3.p_2.a;
            case 4:
                VoiceView voiceView5 = this.session.backend;
                String strOptString5 = this.payload.optString("transcript");
                voiceView5.appendText(strOptString5, true);
                return G3.p_2.a;
            default:
                VoiceView voiceView6 = this.session.backend;
                String strOptString6 = this.payload.optString("delta");
                voiceView6.appendUserText(strOptString6, false);
                return G3.p_2.a;
        }
    }
}
