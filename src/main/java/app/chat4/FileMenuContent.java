/*
 * Draws the entries of a menu for one ExecutionGroup by calling F.q_2.b once per entry with a text
 * lambda and a click handler. Four entries always appear. A fifth appears only when group.type is
 * "Files", and a retry entry appears only when onRetry is non-null and some row in group.rows has
 * failed. Each handler is kept from a previous call and rebuilt only when its checked inputs
 * change, and every handler is given the shared expanded state.
 */
package app.chat4;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

public final class FileMenuContent implements U3.f_2 {
    public final U3.a_2 onAction;
    public final ExecutionGroup group;
    public final t0.g0_2 platformHandler;
    public final d.e_2 launcher;
    public final Context context;
    public final I.c0_2 showFiles;
    public final U3.c_2 onRetry;
    public final I.c0_2 actionState;
    public final I.c0_2 expanded;
    public final I.c0_2 launchState;

    public FileMenuContent(U3.a_2 onAction, ExecutionGroup group, t0.g0_2 platformHandler, d.e_2 launcher, Context context,
            I.c0_2 showFiles, U3.c_2 onRetry, I.c0_2 actionState, I.c0_2 expanded, I.c0_2 launchState) {
        this.onAction = onAction;
        this.group = group;
        this.platformHandler = platformHandler;
        this.launcher = launcher;
        this.context = context;
        this.showFiles = showFiles;
        this.onRetry = onRetry;
        this.actionState = actionState;
        this.expanded = expanded;
        this.launchState = launchState;
    }

    @Override
    public final Object i(Object o, Object o1, Object o2) {
        I.p_2 composer = (I.p_2) o1;
        int changedFlags = ((Number) o2).intValue();
        // Flags are masked with 0x11, so a value of 16 means bit 0x10 is set and bit 0x01 is
        // clear. If B() also returns true, only O() runs and nothing is drawn; flags of 17 or 0
        // always draw.
        if ((changedFlags & 0x11) == 16 && composer.B()) {
            composer.O();
        } else {
            Q.a_2 actionText = ComposeLambdas.titleLambda;
            composer.U(184670019);
            U3.a_2 onAction = this.onAction;
            boolean actionChanged = composer.f(onAction);
            ExecutionGroup group = this.group;
            boolean anyChanged = actionChanged | composer.h(group);
            Object remembered = composer.K();
            I.W_2 empty = I.l_2.a;
            I.c0_2 expanded = this.expanded;
            // The handler from K() is reused unless onAction or group changed or the slot holds
            // the I.l_2.a marker. actionState and expanded are not checked, so replacing only
            // those keeps the old handler.
            if (anyChanged || remembered == empty) {
                composer.e0(remembered = new J1.n_2(onAction, group, actionState, expanded, 6));
            }
            U3.a_2 onActionClick = (U3.a_2) remembered;
            composer.p(false);
            F.q_2.b(actionText, onActionClick, null, null, null, false, null, null, null, composer, 6, 508);
            Q.a_2 platformText = ComposeLambdas.bodyLambda;
            composer.U(184674465);
            t0.g0_2 platformHandler = this.platformHandler;
            boolean platformChanged = composer.h(platformHandler) | composer.h(group);
            Object rememberedPlatform = composer.K();
            if (platformChanged || rememberedPlatform == empty) {
                rememberedPlatform = new ActionHandler(platformHandler, group, expanded, 6);
                composer.e0(rememberedPlatform);
            }
            U3.a_2 onPlatformClick = (U3.a_2) rememberedPlatform;
            composer.p(false);
            F.q_2.b(platformText, onPlatformClick, null, null, null, false, null, null, null, composer, 6, 508);
            Q.a_2 launcherText = ComposeLambdas.buttonLambda;
            composer.U(184679917);
            boolean groupChanged = composer.h(group);
            d.e_2 launcher = this.launcher;
            // launchState is likewise passed to the handler but not checked, so only a change to
            // group or launcher rebuilds it.
            boolean launcherChanged = groupChanged | composer.h(launcher);
            Object rememberedLauncher = composer.K();
            if (launcherChanged || rememberedLauncher == empty) {
                rememberedLauncher = new J1.n_2(group, launcher, launchState, expanded, 7);
                composer.e0(rememberedLauncher);
            }
            U3.a_2 onLauncherClick = (U3.a_2) rememberedLauncher;
            composer.p(false);
            F.q_2.b(launcherText, onLauncherClick, null, null, null, false, null, null, null, composer, 6, 508);
            Q.a_2 contextText = ComposeLambdas.footerLambda;
            composer.U(184685660);
            Context context = this.context;
            boolean contextChanged = composer.h(context) | composer.h(group);
            Object rememberedContext = composer.K();
            if (contextChanged || rememberedContext == empty) {
                rememberedContext = new ActionHandler(group, context, expanded, 7);
                composer.e0(rememberedContext);
            }
            U3.a_2 onContextClick = (U3.a_2) rememberedContext;
            composer.p(false);
            F.q_2.b(contextText, onContextClick, null, null, null, false, null, null, null, composer, 6, 508);
            // This U call and the p(false) after the Files block bracket the optional entry, so
            // the pairing stays balanced whether or not the entry is drawn.
            composer.U(184688230);
            // The comparison is exact and case-sensitive, so "files" draws nothing here.
            // group.type must be non-null because equals is called on it.
            if (group.type.equals("Files")) {
                Q.a_2 filesText = ComposeLambdas.dialogLambda;
                composer.U(184690647);
                I.c0_2 showFiles = this.showFiles;
                // Only showFiles is checked; a new group or expanded does not rebuild the
                // FlagSetter.
                boolean filesChanged = composer.f(showFiles);
                Object rememberedFiles = composer.K();
                if (filesChanged || rememberedFiles == empty) {
                    rememberedFiles = new FlagSetter(showFiles, expanded, 5);
                    composer.e0(rememberedFiles);
                }
                U3.a_2 onFilesClick = (U3.a_2) rememberedFiles;
                composer.p(false);
                F.q_2.b(filesText, onFilesClick, null, null, null, false, null, null, null, composer, 6, 508);
            }
            composer.p(false);
            List steps = group.rows;
            // With no rows the loop is skipped, and control falls through to the final return
            // without a retry entry.
            if (!steps.isEmpty()) {
                // The retry item is shown only when at least one step failed.
                Iterator iterator = steps.iterator();
                do {
                    if (!iterator.hasNext()) {
                        return G3.p_2.a;
                    }
                } while (!w4.l_2.K(((ToolStep) iterator.next()).status).equals("failed"));
                U3.c_2 onRetry = this.onRetry;
                // A null onRetry hides the retry entry even when a failed row was found.
                if (onRetry != null) {
                    Q.a_2 retryText = ComposeLambdas.listItemLambda;
                    composer.U(184697394);
                    boolean retryChanged = composer.f(onRetry) | composer.h(group);
                    Object rememberedRetry = composer.K();
                    if (retryChanged || rememberedRetry == empty) {
                        rememberedRetry = new ActionHandler(onRetry, group, expanded, 8);
                        composer.e0(rememberedRetry);
                    }
                    U3.a_2 onRetryClick = (U3.a_2) rememberedRetry;
                    composer.p(false);
                    F.q_2.b(retryText, onRetryClick, null, null, null, false, null, null, null, composer, 6, 508);
                }
            }
        }
        return G3.p_2.a;
    }
}
