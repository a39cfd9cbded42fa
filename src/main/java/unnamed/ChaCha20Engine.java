/*
 * Sets up a ChaCha20 cipher with a 96-bit nonce by building its sixteen-word starting state. The
 * key and starting counter go to ChaChaEngineBase, whose key field is read here.
 */
package unnamed;

import java.security.InvalidKeyException;

/**
 * ChaCha20 engine.
 */
public final class ChaCha20Engine extends ChaChaEngineBase {

    public ChaCha20Engine(final byte[] key, final int counter) throws InvalidKeyException {
        super(key, counter);
    }

    @Override
    public final int getNonceSize() {
        return 12;
    }

    @Override
    public final int[] initState(final int[] nonce, final int counter) {
        // The nonce is counted in 32-bit words, so it must hold exactly three. A two-word nonce
        // fails with a message reporting a 64-bit nonce.
        if (nonce.length != 3) {
            throw new IllegalArgumentException(String.format("ChaCha20 uses 96-bit nonces, but got a %d-bit nonce", nonce.length * 32));
        }
        final int[] state = new int[16];
        final int[] key = this.key;
        int[] sigma = SIGMA;
        System.arraycopy(sigma, 0, state, 0, sigma.length);
        System.arraycopy(key, 0, state, sigma.length, 8);
        state[12] = counter;
        System.arraycopy(nonce, 0, state, 13, nonce.length);
        return state;
    }
}
