package actions;

import android.content.Context;
import app.chat4.ChatViewModel;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * An automation's "Run now" (kind 8): the automation's steps (their instructions, numbered) become
 * the first message of a new chat, which is sent, and the automations sheet closes. While a reply is being generated the
 * view model refuses the new chat (its error says so) and nothing is sent.
 */
public final class ContextAction implements U3.a_2 {
    public final int kind;
    public final Context context;
    public final JSONObject workflow;
    public final ChatViewModel viewModel;
    public final kotlin.jvm.functions.Function0 onClose;

    public ContextAction(Context context, JSONObject workflow, ChatViewModel viewModel, kotlin.jvm.functions.Function0 onClose, int kind) {
        this.kind = kind;
        this.context = context;
        this.workflow = workflow;
        this.viewModel = viewModel;
        this.onClose = onClose;
    }

    @Override
    public final Object a() {
        ChatViewModel viewModel = this.viewModel;
        viewModel.startNewChat();
        if (((Boolean) viewModel.isResponding.getValue()).booleanValue()) {
            return G3.p_2.a;
        }
        StringBuilder prompt = new StringBuilder("Run the automation \"").append(this.workflow.optString("name")).append("\":");
        JSONArray steps = this.workflow.optJSONArray("steps");
        for (int i = 0; steps != null && i < steps.length(); i++) {
            JSONObject step = steps.optJSONObject(i);
            prompt.append('\n').append(i + 1).append(". ").append(step != null ? step.optString("instructions") : steps.optString(i));
        }
        viewModel.onInputChanged(prompt.toString());
        viewModel.sendMessage(false);
        this.onClose.invoke();
        return G3.p_2.a;
    }
}
