/*
 * An abstract fragment base that keeps an ordered set of listeners, ignores the trace passed to
 * its tracing hook, and has two overrides that set the inherited flag C.
 */
package unnamed;

import com.google.android.material.datepicker.d$c;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import java.util.LinkedHashSet;

@Instrumented
public abstract class ListenerFragment extends androidx.fragment.app.f implements TraceFieldInterface {
	/**
	 * A LinkedHashSet keeps listeners in insertion order and ignores a second add of the same
	 * listener.
	 */
	public final LinkedHashSet<ChangeListener<Object>> listeners = new LinkedHashSet<>();

	@Override
	public final void _nr_setTrace(Trace trace) {
	}

	@Override
	public final void je() {
		C = true;
	}

	@Override
	public final void ke() {
		C = true;
	}

	public void addListener(d$c listener) {
		listeners.add(listener);
	}
}
