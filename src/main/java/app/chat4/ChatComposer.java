package app.chat4;

/** Button contents of two dialog slots of IconSlotContent, built once. */
public abstract class ChatComposer {
    public static final Q.a_2 headerLambda = new Q.a_2(-1227307962, DialogActionContent.CLOSE, false);
    public static final Q.a_2 footerLambda = new Q.a_2(1661152869, TextButtonContent.closeCodeButton, false);
}
