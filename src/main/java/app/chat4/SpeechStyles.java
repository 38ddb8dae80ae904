/*
 * Holds nine shared button contents, one for each distinct DialogActionContent value. All are
 * created together when the class is first loaded and are reused after that. The class is abstract
 * and declares only static fields, so nothing needs an instance.
 */
package app.chat4;

/**
 * Button contents of the account and sync panel and of the guest-history dialog, built once.
 */
public abstract class SpeechStyles {
    /**
     * Each field passes a different int as its first argument, unchanged, and every field passes
     * false as its last.
     */
    public static final Q.a_2 a = new Q.a_2(-1470921468, DialogActionContent.FINISH_SIGN_IN, false);
    public static final Q.a_2 actionContent = new Q.a_2(1393474411, DialogActionContent.MERGE, false);
    public static final Q.a_2 style8 = new Q.a_2(-13447252, DialogActionContent.CANCEL_MERGE, false);
    public static final Q.a_2 b = new Q.a_2(-1789303059, DialogActionContent.CANCEL_RECONNECT, false);
    public static final Q.a_2 c = new Q.a_2(1099157870, DialogActionContent.RECOVER_LOCAL_SIGN_IN, false);
    public static final Q.a_2 d = new Q.a_2(-307764849, DialogActionContent.RECONNECT_ACCOUNT, false);
    public static final Q.a_2 e = new Q.a_2(-1714687568, DialogActionContent.MERGE_GUEST_HISTORY, false);
    public static final Q.a_2 f = new Q.a_2(1173773353, DialogActionContent.SYNC_HISTORY, false);
    public static final Q.a_2 g = new Q.a_2(-233149326, DialogActionContent.SIGN_OUT, false);
}
