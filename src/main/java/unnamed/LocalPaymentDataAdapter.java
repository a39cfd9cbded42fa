/*
 * Serves payment preferences from a local session controller. Each read is wrapped in a Success
 * tagged DataStatus.LOCAL, and writes and actions go straight to the controller. The balance and
 * the account holder can be absent, and they return EmptyResult(0) when the stored values fail
 * their checks. Action methods call one controller method and then return Success wrapping
 * UnitValue.
 */
package unnamed;

import com.telnono.fireblade.domain.executor.DataStatus;

public final class LocalPaymentDataAdapter implements PreferenceStore {
    public final SessionController session;

    /**
     * Every method reads or writes this controller; the adapter keeps no other state.
     */
    public LocalPaymentDataAdapter(SessionController session) {
        this.session = session;
    }

    @Override
    public final void setLimit(int limit) {
        session.setIndex(limit);
    }

    @Override
    public final Success isPaymentEnabled() {
        return new Success<>(session.isConnected(), DataStatus.LOCAL);
    }

    @Override
    public final Result<Integer> getBalance() {
        SessionController session = this.session;
        // A negative count means no stored balance: -1 yields EmptyResult(0), while 0 or 12 yields
        // Success of that value. getCount is called twice, once for the check and once for the
        // value.
        return session.getCount() >= 0 ? new Success<>(Integer.valueOf(session.getCount()), DataStatus.LOCAL) : new EmptyResult(0);
    }

    @Override
    public final Result<Credentials> getAccountHolder() {
        SessionController session = this.session;
        String payPalToken = session.getSource();
        String payPalEmail = session.getTag();

        // Both stored strings must be non-empty; if either is empty the result is EmptyResult(0).
        // The success branch reads both values from the session again instead of reusing the
        // locals.
        return payPalToken.length() > 0 && payPalEmail.length() > 0
                ? new Success<>(new Credentials(session.getSource(), session.getTag()), DataStatus.LOCAL)
                : new EmptyResult(0);
    }

    @Override
    public final Success getVersion() {
        return new Success<>(session.isExpired(), DataStatus.LOCAL);
    }

    @Override
    public final Success getTotal() {
        return new Success<>(session.isFinished(), DataStatus.LOCAL);
    }

    @Override
    public final Success getSessionKey() {
        return new Success<>(session.isSelected(), DataStatus.LOCAL);
    }

    @Override
    public final Success getCount() {
        return new Success<>(session.isPending(), DataStatus.LOCAL);
    }

    @Override
    public final Success getCountry() {
        return new Success<>(session.isRunning(), DataStatus.LOCAL);
    }

    /**
     * This and the following action methods report success without checking anything, and any
     * exception from the controller propagates to the caller.
     */
    @Override
    public final Success clear() {
        session.pause();
        return new Success<>(UnitValue.INSTANCE, DataStatus.LOCAL);
    }

    @Override
    public final Success close() {
        session.onStop();
        return new Success<>(UnitValue.INSTANCE, DataStatus.LOCAL);
    }

    @Override
    public final Success resume() {
        session.markDone();
        return new Success<>(UnitValue.INSTANCE, DataStatus.LOCAL);
    }

    @Override
    public final Success reset() {
        session.flush();
        return new Success<>(UnitValue.INSTANCE, DataStatus.LOCAL);
    }

    @Override
    public final Success removeCache() {
        session.tick();
        return new Success<>(UnitValue.INSTANCE, DataStatus.LOCAL);
    }

    @Override
    public final Success clearCache() {
        session.refresh();
        return new Success<>(UnitValue.INSTANCE, DataStatus.LOCAL);
    }

    @Override
    public final void setFlag(boolean flag) {
        session.setSuspended(flag);
    }

    @Override
    public final Success<Boolean> isLoaded() {
        return new Success<>(session.hasData(), DataStatus.LOCAL);
    }

    @Override
    public final void storePin(String encryptedPin, String encryptionIv) {
        // Both parts are required; the encrypted PIN is stored as the session label and the IV as
        // its title.
        Preconditions3.checkNotNullParameter(encryptedPin, "encryptedPin");
        Preconditions3.checkNotNullParameter(encryptionIv, "encryptionIv");
        SessionController session = this.session;
        session.setLabel(encryptedPin);
        session.setTitle(encryptionIv);
    }
}
