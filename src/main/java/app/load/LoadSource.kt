package app.load

import kotlin.coroutines.Continuation
import loading.LoadRequest

// Source whose loader is handed in by the caller.
class LoadSource(@JvmField val loader: Loader) {
    // Returns the loaded value, or COROUTINE_SUSPENDED and resumes the continuation later.
    fun interface Loader {
        /**
         * After returning COROUTINE_SUSPENDED it must resume the continuation exactly once.
         */
        fun load(request: LoadRequest, continuation: Continuation<Any?>): Any?
    }
}
