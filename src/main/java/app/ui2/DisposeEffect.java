/*
 * Runs one teardown step, chosen by an integer code, on two untyped references whose types depend
 * on that code. Several codes unregister preference or component callbacks or remove an entry from
 * a collection. Each construction site must pair the code with matching objects, or a() fails with
 * ClassCastException.
 */
package app.ui2;

import I.H_2;
import I.c0_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.chat4.ReasoningEffortListener;
import app.chat4.TtsStopObserver;

import app.collect.G_2;
import app.collect.J_2;
import app.collect.d0_2;
import app.collect.g0_2;

import s.p0;

import t0.O_2;
import t0.P_2;

import u.L_2;

import y.D0_2;

public final class DisposeEffect implements H_2 {
    /**
     * Codes 0 to 10 have their own cases; any other value runs the default, which casts first to
     * D0_2.
     */
    public final int which;
    public final Object first;
    public final Object second;

    public DisposeEffect(int which, Object first, Object second) {
        this.which = which;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void a() {
        Object second = this.second;
        Object first = this.first;
        switch (this.which) {
            case 0: {
                ThemePrefsListener listener = (ThemePrefsListener) second;
                ((SharedPreferences) first).unregisterOnSharedPreferenceChangeListener(listener);
                return;
            }
            case 1: {
                ((J_2) first).a.m((G_2) second);
                return;
            }
            case 2: {
                ((g0_2) first).g.remove((d0_2) second);
                return;
            }
            // Codes 3 and 4 do the same removal of a TtsStopObserver.
            case 3:
                ((androidx.lifecycle.t_2) first).c().l((TtsStopObserver) second);
                return;
            case 4:
                ((androidx.lifecycle.t_2) first).c().l((TtsStopObserver) second);
                return;
            case 5: {
                ReasoningEffortListener listener = (ReasoningEffortListener) second;
                ((SharedPreferences) first).unregisterOnSharedPreferenceChangeListener(listener);
                return;
            }
            case 6: {
                p0 holder = (p0) first;
                // Detach only when the last user of the holder goes away
                if (--holder.t == 0) {
                    int id = b1.o_2.a;
                    View view = (View) second;
                    b1.j_2.b(view, null);
                    b1.o_2.b(view, null);
                    view.removeOnAttachStateChangeListener(holder.u);
                }
                return;
            }
            case 7:
                ((Context) first).getApplicationContext().unregisterComponentCallbacks((O_2) second);
                return;
            case 8:
                ((Context) first).getApplicationContext().unregisterComponentCallbacks((P_2) second);
                return;
            case 9: {
                ((L_2) first).c.add(second);
                return;
            }
            case 10: {
                c0_2 state = (c0_2) first;
                r.l_2 press = (r.l_2) state.getValue();
                // With a stored value, an r.k_2 built from it is sent to source when source is
                // non-null, and the state is reset to null. A null state does nothing.
                if (press != null) {
                    r.k_2 cancel = new r.k_2(press);
                    r.j_2 source = (r.j_2) second;
                    if (source != null) {
                        source.b(cancel);
                    }
                    state.setValue(null);
                }
                return;
            }
            default: {
                ((D0_2) first).d.remove((U3.c_2) second);
                return;
            }
        }
    }
}
