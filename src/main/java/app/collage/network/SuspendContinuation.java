/*
 * Continuation state for ImageLoader.awaitResult: on resume it saves the incoming value in result,
 * sets the top bit of label, and calls awaitResult again with a null first argument and itself.
 */
package app.collage.network;

import async.ImageLoader;
import continuation.Continuation;
import coroutine.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public SuspendContinuation(Continuation completion) {
        super(completion);

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        return ImageLoader.awaitResult(null, this);
    }
}
