package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.coroutineContext

/**
 * Shared code for channel-based implementations of [Flow] operators that collect an upstream flow.
 */
@PublishedApi
internal abstract class ChannelFlowOperator<S, T>(
    @JvmField val d: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    /**
     * Called with the caller's collector on the fast paths and with a SendingCollector on the
     * channel path.
     */
    abstract suspend fun k(collector: FlowCollector<T>)

    private suspend fun collectWithContextUndispatched(
        collectContext: CoroutineContext,
        collector: FlowCollector<T>
    ) {
        // Captured before the switch so a wrapped collector can emit back in the caller's context.
        val originalContext = coroutineContext
        var collectorWrapped = collector

        // Emit in the original context unless the collector only sends to a channel or drops values
        if (collector !is SendingCollector && collector !is NopCollector) {
            collectorWrapped = UndispatchedContextCollector(collector, originalContext)
        }

        // Thread context elements of collectContext are installed around the block; nothing is
        // dispatched, so the block starts on the current thread.
        withContextUndispatched(collectContext, collectorWrapped, threadContextElements(collectContext), block = {
            k(it)
        })
    }

    // Changes collecting context upstream to the specified newContext, while collecting in the original context
    final override suspend fun collect(collector: FlowCollector<T>) {
        // Fast path: no channel was requested for this operator
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            // Elements of context replace same-key elements of the caller's context.
            val collectContext = coroutineContext + context
            // #1: the resulting context is unchanged, so collect directly
            if (collectContext == coroutineContext) {
                return k(collector)
            }
            // #2: the dispatcher is the same, so collect undispatched in the new context
            if (collectContext[ContinuationInterceptor] == coroutineContext[ContinuationInterceptor]) {
                return collectWithContextUndispatched(collectContext, collector)
            }
        }
        // Any other case, such as a requested capacity or a different dispatcher, takes the
        // channel-based path.
        return super.collect(collector)
    }

    /**
     * Values are sent into the producer's channel, which is why SendingCollector is never wrapped
     * above.
     */
    final override suspend fun collectTo(scope: ProducerScope<T>) = k(SendingCollector(scope))

    // debug toString
    final override fun toString(): String = "$d -> ${super.toString()}"
}
