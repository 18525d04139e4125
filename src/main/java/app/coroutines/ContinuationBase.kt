@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutines

import kotlin.coroutines.Continuation

/**
 * Continuation base of the app's hand-written suspend-lambda bodies: the standard library's
 * ContinuationImpl, which kotlinx.coroutines recognises when it dispatches a resumed body back to
 * its own dispatcher.
 */
abstract class ContinuationBase(completion: Continuation<Any?>?) :
    kotlin.coroutines.jvm.internal.ContinuationImpl(completion)
