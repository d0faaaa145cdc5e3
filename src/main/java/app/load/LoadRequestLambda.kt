/*
 * Runs one load as a coroutine body with two states kept in label. invoke builds a fresh instance
 * and starts it. invokeSuspend passes the request to the loader and returns its value, or the
 * suspension marker if the loader has not finished.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.load

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import loading.LoadRequest

// Suspend lambda that hands the request to the source's loader and returns what it loads.
class LoadRequestLambda(
    @JvmField val source: LoadSource,
    @JvmField val request: LoadRequest,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * 0 before load is called, 1 after; any other value is rejected.
     */
    @JvmField
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return LoadRequestLambda(source, request, completion as Continuation<Any?>)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        // A new instance per call keeps label at 0.
        return (create(scope, continuation) as LoadRequestLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        var outcome: Any? = result
        when (label) {
            0 -> {
                outcome.throwOnFailure()
                val loader = source.loader
                // Set before calling load so a later resume takes branch 1 rather than loading
                // again.
                label = 1
                outcome = loader.load(request, this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            // On resume, result carries the loaded value or the loader's exception.
            1 -> outcome = result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        return outcome
    }
}
