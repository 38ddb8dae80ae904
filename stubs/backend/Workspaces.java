/*
 * Stand-in for the app's backend service: shared workspaces (/v1/account/workspace), their
 * members, invitations, workflows and workflow runs. A workspace is the manifest the app edits
 * {name, projects[], agents[], knowledge[], workflows[]}, shown to each member with its id and the
 * member's role (owner, editor, viewer). A run executes each workflow step through the Composer;
 * enabled schedules whose next_run has passed run when the runs are listed.
 */
package backend;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.MockResponse;

import org.json.JSONArray;
import org.json.JSONObject;

import backend.Exchange.ApiError;
import backend.Exchange.J;

final class Workspaces {
    static final Pattern ACCOUNT_ID = Pattern.compile("account-[a-f0-9]{32}");
    static final String[] SECTIONS = {"projects", "agents", "knowledge", "workflows"};

    static final class Workspace {
        final String id = "ws-" + Accounts.randomHex(8);
        String name;
        JSONObject manifest = new JSONObject();
        final Map<String, String> members = new LinkedHashMap<>();
        final List<JSONObject> runs = new ArrayList<>();
        final long createdAt = System.currentTimeMillis() / 1000;
    }

    static final class Invitation {
        final String token;
        final String workspaceId;
        final String accountId;
        final String role;
        final long expiresAt;

        Invitation(String token, String workspaceId, String accountId, String role, long expiresAt) {
            this.token = token;
            this.workspaceId = workspaceId;
            this.accountId = accountId;
            this.role = role;
            this.expiresAt = expiresAt;
        }
    }

    final Map<String, Workspace> workspaces = new LinkedHashMap<>();
    final Map<String, Invitation> invitations = new LinkedHashMap<>();
    private final Accounts accounts;

    Workspaces(Accounts accounts) {
        this.accounts = accounts;
    }

    MockResponse handle(Exchange ex) throws Exception {
        if (!ex.under("/v1/account/workspace")) return null;
        Accounts.Account me = ex.requireAccount();
        if (ex.is("GET", "/v1/account/workspace")) return list(me);
        if (ex.is("POST", "/v1/account/workspace")) return create(me, ex.json());
        if (ex.is("POST", "/v1/account/workspace/invitations/accept")) return accept(me, ex.json());
        Workspace ws = member(me, ex.seg(3));
        if (ex.is("GET", "/v1/account/workspace/*")) return Exchange.ok(view(ws, me.id));
        if (ex.is("PUT", "/v1/account/workspace/*")) return update(ws, me, ex.json());
        if (ex.is("DELETE", "/v1/account/workspace/*")) return remove(ws, me);
        if (ex.is("GET", "/v1/account/workspace/*/members")) return members(ws);
        if (ex.is("DELETE", "/v1/account/workspace/*/members/*")) return removeMember(ws, me, ex.seg(5));
        if (ex.is("POST", "/v1/account/workspace/*/invitations")) return invite(ws, me, ex.json());
        if (ex.is("GET", "/v1/account/workspace/*/workflows")) {
            return Exchange.ok(J.o("workflows", section(ws.manifest, "workflows"), "role", ws.members.get(me.id)));
        }
        if (ex.is("POST", "/v1/account/workspace/*/workflows/*/runs")) return runNow(ws, me, ex.seg(5));
        if (ex.is("GET", "/v1/account/workspace/*/runs")) return runs(ws);
        if (ex.is("GET", "/v1/account/workspace/*/runs/*")) return run(ws, ex.seg(5));
        return null;
    }

    private Workspace member(Accounts.Account me, String id) {
        Workspace ws = workspaces.get(id);
        if (ws == null || !ws.members.containsKey(me.id)) throw new ApiError(404, "Workspace not found.");
        return ws;
    }

    private static String role(Workspace ws, Accounts.Account me) {
        return ws.members.get(me.id);
    }

    private static JSONArray section(JSONObject manifest, String key) {
        JSONArray a = manifest.optJSONArray(key);
        return a == null ? new JSONArray() : a;
    }

    /** The workspace as one member sees it: the manifest plus id, name, role and counts. */
    private static JSONObject view(Workspace ws, String accountId) {
        JSONObject v = J.copy(ws.manifest);
        for (String s : SECTIONS) if (!v.has(s)) J.put(v, s, new JSONArray());
        J.put(v, "id", ws.id);
        J.put(v, "name", ws.name);
        J.put(v, "role", ws.members.get(accountId));
        J.put(v, "member_count", ws.members.size());
        J.put(v, "created_at", ws.createdAt);
        return v;
    }

    /** GET /v1/account/workspace -> {workspaces[view]}. */
    private MockResponse list(Accounts.Account me) {
        JSONArray out = new JSONArray();
        for (Workspace ws : workspaces.values()) if (ws.members.containsKey(me.id)) out.put(view(ws, me.id));
        return Exchange.ok(J.o("workspaces", out));
    }

    /** POST /v1/account/workspace {name} -> the new workspace view (with "id"); caller is owner. */
    private MockResponse create(Accounts.Account me, JSONObject body) {
        String name = J.str(body, "name").trim();
        if (name.isEmpty()) throw new ApiError(400, "Enter a workspace name.");
        if (name.length() > 120) throw new ApiError(400, "Workspace names are limited to 120 characters.");
        Workspace ws = new Workspace();
        ws.name = name;
        ws.members.put(me.id, "owner");
        workspaces.put(ws.id, ws);
        JSONObject v = view(ws, me.id);
        J.put(v, "workspace", view(ws, me.id));
        return Exchange.ok(v);
    }

    /**
     * PUT /v1/account/workspace/{id} (manifest without id and role) -> {workspace: view}. Owners
     * and editors may save; only owners may enable a schedule. Items are checked the way the app
     * builds them, and an enabled schedule with next_run 0 is given its first run time.
     */
    private MockResponse update(Workspace ws, Accounts.Account me, JSONObject body) throws Exception {
        String role = role(ws, me);
        if (role.equals("viewer")) throw new ApiError(403, "Viewers cannot change this workspace.");
        JSONObject manifest = J.copy(body);
        manifest.remove("id");
        manifest.remove("role");
        manifest.remove("member_count");
        manifest.remove("created_at");
        manifest.remove("workspace");
        String name = J.str(manifest, "name").trim();
        if (!name.isEmpty()) ws.name = name;
        manifest.remove("name");
        long now = System.currentTimeMillis() / 1000;
        for (String s : SECTIONS) {
            JSONArray items = manifest.optJSONArray(s);
            if (items == null) continue;
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = J.obj(items, i);
                if (J.str(item, "id").isEmpty()) J.put(item, "id", UUID.randomUUID().toString());
                if (J.str(item, "name").trim().isEmpty()) throw new ApiError(400, "Every " + s + " item needs a name.");
                if (s.equals("workflows")) checkWorkflow(item, role, ws, i, now);
            }
        }
        ws.manifest = manifest;
        return Exchange.ok(J.o("workspace", view(ws, me.id)));
    }

    private void checkWorkflow(JSONObject wf, String role, Workspace ws, int index, long now) throws Exception {
        JSONArray steps = wf.optJSONArray("steps");
        if (steps == null || steps.length() < 1 || steps.length() > 20) throw new ApiError(400, "Use 1–20 steps, each at most 16,000 characters.");
        for (int k = 0; k < steps.length(); k++) {
            JSONObject step = J.obj(steps, k);
            String text = J.str(step, "instructions");
            if (text.isBlank() || text.length() > 16000) throw new ApiError(400, "Use 1–20 steps, each at most 16,000 characters.");
        }
        JSONObject schedule = wf.optJSONObject("schedule");
        if (schedule == null) return;
        long interval = schedule.optLong("interval_seconds", 86400);
        if (interval < 3600 || interval > 8760L * 3600) throw new ApiError(400, "The interval must be between 1 and 8760 hours.");
        boolean enabled = schedule.optBoolean("enabled");
        JSONArray before = section(ws.manifest, "workflows");
        boolean wasEnabled = false;
        for (int i = 0; i < before.length(); i++) {
            JSONObject old = before.getJSONObject(i);
            if (J.str(old, "id").equals(J.str(wf, "id"))) {
                JSONObject oldSchedule = old.optJSONObject("schedule");
                wasEnabled = oldSchedule != null && oldSchedule.optBoolean("enabled");
            }
        }
        if (enabled && !wasEnabled && !role.equals("owner")) throw new ApiError(403, "Only the owner can schedule workflows.");
        J.put(schedule, "interval_seconds", interval);
        if (!enabled) J.put(schedule, "next_run", 0);
        else if (schedule.optLong("next_run") <= 0) J.put(schedule, "next_run", now + interval);
    }

    /** DELETE /v1/account/workspace/{id}: the owner deletes it, anyone else leaves it. */
    private MockResponse remove(Workspace ws, Accounts.Account me) {
        if (role(ws, me).equals("owner")) {
            workspaces.remove(ws.id);
            return Exchange.ok(J.o("deleted", true, "id", ws.id));
        }
        ws.members.remove(me.id);
        return Exchange.ok(J.o("left", true, "id", ws.id));
    }

    /** GET /v1/account/workspace/{id}/members -> {members[{account_id, name, role}]}. */
    private MockResponse members(Workspace ws) {
        JSONArray out = new JSONArray();
        for (Map.Entry<String, String> e : ws.members.entrySet()) {
            Accounts.Account a = accounts.byId(e.getKey());
            out.put(J.o("account_id", e.getKey(), "name", a == null ? e.getKey() : a.name, "role", e.getValue()));
        }
        return Exchange.ok(J.o("members", out));
    }

    /** DELETE /v1/account/workspace/{id}/members/{account_id}: owners remove others; anyone leaves. */
    private MockResponse removeMember(Workspace ws, Accounts.Account me, String accountId) {
        if (!ws.members.containsKey(accountId)) throw new ApiError(404, "That account is not a member.");
        if (!accountId.equals(me.id) && !role(ws, me).equals("owner")) throw new ApiError(403, "Only the owner can remove members.");
        if (ws.members.get(accountId).equals("owner")) throw new ApiError(400, "The owner cannot be removed.");
        ws.members.remove(accountId);
        return Exchange.ok(J.o("removed", accountId, "members", ws.members.size()));
    }

    /**
     * POST /v1/account/workspace/{id}/invitations {account_id, role} -> {invitation_token,
     * workspace_id, account_id, role, expires_at}. Owner only; role viewer or editor; the token is
     * single-use and only the invited account can accept it.
     */
    private MockResponse invite(Workspace ws, Accounts.Account me, JSONObject body) {
        if (!role(ws, me).equals("owner")) throw new ApiError(403, "Only the owner can invite members.");
        String accountId = J.str(body, "account_id").trim();
        String role = J.str(body, "role").trim();
        if (!ACCOUNT_ID.matcher(accountId).matches()) throw new ApiError(400, "Enter an account id like account-0123…(32 hex characters).");
        if (!role.equals("viewer") && !role.equals("editor")) throw new ApiError(400, "role must be viewer or editor.");
        if (ws.members.containsKey(accountId)) throw new ApiError(409, "That account is already a member.");
        String token = "inv_" + Accounts.randomHex(24);
        long expiresAt = System.currentTimeMillis() / 1000 + 7 * 86400;
        invitations.put(token, new Invitation(token, ws.id, accountId, role, expiresAt));
        return Exchange.ok(J.o("invitation_token", token, "workspace_id", ws.id, "account_id", accountId,
                "role", role, "expires_at", expiresAt));
    }

    /** POST /v1/account/workspace/invitations/accept {token} -> {workspace_id, role, workspace}. */
    private MockResponse accept(Accounts.Account me, JSONObject body) {
        String token = J.str(body, "token").trim();
        Invitation inv = invitations.get(token);
        if (inv == null || inv.expiresAt < System.currentTimeMillis() / 1000) throw new ApiError(404, "This invitation is invalid or has expired.");
        if (!inv.accountId.equals(me.id)) throw new ApiError(403, "This invitation is for another account.");
        Workspace ws = workspaces.get(inv.workspaceId);
        if (ws == null) throw new ApiError(404, "The workspace no longer exists.");
        invitations.remove(token);
        ws.members.putIfAbsent(me.id, inv.role);
        return Exchange.ok(J.o("workspace_id", ws.id, "role", ws.members.get(me.id), "workspace", view(ws, me.id)));
    }

    private JSONObject workflow(Workspace ws, String workflowId) {
        JSONArray wfs = section(ws.manifest, "workflows");
        for (int i = 0; i < wfs.length(); i++) {
            JSONObject wf = wfs.optJSONObject(i);
            if (wf != null && (J.str(wf, "id").equals(workflowId) || String.valueOf(i).equals(workflowId))) return wf;
        }
        throw new ApiError(404, "Workflow not found.");
    }

    /** POST /v1/account/workspace/{id}/workflows/{workflow_id or index}/runs -> the finished run. */
    private MockResponse runNow(Workspace ws, Accounts.Account me, String workflowId) throws Exception {
        if (role(ws, me).equals("viewer")) throw new ApiError(403, "Viewers cannot run workflows.");
        return Exchange.ok(execute(ws, workflow(ws, workflowId), "manual"));
    }

    /** Runs every step through the Composer; each step sees the previous step's output. */
    private JSONObject execute(Workspace ws, JSONObject wf, String trigger) throws Exception {
        long started = System.currentTimeMillis() / 1000;
        JSONArray steps = wf.getJSONArray("steps");
        JSONArray results = new JSONArray();
        StringBuilder output = new StringBuilder();
        String previous = "";
        for (int i = 0; i < steps.length(); i++) {
            JSONObject step = steps.getJSONObject(i);
            String instructions = J.str(step, "instructions");
            Composer.Context ctx = new Composer.Context();
            ctx.priorTopics = previous;
            Composer.Reply r = Composer.compose(instructions, ctx);
            String name = J.str(step, "name").isEmpty() ? "Step " + (i + 1) : J.str(step, "name");
            results.put(J.o("name", name, "status", "completed", "output", r.answer));
            output.append(name).append(": ").append(r.answer).append("\n\n");
            previous = String.join(" ", Composer.keywords(instructions, 5));
        }
        String runId = "run-" + Accounts.randomHex(8);
        JSONObject run = J.o("id", runId, "run_id", runId, "workspace_id", ws.id, "workflow_id", J.str(wf, "id"),
                "workflow_name", J.str(wf, "name"), "trigger", trigger, "status", "completed",
                "created_at", started, "finished_at", System.currentTimeMillis() / 1000,
                "steps", results, "output", output.toString().trim());
        ws.runs.add(0, run);
        return J.copy(run);
    }

    /** Runs enabled schedules whose next_run has passed, then moves next_run on. */
    private void runDueSchedules(Workspace ws) throws Exception {
        long now = System.currentTimeMillis() / 1000;
        JSONArray wfs = section(ws.manifest, "workflows");
        for (int i = 0; i < wfs.length(); i++) {
            JSONObject wf = wfs.optJSONObject(i);
            JSONObject schedule = wf == null ? null : wf.optJSONObject("schedule");
            if (schedule == null || !schedule.optBoolean("enabled")) continue;
            long next = schedule.optLong("next_run");
            if (next > 0 && next <= now) {
                execute(ws, wf, "schedule");
                J.put(schedule, "next_run", now + schedule.optLong("interval_seconds", 86400));
            }
        }
    }

    /** GET /v1/account/workspace/{id}/runs -> {runs[{id, status, created_at, output, ...}]}, newest first. */
    private MockResponse runs(Workspace ws) throws Exception {
        runDueSchedules(ws);
        JSONArray out = new JSONArray();
        for (JSONObject r : ws.runs) out.put(J.copy(r));
        return Exchange.ok(J.o("runs", out));
    }

    private MockResponse run(Workspace ws, String runId) {
        for (JSONObject r : ws.runs) if (J.str(r, "id").equals(runId)) return Exchange.ok(J.copy(r));
        throw new ApiError(404, "Run not found.");
    }

    JSONObject dump() {
        JSONObject out = new JSONObject();
        for (Workspace ws : workspaces.values()) {
            JSONObject members = new JSONObject();
            for (Map.Entry<String, String> e : ws.members.entrySet()) J.put(members, e.getKey(), e.getValue());
            J.put(out, ws.id, J.o("name", ws.name, "manifest", J.copy(ws.manifest), "members", members,
                    "runs", J.a(ws.runs)));
        }
        JSONArray invs = new JSONArray();
        for (Iterator<Invitation> it = invitations.values().iterator(); it.hasNext(); ) {
            Invitation inv = it.next();
            invs.put(J.o("token", inv.token, "workspace_id", inv.workspaceId, "account_id", inv.accountId, "role", inv.role));
        }
        return J.o("workspaces", out, "invitations", invs);
    }
}
