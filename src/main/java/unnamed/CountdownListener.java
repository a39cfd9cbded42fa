package unnamed;

/**
 * Hears a countdown (TimedCallback's): each second left, then its end.
 */
public interface CountdownListener {
    void onCountdownTick(long millisUntilFinished);

    void disableResend();
}
