/*
 * Resumes a suspended continuation with the outcome of a call. The kind field picks how a response
 * becomes a value: 0 resumes with the body and turns a missing body into an error, 1 resumes with
 * the body as it is, even null, and any other value resumes with the whole Response. Failures are
 * handled the same in every kind, resuming with what e_2.g0 builds from the throwable. Each
 * callback path resumes the continuation once, except when the tag is missing.
 */
package app.collage.network;

import async.CancellableContinuation;
import async.ContinuationBase;
import result.ResponseException;
import result.Result;

import java.lang.reflect.Method;

public final class ContinuationCallback implements ResponseCallback {
    /**
     * Fixed at construction; onResponse branches on it to pick the value it resumes with.
     */
    public final int kind;

    /**
     * Held as the base type but cast back to CancellableContinuation on every resume, which is
     * what the constructor accepts.
     */
    public final ContinuationBase continuation;

    public ContinuationCallback(CancellableContinuation continuation, int kind) {
        super();
        this.kind=kind;
        this.continuation=continuation;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        int kind= this.kind;
        ContinuationBase continuation= this.continuation;
        // All three cases do the same thing, so a failure is handled identically whatever the
        // kind.
        switch (kind) {
            case 0:
                com.bumptech.glide.f_2.j(call, "call");
                com.bumptech.glide.f_2.j(t, "t");
                Result result = com.bumptech.glide.e_2.g0(t);
                ((CancellableContinuation)continuation).resumeWith(result);
                return;
            case 1:
                com.bumptech.glide.f_2.j(call, "call");
                com.bumptech.glide.f_2.j(t, "t");
                Result result1 = com.bumptech.glide.e_2.g0(t);
                ((CancellableContinuation)continuation).resumeWith(result1);
                return;
            default:
                com.bumptech.glide.f_2.j(call, "call");
                com.bumptech.glide.f_2.j(t, "t");
                Result result2 = com.bumptech.glide.e_2.g0(t);
                ((CancellableContinuation)continuation).resumeWith(result2);
                return;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        int kind;
        ContinuationBase continuation;
        Object response1;
        kind= this.kind;
        continuation=this.continuation;
        switch (kind) {
            case 0:
                com.bumptech.glide.f_2.j(call, "call");
                com.bumptech.glide.f_2.j(response, "response");
                Result result;
                // An unsuccessful response is not a call failure; it becomes an HttpException
                // wrapping the response.
                if (response.isSuccessful()) {
                    Object responseBody = response.body;
                    if (responseBody != null) {
                        ((CancellableContinuation)continuation).resumeWith(responseBody);
                        return;
                    }
                    // A successful call without a body fails when the declared body type is non-null
                    Object tag = InvocationTag.class.cast(call.request().tags.get(InvocationTag.class));
                    // The request must carry an InvocationTag; without one this throws instead of
                    // resuming, leaving the continuation unresumed.
                    if (tag == null) {
                        ResponseException missingTag = new ResponseException();
                        com.bumptech.glide.f_2.p0(com.bumptech.glide.f_2.class.getName(), missingTag);
                        throw missingTag;
                    }
                    Method method = ((InvocationTag) tag).method;
                    com.bumptech.glide.f_2.c(method, "method");
                    Class declaringClass = method.getDeclaringClass();
                    com.bumptech.glide.f_2.c(declaringClass, "method.declaringClass");
                    // The message names the method from the tag, so a method list on a class Api
                    // gives Response from Api.list was null but response body type was declared as
                    // non-null.
                    String message = "Response from " + declaringClass.getName() + "." + method.getName()
                            + " was null but response body type was declared as non-null";
                    result = com.bumptech.glide.e_2.g0(new ResponseException(message));
                } else {
                    result = com.bumptech.glide.e_2.g0(new HttpException(response));
                }
                ((CancellableContinuation)continuation).resumeWith(result);
                return;
            case 1:
                com.bumptech.glide.f_2.j(call, "call");
                com.bumptech.glide.f_2.j(response, "response");
                if (response.isSuccessful()) {
                    // Kind 1 passes the body on even when it is null.
                    response1 = response.body;
                } else {
                    response1 = com.bumptech.glide.e_2.g0(new HttpException(response));
                }
                ((CancellableContinuation)continuation).resumeWith(response1);

                return;
            default:
                com.bumptech.glide.f_2.j(call, "call");
                com.bumptech.glide.f_2.j(response, "response");
                // Any other kind hands over the raw Response, leaving status checks to whoever
                // resumes.
                Object responseObj = response;
                ((CancellableContinuation)continuation).resumeWith(responseObj);
        }
    }

}
