/*
 * Keeps the steps of one run as ToolStep values in an insertion-ordered map keyed by kind and id.
 * Every status report is merged through upsertEntry, so start, finish and elapsed times are set
 * once and then kept. Wall-clock readings stamp start and finish times. Elapsed durations are
 * differences of monotonic readings, kept per key in startedAtMs. thinkingEntry and finishThinking
 * track the current thinking step in activeKey, closing the previous one when another key arrives.
 * finishAll closes everything still pending and stamps the run's own finish time once.
 */
package app.chat4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public final class ActivityTracker {

    public final U3.Function0 monotonicClock;
    public final U3.Function0 wallClock;
    /**
     * Keys come from formatKindId(kind, id). Replacing a step keeps its first-insertion position,
     * which thinkingSummary and finishAll follow.
     */
    public final LinkedHashMap entries;
    /**
     * Monotonic reading taken at construction; finishAll measures the whole run's elapsedMs from
     * it.
     */
    public final long startTicks;
    public final long startMillis;
    /**
     * Monotonic reading per step key, stored the first time the step is upserted with a start time
     * and a running, streaming or retrying status, and never replaced afterwards.
     */
    public final LinkedHashMap startedAtMs;
    /**
     * Keys closed by finishThinking. For these keys, upsertEntry keeps the stored name, status and
     * times.
     */
    public final LinkedHashSet finishedKeys;
    /**
     * Source of fallback keys when thinkingEntry has neither a thread key nor an active key. Each
     * such call uses the current value and then adds one.
     */
    public int legacyCounter;
    public String activeKey;
    public Long finishedAt;
    public Long elapsedMs;

    public ActivityTracker() {
        M1.MonotonicClock monotonicClock = new M1.MonotonicClock(2);
        CurrentTimeSource currentTimeSource = CurrentTimeSource.INSTANCE;
        this.monotonicClock = monotonicClock;
        this.wallClock = currentTimeSource;
        this.entries = new LinkedHashMap();
        this.startTicks = ((Number) ((M1.MonotonicClock) monotonicClock).invoke()).longValue();
        this.startMillis = ((Number) ((CurrentTimeSource) currentTimeSource).invoke()).longValue();
        this.startedAtMs = new LinkedHashMap();
        this.finishedKeys = new LinkedHashSet();
    }

    /**
     * Fills each parameter whose bit is set in i: 8 gives status "running", 16 a null detail, 32 a
     * null parentId, and 64 detailTruncated false. thinkingEntry passes 120 = 8+16+32+64, so its
     * null status becomes "running". Callers passing 112 = 16+32+64 keep their own status.
     */
    public static ToolStep upsertEntryWithDefaults(ActivityTracker activityTracker, String str, String str2, String str3, String str4, String str5, String str6, boolean z, int i) {
        String str7 = (i & 8) != 0 ? "running" : str4;
        String str8 = (i & 16) != 0 ? null : str5;
        String str9 = (i & 32) != 0 ? null : str6;
        boolean z2 = (i & 64) != 0 ? false : z;
        return activityTracker.upsertEntry(str, str2, str3, str7, str8, str9, z2);
    }

    public final ToolStep thinkingEntry(String threadKey) {
        // The key is the given thread key, else the active key, else "legacy:" joined with the
        // counter; the first two fallbacks use 0 and 1.
        String thinkingKey = threadKey != null ? threadKey : this.activeKey;
        if (thinkingKey == null) {
            int legacy = this.legacyCounter++;
            thinkingKey = h2.Formatter.join("legacy:", legacy);
        }
        String thinkingKey2 = thinkingKey;

        String activeKey = this.activeKey;
        // A different key first closes the current active step as completed, which also clears
        // activeKey.
        if (activeKey != null && !activeKey.equals(thinkingKey2)) {
            finishThinking(this.activeKey, "completed");
        }

        String key = I1.ActivitySteps.formatKindId("thinking", thinkingKey2);
        ToolStep thinkingStep = (ToolStep) this.entries.get(key);
        // An existing step is returned as stored, with no status change; a new one starts as
        // "running" with the title "Thinking".
        if (thinkingStep == null) {
            thinkingStep = upsertEntryWithDefaults(this, "thinking", thinkingKey2, "Thinking", null, null, null, false, 120);
        }
        // Only a running step becomes active, so asking again for a finished key returns it
        // without reviving it.
        if (kotlin.jvm.internal.Intrinsics.areEqual(thinkingStep.status, "running")) {
            this.activeKey = thinkingKey2;
        }
        return thinkingStep;
    }

    public final void finishThinking(String key, String finalStatus) {
        // A null key does nothing, which is what happens when finishAll runs with no active step.
        if (key == null) return;
        String mapKey = I1.ActivitySteps.formatKindId("thinking", key);
        ToolStep thinkingStep = (ToolStep) this.entries.get(mapKey);
        String title = thinkingStep != null ? thinkingStep.name : null;

        // A missing step is created with the title "Public summary" and the given status.
        if (title == null) {
            title = "Public summary";
        }
        // The status is written before the key enters finishedKeys. In the reverse order,
        // upsertEntry would keep the stored status and the final status would be lost.
        upsertEntryWithDefaults(this, "thinking", key, title, finalStatus, null, null, false, 112);
        this.finishedKeys.add(I1.ActivitySteps.formatKindId("thinking", key));
        // activeKey is cleared only when it names this step, so finishing an older key leaves the
        // current one active.
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.activeKey, key)) {
            this.activeKey = null;
        }
    }

    public final String thinkingSummary() {
        // Collects the detail text of thinking steps in map order. Null details are dropped, as
        // are details for which d4.i_2.a1 returns true. The remaining strings go to H3.m_2.i0
        // together with "\n\n".
        Collection<ToolStep> values = this.entries.values();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        Iterable entriesIterable = (Iterable) values;
        Collection filteredEntries = new ArrayList();
        for (Object entry : entriesIterable) {
            ToolStep step = (ToolStep) entry;
            if (kotlin.jvm.internal.Intrinsics.areEqual(step.kind, "thinking")) {
                filteredEntries.add(entry);
            }
        }
        Collection texts = new ArrayList();
        for (ToolStep item : (Iterable<ToolStep>) filteredEntries) {
            String detail = item.detail;
            if (detail != null && d4.i_2.a1(detail)) {
                detail = null;
            }
            if (detail != null) {
                texts.add(detail);
            }
        }
        return H3.m_2.i0(texts, "\n\n", null, null, null, 62);
    }

    /**
     * Returns the tracker's own map, so callers see later upserts.
     */
    public final LinkedHashMap getEntries() {
        return this.entries;
    }

    public final void finishAll() {
        // Runs once, because finishedAt is set at the end and later calls return here.
        if (this.finishedAt != null) return;

        finishThinking(this.activeKey, "completed");

        Collection<ToolStep> values = this.entries.values();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        // A list is taken first because the loop below calls upsertEntry, which writes into this
        // same map.
        List<ToolStep> entries = H3.m_2.t0((Iterable) values);

        Collection<ToolStep> pendingEntries = new ArrayList();
        for (ToolStep item : entries) {
            if (H3.n_2.Q(new String[]{"running", "streaming", "retrying", "queued", "pending"}).contains(item.status)) {
                pendingEntries.add(item);
            }
        }
        for (ToolStep pending : pendingEntries) {
            // Pending thinking steps end as "completed" and every other pending kind as "unknown".
            // Steps in finishedKeys keep their stored status.
            String status = kotlin.jvm.internal.Intrinsics.areEqual(pending.kind, "thinking") ? "completed" : "unknown";
            upsertEntryWithDefaults(this, pending.kind, pending.id, pending.name, status, null, null, false, 112);
        }

        this.finishedAt = (Long) this.wallClock.invoke();
        // The run's duration is the monotonic difference since construction, passed to N2.b_2.m
        // together with 0L.
        this.elapsedMs = N2.b_2.m(((Number) this.monotonicClock.invoke()).longValue() - this.startTicks, 0L);
    }

    public final ToolStep upsertEntry(String kind, String id, String name, String status, String detail, String parentId, boolean detailTruncated) {
        String key = I1.ActivitySteps.formatKindId(kind, id);
        LinkedHashMap map = this.entries;
        ToolStep existing = (ToolStep) map.get(key);

        String normalizedStatus = I1.ActivitySteps.normalizeStatus(status);
        List activeStatuses = H3.n_2.Q(new String[]{"pending", "queued", "running", "streaming", "retrying"});
        boolean isFinished = this.finishedKeys.contains(key);
        // finished entries and entries past an active status keep their stored values
        boolean resetTiming = isFinished || (existing != null && !activeStatuses.contains(existing.status));

        long now = ((Number) this.wallClock.invoke()).longValue();

        // The start time is kept once set; otherwise it becomes now, but only for running,
        // streaming or retrying. For example, "running" at wall time 1000 gives startedAt 1000,
        // and a later "completed" keeps 1000. A step first seen as "completed" never gets a start
        // time.
        Long startedAt;
        if (resetTiming) {
            startedAt = existing == null ? null : existing.startedAt;
        } else if (existing == null || (startedAt = existing.startedAt) == null) {
            startedAt = H3.n_2.Q(new String[]{"running", "streaming", "retrying"}).contains(normalizedStatus) ? Long.valueOf(now) : null;
        }

        LinkedHashMap startedMap = this.startedAtMs;
        U3.Function0 mono = this.monotonicClock;
        if (startedAt != null && !startedMap.containsKey(key) && H3.n_2.Q(new String[]{"running", "streaming", "retrying"}).contains(normalizedStatus)) {
            startedMap.put(key, mono.invoke());
        }

        // The finish time is kept once set. Otherwise it stays null while the status is pending,
        // queued, running, streaming or retrying, and becomes now for any other status.
        Long finishedAt;
        if (resetTiming) {
            finishedAt = existing == null ? null : existing.finishedAt;
        } else if (existing == null || (finishedAt = existing.finishedAt) == null) {
            finishedAt = activeStatuses.contains(normalizedStatus) ? null : Long.valueOf(now);
        }

        // The elapsed time needs both a finish time and a monotonic start in startedAtMs. For
        // example, a start recorded at tick 50 and "completed" at tick 350 give N2.b_2.m(300, 0L).
        // Without a recorded start, it stays null.
        Long elapsedMs;
        if (resetTiming) {
            elapsedMs = existing == null ? null : existing.elapsedMs;
        } else if (existing == null || (elapsedMs = existing.elapsedMs) == null) {
            if (finishedAt == null) {
                elapsedMs = null;
            } else {
                Number startMs = (Long) startedMap.get(key);
                if (startMs == null) {
                    elapsedMs = null;
                } else {
                    long started = startMs.longValue();
                    elapsedMs = N2.b_2.m(((Number) mono.invoke()).longValue() - started, 0L);
                }
            }
        }

        // Once an entry is finished or past an active status, a later report cannot rename it or
        // change its status.
        String newName = resetTiming ? existing.name : name;
        String newStatus = resetTiming ? existing.status : normalizedStatus;

        // A null detail keeps the stored detail together with its truncated flag, while a new
        // detail comes with the caller's flag. parentId follows the same keep-if-null rule.
        if (detail == null && existing != null) {
            detailTruncated = existing.detailTruncated;
        }
        if (detail == null) {
            detail = existing == null ? null : existing.detail;
        }
        if (parentId == null) {
            parentId = existing == null ? null : existing.parentId;
        }

        // True if the stored entry, or a probe ToolStep with the new id, name and normalized
        // status, passes isRunningAnalysisStep.
        boolean isWaiting = (existing != null && I1.ActivitySteps.isRunningAnalysisStep(existing)) ||
                I1.ActivitySteps.isRunningAnalysisStep(
                        new ToolStep(id, name, normalizedStatus, null, null, null, false, null, null, null, false, 16376));

        ToolStep newEntry = new ToolStep(id, newName, newStatus, detail, kind, parentId, detailTruncated, startedAt, finishedAt, elapsedMs, isWaiting, 14336);
        map.put(key, newEntry);
        return newEntry;
    }
}
