/*
 * Static helpers used across a chat app: an HTTP status-line parser, a reader for the metadata
 * table in a memory-mapped font buffer, index and argument checks, a Compose-style settings dialog
 * with its preference writer, auth-header and sync-error helpers, image-request building, and
 * vector icons. The icon getters and isTraceEnabled keep lazily filled values in the static fields
 * declared at the top. SettingsDialog seeds its states from SharedPreferences keys, and
 * saveSettings writes those same keys back in one batch. readMetadata and addSuppressedCompat
 * route every failure through sneakyThrow, and isTraceEnabled routes reflection failures through
 * handleReflectionException.
 */
package app.net;

import I.W_2;
import I.c0_2;
import I.d_2;
import I.g0_2;
import I.l_2;
import I.s0_2;

import L2.i_2;

import L3.b_2;
import L3.g_2;
import L3.h_2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.y_2;

import app.activity.AgentUiHelpers;
import app.chat2.ChatUiHelpers;
import app.chat4.LoadAccountSettings;
import app.chat4.ModalDrawerAction;
import app.chat4.SettingsDialogContent;
import app.events.ChatEvent;
import app.store.MemoryCache;
import app.voice.AuthClient;
import app.voice.HttpStatusException;
import app.voice.SecureStore;

import b0.O_2;
import b0.t_2;

import d4.p_2;

import h0.ImageVector;

import o4.o_2;
import o4.v_2;

import org.json.JSONObject;

import G3.Unit;
import X3.ArchiveIconCache;
import t0.Q_2;
import y.U_2;
import z1.A_2;
import z1.D;
import z1.k_2;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.ProtocolException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executor;

public abstract class ChatUtilsKt {
    public static ImageVector primaryIconCache;
    public static ImageVector secondaryIconCache;
    /**
     * moreVertIcon, settingsIcon and volumeUpIcon stay null until getMoreVertIcon, getSettingsIcon
     * or getVolumeUpIcon builds the icon, and then hold it so later calls skip the path building.
     */
    public static ImageVector moreVertIcon;
    public static ImageVector settingsIcon;
    public static ImageVector volumeUpIcon;
    public static h0.e_2 arrowDownwardIcon;
    /**
     * traceTagApp and isTagEnabledMethod are filled together by the reflective branch of
     * isTraceEnabled on its first successful lookup and reused after that.
     */
    public static long traceTagApp;
    public static Method isTagEnabledMethod;
    public static Method secondTraceMethod;
    public static Method thirdTraceMethod;

    /**
     * Does nothing when the messaging preferences already hold proxy_notification_initialized as
     * true; otherwise it works out a delegation flag and hands it to an SDK-dependent step.
     */
    public static void initializeProxyNotification(Context context) {
        if (ChatUiHelpers.getMessagingPreferences(context).getBoolean("proxy_notification_initialized", false)) {
            return;
        }
        // The flag comes from the manifest meta-data key; every missing piece along the way leaves
        // it true, so only an explicit false in the manifest turns it off. The missing pieces are
        // a null PackageManager, a null ApplicationInfo, no meta-data bundle, an absent key, or
        // NameNotFoundException.
        boolean delegationEnabled;
        try {
            Context applicationContext = context.getApplicationContext();
            PackageManager packageManager = applicationContext.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext.getPackageName(), 128);
                if (applicationInfo != null) {
                    BaseBundle metaData = applicationInfo.metaData;
                    if (metaData != null && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                        delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                    } else {
                        delegationEnabled = true;
                    }
                } else {
                    delegationEnabled = true;
                }
            } else {
                delegationEnabled = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            delegationEnabled = true;
        }
        // From SDK 29 on, the i3.q_2 task is run directly on the calling thread with the context,
        // the flag and a new i_2. Older SDKs only call ArchiveIconCache.completedTask(null).
        if (Build.VERSION.SDK_INT >= 29) {
            i_2 taskSource = new i_2();
            new i3.q_2(context, delegationEnabled, taskSource).run();
        } else {
            ArchiveIconCache.completedTask(null);
        }
    }

    /**
     * On SDK 29 and up, the answer comes from w1.a_2.c(). Below that, the hidden
     * Trace.isTagEnabled is called reflectively with the TRACE_TAG_APP value.
     */
    public static boolean isTraceEnabled() {
        boolean enabled;
        if (Build.VERSION.SDK_INT >= 29) {
            return w1.a_2.c();
        }
        try {
            // The lookup only runs while the method is null. traceTagApp is assigned first, so a
            // non-null method implies the tag is loaded. A failed lookup leaves the method null,
            // so the next call tries again.
            if (isTagEnabledMethod == null) {
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", new Class[]{Long.TYPE});
            }
            enabled = ((Boolean) isTagEnabledMethod.invoke(null, new Object[]{Long.valueOf(traceTagApp)})).booleanValue();
        } catch (Exception e2) {
            // An InvocationTargetException is rethrown by handleReflectionException. Any other
            // reflection failure is only logged there, and tracing is then reported as off.
            handleReflectionException("isTagEnabled", e2);
            enabled = false;
        }
        return enabled;
    }

    public static boolean isWhitespaceChar(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * A fresh y_2(0) is shared between the A_2 job, which also gets the executor, tracer, label
     * and block, and the returned k_2. That way the caller's result and the launched future refer
     * to the same state object.
     */
    public static final k_2 runTracedOperation(k_2 tracer, String label, Executor executor, U3.a_2 block) {
        Intrinsics.checkNotNullParameter(tracer, "tracer");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(executor, "executor");
        y_2 state = new y_2(0);
        return new k_2(state, ArchiveIconCache.launchFuture(new A_2(executor, tracer, label, block, state)));
    }

    /**
     * Wraps Collections.singletonList, so the list always has exactly one element, may hold null,
     * and rejects add or remove.
     */
    public static List singletonListOf(Object value) {
        List singletonList = Collections.singletonList(value);
        Intrinsics.checkNotNullExpressionValue(singletonList, "singletonList(...)");
        return singletonList;
    }

    /**
     * When the element's own key equals the given key, L3.j_2.d is returned in its place; for any
     * other key the element comes back unchanged.
     */
    public static L3.i_2 elementMinusKey(g_2 element, h_2 key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return Intrinsics.areEqual(element.getKey(), key) ? L3.j_2.d : element;
    }

    /**
     * Reads a status line into protocol, numeric code and message, throwing ProtocolException with
     * the whole line for every shape it does not accept.
     */
    public static C.k_2 parseStatusLine(String statusLine) throws ProtocolException {
        int codeStart;
        v_2 protocol;
        Intrinsics.checkNotNullParameter(statusLine, "statusLine");
        // The status code is always exactly three characters, starting at codeStart.
        int codeLength = 3;
        if (p_2.P0(statusLine, "HTTP/1.", false)) {
            // In the first branch, index 7 must be the digit 0 or 1 and index 8 a space. For
            // example, 'HTTP/1.1 200 OK' gives minorVersion 1, so HTTP_1_1, with the code read
            // from index 9. A digit such as 2 at index 7 is rejected.
            if (statusLine.length() < 9 || statusLine.charAt(8) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            int minorVersion = statusLine.charAt(7) - '0';
            if (minorVersion == 0) {
                protocol = v_2.HTTP_1_0;
            } else if (minorVersion == 1) {
                protocol = v_2.HTTP_1_1;
            } else {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            codeStart = 9;
        } else if (p_2.P0(statusLine, "ICY ", false)) {
            protocol = v_2.HTTP_1_0;
            codeStart = 4;
        } else {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        // A line too short to hold three code characters, such as 'HTTP/1.1 20', fails here before
        // any parsing.
        if (statusLine.length() >= codeStart + codeLength) {
            try {
                String substring = statusLine.substring(codeStart, codeStart + codeLength);
                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                int parseInt = Integer.parseInt(substring);
                String message = "";
                // Text after the code must begin with a space, and the message is everything after
                // that space. 'HTTP/1.1 404 Not Found' yields 404 and 'Not Found'. 'HTTP/1.1 200'
                // yields an empty message. 'HTTP/1.1 200OK' is rejected.
                if (statusLine.length() > codeStart + codeLength) {
                    if (statusLine.charAt(codeStart + codeLength) == ' ') {
                        message = statusLine.substring(codeStart + 4);
                        Intrinsics.checkNotNullExpressionValue(message, "this as java.lang.String).substring(startIndex)");
                    } else {
                        throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                    }
                }
                return new C.k_2(protocol, parseInt, message);
            } catch (NumberFormatException e) {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
        } else {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
    }

    /**
     * Returns the element alone when the context is L3.j_2.d; otherwise it folds the element into
     * the context through y with b_2.g.
     */
    public static L3.i_2 elementPlus(g_2 element, L3.i_2 context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context == L3.j_2.d ? element : (L3.i_2) context.y(element, b_2.g);
    }

    /**
     * Walks a big-endian table directory to the meta table, then finds its 'Emji' or 'emji' entry
     * and builds a g1.b_2 positioned on that entry's little-endian data.
     */
    public static g1.b_2 readMetadata(MappedByteBuffer mappedByteBuffer) {
        try {
            // Working on a duplicate keeps the caller's position and byte order untouched while
            // this method moves around freely.
            ByteBuffer duplicate = mappedByteBuffer.duplicate();
            duplicate.order(ByteOrder.BIG_ENDIAN);
            ((Buffer) duplicate).position(duplicate.position() + 4);
            // The count is masked to read it as unsigned: a stored 0xFFFF becomes 65535 rather
            // than -1, so it fails the cap of 100 instead of skipping the loop.
            int tableCount = duplicate.getShort() & 65535;
            if (tableCount > 100) {
                throw new IOException("Cannot read metadata.");
            }
            ((Buffer) duplicate).position(duplicate.position() + 6);
            int tableIndex = 0;
            long metaOffset;
            // Each directory record takes 16 bytes: tag, 4 skipped bytes, offset, 4 skipped bytes.
            // metaOffset ends as -1 only when every record is read without a match.
            while (true) {
                if (tableIndex >= tableCount) {
                    metaOffset = -1L;
                    break;
                }
                int tag = duplicate.getInt();
                ((Buffer) duplicate).position(duplicate.position() + 4);
                // The offset is masked to an unsigned 32-bit value before it is compared or used.
                metaOffset = ((long) duplicate.getInt()) & 4294967295L;
                ((Buffer) duplicate).position(duplicate.position() + 4);
                // 'meta' table tag
                if (1835365473 == tag) {
                    break;
                }
                tableIndex++;
            }
            // The relative move in the next line lands exactly on metaOffset, since it adds
            // metaOffset minus the current position.
            if (metaOffset != -1L) {
                ((Buffer) duplicate).position(duplicate.position() + ((int) (metaOffset - ((long) duplicate.position()))));
                ((Buffer) duplicate).position(duplicate.position() + 12);
                // After skipping 12 bytes of the meta header, this reads the number of 12-byte
                // entries that follow. Each entry is a tag, an offset counted from the meta table
                // start, and a length that is read and dropped.
                long entryCount = ((long) duplicate.getInt()) & 4294967295L;
                for (int entryIndex = 0; ((long) entryIndex) < entryCount; entryIndex++) {
                    int tag = duplicate.getInt();
                    long dataOffset = ((long) duplicate.getInt()) & 4294967295L;
                    duplicate.getInt();
                    // 'Emji' or 'emji' entry tag
                    if (1164798569 == tag || 1701669481 == tag) {
                        ((Buffer) duplicate).position((int) (dataOffset + metaOffset));
                        // The entry's data is read little-endian. If the int at entry position p
                        // is 8, then d is p + 8. e is d minus the int stored at d, and f is the
                        // short found at e.
                        g1.b_2 metadata = new g1.b_2();
                        duplicate.order(ByteOrder.LITTLE_ENDIAN);
                        int rootOffset = duplicate.getInt(duplicate.position()) + duplicate.position();
                        metadata.g = duplicate;
                        metadata.d = rootOffset;
                        metadata.e = rootOffset - duplicate.getInt(rootOffset);
                        metadata.f = ((ByteBuffer) metadata.g).getShort(metadata.e);
                        return metadata;
                    }
                }
            }
            // Reached when there is no meta table, or when none of its entries carries either tag.
            throw new IOException("Cannot read metadata.");
        } catch (Throwable th) {
            // IOException and any runtime failure leave unchanged and undeclared through
            // sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    /**
     * Chooses X0.a_2.f from SDK 35, X0.a_2.e from SDK 30, and otherwise edits the decor view's
     * system UI visibility bits directly.
     */
    public static void applyDecorLayout(Window window, boolean fitContent) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 35) {
            X0.a_2.f(window, fitContent);
        } else if (sdkInt >= 30) {
            X0.a_2.e(window, fitContent);
        } else {
            View decorView = window.getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            // -1793 equals ~1792, so the true case clears exactly the bits the false case sets,
            // and all other visibility bits are kept.
            decorView.setSystemUiVisibility(fitContent ? systemUiVisibility & -1793 : systemUiVisibility | 1792);
        }
    }

    /**
     * Both dimensions shrink by the same amount and are clamped at zero. For example, dimensions
     * of 10 and 4 with amount 5 give 5 and 0.
     */
    public static final long shrinkSize(float amount, long size) {
        return D.a(Math.max(0.0f, a0.a_2.b(size) - amount), Math.max(0.0f, a0.a_2.c(size) - amount));
    }

    /**
     * An index at or beyond the array length is ignored instead of throwing.
     */
    public static void clearAt(int index, Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        if (index < array.length) {
            array[index] = null;
        }
    }

    /**
     * Strings of 127 characters or fewer are returned as they are; a 200-character string comes
     * back as its first 127 characters.
     */
    public static String truncateTo127(String text) {
        return text.length() <= 127 ? text : text.substring(0, 127);
    }

    /**
     * A new N0.c_2 with both values 1.0f is created on each call.
     */
    public static N0.c_2 createUnitDensity() {
        return new N0.c_2(1.0f, 1.0f);
    }

    /**
     * Keeps the dialog's client, scope, preferences and about two dozen states in composer slots.
     * It starts LoadAccountSettings when its inputs change and passes everything to
     * SettingsDialogContent inside I1.f_2.a.
     */
    public static final void SettingsDialog(U3.a_2 onDismiss, boolean enabled, I.p_2 composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.W(442890410);
        int dismissBits = 6;
        // Adds 4 or 2 to dirty when the low bits of changed are clear, choosing by
        // composer.h(onDismiss); enabled adds 32 or 16 in the same way. With changed 0 and both
        // checks false, dirty becomes 2 | 16 = 18.
        if ((changed & 6) == 0) {
            if (composer.h(onDismiss)) {
                dismissBits = 4;
            } else {
                dismissBits = 2;
            }
            dirty = changed | dismissBits;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(enabled) ? 32 : 16;
        }
        // The body is skipped only when dirty & 19 equals 18 and composer.B() returns true. With
        // dirty 18 from the example above, this depends on B() alone; a dirty of 4 or 32 always
        // runs the body.
        if ((dirty & 19) != 18 || !composer.B()) {
            Context context = (Context) composer.k(Q_2.b);
            composer.U(1688953182);
            // Each slot follows one pattern: when K() returns the l_2.a marker, a new value is
            // built and passed to e0; any other returned value is cast and reused.
            Object clientValue = composer.K();
            W_2 empty = l_2.a;
            if (clientValue == empty) {
                clientValue = new AuthClient(context, null, null);
                composer.e0(clientValue);
            }
            AuthClient client = (AuthClient) clientValue;
            composer.p(false);
            Object scopeValue = composer.K();
            if (scopeValue == empty) {
                j4.c_2 coroutineScope = d_2.y(composer);
                I.y_2 scopeHolder = new I.y_2(coroutineScope);
                composer.e0(scopeHolder);
                scopeValue = scopeHolder;
            }
            j4.c_2 scope = ((I.y_2) scopeValue).d;
            composer.U(1688956239);
            Object prefsValue = composer.K();
            if (prefsValue == empty) {
                LinkedHashMap cacheEntries = MemoryCache.entries;
                prefsValue = AgentUiHelpers.getPreferences(context);
                composer.e0(prefsValue);
            }
            SharedPreferences sharedPreferences = (SharedPreferences) prefsValue;
            // Every state below is created with d_2.K and policy W_2.i only when its slot is
            // empty. So the preference-backed defaults are read from SharedPreferences just once
            // per slot, and later preference edits do not reach an existing state.
            Object value1 = B.p_2.c(composer, false, 1688958524);
            W_2 policy = W_2.i;
            if (value1 == empty) {
                value1 = d_2.K(Boolean.TRUE, policy);
                composer.e0(value1);
            }
            c0_2 state = (c0_2) value1;
            Object value2 = B.p_2.c(composer, false, 1688960165);
            if (value2 == empty) {
                value2 = d_2.K(null, policy);
                composer.e0(value2);
            }
            c0_2 state2 = (c0_2) value2;
            Object revisionSlot = B.p_2.c(composer, false, 1688962428);
            if (revisionSlot == empty) {
                revisionSlot = d_2.J(0);
                composer.e0(revisionSlot);
            }
            g0_2 revisionValue = (g0_2) revisionSlot;
            Object value3 = B.p_2.c(composer, false, 1688964164);
            if (value3 == empty) {
                value3 = d_2.K(new JSONObject(), policy);
                composer.e0(value3);
            }
            c0_2 state3 = (c0_2) value3;
            Object value4 = B.p_2.c(composer, false, 1688966266);
            if (value4 == empty) {
                value4 = d_2.K("", policy);
                composer.e0(value4);
            }
            c0_2 state4 = (c0_2) value4;
            Object value5 = B.p_2.c(composer, false, 1688967930);
            if (value5 == empty) {
                value5 = d_2.K("", policy);
                composer.e0(value5);
            }
            c0_2 state5 = (c0_2) value5;
            Object value6 = B.p_2.c(composer, false, 1688969533);
            if (value6 == empty) {
                value6 = d_2.K(Boolean.FALSE, policy);
                composer.e0(value6);
            }
            c0_2 state6 = (c0_2) value6;
            Object value7 = B.p_2.c(composer, false, 1688971231);
            if (value7 == empty) {
                value7 = d_2.K(Boolean.valueOf(sharedPreferences.getBoolean("large_text", false)), policy);
                composer.e0(value7);
            }
            c0_2 state7 = (c0_2) value7;
            Object value8 = B.p_2.c(composer, false, 1688974244);
            if (value8 == empty) {
                value8 = d_2.K(new JSONObject(), policy);
                composer.e0(value8);
            }
            c0_2 state8 = (c0_2) value8;
            Object value9 = B.p_2.c(composer, false, 1688976203);
            if (value9 == empty) {
                // A stored null string is turned into "" so the state never starts as null.
                String string = sharedPreferences.getString("reasoning_effort", "");
                value9 = d_2.K(string == null ? "" : string, policy);
                composer.e0(value9);
            }
            c0_2 state9 = (c0_2) value9;
            Object value10 = B.p_2.c(composer, false, 1688979426);
            if (value10 == empty) {
                value10 = d_2.K(Boolean.valueOf(sharedPreferences.getBoolean("deep_research", false)), policy);
                composer.e0(value10);
            }
            c0_2 state10 = (c0_2) value10;
            Object value11 = B.p_2.c(composer, false, 1688982412);
            if (value11 == empty) {
                value11 = d_2.K(H3.v_2.d, policy);
                composer.e0(value11);
            }
            c0_2 state11 = (c0_2) value11;
            Object value12 = B.p_2.c(composer, false, 1688984645);
            if (value12 == empty) {
                String string2 = sharedPreferences.getString("project_id", "");
                value12 = d_2.K(string2 == null ? "" : string2, policy);
                composer.e0(value12);
            }
            c0_2 state12 = (c0_2) value12;
            Object value13 = B.p_2.c(composer, false, 1688987587);
            if (value13 == empty) {
                String string3 = sharedPreferences.getString("agent_id", "");
                value13 = d_2.K(string3 == null ? "" : string3, policy);
                composer.e0(value13);
            }
            c0_2 state13 = (c0_2) value13;
            Object value14 = B.p_2.c(composer, false, 1688990566);
            if (value14 == empty) {
                String string4 = sharedPreferences.getString("workflow_id", "");
                value14 = d_2.K(string4 == null ? "" : string4, policy);
                composer.e0(value14);
            }
            c0_2 state14 = (c0_2) value14;
            Object value15 = B.p_2.c(composer, false, 1688993594);
            if (value15 == empty) {
                value15 = d_2.K("", policy);
                composer.e0(value15);
            }
            c0_2 state15 = (c0_2) value15;
            Object value16 = B.p_2.c(composer, false, 1688995514);
            if (value16 == empty) {
                value16 = d_2.K("", policy);
                composer.e0(value16);
            }
            c0_2 state16 = (c0_2) value16;
            Object value17 = B.p_2.c(composer, false, 1688997186);
            if (value17 == empty) {
                value17 = d_2.K("projects", policy);
                composer.e0(value17);
            }
            c0_2 state17 = (c0_2) value17;
            Object value18 = B.p_2.c(composer, false, 1688999194);
            if (value18 == empty) {
                value18 = d_2.K("", policy);
                composer.e0(value18);
            }
            c0_2 state18 = (c0_2) value18;
            Object value19 = B.p_2.c(composer, false, 1689000893);
            if (value19 == empty) {
                value19 = d_2.K(Boolean.FALSE, policy);
                composer.e0(value19);
            }
            c0_2 state19 = (c0_2) value19;
            Object value20 = B.p_2.c(composer, false, 1689002812);
            if (value20 == empty) {
                value20 = d_2.K("24", policy);
                composer.e0(value20);
            }
            c0_2 state20 = (c0_2) value20;
            Object value21 = B.p_2.c(composer, false, 1689004541);
            if (value21 == empty) {
                value21 = d_2.K(Boolean.FALSE, policy);
                composer.e0(value21);
            }
            c0_2 state21 = (c0_2) value21;
            composer.p(false);
            Intrinsics.checkNotNullParameter(context, "context");
            boolean hasAccount;
            // An account is present when the "iagent-secure" preferences hold any non-null
            // account-id; this check runs on every pass, not once per slot.
            if (context.getSharedPreferences("iagent-secure", Context.MODE_PRIVATE).getString("account-id", null) != null) {
                hasAccount = true;
            } else {
                hasAccount = false;
            }
            Unit unit = Unit.a;
            composer.U(1689010214);
            // The non-short-circuit | runs all three of composer.h, composer.h and composer.g on
            // every pass, even after one has already reported a change.
            boolean inputsChanged = composer.h(client) | composer.h(sharedPreferences) | composer.g(hasAccount);
            Object effectValue = composer.K();
            if (inputsChanged || effectValue == empty) {
                // A new LoadAccountSettings is built when client, preferences or hasAccount
                // changed, or when the slot is empty. It gets only the subset of states it fills,
                // not the project, agent or workflow ones.
                effectValue = new LoadAccountSettings(client, sharedPreferences, hasAccount, state8, state9, revisionValue, state3, state4, state6, state5, state7, state11, state18, state2, state, null);
                composer.e0(effectValue);
            }
            U3.e_2 effect = (U3.e_2) effectValue;
            composer.p(false);
            // The effect is passed to d_2.f with Unit.a as its key object.
            d_2.f(composer, effect, unit);
            // (dirty & 14) passes on only the bits computed for onDismiss, combined with 384. With
            // dirty 4, the value is 388.
            I1.f_2.a(onDismiss, null,
                    Q.f_2.b(-1391113101,
                    new SettingsDialogContent(enabled, hasAccount, scope, client, state, state2, state9, state8, state10, state7, state4, state6, state5, state21, state11,
                    state12, state13, state14, state18, state17, state15, state16, state19, state20, onDismiss, sharedPreferences, state3, revisionValue, 1), composer),
                    composer, (dirty & 14) | 384, 2);
        } else {
            // Only reached on the skip path decided above; none of the slots are read there.
            composer.O();
        }
        // The ModalDrawerAction stored for a later restart receives the original changed value,
        // not dirty, so that call recomputes the bits itself.
        s0_2 recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new ModalDrawerAction(onDismiss, enabled, changed);
        }
    }

    /** SettingsDialog for a plain-named dismiss action (ModalDrawerAction's restart). */
    public static final void SettingsDialog(functions.NullaryAction onDismiss, boolean enabled, I.p_2 composer, int changed) {
        // An action that is already a U3.a_2 is passed through unchanged. Any other action is
        // wrapped in a reference to its invoke, so both overloads run one body.
        SettingsDialog(onDismiss instanceof U3.a_2 ? (U3.a_2) onDismiss : (U3.a_2) onDismiss::invoke, enabled, composer, changed);
    }

    /**
     * Boxes the value so the state always holds a Boolean, which saveSettings later unboxes.
     */
    public static final void setBooleanState(c0_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * One editor batch drops model_id and writes seven keys, six of which match those
     * SettingsDialog reads. apply() updates the in-memory preferences at once and writes to disk
     * in the background. Each state must hold a non-null value of the cast type, or unboxing or
     * the cast fails before anything is saved.
     */
    public static final void saveSettings(SharedPreferences sharedPreferences, c0_2 deepResearch, c0_2 reasoningEffort, c0_2 reasoningRegistry, c0_2 projectId, c0_2 agentId, c0_2 workflowId, c0_2 largeText) {
        sharedPreferences.edit().remove("model_id").putBoolean("deep_research", ((Boolean) deepResearch.getValue()).booleanValue()).putString("reasoning_effort", (String) reasoningEffort.getValue()).putString("model_reasoning_registry", ((JSONObject) reasoningRegistry.getValue()).toString()).putString("project_id", (String) projectId.getValue()).putString("agent_id", (String) agentId.getValue()).putString("workflow_id", (String) workflowId.getValue()).putBoolean("large_text", ((Boolean) largeText.getValue()).booleanValue()).apply();
    }

    /**
     * Same behaviour as addAuthorizationHeader, which it calls directly.
     */
    public static final void addAuthHeader(B0.q_2 request, Context context) {
        addAuthorizationHeader(request, context);
    }

    /**
     * Same mapping as syncErrorMessage, which it calls directly.
     */
    public static final String errorMessage(Exception exception) {
        return syncErrorMessage(exception);
    }

    /** job + context, as a coroutine context. */
    public static kotlin.coroutines.CoroutineContext foldContext(app.coroutines.SetupCoroutine job, kotlin.coroutines.CoroutineContext context) {
        // The result is job.real combined with context through plus, with job.real as the
        // receiver.
        return job.real.plus(context);
    }

    /**
     * Returns exactly what foldContext gives for the same arguments.
     */
    public static kotlin.coroutines.CoroutineContext combine(app.coroutines.SetupCoroutine job, kotlin.coroutines.CoroutineContext context) {
        return foldContext(job, context);
    }

    /** The icon shown beside account, user and settings rows. */
    public static final h0.e_2 decorativeIcon() {
        // Shares the cached instance from getSettingsIcon, so the icon is built at most once
        // across both entry points.
        return getSettingsIcon();
    }

    /**
     * Shares the cached instance from getMoreVertIcon.
     */
    public static final h0.e_2 optionsIcon() {
        return getMoreVertIcon();
    }

    /**
     * When SecureStore has no token the request is left untouched; otherwise "Authorization" gets
     * "Bearer " followed by the token.
     */
    public static final void addAuthorizationHeader(B0.q_2 request, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String token = SecureStore.getAccessToken(context);
        if (token != null) {
            request.t("Authorization", "Bearer ".concat(token));
        }
    }

    /**
     * Only an HttpStatusException with a non-null statusCode selects a specific text: 401, 403,
     * 409 and 429 each have their own message. A status of 500, a null code, or any other
     * exception type such as IOException gets the general retry message.
     */
    public static final String syncErrorMessage(Exception exception) {
        Integer num = null;
        HttpStatusException httpStatusException = (HttpStatusException) (exception instanceof HttpStatusException ? exception : null);
        if (httpStatusException != null) {
            num = httpStatusException.statusCode;
        }
        if (num != null) {
            if (num.intValue() == 401) {
                return "Sign in again to resume sync. Your chats and drafts remain on this device.";
            }
            if (num.intValue() == 403) {
                return "Sync is not permitted by the service. Your local data is safe; retry or reconnect your account.";
            }
            if (num.intValue() == 409) {
                return "Another device changed this chat. Local changes are kept; resolve the conflict before syncing.";
            }
            return num.intValue() == 429 ? "Sync is temporarily rate limited. It will retry automatically." : "Sync is temporarily unavailable. Local changes are kept and will retry automatically.";
        } else {
            return "Sync is temporarily unavailable. Local changes are kept and will retry automatically.";
        }
    }

    /**
     * Attaching a throwable to itself is skipped, because Throwable.addSuppressed rejects
     * self-suppression. When Q3.a_2.a reports an SDK below 19, the cached P3.a_2.a method is used
     * if it is present. A null SDK value or 19 and up uses addSuppressed directly, and any failure
     * is rethrown through sneakyThrow.
     */
    public static void addSuppressedCompat(Throwable throwable, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(throwable, "<this>");
            Intrinsics.checkNotNullParameter(exception, "exception");
            if (throwable != exception) {
                Integer sdkVersion = Q3.a_2.a;
                if (sdkVersion != null && sdkVersion.intValue() < 19) {
                    Method addSuppressedMethod = P3.a_2.a;
                    if (addSuppressedMethod != null) {
                        addSuppressedMethod.invoke(throwable, exception);
                    }
                } else {
                    throwable.addSuppressed(exception);
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Wraps the key in double quotes and replaces only newline, carriage return and quote with
     * their percent forms. For example, a"b followed by a newline becomes "a%22b%0A".
     */
    public static void appendQuotedKey(StringBuilder builder, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        builder.append('"');
        int length = key.length();
        for (int index = 0; index < length; index++) {
            char charAt = key.charAt(index);
            if (charAt == '\n') {
                builder.append("%0A");
            } else if (charAt == '\r') {
                builder.append("%0D");
            } else if (charAt == '"') {
                builder.append("%22");
            } else {
                builder.append(charAt);
            }
        }
        builder.append('"');
    }

    /**
     * Calls f() and sets the f flag before the size check. A builder whose e is zero or negative
     * is replaced by the shared I3.c_2.g instead of being returned.
     */
    public static I3.c_2 finishBuilding(I3.c_2 builder) {
        builder.f();
        builder.f = true;
        return builder.e <= 0 ? I3.c_2.g : builder;
    }

    /**
     * Always returns a builder. When the source cannot be turned into an accepted URL, c is left
     * null, while g and the report-image drawable in m are still set.
     */
    public static final W1.h_2 buildImageRequest(Context context, String source) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(source, "source");
        W1.h_2 requestBuilder = new W1.h_2(context);
        String trimmed = d4.i_2.u1(source).toString();
        int length = trimmed.length();
        String url = null;
        // Empty or all-blank input is rejected before any URL parsing, together with sources that
        // fail the "//" and backslash checks, and url then stays null.
        if (length != 0 && !p_2.P0(trimmed, "//", false) && !d4.i_2.T0(trimmed, '\\')) {
            o_2 resolved;
            // Sources matched by o1 with '/' are resolved against the base from
            // ApiConfig.backendUrl. All others are parsed on their own. Each parse failure gives a
            // null resolved value instead of an exception.
            if (d4.i_2.o1(trimmed, '/')) {
                o_2 base = null;
                try {
                    o4.n_2 urlBuilder = new o4.n_2();
                    urlBuilder.d(null, app.api.ApiConfig.backendUrl("https://api.example/"));
                    base = urlBuilder.b();
                } catch (IllegalArgumentException e) {
                    // an unparsable base leaves base null
                }
                if (base != null) {
                    o4.n_2 urlBuilder;
                    try {
                        urlBuilder = new o4.n_2();
                        urlBuilder.d(base, trimmed);
                    } catch (IllegalArgumentException e) {
                        urlBuilder = null;
                    }
                    if (urlBuilder != null) {
                        resolved = urlBuilder.b();
                    } else {
                        resolved = null;
                    }
                } else {
                    resolved = null;
                }
            } else {
                try {
                    o4.n_2 urlBuilder = new o4.n_2();
                    urlBuilder.d(null, trimmed);
                    resolved = urlBuilder.b();
                } catch (IllegalArgumentException e) {
                    resolved = null;
                }
            }
            if (resolved != null) {
                // A parsed URL is kept only when its i flag is set and its b and c strings are
                // both empty; its h string then becomes the request's URL.
                if (!resolved.i || resolved.b.length() != 0 || resolved.c.length() != 0) {
                    resolved = null;
                }
                if (resolved != null) {
                    url = resolved.h;
                }
            }
        }
        requestBuilder.c = url;
        requestBuilder.g = Z1.b_2.a;
        requestBuilder.m = android.R.drawable.ic_menu_report_image;
        return requestBuilder;
    }

    /**
     * Valid indices run from 0 to size - 1. With size 3, index 3 throws here.
     */
    public static final void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(h2.c_2.g(index, size, "index: ", ", size: "));
        }
    }

    public static void throwIfNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Valid positions run from 0 to size, one past the last element. With size 3, index 3 passes
     * here but index 4 throws.
     */
    public static final void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(h2.c_2.g(index, size, "index: ", ", size: "));
        }
    }

    /**
     * Accepts 2 through 36 inclusive. Radix 1 or 37 throws with the range included in the message.
     */
    public static void checkRadix(int radix) {
        if (2 > radix || radix >= 37) {
            throw new IllegalArgumentException(h2.c_2.k(radix, "radix ", " was not in valid range ").append(new a4.d_2(2, 36, 1)).toString());
        }
    }

    /**
     * The bounds check runs before the order check. (-1, 2, 5) gives IndexOutOfBoundsException,
     * while (3, 1, 5) is in bounds and gives IllegalArgumentException.
     */
    public static final void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        } else if (fromIndex > toIndex) {
            throw new IllegalArgumentException(h2.c_2.g(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
        }
    }

    /**
     * Passes the shape and true, with the other numeric arguments at zero, to
     * androidx.compose.ui.graphics.a_2.b.
     */
    public static final U.q_2 clipWithShape(U.q_2 modifier, O_2 shape) {
        return androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, shape, true, 124927);
    }

    /**
     * Like clipWithShape, but with a null shape and a different final constant.
     */
    public static final U.q_2 clipLayer(U.q_2 modifier) {
        return androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, true, 126975);
    }

    /**
     * A null name, or one that d4.i_2.a1 flags, throws before the o1.q_2 is created.
     */
    public static final o1.q_2 databaseBuilder(Context context, Class databaseClass, String name) {
        if (name == null || d4.i_2.a1(name)) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        }
        return new o1.q_2(context, databaseClass, name);
    }

    /**
     * Equal characters match at once. With ignoreCase, their upper-case forms are compared, and
     * then the lower-case forms of those, so pairs whose upper cases differ but fold to the same
     * lower case still match. For example, 'a' and 'A' match through 'A'.
     */
    public static final boolean charEquals(char first, char second, boolean ignoreCase) {
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperCase = Character.toUpperCase(first);
        char upperCase2 = Character.toUpperCase(second);
        return upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2);
    }

    /**
     * The width bound stays Integer.MAX_VALUE when N0.a_2.d rejects the constraints, or when
     * neither wrap is set nor A1.A_2.x accepts mode 2. Otherwise it uses N0.a_2.h. A bounded width
     * is then capped at 262142, and the height at ArchiveIconCache.maxDimension of that width.
     */
    public static final long computeConstraints(long constraints, boolean wrap, int mode, float intrinsicWidth) {
        int unbounded = Integer.MAX_VALUE;
        int maxWidth;
        if (!wrap && !A1.A_2.x(mode, 2) || !N0.a_2.d(constraints)) {
            maxWidth = Integer.MAX_VALUE;
        } else {
            maxWidth = N0.a_2.h(constraints);
        }
        if (N0.a_2.j(constraints) != maxWidth) {
            // When j(constraints) differs from the chosen bound, the rounded intrinsic width is
            // passed to N2.b_2.q with j and the bound, and the result becomes the width.
            maxWidth = N2.b_2.q(U_2.o(intrinsicWidth), N0.a_2.j(constraints), maxWidth);
        }
        int maxHeight = N0.a_2.g(constraints);
        // Math.min(0, 262142) is always 0, so the minimum width passed on is always 0.
        int minWidth = Math.min(0, 262142);
        int width;
        if (maxWidth == Integer.MAX_VALUE) {
            width = Integer.MAX_VALUE;
        } else {
            width = Math.min(maxWidth, 262142);
        }
        int maxDimension = ArchiveIconCache.maxDimension(width == Integer.MAX_VALUE ? minWidth : width);
        int height = maxHeight != Integer.MAX_VALUE ? Math.min(maxDimension, maxHeight) : unbounded;
        return ArchiveIconCache.createConstraints(minWidth, width, Math.min(maxDimension, 0), height);
    }

    /**
     * Returns null for any payload that fails to parse as a JSON object; otherwise it builds a
     * ChatEvent with optional request id, sequence and conversation id.
     */
    public static ChatEvent parseEvent(String eventName, String payload, Long sequence) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Object parsed;
        try {
            parsed = new JSONObject(payload);
        } catch (Throwable th) {
            parsed = new G3.k_2(th);
        }
        JSONObject jSONObject = (JSONObject) (parsed instanceof G3.k_2 ? null : parsed);
        if (jSONObject == null) {
            return null;
        }
        String optString = jSONObject.optString("request_id");
        Intrinsics.checkNotNull(optString);
        String requestId = d4.i_2.a1(optString) ? null : optString;
        // A passed-in sequence always wins. Without one, the JSON value is used only when the key
        // exists. optLong gives 0 for a present but non-numeric value, so {"sequence":"x"} yields
        // 0, while a missing key yields null.
        Long resolvedSequence = sequence == null ? Long.valueOf(jSONObject.optLong("sequence")) : sequence;
        if (sequence == null && !jSONObject.has("sequence")) {
            resolvedSequence = null;
        }
        // conversationId is tried first, and conversation_id is used only when the first is
        // missing or flagged by d4.i_2.a1.
        String conversationId = jSONObject.optString("conversationId");
        Intrinsics.checkNotNull(conversationId);
        if (d4.i_2.a1(conversationId)) {
            conversationId = null;
        }
        if (conversationId == null) {
            conversationId = jSONObject.optString("conversation_id");
            Intrinsics.checkNotNull(conversationId);
            if (d4.i_2.a1(conversationId)) {
                conversationId = null;
            }
        }
        return new ChatEvent(eventName, requestId, resolvedSequence, conversationId, jSONObject);
    }

    /**
     * Returns the element itself when its key equals the given key, and null for any other key.
     */
    public static g_2 elementGet(g_2 element, h_2 key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return Intrinsics.areEqual(element.getKey(), key) ? element : null;
    }

    /**
     * Built once from three closed subpaths, each begun with m and ended with f, all with one
     * solid fill, then cached in moreVertIcon. Concurrent first calls may each build an instance,
     * and the last assignment is kept.
     */
    public static final ImageVector getMoreVertIcon() {
        ImageVector cached = moreVertIcon;
        if (cached != null) {
            return cached;
        }
        h0.d_2 builder = new h0.d_2("Filled.MoreVert");
        int defaultFill = h0.A_2.a;
        b0.Q_2 fill = new b0.Q_2(t_2.b);
        E1.p_2 path = new E1.p_2(4);
        path.m(12.0f, 8.0f);
        path.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.o(-0.9f, -2.0f, -2.0f, -2.0f);
        path.o(-2.0f, 0.9f, -2.0f, 2.0f);
        path.o(0.9f, 2.0f, 2.0f, 2.0f);
        path.f();
        path.m(12.0f, 10.0f);
        path.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.o(0.9f, 2.0f, 2.0f, 2.0f);
        path.o(2.0f, -0.9f, 2.0f, -2.0f);
        path.o(-0.9f, -2.0f, -2.0f, -2.0f);
        path.f();
        path.m(12.0f, 16.0f);
        path.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.o(0.9f, 2.0f, 2.0f, 2.0f);
        path.o(2.0f, -0.9f, 2.0f, -2.0f);
        path.o(-0.9f, -2.0f, -2.0f, -2.0f);
        path.f();
        h0.d_2.a(builder, path.e, 0, fill);
        ImageVector icon = builder.b();
        moreVertIcon = icon;
        return icon;
    }

    /**
     * Built from two closed subpaths, the outer outline and the inner circle, with one solid fill,
     * then cached in settingsIcon so the coordinates below are processed only once.
     */
    public static final ImageVector getSettingsIcon() {
        ImageVector cached = settingsIcon;
        if (cached != null) {
            return cached;
        }
        h0.d_2 builder = new h0.d_2("Filled.Settings");
        int defaultFill = h0.A_2.a;
        b0.Q_2 fill = new b0.Q_2(t_2.b);
        E1.p_2 path = new E1.p_2(4);
        path.m(19.14f, 12.94f);
        path.h(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
        path.h(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
        path.l(2.03f, -1.58f);
        path.h(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
        path.l(-1.92f, -3.32f);
        path.h(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
        path.l(-2.39f, 0.96f);
        path.h(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
        path.k(14.4f, 2.81f);
        path.h(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
        path.j(-3.84f);
        path.h(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
        path.k(9.25f, 5.35f);
        path.g(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);
        path.k(5.24f, 5.33f);
        path.h(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
        path.k(2.74f, 8.87f);
        path.g(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f);
        path.l(2.03f, 1.58f);
        path.g(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f);
        path.o(0.02f, 0.64f, 0.07f, 0.94f);
        path.l(-2.03f, 1.58f);
        path.h(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
        path.l(1.92f, 3.32f);
        path.h(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
        path.l(2.39f, -0.96f);
        path.h(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
        path.l(0.36f, 2.54f);
        path.h(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
        path.j(3.84f);
        path.h(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
        path.l(0.36f, -2.54f);
        path.h(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
        path.l(2.39f, 0.96f);
        path.h(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
        path.l(1.92f, -3.32f);
        path.h(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
        path.k(19.14f, 12.94f);
        path.f();
        path.m(12.0f, 15.6f);
        path.h(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
        path.o(1.62f, -3.6f, 3.6f, -3.6f);
        path.o(3.6f, 1.62f, 3.6f, 3.6f);
        path.n(13.98f, 15.6f, 12.0f, 15.6f);
        path.f();
        h0.d_2.a(builder, path.e, 0, fill);
        ImageVector icon = builder.b();
        settingsIcon = icon;
        return icon;
    }

    /**
     * Built from three closed subpaths with one solid fill, then cached in volumeUpIcon in the
     * same lazy way as the other icons.
     */
    public static final ImageVector getVolumeUpIcon() {
        ImageVector cached = volumeUpIcon;
        if (cached != null) {
            return cached;
        }
        h0.d_2 builder = new h0.d_2("Filled.VolumeUp");
        int defaultFill = h0.A_2.a;
        b0.Q_2 fill = new b0.Q_2(t_2.b);
        E1.p_2 path = new E1.p_2(4);
        path.m(3.0f, 9.0f);
        path.r(6.0f);
        path.j(4.0f);
        path.l(5.0f, 5.0f);
        path.k(12.0f, 4.0f);
        path.k(7.0f, 9.0f);
        path.k(3.0f, 9.0f);
        path.f();
        path.m(16.5f, 12.0f);
        path.h(0.0f, -1.77f, -1.02f, -3.29f, -2.5f, -4.03f);
        path.r(8.05f);
        path.h(1.48f, -0.73f, 2.5f, -2.25f, 2.5f, -4.02f);
        path.f();
        path.m(14.0f, 3.23f);
        path.r(2.06f);
        path.h(2.89f, 0.86f, 5.0f, 3.54f, 5.0f, 6.71f);
        path.o(-2.11f, 5.85f, -5.0f, 6.71f);
        path.r(2.06f);
        path.h(4.01f, -0.91f, 7.0f, -4.49f, 7.0f, -8.77f);
        path.o(-2.99f, -7.86f, -7.0f, -8.77f);
        path.f();
        h0.d_2.a(builder, path.e, 0, fill);
        ImageVector icon = builder.b();
        volumeUpIcon = icon;
        return icon;
    }

    /**
     * InvocationTargetException is unwrapped: a RuntimeException cause is rethrown as it is, and
     * any other cause, including an Error, is wrapped in a new RuntimeException. Every other
     * exception is logged at verbose level under "Trace" and returns normally, so the caller
     * continues.
     */
    public static void handleReflectionException(String methodName, Exception exception) {
        if (exception instanceof InvocationTargetException) {
            Throwable cause = ((InvocationTargetException) exception).getCause();
            if (!(cause instanceof RuntimeException)) {
                throw new RuntimeException(cause);
            }
            throw ((RuntimeException) cause);
        }
        Log.v("Trace", "Unable to call " + methodName + " via reflection", exception);
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The declared RuntimeException return lets callers write throw sneakyThrow(th) so the
        // compiler sees that path end. The method itself always throws and never returns.
        throw (T) thrown;
    }
}
