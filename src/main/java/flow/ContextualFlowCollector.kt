// kotlinx.coroutines keeps threadContextElements and withContextUndispatched internal.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package flow

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements

private class ContextualFlowCollector<T>(
    collector: FlowCollector<T>,
    val context: CoroutineContext
) : FlowCollector<T> {
    // Thread context elements of the target context, computed once and reused for every emit
    val state: Any = threadContextElements(context)

    /**
     * Built once so every emit passes the same block instead of allocating a new lambda per value.
     */
    val block: suspend (T) -> Unit = {
        collector.emit(it)
    }

    override suspend fun emit(value: T) {
        withContextUndispatched(context, value, state, block)
    }
}
