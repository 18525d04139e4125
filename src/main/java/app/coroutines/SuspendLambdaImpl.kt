package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

/**
 * Two-argument suspend lambda built on [RestrictedContinuationBase]; renders itself
 * as a lambda while it has no completion.
 */
abstract class SuspendLambdaImpl(
    completion: Continuation<Any?>?
) : RestrictedContinuationBase(completion), FunctionBase<Any?> {
    /**
     * Two arguments: the scope and the continuation.
     */
    override val arity: Int = 2

    /**
     * Without a completion the instance prints as a lambda, not a continuation.
     */
    override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
}
