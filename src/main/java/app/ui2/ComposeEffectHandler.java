/*
 * Packs six Compose callbacks into one class: kind picks the branch of k, and the four captured
 * objects are cast to whatever that branch needs. Kind 0 registers a ThemePrefsListener on the
 * captured SharedPreferences and kind 3 adds a CameraStopObserver to a lifecycle owner; each
 * returns an object holding what it registered. Kinds 1 and 2 react to activity results around
 * screen capture, and kind 4 rewrites matched markup tags, adding bold and italic tags. Any other
 * kind fills in accessibility semantics for a message. Because the casts depend on kind, a handler
 * built with captures that don't fit its kind fails with ClassCastException when k runs.
 */
package app.ui2;

import F.l3;

import I.I_2;
import I.c0_2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.projection.MediaProjectionManager;

import com.fenlerel.app.MainActivity;
import com.fenlerel.app.ScreenCaptureService;

import java.util.Iterator;

import app.chat4.CameraStopObserver;
import app.chat4.MarkdownEditor;
import app.chat4.NotificationsHintNotice;
import app.chat4.ScreenCaptureErrorNotice;

public final class ComposeEffectHandler implements U3.c_2 {
    /**
     * Chooses the branch in k: 0 to 4 each have a case and every other value runs the semantics
     * branch. The typed constructors fix it at 3 and 5, and the generic one takes it from the
     * caller.
     */
    public final int kind;
    public final Object capturedFirst;
    public final Object capturedFourth;
    public final Object capturedSecond;
    public final Object capturedThird;

    /**
     * Builds the camera-observer handler (kind 3): the owner goes to capturedFirst and the three
     * states go to the second, third and fourth slots in argument order.
     */
    public ComposeEffectHandler(androidx.lifecycle.t_2 lifecycleOwner, c0_2 mutableState, c0_2 mutableState2, c0_2 mutableState3) {
        this.kind = 3;
        this.capturedFirst = lifecycleOwner;
        this.capturedSecond = mutableState;
        this.capturedThird = mutableState2;this.capturedFourth = mutableState3;
    }

    /**
     * Parameter order differs from field order: the second argument lands in capturedFourth, and
     * the third and fourth go to capturedSecond and capturedThird. Callers must pass values in
     * this order, not in slot order.
     */
    public ComposeEffectHandler(Object capturedFirst, Object capturedFourth, Object capturedSecond, Object capturedThird, int kind) {
        this.kind = kind;
        this.capturedFirst = capturedFirst;
        this.capturedFourth = capturedFourth;
        this.capturedSecond = capturedSecond;
        this.capturedThird = capturedThird;
    }

    /**
     * Builds the semantics handler (kind 5) from the message text, a boolean state read on each
     * run, the span array, and a callback that is passed on to one of the actions.
     */
    public ComposeEffectHandler(String capturedFirst, c0_2 capturedSecond, MarkdownEditor[] capturedFourth, U3.c_2 capturedThird) {
        this.kind = 5;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
        this.capturedFourth = capturedFourth;
        this.capturedThird = capturedThird;
    }

    @Override
    public final Object k(Object obj) {
        l3 onPermissionGranted;
        switch (this.kind) {
            case 0:
                I_2 scope = (I_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                c0_2 mutableState = (c0_2) this.capturedSecond;
                c0_2 mutableState2 = (c0_2) this.capturedThird;
                MainActivity activity = (MainActivity) this.capturedFourth;
                SharedPreferences sharedPreferences = (SharedPreferences) this.capturedFirst;
                // The listener writes into the two states. The returned DisposeEffect carries the
                // same prefs and the same listener instance that was registered here.
                ThemePrefsListener listener = new ThemePrefsListener(activity, sharedPreferences, mutableState, mutableState2);
                sharedPreferences.registerOnSharedPreferenceChangeListener((SharedPreferences.OnSharedPreferenceChangeListener) listener);
                return new DisposeEffect(0, (SharedPreferences) this.capturedFirst, (SharedPreferences.OnSharedPreferenceChangeListener) listener);
            case 1:
                Context context = (Context) this.capturedFirst;
                c0_2 mutableState3 = (c0_2) this.capturedSecond;
                f.a_2 activityResult = (f.a_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityResult, "result");
                // Only a result code of -1 (Activity.RESULT_OK) with a non-null e starts capture;
                // a cancelled or empty result returns without doing anything.
                if (activityResult.d == -1 && activityResult.e != null) {
                    try {
                        // The service gets e under "consent" and, under "live", the boolean
                        // state's value at the moment the result arrives.
                        context.startForegroundService(new Intent(context, (Class<?>) ScreenCaptureService.class).putExtra("consent", activityResult.e).putExtra("live", ((Boolean) mutableState3.getValue()).booleanValue()));
                    } catch (RuntimeException exception) {
                        // A RuntimeException from startForegroundService is caught, so the
                        // callback returns normally. Instead, a ScreenCaptureErrorNotice built
                        // from the captured third value is handed to e4.x_2.u together with the
                        // captured fourth value.
                        onPermissionGranted = (l3) this.capturedThird;
                        ScreenCaptureErrorNotice errorNotice = new ScreenCaptureErrorNotice(onPermissionGranted, null);
                        e4.x_2.u((e4.v_2) this.capturedFourth, null, null, errorNotice, 3);
                    }
                }
                return G3.p_2.a;
            case 2:
                // obj is a granted flag. True asks MediaProjectionManager for its consent intent
                // and hands it to S on capturedFirst; false passes a NotificationsHintNotice to
                // e4.x_2.u.
                if (((Boolean) obj).booleanValue()) {
                    Object systemService = ((Context) this.capturedFourth).getSystemService(MediaProjectionManager.class);
                    Intent intent = ((MediaProjectionManager) systemService).createScreenCaptureIntent();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(intent, "createScreenCaptureIntent(...)");
                    ((d.e_2) this.capturedFirst).S(intent);
                } else {
                    onPermissionGranted = (l3) this.capturedThird;
                    NotificationsHintNotice hintNotice = new NotificationsHintNotice(onPermissionGranted, null);
                    e4.x_2.u((e4.v_2) this.capturedSecond, null, null, hintNotice, 3);
                }
                return G3.p_2.a;
            case 3:
                I_2 observerScope = (I_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observerScope, "$this$DisposableEffect");
                c0_2 mutableState4 = (c0_2) this.capturedFourth;
                c0_2 mutableState5 = (c0_2) this.capturedSecond;
                c0_2 mutableState6 = (c0_2) this.capturedThird;
                // The observer receives the three states. The returned R.g_2 holds the owner, the
                // same observer instance and one of the states, with 1 as its last argument.
                CameraStopObserver cameraStopObserver = new CameraStopObserver(mutableState5, mutableState6, mutableState4);
                androidx.lifecycle.t_2 owner = (androidx.lifecycle.t_2) this.capturedFirst;
                owner.c().a(cameraStopObserver);
                return new R.g_2(owner, cameraStopObserver, mutableState6, 1);
            case 4:
                d4.d_2 matchResult = (d4.d_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(matchResult, "match");
                // Group 1 equal to "/" marks a closing tag; anything else is handled as an opening
                // tag.
                boolean a = kotlin.jvm.internal.Intrinsics.areEqual(((H3.B_2) matchResult.a()).get(1), "/");
                H3.k_2 arrayDeque = (H3.k_2) this.capturedFirst;
                if (!a) {
                    String str = matchResult.c();
                    // The capturedFourth regex searches the whole opening tag from index 0. Its
                    // first non-empty capture group becomes the style string, or "" when there is
                    // no match or every group is empty.
                    d4.d_2 styleMatch = ((d4.g_2) this.capturedFourth).a(str, 0);
                    String str2 = null;
                    if (styleMatch != null) {
                        // First non-empty capture group, skipping the whole match.
                        Iterator iterator = H3.m_2.b0(1, styleMatch.a()).iterator();
                        while (iterator.hasNext()) {
                            String group = (String) iterator.next();
                            if (group.length() > 0) {
                                str2 = group;
                                break;
                            }
                        }
                    }
                    if (str2 == null) {
                        str2 = "";
                    }
                    // The capturedSecond and capturedThird patterns test the style string and
                    // decide whether <b> and <i> are added. The pair is pushed so the matching
                    // closing tag knows what to close. Example: if both patterns find a match, the
                    // result is the tag followed by "<b><i>".
                    boolean find = ((d4.g_2) this.capturedSecond).d.matcher(str2).find();
                    boolean find2 = ((d4.g_2) this.capturedThird).d.matcher(str2).find();
                    arrayDeque.addLast(new G3.i_2(find, find2));
                    return matchResult.c() + (find ? "<b>" : "") + (find2 ? "<i>" : "");
                }
                G3.i_2 pair;
                // A closing tag pops the most recent open pair. With an empty stack, as for a
                // closer that has no opener, the pair is false,false and the tag passes through
                // unchanged. Closers emit </i> before </b>, the reverse of the opener's <b><i>, so
                // the inserted tags nest correctly.
                if (!arrayDeque.isEmpty()) {
                    pair = (G3.i_2) arrayDeque.removeLast();
                } else {
                    pair = null;
                }
                if (pair == null) {
                    Boolean bl = Boolean.FALSE;
                    pair = new G3.i_2(bl, bl);
                }
                boolean booleanValue = ((Boolean) pair.d).booleanValue();
                return (((Boolean) pair.e).booleanValue() ? "</i>" : "") + (booleanValue ? "</b>" : "") + matchResult.c();
            default:
                z0.j_2 semanticsScope = (z0.j_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                // Sets a fixed content description, then stores the captured text, wrapped in
                // B0.g_2, under z0.q_2.x and true under z0.q_2.F.
                z0.s_2.d(semanticsScope, "Message iAgent");
                B0.g_2 clipEntry = new B0.g_2((String) this.capturedFirst, null, 6);
                z0.t_2 semanticsPropertyKey = z0.q_2.x;
                b4.d_2[] propertyMetaArr = z0.s_2.a_3;
                b4.d_2 propertyMeta = propertyMetaArr[16];
                semanticsPropertyKey.a(semanticsScope, clipEntry);
                z0.t_2 semanticsPropertyKey2 = z0.q_2.F;
                b4.d_2 propertyMeta2 = propertyMetaArr[23];
                semanticsPropertyKey2.a(semanticsScope, Boolean.TRUE);
                // The boolean state is read now, so the semantics reflect its value at the time
                // this block runs.
                Object value = ((c0_2) this.capturedSecond).getValue();
                boolean booleanValue2 = ((Boolean) value).booleanValue();
                z0.t_2 semanticsPropertyKey3 = z0.q_2.k;
                b4.d_2 propertyMeta3 = propertyMetaArr[4];
                semanticsPropertyKey3.a(semanticsScope, Boolean.valueOf(booleanValue2));
                // Three actions (z0.i_2.u, m and i) get handlers that share the same span array;
                // only the last one also gets the captured callback.
                MarkdownEditor[] spans = (MarkdownEditor[]) this.capturedFourth;
                A1.s_2 spanTapHandler = new A1.s_2(10, spans);
                semanticsScope.b(z0.i_2.u, new z0.a_2(null, spanTapHandler));
                P1.b_2 spanTypeMapper = new P1.b_2(4, spans);
                semanticsScope.b(z0.i_2.m, new z0.a_2(null, spanTypeMapper));
                f4.d_2 spanClickHandler = new f4.d_2(8, spans, (U3.c_2) this.capturedThird);
                semanticsScope.b(z0.i_2.i, new z0.a_2(null, spanClickHandler));
                return G3.p_2.a;
        }
    }
}
