package app.chat4;

/** The close button content of the group-details sheet, built once. */
public abstract class ComposableLambdas {
    public static final Q.a_2 buttonLabel = new Q.a_2(-1672506431, TextButtonContent.closeButton, false);
}
