/*
 * Holds a fixed set of state holders, handles, launchers and callbacks, and turns them into one
 * screen each time j is called with a composer and change flags. From its fields, j builds three
 * child objects, each wrapped by Q.f_2.b with its own integer key. ChatScaffoldComposable receives
 * the top-bar fields, ComposeSectionContent receives the snackbar host state, and ChatScreenLambda
 * receives the content fields. j then passes all three to F.O2_2.a together with insets it derives
 * from the composer. All fields are final and are set only by the constructor, so every call to j
 * reuses the same references.
 */
package chat;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import app.chat4.*;

import java.util.WeakHashMap;

/**
 * Implements U3.e_2 through the two-argument method j. The constructor is the only place any field
 * is written, so an instance never changes after it is built.
 */
public final class ChatContentComposable implements U3.e_2 {
    /**
     * sharedState1 and sharedState2 are the only I.c0_2 holders passed to both
     * ChatScaffoldComposable and ChatScreenLambda. Any change to them is seen by both the top bar
     * and the main content.
     */
    public final I.c0_2 sharedState1;
    /**
     * scope, viewModel, context and platformHandle are also passed to both the top-bar object and
     * the content object.
     */
    public final e4.v_2 scope;
    /**
     * Passed only to ChatScaffoldComposable.
     */
    public final F.A0_2 topBarController;
    public final ChatViewModel viewModel;
    public final I.c0_2 topBarState1;
    public final Context context;
    public final I.c0_2 topBarState2;
    public final t0.g0_2 platformHandle;
    public final I.c0_2 sharedState2;
    public final I.c0_2 topBarState3;
    public final I.c0_2 topBarState4;
    public final I.c0_2 topBarState5;
    public final I.c0_2 topBarState6;
    public final I.c0_2 topBarState7;
    public final I.c0_2 topBarState8;
    /**
     * The only field passed to all three child objects: the top bar, the snackbar host and the
     * main content.
     */
    public final F.l3 snackbarHostState;
    public final I.c0_2 topBarState9;
    /**
     * Passed only to ChatScreenLambda, together with both launchers, textToSpeech,
     * secondPlatformHandle, contentController, callback and contentState1 through contentState10.
     */
    public final boolean contentFlag;
    public final d.e_2 launcher;
    public final TextToSpeech textToSpeech;
    public final t0.M0_2 secondPlatformHandle;
    public final Z.g_2 contentController;
    public final U3.a_2 callback;
    public final d.e_2 secondLauncher;
    public final I.c0_2 contentState1;
    public final I.c0_2 contentState2;
    public final I.c0_2 contentState3;
    public final I.c0_2 contentState4;
    public final I.c0_2 contentState5;
    public final I.c0_2 contentState6;
    public final I.c0_2 contentState7;
    public final I.c0_2 contentState8;
    public final I.c0_2 contentState9;
    public final I.c0_2 contentState10;

    /**
     * Stores each argument unchanged and checks none of them for null. ChatScreenLambda takes its
     * arguments in a different order than this constructor, so match them by name, not by
     * position, when editing either one.
     */
    public ChatContentComposable(
            I.c0_2 sharedState1, e4.v_2 scope, F.A0_2 topBarController,
            ChatViewModel viewModel, I.c0_2 topBarState1, Context context, I.c0_2 topBarState2,
            t0.g0_2 platformHandle, I.c0_2 sharedState2, I.c0_2 topBarState3,
            I.c0_2 topBarState4, I.c0_2 topBarState5, I.c0_2 topBarState6,
            I.c0_2 topBarState7, I.c0_2 topBarState8, F.l3 snackbarHostState,
            I.c0_2 topBarState9, boolean contentFlag, d.e_2 launcher,
            TextToSpeech textToSpeech, t0.M0_2 secondPlatformHandle, Z.g_2 contentController,
            U3.a_2 callback, d.e_2 secondLauncher, I.c0_2 contentState1,
            I.c0_2 contentState2, I.c0_2 contentState3, I.c0_2 contentState4,
            I.c0_2 contentState5, I.c0_2 contentState6, I.c0_2 contentState7,
            I.c0_2 contentState8, I.c0_2 contentState9, I.c0_2 contentState10
    ) {
        this.sharedState1 = sharedState1;
        this.scope = scope;
        this.topBarController = topBarController;
        this.viewModel = viewModel;
        this.topBarState1 = topBarState1;
        this.context = context;
        this.topBarState2 = topBarState2;
        this.platformHandle = platformHandle;
        this.sharedState2 = sharedState2;
        this.topBarState3 = topBarState3;
        this.topBarState4 = topBarState4;
        this.topBarState5 = topBarState5;
        this.topBarState6 = topBarState6;
        this.topBarState7 = topBarState7;
        this.topBarState8 = topBarState8;
        this.snackbarHostState = snackbarHostState;
        this.topBarState9 = topBarState9;
        this.contentFlag = contentFlag;
        this.launcher = launcher;
        this.textToSpeech = textToSpeech;
        this.secondPlatformHandle = secondPlatformHandle;
        this.contentController = contentController;
        this.callback = callback;
        this.secondLauncher = secondLauncher;
        this.contentState1 = contentState1;
        this.contentState2 = contentState2;
        this.contentState3 = contentState3;
        this.contentState4 = contentState4;
        this.contentState5 = contentState5;
        this.contentState6 = contentState6;
        this.contentState7 = contentState7;
        this.contentState8 = contentState8;
        this.contentState9 = contentState9;
        this.contentState10 = contentState10;
    }

    @Override
    public final Object j(Object composerObject, Object changedFlags) {
        I.p_2 composer = (I.p_2) composerObject;
        // Skip this group when the inputs are unchanged and the composer allows skipping
        if ((((Number) changedFlags).intValue() & 3) == 2) {
            if (composer.B()) {
                composer.O();
                return G3.p_2.a;
            }
        }
        WeakHashMap windowInsetsMap = s.p0.v;
        // Built from a value read off the composer on every call, so the insets follow the current
        // composition rather than being cached in a field. They are passed to F.O2_2.a as its
        // ninth argument.
        s.Y_2 contentInsets = new s.Y_2(
                s.d_2.e(composer).k,
                s.e_2.g
        );
        // These locals hold the same references as the fields and only shorten the
        // ChatScaffoldComposable argument list. The other child objects read the fields directly.
        I.c0_2 sharedState1 = this.sharedState1;
        ChatViewModel viewModel = this.viewModel;
        Context context = this.context;
        F.l3 snackbarHostState = this.snackbarHostState;
        I.c0_2 topBarState1 = this.topBarState1;
        I.c0_2 topBarState2 = this.topBarState2;
        t0.g0_2 platformHandle = this.platformHandle;
        I.c0_2 sharedState2 = this.sharedState2;
        I.c0_2 topBarState3 = this.topBarState3;
        I.c0_2 topBarState4 = this.topBarState4;
        I.c0_2 topBarState5 = this.topBarState5;
        I.c0_2 topBarState6 = this.topBarState6;
        I.c0_2 topBarState7 = this.topBarState7;
        I.c0_2 topBarState8 = this.topBarState8;

        // Top bar slot
        Q.a_2 topBar = Q.f_2.b(
                -1280283945,
                new ChatScaffoldComposable(
                        sharedState1,
                        this.scope,
                        this.topBarController,
                        viewModel,
                        topBarState1,
                        context,
                        topBarState2,
                        platformHandle,
                        sharedState2,
                        topBarState3,
                        topBarState4,
                        topBarState5,
                        topBarState6,
                        topBarState7,
                        topBarState8,
                        snackbarHostState,
                        this.topBarState9
                ),
                composer
        );

        // Snackbar host slot
        F.l3 hostState = this.snackbarHostState;
        // The 1 passed to ComposeSectionContent, together with hostState, is the only input this
        // child gets. Its key, -793210219, differs from the keys used for the top bar and the main
        // content.
        Q.a_2 snackbarHost = Q.f_2.b(
                -793210219,
                new ComposeSectionContent(1, hostState),
                composer
        );

        // Scaffold with the top bar, snackbar host and main content
        F.O2_2.a(
                null,
                topBar,
                null,
                snackbarHost,
                null,
                0,
                0L,
                0L,
                contentInsets,
                Q.f_2.b(
                        -34330452,
                        new ChatScreenLambda(
                                this.viewModel,
                                this.contentFlag,
                                this.launcher,
                                this.textToSpeech,
                                this.scope,
                                this.sharedState1,
                                this.context,
                                this.platformHandle,
                                this.secondPlatformHandle,
                                this.contentController,
                                this.callback,
                                this.secondLauncher,
                                this.contentState1,
                                this.contentState2,
                                this.contentState3,
                                this.contentState4,
                                this.contentState5,
                                this.snackbarHostState,
                                this.sharedState2,
                                this.contentState6,
                                this.contentState7,
                                this.contentState8,
                                this.contentState9,
                                this.contentState10
                        ),
                        composer
                ),
                composer,
                805309488
        );

        // Same return value as the skip branch, so a caller cannot tell from the result whether
        // the screen was rebuilt.
        return G3.p_2.a;
    }
}
