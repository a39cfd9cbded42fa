/*
 * IntFunction passing each requested size to the New Relic agent's Streams helper and returning
 * its result.
 */
package unnamed;

import com.newrelic.agent.android.util.Streams;

import java.util.function.IntFunction;

public final class NewRelicArrayFactory implements IntFunction
{
    @Override
    public final Object apply(int bulkSize)
    {
        return Streams.b(bulkSize);
    }
}
