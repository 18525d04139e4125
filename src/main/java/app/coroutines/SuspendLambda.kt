package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

/**
 * Two-argument suspend lambda built on [ContinuationBase]; renders itself
 * as a lambda while it has no completion.
 */
abstract class SuspendLambda(
    completion: Continuation<Any?>?
) : ContinuationBase(completion), FunctionBase<Any?> {
    /**
     * Two arguments: the scope and the continuation.
     */
    override val arity: Int = 2

    /**
     * Without a completion it prints as a lambda.
     */
    override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
}
