/*
 * Bundles many small handlers into one U3.a_2 whose kind field picks the branch that a() runs. The
 * three Object fields are cast to different types for each kind. The two general constructors fill
 * the fields in different orders, so the same caller argument lands in second or third depending
 * on which constructor is used. Most branches read or write I.c0_2 values held in the fields, pass
 * a built value or job on to another object, and return G3.p_2.a, while kind 11 returns whatever
 * its stored action returns.
 */
package app.chat4;

import android.content.Context;
import android.content.Intent;

import app.activity.ActivityHelpers;
import app.chat2.ChatUiHelpers;

import com.fenlerel.app.BackgroundVoiceService;
import com.fenlerel.app.ScreenCaptureService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class ActionHandler implements U3.a_2 {
    /**
     * Selects the branch in a(). Values with no case of their own, such as 10, run the default
     * JSON branch.
     */
    public final int kind;
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * Stores obj2 in third and obj3 in second, the reverse of the four-argument constructor.
     */
    public ActionHandler(int i, Object obj, Object obj2, Object obj3, boolean z) {
        this.kind = i;
        this.first = obj;
        this.third = obj2;
        this.second = obj3;
    }

    /**
     * Stores obj2 in second and obj3 in third, with kind passed last.
     */
    public ActionHandler(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * The workflow list's Refresh (kind 11): a workspace operation with nothing to run first, so
     * only its refresh of the workspaces, the selected id and the runs happens, with loading as the
     * lock and errorMessage for a failure.
     */
    public ActionHandler(j4.c_2 scope, I.c0_2 loading, app.voice.AuthClient session, I.c0_2 workspaces, I.c0_2 workspaceId,
            I.c0_2 runs, I.c0_2 errorMessage) {
        // The lambda goes into first and the other two fields stay null, so case 11 only calls it
        // and returns its result.
        this((U3.a_2) () -> {
            app.screen.ChatScreenKt.runSession(scope, loading, session, workspaces, workspaceId, runs, errorMessage, new EmptySuspendAction(1, null));
            return G3.p_2.a;
        }, null, null, 11);
    }

    @Override
    public final Object a() {
        try {
            switch (this.kind) {
                case 0: {
                    String[] others = new String[2];
                    // The trimmed text from third goes after the string held in second, so the
                    // join keeps that order.
                    String trimmed = d4.i_2.u1((String) ((I.c0_2) this.third).getValue()).toString();
                    others[0] = (String) this.second;
                    others[1] = trimmed;
                    Iterable items = H3.n_2.Q(others);
                    ArrayList arrayList = new ArrayList<>();
                    // Only entries for which d4.i_2.a1 returns false are kept. With both kept,
                    // "Hi" and "there" join as "Hi\n\nthere"; with one dropped, the other goes out
                    // alone with no separator.
                    for (Object next : items) {
                        if (!d4.i_2.a1((String) next)) {
                            arrayList.add(next);
                        }
                    }
                    String joined = H3.m_2.i0(arrayList, "\n\n", null, null, null, 62);
                    ((U3.c_2) this.first).k(joined);
                    return G3.p_2.a;
                }
                case 1: {
                    ((ChatViewModel) this.first).startNewChat();
                    F.A0_2 state = (F.A0_2) this.third;
                    RunAction job = new RunAction(state, null);
                    e4.x_2.u((e4.v_2) this.second, null, null, job, 3);
                    return G3.p_2.a;
                }
                case 2: {
                    Context context = (Context) this.first;
                    // Context.stopService on a service that is not running returns false rather
                    // than throwing, so both stops are requested whatever is running.
                    context.stopService(new Intent(context, BackgroundVoiceService.class));
                    context.stopService(new Intent(context, ScreenCaptureService.class));
                    ChatUiHelpers.setFlagState((I.c0_2) this.third, false);
                    ((I.c0_2) this.second).setValue(Boolean.TRUE);
                    return G3.p_2.a;
                }
                case 3: {
                    // The title is read before second is set to FALSE. UpdateTitleJob is passed to
                    // e4.x_2.u with the value androidx.lifecycle.Q_2.j gives for the view model.
                    String title = (String) ((I.c0_2) this.third).getValue();
                    ChatViewModel viewModel = (ChatViewModel) this.first;
                    e4.x_2.u(androidx.lifecycle.Q_2.j(viewModel), null, null, new UpdateTitleJob(null, title, viewModel), 3);
                    ((I.c0_2) this.second).setValue(Boolean.FALSE);
                    return G3.p_2.a;
                }
                case 4: {
                    ((U3.c_2) this.first).k(this.second);
                    ((I.c0_2) this.third).setValue(Boolean.FALSE);
                    return G3.p_2.a;
                }
                case 5: {
                    ((U3.a_2) this.first).a();
                    // first.a() runs before the entry built from second reaches third.
                    B0.g_2 entry = new B0.g_2((String) this.second, null, 6);
                    ((t0.h_2) this.third).a(entry);
                    return G3.p_2.a;
                }
                case 6: {
                    B0.g_2 entry = new B0.g_2(ActivityHelpers.joinForShare(((ExecutionGroup) this.second).rows), null, 6);
                    ((t0.h_2) this.first).a(entry);
                    ActivityHelpers.setFlag((I.c0_2) this.third, false);
                    return G3.p_2.a;
                }
                case 7: {
                    List rows = ((ExecutionGroup) this.first).rows;
                    ActivityHelpers.shareRows((Context) this.second, rows);
                    ActivityHelpers.setFlag((I.c0_2) this.third, false);
                    return G3.p_2.a;
                }
                case 8: {
                    // The joined rows go through d4.i_2.t1 with 4000 and are appended after the
                    // fixed prefix, and the result goes to first.k.
                    String prompt = "Review the failed activity and retry only safe steps:\n"
                            .concat(d4.i_2.t1(ActivityHelpers.joinForShare(((ExecutionGroup) this.second).rows), 4000));
                    ((U3.c_2) this.first).k(prompt);
                    ActivityHelpers.setFlag((I.c0_2) this.third, false);
                    return G3.p_2.a;
                }
                case 11: {
                    // Unlike the other branches, this returns the stored action's own result
                    // instead of G3.p_2.a.
                    return ((U3.a_2) this.first).a();
                }
                case 9: {
                    // third holds the joined text before second.S is called with a fixed file
                    // name.
                    String shared = ActivityHelpers.joinForShare(((ExecutionGroup) this.first).rows);
                    ((I.c0_2) this.third).setValue(shared);
                    ((d.e_2) this.second).S("iAgent-activity.txt");
                    return G3.p_2.a;
                }
                default: {
                    JSONObject jSONObject = (JSONObject) this.first;
                    // optString gives an empty string when output is absent, and that value is
                    // stored in third before id is read.
                    String output = jSONObject.optString("output");
                    ((I.c0_2) this.third).setValue(output);
                    // getString throws JSONException when id is missing. Because third is already
                    // set, that value stays while S is skipped, and the exception leaves a()
                    // through sneakyThrow.
                    String fileName = B.p_2.f("iagent-workflow-", jSONObject.getString("id"), ".md");
                    ((d.e_2) this.second).S(fileName);
                    return G3.p_2.a;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
