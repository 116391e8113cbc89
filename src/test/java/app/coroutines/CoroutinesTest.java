/*
 * Tests coroutine plumbing through a Recorder continuation. The Recorder logs each result it is
 * resumed with and returns "done". The tests check three things: a failing body reaches its caller
 * once, a suspended owner call later resumes into its caller, and the two state markers are
 * distinct.
 */
package app.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import u5.ContinuationBase;

public class CoroutinesTest {

    static final class Recorder extends ContinuationBase {
        final List<Object> received = new ArrayList<>();

        Recorder() {
            super(null);
        }

        @Override
        public Object resumeWith(Object result) {
            received.add(result);
            return "done";
        }
    }

    @Test
    public void bodyFailureCancelsWithItsCauseAndLaterFailureSurfaces() {
        Recorder caller = new Recorder();
        CancellingCoroutine coroutine = new CancellingCoroutine(null, caller);
        IllegalStateException failure = new IllegalStateException("body failed");
        // Resuming with an exception stands for the body failing; the caller must receive that
        // exact exception.
        coroutine.resumeWith(failure);
        assertEquals(List.of(failure), caller.received);

        IllegalArgumentException late = new IllegalArgumentException("late");
        try {
            // A second failure after completion is expected to be rethrown as the same object, not
            // passed to the caller again.
            coroutine.resumeWith(late);
            fail("a failure after completion is not handled");
        } catch (IllegalArgumentException e) {
            assertSame(late, e);
        }
        assertEquals(1, caller.received.size());
    }

    @Test
    public void suspendedCallResumesThroughItsOwner() {
        Recorder caller = new Recorder();
        CoroutineOwner owner = new CoroutineOwner();
        // The first resume suspends and returns the uninitialized marker, and the caller receives
        // nothing yet.
        assertSame(CoroutineStates.uninitializedState, owner.resume(null, caller));
        assertTrue(caller.received.isEmpty());

        // The value 42 reaches the caller, and the Recorder's "done" comes back as the result.
        assertEquals("done", owner.continuation.resumeWith(42));
        assertEquals(List.of(42), caller.received);
        assertEquals(0, owner.continuation.label);
    }

    @Test
    public void markersAreDistinctAndNamed() {
        assertNotSame(CoroutineStates.nullState, CoroutineStates.uninitializedState);
        assertTrue(CoroutineStates.nullState.toString().contains("NULL"));
        assertTrue(CoroutineStates.uninitializedState.toString().contains("UNINITIALIZED"));
    }
}
