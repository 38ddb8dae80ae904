package chat;

import app.chat4.LabelContent;

/** The GitHub connection panel's fixed labels (AppRootContent's account panel), built once. */
public final class AgentComposables {
    public static final Q.a_2 connectedActionLabel = new Q.a_2(-1270417021, new LabelContent("Disconnect"), false);
    public static final Q.a_2 contextActionLabel = new Q.a_2(1734566283, new LabelContent("Sign in with GitHub"), false);
    public static final Q.a_2 inputLabel = new Q.a_2(-1895730412, new LabelContent("GitHub token"), false);
    public static final Q.a_2 submitActionLabel = new Q.a_2(532110537, new LabelContent("Save token"), false);

    private AgentComposables() {
    }
}
