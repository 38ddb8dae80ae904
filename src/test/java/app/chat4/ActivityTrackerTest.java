/*
 * Unit tests for ActivityTracker's step bookkeeping and ExecutionGroup's rules. Steps are read
 * back from the tracker's entries map by keys such as thinking:r1 and tool:t1. The tests cover
 * thinking steps keyed by run, with one active at a time, and upserts that keep a finished step's
 * status, name and timing while still taking new detail. They also cover finishAll closing every
 * open step once, and the status and label of a group of rows.
 */
package app.chat4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class ActivityTrackerTest {

    @Test
    public void thinkingStepsStayOneActiveAndSummarise() {
        ActivityTracker tracker = new ActivityTracker();
        ToolStep first = tracker.thinkingEntry("r1");
        assertEquals("running", first.status);
        // Gives r1 the detail plan through the static helper, reusing the step's own name and
        // status.
        ActivityTracker.upsertEntryWithDefaults(tracker, "thinking", "r1", first.name, first.status, "plan", null, false, 96);
        tracker.thinkingEntry("r2");
        // switching keys completes the earlier thinking step
        assertEquals("completed", ((ToolStep) tracker.entries.get("thinking:r1")).status);
        assertEquals("r2", tracker.activeKey);
        ActivityTracker.upsertEntryWithDefaults(tracker, "thinking", "r2", "Thinking", "running", "act", null, false, 96);
        // The summary joins each thinking step's detail in order, separated by a blank line: plan,
        // then act.
        assertEquals("plan\n\nact", tracker.thinkingSummary());
    }

    @Test
    public void finishedStepsKeepStatusAndTiming() {
        ActivityTracker tracker = new ActivityTracker();
        tracker.upsertEntry("tool", "t1", "Search", "running", null, null, false);
        ToolStep done = tracker.upsertEntry("tool", "t1", "Search", "completed", "3 hits", null, false);
        // Going from running to completed records a start, a finish and an elapsed time.
        assertNotNull(done.startedAt);
        assertNotNull(done.finishedAt);
        assertNotNull(done.elapsedMs);
        // a later active status does not reopen a finished step; detail still changes
        ToolStep again = tracker.upsertEntry("tool", "t1", "Other", "running", "more", null, false);
        assertEquals("completed", again.status);
        assertEquals("Search", again.name);
        assertEquals("more", again.detail);
        // a step that goes straight to a final status has no elapsed time
        assertNull(tracker.upsertEntry("tool", "t2", "Fetch", "failed", null, null, false).elapsedMs);
    }

    @Test
    public void finishAllClosesOpenSteps() {
        ActivityTracker tracker = new ActivityTracker();
        // A null key files the thinking step under thinking:legacy:0.
        tracker.thinkingEntry(null);
        tracker.upsertEntry("tool", "t1", "Run", "queued", null, null, false);
        tracker.finishAll();
        assertEquals("completed", ((ToolStep) tracker.entries.get("thinking:legacy:0")).status);
        // A queued tool step that never finished ends as unknown, while the open thinking step
        // ends as completed.
        assertEquals("unknown", ((ToolStep) tracker.entries.get("tool:t1")).status);
        assertNotNull(tracker.finishedAt);
        assertNotNull(tracker.elapsedMs);
        // A second finishAll leaves the first finishedAt in place.
        Long first = tracker.finishedAt;
        tracker.finishAll();
        assertEquals(first, tracker.finishedAt);
    }

    @Test
    public void executionGroupStatusPrecedenceAndAnEmptyGroup() {
        // Two rows with the same shape that differ only in status: one completed, one failed.
        java.util.List<ToolStep> rows = java.util.Arrays.asList(
                new ToolStep("a", "A", "completed", null, "tool", null, false, null, null, null, false, 0),
                new ToolStep("b", "B", "failed", null, "tool", null, false, null, null, null, false, 0));
        // One failed row among completed ones makes the group a warning, not failed.
        assertEquals("warning", new ExecutionGroup("g", "Tools", rows).resolveStatus());
        ExecutionGroup empty = new ExecutionGroup("g", "Tools", java.util.Collections.<ToolStep>emptyList());
        // A group with no rows is pending, and its summary label is the title alone, with no
        // count.
        assertEquals("pending", empty.resolveStatus());
        assertEquals("Tools", empty.summaryLabel());
    }
}
