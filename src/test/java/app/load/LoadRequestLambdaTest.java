package app.load;

import static kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED;
import static org.junit.Assert.*;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.*;
import kotlinx.coroutines.GlobalScope;
import loading.LoadRequest;
import org.junit.Test;

public class LoadRequestLambdaTest {
    final LoadRequest req = new LoadRequest() {};
    Object seen, done = "none";
    /**
     * This is captured by the loader so a test can resume the suspended coroutine.
     */
    Continuation<Object> resume;
    final Continuation<Object> completion = new Continuation<Object>() {
        public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
        public void resumeWith(Object r) { done = r; }
    };

    Object run(Object answer) {
        // The source records the request and continuation and returns answer, either a value or
        // the suspension marker.
        return new LoadRequestLambda(new LoadSource((r, c) -> { seen = r; resume = c; return answer; }), req, null)
                .invoke(GlobalScope.INSTANCE, completion);
    }

    // It hands the request to the loader.
    @Test public void handsRequestToLoader() {
        run(getCOROUTINE_SUSPENDED());
        assertSame(req, seen);
    }

    // A loader that answers at once completes the coroutine with that value.
    @Test public void immediateAnswerIsResult() {
        assertEquals("v", run("v"));
    }

    // A loader that suspends and resumes with a value completes with the plain value, not a kotlin.Result.
    @Test public void resumedValueReachesCompletion() {
        // The suspension marker passes straight back to the caller.
        assertSame(getCOROUTINE_SUSPENDED(), run(getCOROUTINE_SUSPENDED()));
        // A successful result is passed as the bare value, which completion receives unwrapped.
        resume.resumeWith("v");
        assertEquals("v", done);
    }

    // A failure passed on resume reaches the completion as that failure.
    @Test public void resumedFailureReachesCompletion() {
        Exception e = new Exception("boom");
        run(getCOROUTINE_SUSPENDED());
        resume.resumeWith(ResultKt.createFailure(e));
        assertSame(e, ((Result.Failure) done).exception);
    }
}
