/*
 * Runnable that delivers an AuthResult to the host's prompt state by updating its ResultHolder.
 */
package unnamed;

public final class PostAuthResultTask implements Runnable {
    public final AuthPromptHost host;
    public final AuthResult result;

    public PostAuthResultTask(AuthPromptHost host, AuthResult result) {
        this.host = host;
        this.result = result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AuthPromptState promptState = this.host.promptState;
        // The result holder is created on first use
        if (promptState.resultHolder == null) {
            promptState.resultHolder = new ResultHolder();
        }
        // Each run passes its own result to update, and the same holder is reused across runs.
        promptState.resultHolder.update(this.result);
    }
}
