package app.chat4;

/** The retry button content of the agent activity panel, built once. */
public abstract class ActionLabels {
    public static final Q.a_2 buttonContent = new Q.a_2(-600219485, DialogActionContent.RETRY, false);
}
