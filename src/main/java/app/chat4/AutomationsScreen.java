/*
 * Builds the automations panel as one scrolling column: a title and intro, a loading indicator and
 * error line, and then, if a saved account id exists, the account content. That content covers
 * workspace choice and creation, members and invitations, workflow listings with schedule and run
 * buttons, push and notification switches, and recent runs. All mutable state lives in the I.c0_2
 * holders passed in. The handler objects built here share the same holders, such as loading,
 * errorMessage, workspacesState, workspaceIdState and runs. invoke dispatches on variant: 0 draws
 * the content directly, and any other value wraps a variant-0 copy, built from the same fields,
 * inside F.z3_2.a.
 */
package app.chat4;

import android.content.Context;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import java.text.DateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

import actions.ContextAction;
import app.voice.AuthClient;
import state.ArchiveIconCache;
import toggles.LauncherToggleHandler;

/**
 * Implementing Function2 lets an instance be passed wherever a two-argument function is expected.
 * invoke casts the first argument to I.p_2 and the second to Number, so callers must pass values
 * of those types or the cast fails.
 */
public final class AutomationsScreen implements Function2 {
    /**
     * Chooses the branch taken in invoke. 0 renders content, and every other value builds the
     * outer wrapper. The wrapper always creates its inner instance with 0, so nesting stops after
     * one level.
     */
    public final int variant;
    public final Context context;
    public final j4.c_2 client;
    public final AuthClient session;
    /**
     * May be null. In that case the members, invitations and "Your automations" sections are
     * skipped, but workspaces, push settings and recent runs still render when a saved account id
     * exists.
     */
    public final JSONObject accountJson;
    /**
     * Used as the click action of the trailing button drawn at the end of content in both
     * branches. It is also handed to each workflow's run action, so that action can call it too.
     */
    public final Function0 onSignIn;
    public final I.c0_2 loading;
    public final I.c0_2 errorMessage;
    public final I.c0_2 accountState;
    public final I.c0_2 workspacesState;
    public final I.c0_2 workspaceIdState;
    public final I.c0_2 nameDraft;
    public final I.c0_2 runs;
    /**
     * When true, the schedule toggle and run buttons are disabled even for owners. The other
     * buttons do not look at it.
     */
    public final boolean readOnly;
    public final ChatViewModel settingsStore;
    public final I.c0_2 teamMembers;
    public final I.c0_2 teamNameDraft;
    public final I.c0_2 inviteRole;
    public final I.c0_2 inviteEmail;
    public final I.c0_2 tokenDraft;
    public final I.c0_2 pushEnabled;
    public final d.e_2 pushPermissionLauncher;
    public final I.c0_2 pushAllowed;
    public final d.e_2 permissionLauncher;
    public final I.c0_2 notifyNewResults;
    public final d.e_2 retryLauncher;
    public final I.c0_2 runDetailsState;

    /**
     * Only stores references. No holder is read or copied here, so every instance built from the
     * same arguments works on the same shared state. variant is the last parameter but is assigned
     * first; order does not matter since nothing is read.
     */
    public AutomationsScreen(Context context, j4.c_2 client, AuthClient session, JSONObject accountJson,
            Function0 onSignIn, I.c0_2 loading, I.c0_2 errorMessage,
            I.c0_2 accountState, I.c0_2 workspacesState, I.c0_2 workspaceIdState,
            I.c0_2 nameDraft, I.c0_2 runs, boolean readOnly, ChatViewModel settingsStore,
            I.c0_2 teamMembers, I.c0_2 teamNameDraft, I.c0_2 inviteRole,
            I.c0_2 inviteEmail, I.c0_2 tokenDraft, I.c0_2 pushEnabled,
            d.e_2 pushPermissionLauncher, I.c0_2 pushAllowed,
            d.e_2 permissionLauncher, I.c0_2 notifyNewResults,
            d.e_2 retryLauncher, I.c0_2 runDetailsState, int variant) {
        this.variant = variant;
        this.context = context;
        this.client = client;
        this.session = session;
        this.accountJson = accountJson;
        this.onSignIn = onSignIn;
        this.loading = loading;
        this.errorMessage = errorMessage;
        this.accountState = accountState;
        this.workspacesState = workspacesState;
        this.workspaceIdState = workspaceIdState;
        this.nameDraft = nameDraft;
        this.runs = runs;
        this.readOnly = readOnly;
        this.settingsStore = settingsStore;
        this.teamMembers = teamMembers;
        this.teamNameDraft = teamNameDraft;
        this.inviteRole = inviteRole;
        this.inviteEmail = inviteEmail;
        this.tokenDraft = tokenDraft;
        this.pushEnabled = pushEnabled;
        this.pushPermissionLauncher = pushPermissionLauncher;
        this.pushAllowed = pushAllowed;
        this.permissionLauncher = permissionLauncher;
        this.notifyNewResults = notifyNewResults;
        this.retryLauncher = retryLauncher;
        this.runDetailsState = runDetailsState;
    }

    /**
     * Draws the panel by reading every holder's current value on each call. Handlers are kept
     * between calls and replaced only when their tracked inputs change. Each composer.U below is
     * matched by a composer.s on every path, and each column or row start is closed by composer.r.
     * When editing branches, keep those pairs balanced or later groups will nest under the wrong
     * parent.
     */
    public void content(int changedInt, I.p_2 composer) {
        try {
            // When the low two bits of changedInt equal 2 and composer.B() returns true, the whole
            // body is skipped through composer.O(). Any other value, for example 0 or 3, always
            // redraws.
            if ((changedInt & 3) == 2 && composer.B()) {
                composer.O();
            } else {
                U.n_2 baseModifier = U.n_2.d;
                // Padding of 20 is applied to the base modifier before A1.A_2.T combines it with
                // A1.A_2.K(composer). Every child below therefore shares that inset.
                U.q_2 scrollModifier = A1.A_2.T(androidx.compose.foundation.layout.a_2.i(baseModifier, 20),
                        A1.A_2.K(composer));
                s.v_2 columnPolicy = s.u_2.a(s.m_2.g(8), U.b_2.p, composer, 6);
                // Column layout node
                int keyHash = I.d_2.E(composer);
                I.n0_2 localMap = composer.x();
                U.q_2 columnModifier = U.a_2.d(composer, scrollModifier);
                s0.i_2 nodeFactory = s0.j_2.a();
                composer.Y();
                if (composer.A()) {
                    composer.l(nodeFactory);
                } else {
                    composer.h0();
                }
                I.d_2.S(composer, s0.j_2.c(), columnPolicy);
                I.d_2.S(composer, s0.j_2.e(), localMap);
                s0.h_2 setKeyHash = s0.j_2.b();
                // The key hash is written again only on the creating pass, or when the value from
                // composer.K() no longer equals it. This avoids redundant writes on stable passes.
                if (composer.A() || !Intrinsics.areEqual(composer.K(), keyHash)) {
                    h2.c_2.m(keyHash, composer, keyHash, setKeyHash);
                }
                I.d_2.S(composer, s0.j_2.d(), columnModifier);
                I.W0_2 typography = F.K3_2.a;
                F.G3_2.b("Automations", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((F.J3_2) composer.k(typography)).g, composer, 6, 0, 65534);
                B0.L_2 bodyStyle = ((F.J3_2) composer.k(typography)).k;
                I.W0_2 colorScheme = F.e0_2.a;
                F.G3_2.b("Choose an automation, review its steps, then run it or enable its schedule. Manage team access only when needed.",
                        null, ((F.c0_2) composer.k(colorScheme)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, bodyStyle, composer, 6, 0, 65530);
                composer.U(78467296);
                I.c0_2 loading = this.loading;
                // The indicator appears only while the loading holder reads true. Almost every
                // button below also uses that same flag to disable itself, so one pending request
                // locks the form.
                if (ArchiveIconCache.readLoading(loading)) {
                    F.D2_2.c(androidx.compose.foundation.layout.c_2.d(baseModifier), 0L, 0L, 0, 0.0F, composer, 6);
                }
                composer.s();
                I.c0_2 errorMessage = this.errorMessage;
                // A null error means nothing is drawn. Any non-null string, including an empty
                // one, is rendered with the colorScheme field w colour.
                String error = ArchiveIconCache.readError(errorMessage);
                composer.U(78470012);
                if (error != null) {
                    F.G3_2.b(error, null, ((F.c0_2) composer.k(colorScheme)).w, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                composer.s();
                Context context = this.context;
                // Presence of "account-id" in the private "iagent-secure" preferences is the only
                // gate for the signed-in content. This is independent of accountJson: a saved id
                // with a null accountJson still shows workspaces and results.
                String accountId = context.getSharedPreferences("iagent-secure", Context.MODE_PRIVATE).getString("account-id", null);
                Function0 onSignIn = this.onSignIn;
                if (accountId != null) {
                    composer.U(-1861942338);
                    composer.U(78477795);
                    Object toggleAction = composer.K();
                    I.W_2 empty = I.l_2.a;
                    I.c0_2 accountState = this.accountState;
                    // StateAction(accountState, 13) is created only when composer.K() returns the
                    // I.l_2.a marker. No input is checked for change here, so the first holder
                    // captured stays in use.
                    if (toggleAction == empty) {
                        toggleAction = new StateAction(accountState, 13);
                        composer.e0(toggleAction);
                    }
                    Function0 onToggle = (Function0) toggleAction;
                    composer.s();
                    Q.a_2 toggleLabel = Q.f_2.b(-218588958, new StateResetAction(accountState, 6), composer);
                    // expanded is the same holder as accountState, read as a Boolean at the two
                    // checks below. A non-Boolean value there would fail the cast.
                    I.V0_2 expanded = accountState;
                    F.m1_2.j(onToggle, null, false, null, null, null, null, null, null, toggleLabel, composer,
                            805306374, 510);
                    composer.U(78482636);
                    I.c0_2 workspacesState = this.workspacesState;
                    // workspacesState must hold a List of JSONObject. Each entry needs a string
                    // "id". A missing id makes getString throw JSONException, which leaves content
                    // through the catch at the end.
                    Iterator iterator = ((List) workspacesState.getValue()).iterator();
                    I.c0_2 workspaceIdState = this.workspaceIdState;
                    while (iterator.hasNext()) {
                        JSONObject workspace = (JSONObject) iterator.next();
                        // Intrinsics.areEqual accepts null, so when no workspace id is stored no
                        // choice is marked selected and nothing throws.
                        boolean selected = Intrinsics.areEqual(ArchiveIconCache.readWorkspaceId(workspaceIdState),
                                workspace.getString("id"));
                        composer.U(-659997593);
                        // The select handler is keyed on the workspace object. A new JSONObject
                        // for the same id, for example after a refresh, gets a fresh
                        // IdJsonExtractor.
                        boolean workspaceChanged = composer.h(workspace);
                        Object selectAction = composer.K();
                        if (workspaceChanged || selectAction == empty) {
                            selectAction = new IdJsonExtractor(workspace, workspaceIdState, 0);
                            composer.e0(selectAction);
                        }
                        Function0 onSelect = (Function0) selectAction;
                        composer.s();
                        F.b0_2.a(selected, onSelect,
                                Q.f_2.b(-2065881352, new JsonDetailsContent(workspace, 1), composer), null, false,
                                null, null, null, null, null, null, null, composer, 384, 0, 4088);
                    }
                    composer.s();
                    composer.U(78490181);
                    boolean isExpanded = (Boolean) expanded.getValue();
                    j4.c_2 client = this.client;
                    AuthClient session = this.session;
                    I.c0_2 runs = this.runs;
                    // The creation form shows when the section is expanded or when there are no
                    // workspaces at all. For example, an empty list with expanded false still
                    // shows the hint and the name field, so a first workspace can always be
                    // created.
                    if (isExpanded || ((List) workspacesState.getValue()).isEmpty()) {
                        composer.U(78491721);
                        if (((List) workspacesState.getValue()).isEmpty()) {
                            F.G3_2.b("First create a workspace. Then add an automation in Customize \u2192 Projects, agents & automation setup.",
                                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                    composer, 6, 0, 131070);
                        }
                        composer.s();
                        I.c0_2 nameDraft = this.nameDraft;
                        String name = (String) nameDraft.getValue();
                        U.q_2 nameWidth = androidx.compose.foundation.layout.c_2.d(baseModifier);
                        composer.U(78497338);
                        Object nameHandler = composer.K();
                        if (nameHandler == empty) {
                            // Variant 13 of StateUpdateHandler is tied to nameDraft. The handler
                            // is built once on the marker path because nameDraft is not tracked
                            // for change.
                            nameHandler = new StateUpdateHandler(nameDraft, 13);
                            composer.e0(nameHandler);
                        }
                        Function1 onNameChange = (Function1) nameHandler;
                        composer.s();
                        F.r2_2.a(name, onNameChange, nameWidth, false, false, null, FormLambdas.newWorkspaceNameLabelLambda, null,
                                null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null,
                                composer, 1573296, 0, 0, 8388536);
                        // Create is enabled only when nothing is loading and d4.i_2.a1 returns
                        // false for the current name draft.
                        boolean canCreate = !ArchiveIconCache.readLoading(loading)
                                && !d4.i_2.a1((String) nameDraft.getValue());
                        composer.U(78503552);
                        // Only client and session changes rebuild the handler. The holders it also
                        // captures are taken from the first build, which works because the holder
                        // objects themselves are stable fields. StartVoiceAction variant 0 is used
                        // here, and the same class with variant 1 serves the join button further
                        // down.
                        boolean createChanged = composer.h(client) | composer.h(session);
                        Object createAction = composer.K();
                        if (createChanged || createAction == empty) {
                            createAction = new StartVoiceAction(session, nameDraft, workspaceIdState, client, loading,
                                    workspacesState, runs, errorMessage, 0);
                            composer.e0(createAction);
                        }
                        Function0 onCreate = (Function0) createAction;
                        composer.s();
                        F.m1_2.j(onCreate, null, canCreate, null, null, null, null, null, null,
                                FormLambdas.createWorkspaceButtonLambda, composer, 805306368, 506);
                    }
                    composer.s();
                    composer.U(78515976);
                    U.h_2 centerVertically = U.b_2.m;
                    JSONObject account = this.accountJson;
                    // Everything from here to the workflow list needs the account JSON. Its role
                    // field decides which owner-only controls appear.
                    if (account != null) {
                        composer.U(78514714);
                        // Members, invitations and the join field appear only when expanded is
                        // true. The workflow list after this block is shown whether expanded or
                        // not.
                        if ((Boolean) expanded.getValue()) {
                            F.m1_2.e(null, 0.0F, 0L, composer, 0, 7);
                            F.G3_2.b("Members & invitations", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, ((F.J3_2) composer.k(F.K3_2.a)).a(), composer, 6, 0, 65534);
                            composer.U(-659964156);
                            I.c0_2 teamMembers = this.teamMembers;
                            // readMembers must yield JSONObject entries. Each row's details come
                            // from JsonDetailsContent variant 2; variant 1 is used for workspaces
                            // and variant 0 for runs.
                            for (JSONObject member : (List<JSONObject>) ArchiveIconCache.readMembers(teamMembers)) {
                                C.n0_2.c(null, Q.f_2.b(-144379777, new JsonDetailsContent(member, 2), composer),
                                        composer, 48);
                                composer.U(-659957517);
                                // The remove button is drawn only when the signed-in account is an
                                // owner and the member is not. For example, owner plus editor
                                // member gives a button, and owner plus owner member gives none.
                                // optString turns a missing account role into an empty string,
                                // which means no button. The member's role uses getString, so a
                                // missing role throws instead.
                                if (Intrinsics.areEqual(account.optString("role"), "owner")
                                        && !Intrinsics.areEqual(member.getString("role"), "owner")) {
                                    boolean canManage = !ArchiveIconCache.readLoading(loading);
                                    composer.U(1381385916);
                                    // Tracking the member object as well as client and session
                                    // gives each listed member its own SubmitDraftAction. Without
                                    // it, every row would reuse the first member's handler.
                                    boolean memberChanged = composer.h(client) | composer.h(session)
                                            | composer.h(member);
                                    Object memberAction = composer.K();
                                    if (memberChanged || memberAction == empty) {
                                        memberAction = new SubmitDraftAction(session, member, workspaceIdState, teamMembers,
                                                client, loading, workspacesState, runs, errorMessage);
                                        composer.e0(memberAction);
                                    }
                                    Function0 onMemberAction = (Function0) memberAction;
                                    composer.s();
                                    F.m1_2.j(onMemberAction, null, canManage, null, null, null, null, null, null,
                                            FormLambdas.removeMemberButtonLambda, composer, 805306368, 506);
                                }
                                composer.s();
                            }
                            composer.s();
                            composer.U(-659941576);
                            // Only owners get the invite form. Non-owners skip to the join field
                            // below.
                            if (Intrinsics.areEqual(account.optString("role"), "owner")) {
                                I.c0_2 teamNameDraft = this.teamNameDraft;
                                String teamName = (String) teamNameDraft.getValue();
                                U.q_2 teamNameWidth = androidx.compose.foundation.layout.c_2.d(baseModifier);
                                composer.U(-659939170);
                                Object teamNameHandler = composer.K();
                                if (teamNameHandler == empty) {
                                    // Text typed in this field goes to teamNameDraft through
                                    // StateUpdateHandler variant 11. That draft alone decides
                                    // whether the invite button is enabled, at the canInvite
                                    // check.
                                    teamNameHandler = new StateUpdateHandler(teamNameDraft, 11);
                                    composer.e0(teamNameHandler);
                                }
                                Function1 onTeamNameChange = (Function1) teamNameHandler;
                                composer.s();
                                F.r2_2.a(teamName, onTeamNameChange, teamNameWidth, false, false, null,
                                        FormLambdas.inviteAccountIdLabelLambda, null, null, null, null, null, null, false,
                                        null, null, null, false, 0, 0, null, null, null, composer, 1573296, 0, 0,
                                        8388536);
                                s.h0_2 rowPolicy = s.g0_2.b(s.m_2.a, centerVertically, composer, 0);
                                // Row layout node
                                int rowKeyHash = I.d_2.E(composer);
                                I.n0_2 rowLocalMap = composer.x();
                                U.q_2 rowModifier = U.a_2.d(composer, baseModifier);
                                s0.i_2 rowNodeFactory = s0.j_2.a();
                                composer.Y();
                                if (composer.A()) {
                                    composer.l(rowNodeFactory);
                                } else {
                                    composer.h0();
                                }
                                I.d_2.S(composer, s0.j_2.c(), rowPolicy);
                                I.d_2.S(composer, s0.j_2.e(), rowLocalMap);
                                s0.h_2 rowSetKeyHash = s0.j_2.b();
                                if (composer.A() || !Intrinsics.areEqual(composer.K(), rowKeyHash)) {
                                    h2.c_2.m(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                                }
                                I.d_2.S(composer, s0.j_2.d(), rowModifier);
                                composer.U(1381405871);
                                // Only "viewer" and "editor" are offered, so an invitation can
                                // never grant "owner" from this screen.
                                Iterator roles = H3.n_2.Q(new String[]{"viewer", "editor"}).iterator();
                                I.c0_2 inviteRole = this.inviteRole;
                                while (roles.hasNext()) {
                                    String role = (String) roles.next();
                                    boolean roleSelected = Intrinsics.areEqual(ArchiveIconCache.readInviteRole(inviteRole),
                                            role);
                                    composer.U(1525249296);
                                    // composer.f(role) tracks the role string, so each of the two
                                    // buttons keeps its own SetStateValueAction. Each one writes
                                    // its role into inviteRole.
                                    boolean roleChanged = composer.f(role);
                                    Object roleAction = composer.K();
                                    if (roleChanged || roleAction == empty) {
                                        roleAction = new SetStateValueAction(role, inviteRole, 0);
                                        composer.e0(roleAction);
                                    }
                                    Function0 onRoleSelect = (Function0) roleAction;
                                    composer.s();
                                    F.b0_2.a(roleSelected, onRoleSelect,
                                            Q.f_2.b(1369466182, new HeaderContent(role, 2), composer), null, false, null,
                                            null, null, null, null, null, null, composer, 384, 0, 4088);
                                }
                                composer.s();
                                // Closes the role row opened above. This must happen before the
                                // invite button so that button is placed in the column, not in the
                                // row.
                                composer.r();
                                // The invite button needs no pending request and a teamNameDraft
                                // for which d4.i_2.a1 returns false. The chosen role is not
                                // checked, so an unset inviteRole does not disable it.
                                boolean canInvite = !ArchiveIconCache.readLoading(loading)
                                        && !d4.i_2.a1((String) teamNameDraft.getValue());
                                composer.U(-659927033);
                                boolean inviteChanged = composer.h(client) | composer.h(session);
                                Object inviteAction = composer.K();
                                I.c0_2 inviteEmail = this.inviteEmail;
                                if (inviteChanged || inviteAction == empty) {
                                    // The action receives both the role and the email holders,
                                    // along with the shared loading, error, workspace and run
                                    // holders it may update.
                                    inviteAction = new ChatScreenSetupAction(session, workspaceIdState, teamNameDraft, inviteRole,
                                            inviteEmail, client, loading, workspacesState, runs, errorMessage);
                                    composer.e0(inviteAction);
                                }
                                Function0 onInvite = (Function0) inviteAction;
                                composer.s();
                                F.m1_2.j(onInvite, null, canInvite, null, null, null, null, null, null,
                                        FormLambdas.privateInviteButtonLambda, composer, 805306368, 506);
                                // The inviteEmail line appears only when d4.i_2.a1 returns false
                                // for readInviteEmail. It is drawn through HeaderContent variant
                                // 15.
                                if (!d4.i_2.a1(ArchiveIconCache.readInviteEmail(inviteEmail))) {
                                    C.n0_2.c(null, Q.f_2.b(-2067346551, new HeaderContent(inviteEmail, 15), composer),
                                            composer, 48);
                                }
                            }
                            composer.s();
                            // The token field sits outside the owner check, so any role can paste
                            // a code here while the section is expanded.
                            I.c0_2 tokenDraft = this.tokenDraft;
                            String token = (String) tokenDraft.getValue();
                            U.q_2 tokenWidth = androidx.compose.foundation.layout.c_2.d(baseModifier);
                            composer.U(-659912321);
                            Object tokenHandler = composer.K();
                            if (tokenHandler == empty) {
                                tokenHandler = new StateUpdateHandler(tokenDraft, 12);
                                composer.e0(tokenHandler);
                            }
                            Function1 onTokenChange = (Function1) tokenHandler;
                            composer.s();
                            F.r2_2.a(token, onTokenChange, tokenWidth, false, false, null, FormLambdas.invitationCodeLabelLambda,
                                    null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null,
                                    null, composer, 1573296, 0, 0, 8388536);
                            // Join stays disabled until the token has at least 32 characters. A
                            // 31-character paste leaves the button off, and 32 or more enables it
                            // if nothing is loading.
                            boolean canJoin = !ArchiveIconCache.readLoading(loading)
                                    && ((String) tokenDraft.getValue()).length() >= 32;
                            composer.U(-659905881);
                            boolean joinChanged = composer.h(client) | composer.h(session);
                            Object joinAction = composer.K();
                            if (joinChanged || joinAction == empty) {
                                // StartVoiceAction variant 1 gets tokenDraft where the create
                                // button passes nameDraft. The holders that follow are in the same
                                // order, so the variant decides how the draft is used.
                                joinAction = new StartVoiceAction(session, tokenDraft, workspaceIdState, client, loading,
                                        workspacesState, runs, errorMessage, 1);
                                composer.e0(joinAction);
                            }
                            Function0 onJoin = (Function0) joinAction;
                            composer.s();
                            F.m1_2.j(onJoin, null, canJoin, null, null, null, null, null, null,
                                    FormLambdas.acceptInviteButtonLambda, composer, 805306368, 506);
                        }
                        composer.s();
                        F.m1_2.e(null, 0.0F, 0L, composer, 0, 7);
                        F.G3_2.b("Your automations", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, ((F.J3_2) composer.k(F.K3_2.a)).a(), composer, 6, 0, 65534);
                        // optJSONArray returns null for a missing or non-array field. Falling back
                        // to an empty array shows the "No automations yet" text and runs the loop
                        // zero times instead of throwing.
                        JSONArray workflowsOrNull = account.optJSONArray("workflows");
                        JSONArray workflows = workflowsOrNull == null ? new JSONArray() : workflowsOrNull;
                        composer.U(78592416);
                        if (workflows.length() == 0) {
                            F.G3_2.b("No automations yet. Open Customize \u2192 Projects, agents & automation setup to create named steps and an optional schedule.",
                                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                    composer, 6, 0, 131070);
                        }
                        composer.s();
                        composer.U(78600212);
                        int length = workflows.length();
                        // An index loop is used because the index itself feeds both
                        // composer.d(index) and ConnectAction. That ties each schedule handler to
                        // a workflow position.
                        for (int index = 0; index < length; index++) {
                            JSONObject workflow = workflows.getJSONObject(index);
                            // "name" and "steps" are read with getString and getJSONArray, so a
                            // workflow missing either throws JSONException out of content.
                            String workflowName = workflow.getString("name");
                            F.G3_2.b(workflowName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, ((F.J3_2) composer.k(F.K3_2.a)).i, composer, 0, 0, 65534);
                            JSONArray steps = workflow.getJSONArray("steps");
                            // The step range spans 0 to steps.length(). Each index is passed
                            // through StepLabelMapper, then joined with "\n" by H3.m_2.i0 and
                            // passed to d4.i_2.t1 with 16000. An empty steps array gives an empty
                            // range.
                            a4.d_2 stepRange = N2.b_2.P(0, steps.length());
                            composer.U(-659873145);
                            boolean stepsChanged = composer.h(steps);
                            Object stepFormatter = composer.K();
                            if (stepsChanged || stepFormatter == empty) {
                                stepFormatter = new StepLabelMapper(steps, 0);
                                composer.e0(stepFormatter);
                            }
                            Function1 formatStep = (Function1) stepFormatter;
                            composer.s();
                            F.G3_2.b(d4.i_2.t1(H3.m_2.i0(stepRange, "\n", null, null, formatStep, 30), 16000), null,
                                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                    0, 0, 131070);
                            // A missing or non-object schedule becomes an empty object.
                            // optBoolean("enabled") then returns false and the line reads
                            // "Schedule disabled".
                            JSONObject schedule = workflow.optJSONObject("schedule");
                            if (schedule == null) {
                                schedule = new JSONObject();
                            }
                            // Hours use integer division of interval_seconds by 3600, with 86400
                            // as the default. A schedule without an interval shows 24. An interval
                            // of 5400 shows 1, and 1800 shows 0.
                            F.G3_2.b(schedule.optBoolean("enabled")
                                    ? "Scheduled every " + schedule.optLong("interval_seconds", 86400L) / 3600 + " hours"
                                    : "Schedule disabled", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                    0, 0, null, null, composer, 0, 0, 131070);
                            composer.U(78622361);
                            boolean isOwner = Intrinsics.areEqual(account.optString("role"), "owner");
                            boolean readOnly = this.readOnly;
                            // Only owners see the schedule toggle. The run button below is drawn
                            // for every role.
                            if (isOwner) {
                                // Toggling needs no pending request and readOnly false.
                                boolean canToggle = !ArchiveIconCache.readLoading(loading) && !readOnly;
                                composer.U(-659857662);
                                // The handler tracks client, session, account, the index and the
                                // schedule object. A change to any of them builds a fresh
                                // ConnectAction for that row.
                                boolean scheduleChanged = composer.h(client) | composer.h(session)
                                        | composer.h(account) | composer.d(index) | composer.h(schedule);
                                Object scheduleAction = composer.K();
                                if (scheduleChanged || scheduleAction == empty) {
                                    scheduleAction = new ConnectAction(account, index, schedule, session,
                                            workspaceIdState, client, loading, workspacesState, runs, errorMessage);
                                    composer.e0(scheduleAction);
                                }
                                Function0 onScheduleToggle = (Function0) scheduleAction;
                                composer.s();
                                // The button label comes from ActionLabel variant 1 with this
                                // schedule, so the label follows the schedule object passed in.
                                F.m1_2.j(onScheduleToggle, null, canToggle, null, null, null, null, null, null,
                                        Q.f_2.b(1203890627, new ActionLabel(1, schedule), composer), composer,
                                        805306368, 506);
                            }
                            composer.s();
                            // Run uses the same gate as the schedule toggle, but for any role.
                            boolean canRun = !ArchiveIconCache.readLoading(loading) && !readOnly;
                            composer.U(-659832959);
                            boolean workflowChanged = composer.h(context) | composer.h(workflow);
                            ChatViewModel settingsStore = this.settingsStore;
                            // onSignIn is tracked with composer.f and the rest with composer.h. A
                            // new context, workflow, settingsStore or onSignIn each rebuilds
                            // ContextAction variant 8.
                            boolean runInputsChanged = workflowChanged | composer.h(settingsStore)
                                    | composer.f(onSignIn);
                            Object runAction = composer.K();
                            if (runInputsChanged || runAction == empty) {
                                runAction = new ContextAction(context, workflow, settingsStore, onSignIn, 8);
                                composer.e0(runAction);
                            }
                            Function0 onRun = (Function0) runAction;
                            composer.s();
                            F.m1_2.j(onRun, null, canRun, null, null, null, null, null, null,
                                    FormLambdas.runNowButtonLambda, composer, 805306368, 506);
                        }
                        composer.s();
                    }
                    composer.s();
                    // The results section sits outside both the expanded and the account checks.
                    // Any user with a saved account id sees it.
                    F.m1_2.e(null, 0.0F, 0L, composer, 0, 7);
                    I.W0_2 textStyles = F.K3_2.a;
                    F.G3_2.b("Recent results", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, ((F.J3_2) composer.k(textStyles)).a(), composer, 6, 0, 65534);
                    // The push switch row is drawn only when this whole condition holds, which
                    // includes readPushEnabled on pushEnabled. If any part fails, the notice in
                    // the else branch is drawn instead.
                    if (!d4.i_2.a1("") && !d4.i_2.a1("") && !d4.i_2.a1("") && !d4.i_2.a1("")
                            && ArchiveIconCache.readPushEnabled(this.pushEnabled)) {
                        composer.U(-1856101752);
                        s.h0_2 pushRowPolicy = s.g0_2.b(s.m_2.a, centerVertically, composer, 0);
                        // Row layout node
                        int pushRowKeyHash = I.d_2.E(composer);
                        I.n0_2 pushRowLocalMap = composer.x();
                        U.q_2 pushRowModifier = U.a_2.d(composer, baseModifier);
                        s0.i_2 pushRowNodeFactory = s0.j_2.a();
                        composer.Y();
                        if (composer.A()) {
                            composer.l(pushRowNodeFactory);
                        } else {
                            composer.h0();
                        }
                        I.d_2.S(composer, s0.j_2.c(), pushRowPolicy);
                        I.d_2.S(composer, s0.j_2.e(), pushRowLocalMap);
                        s0.h_2 pushRowSetKeyHash = s0.j_2.b();
                        if (composer.A() || !Intrinsics.areEqual(composer.K(), pushRowKeyHash)) {
                            h2.c_2.m(pushRowKeyHash, composer, pushRowKeyHash, pushRowSetKeyHash);
                        }
                        I.d_2.S(composer, s0.j_2.d(), pushRowModifier);
                        I.c0_2 pushAllowed = this.pushAllowed;
                        boolean pushChecked = ArchiveIconCache.readPushAllowed(pushAllowed);
                        composer.U(-659808383);
                        boolean pushContextChanged = composer.h(context);
                        d.e_2 pushPermissionLauncher = this.pushPermissionLauncher;
                        // The handler is rebuilt when context, the push permission launcher or
                        // client changes. EffectFactory also receives loading, pushAllowed and
                        // errorMessage, so it can flip the switch state and report failures.
                        boolean pushChanged = pushContextChanged | composer.h(pushPermissionLauncher)
                                | composer.h(client);
                        Object pushHandler = composer.K();
                        if (pushChanged || pushHandler == empty) {
                            pushHandler = new EffectFactory(context, pushPermissionLauncher, client, loading,
                                    pushAllowed, errorMessage);
                            composer.e0(pushHandler);
                        }
                        Function1 onPushChange = (Function1) pushHandler;
                        composer.s();
                        // The push switch is enabled only while nothing is loading. Its checked
                        // state comes from pushAllowed, not from pushEnabled.
                        F.T_2.a(pushChecked, onPushChange, null, !ArchiveIconCache.readLoading(loading), null, null,
                                composer, 0, 52);
                        F.G3_2.b("Server push updates",
                                androidx.compose.foundation.layout.a_2.l(baseModifier, 0.0F, 12, 0.0F, 0.0F, 13), 0L,
                                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0,
                                131068);
                        // Closes the push row before its group ends, keeping the r-then-s order
                        // used for every row here.
                        composer.r();
                        composer.s();
                    } else {
                        composer.U(78688995);
                        F.G3_2.b("Server push requires Firebase configuration in this build and on the server.", null,
                                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((F.J3_2) composer.k(textStyles)).l, composer, 6, 0, 65534);
                        composer.s();
                    }
                    s.h0_2 notifyRowPolicy = s.g0_2.b(s.m_2.a, centerVertically, composer, 0);
                    // Row layout node
                    int notifyRowKeyHash = I.d_2.E(composer);
                    I.n0_2 notifyRowLocalMap = composer.x();
                    U.q_2 notifyRowModifier = U.a_2.d(composer, baseModifier);
                    s0.i_2 notifyRowNodeFactory = s0.j_2.a();
                    composer.Y();
                    if (composer.A()) {
                        composer.l(notifyRowNodeFactory);
                    } else {
                        composer.h0();
                    }
                    I.d_2.S(composer, s0.j_2.c(), notifyRowPolicy);
                    I.d_2.S(composer, s0.j_2.e(), notifyRowLocalMap);
                    s0.h_2 notifyRowSetKeyHash = s0.j_2.b();
                    if (composer.A() || !Intrinsics.areEqual(composer.K(), notifyRowKeyHash)) {
                        h2.c_2.m(notifyRowKeyHash, composer, notifyRowKeyHash, notifyRowSetKeyHash);
                    }
                    I.d_2.S(composer, s0.j_2.d(), notifyRowModifier);
                    I.c0_2 notifyNewResults = this.notifyNewResults;
                    // The notification switch reads notifyNewResults. LauncherToggleHandler
                    // variant 3 gets the same holder plus the permission launcher.
                    boolean notifyChecked = ArchiveIconCache.readNotifyNewResults(notifyNewResults);
                    composer.U(-659787728);
                    boolean notifyContextChanged = composer.h(context);
                    d.e_2 permissionLauncher = this.permissionLauncher;
                    boolean notifyChanged = notifyContextChanged | composer.h(permissionLauncher);
                    Object notifyHandler = composer.K();
                    if (notifyChanged || notifyHandler == empty) {
                        notifyHandler = new LauncherToggleHandler(context, permissionLauncher, notifyNewResults, 3);
                        composer.e0(notifyHandler);
                    }
                    Function1 onNotifyChange = (Function1) notifyHandler;
                    composer.s();
                    // A literal false is passed here where the push switch passes its loading
                    // check.
                    F.T_2.a(notifyChecked, onNotifyChange, null, false, null, null, composer, 0, 60);
                    F.G3_2.b("Notify me about new results",
                            androidx.compose.foundation.layout.a_2.l(baseModifier, 0.0F, 12, 0.0F, 0.0F, 13), 0L, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131068);
                    composer.r();
                    F.G3_2.b("Checks about every 15 minutes while online. Android battery settings may delay updates.",
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((F.J3_2) composer.k(textStyles)).l, composer, 6, 0, 65534);
                    // Refresh is disabled while loading. That keeps a second request from starting
                    // while the first one is still writing to the shared holders.
                    boolean canRefresh = !ArchiveIconCache.readLoading(loading);
                    composer.U(78719793);
                    boolean refreshChanged = composer.h(client) | composer.h(session);
                    Object refreshAction = composer.K();
                    if (refreshChanged || refreshAction == empty) {
                        // This seven-argument ActionHandler receives the workspace, workspace id
                        // and run holders so it can reload them together. The per-run handler
                        // below uses a different constructor with variant 10.
                        refreshAction = new ActionHandler(client, loading, session, workspacesState, workspaceIdState,
                                runs, errorMessage);
                        composer.e0(refreshAction);
                    }
                    Function0 onRefresh = (Function0) refreshAction;
                    composer.s();
                    F.m1_2.j(onRefresh, null, canRefresh, null, null, null, null, null, null,
                            FormLambdas.refreshButtonLambda, composer, 805306368, 506);
                    composer.U(78721876);
                    // The empty-runs text and the loop below both read the runs holder directly.
                    // An empty list shows only the text.
                    if (((List) runs.getValue()).isEmpty()) {
                        F.G3_2.b("No workflow runs yet.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 6, 0, 131070);
                    }
                    composer.s();
                    // The runs list and 20 are passed to H3.m_2.q0, and each returned entry is
                    // drawn. Each entry needs a string "status", or getString throws.
                    for (JSONObject run : (List<JSONObject>) H3.m_2.q0(20, (List) runs.getValue())) {
                        // created_at is taken as seconds and multiplied by 1000 for Date. For
                        // example, 90 becomes 90000 ms. A missing field gives 0, which formats as
                        // the epoch in the default locale and time zone.
                        F.G3_2.b(run.getString("status") + " \u00b7 "
                                + DateFormat.getDateTimeInstance().format(new Date(run.optLong("created_at") * 1000)),
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((F.J3_2) composer.k(F.K3_2.a)).i, composer, 0, 0, 65534);
                        C.n0_2.c(null, Q.f_2.b(1387678975, new JsonDetailsContent(run, 0), composer), composer, 48);
                        composer.U(-659746739);
                        boolean runChanged = composer.h(run);
                        d.e_2 retryLauncher = this.retryLauncher;
                        // The details handler tracks the run object and retryLauncher.
                        // ActionHandler variant 10 also receives runDetailsState to write into.
                        boolean detailsChanged = runChanged | composer.h(retryLauncher);
                        Object detailsAction = composer.K();
                        if (detailsChanged || detailsAction == empty) {
                            detailsAction = new ActionHandler(run, retryLauncher, this.runDetailsState, 10);
                            composer.e0(detailsAction);
                        }
                        Function0 onDetails = (Function0) detailsAction;
                        composer.s();
                        // A literal false is passed here where other buttons pass a computed
                        // enable flag.
                        F.m1_2.j(onDetails, null, false, null, null, null, null, null, null,
                                FormLambdas.saveReportButtonLambda, composer, 805306368, 510);
                    }
                    composer.s();
                } else {
                    // Without a saved account id only this sign-in line is shown. The trailing
                    // button after the branch is still drawn.
                    composer.U(78473978);
                    F.G3_2.b("Log in to manage teams and scheduled workflows.", null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    composer.s();
                }
                U.g_2 endAlignment = U.b_2.r;
                // Drawn in both branches with HorizontalAlignElement built from U.b_2.r. Its click
                // calls onSignIn directly.
                F.m1_2.j(onSignIn, new HorizontalAlignElement(endAlignment), false, null, null, null, null, null, null,
                        FormLambdas.closeButtonLambda, composer, 805306368, 508);
                // Closes the outer column opened at the top. It runs only on the non-skipped path,
                // matching where the column was opened.
                composer.r();
            }
        } catch (Throwable thrown) {
            // Any Throwable from the body, such as a JSONException from getString or getJSONArray
            // on incomplete JSON, is rethrown unchanged. It therefore leaves content without a
            // declared checked exception.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Both branches return Unit.INSTANCE. Only variant 0 calls content; any other variant builds
     * the outer frame around a new instance.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    I.p_2 composer = (I.p_2) composerArg;
                    content(((Number) changedArg).intValue(), composer);
                    return Unit.INSTANCE;
                }
            default:
                {
                    I.p_2 composer = (I.p_2) composerArg;
                    // This is the same skip rule as in content: low bits equal to 2 with
                    // composer.B() true ends in composer.O() and draws nothing.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.O();
                    } else {
                        x.d_2 shape = ((F.V2_2) composer.k(F.W2_2.a)).d;
                        // The modifier passes 1.0F to c_2.c and then 800 to c_2.g on U.n_2.d, and
                        // the result is handed to F.z3_2.a along with the shape from F.W2_2.a.
                        U.q_2 sheetModifier = androidx.compose.foundation.layout.c_2.g(
                                androidx.compose.foundation.layout.c_2.c(U.n_2.d, 1.0F), 0.0F, 800, 1);
                        // The inner instance gets every field by reference and variant 0. Holders
                        // and launchers are shared, not copied, so handlers created inside update
                        // the same state the outer instance holds.
                        F.z3_2.a(sheetModifier, shape, 0L, 0L, 0.0F, 0.0F, null,
                                Q.f_2.b(510733076,
                                new AutomationsScreen(context, client, session, accountJson, onSignIn, loading,
                                        errorMessage, accountState, workspacesState, workspaceIdState, nameDraft, runs,
                                        readOnly, settingsStore, teamMembers, teamNameDraft, inviteRole, inviteEmail,
                                        tokenDraft, pushEnabled, pushPermissionLauncher, pushAllowed,
                                        permissionLauncher, notifyNewResults, retryLauncher, runDetailsState, 0),
                                composer), composer, 12582918, 124);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    // Rethrows checked exceptions (e.g. JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is unchecked and erased at run time, so it never fails. The original
        // throwable is thrown as is. The RuntimeException return type lets callers write throw
        // sneakyThrow(...) and satisfy flow analysis, even though the method never returns.
        throw (T) thrown;
    }
}
