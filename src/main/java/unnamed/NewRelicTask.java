/*
 * Runnable that passes the text given at construction to NewRelic.a each time it runs.
 */
package unnamed;

import com.newrelic.agent.android.NewRelic;

/**
 * {@link Runnable} for new relic
 *
 */
public final class NewRelicTask implements Runnable {

    public final String text;

    public NewRelicTask(String text) {
        this.text = text;
    }

    @Override
    public final void run() {
        NewRelic.a(text);
    }
}
