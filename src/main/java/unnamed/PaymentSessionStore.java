package unnamed;

import java.util.ArrayList;

/**
 * Room DAO of the AIS tables: the access code, the user and the offers.
 */
public interface PaymentSessionStore {
    void insertAccessCode(AisAccessCodeDbEntity accessCode);

    void insertUser(AisUserEntity user);

    void insertOffers(ArrayList offers);

    AisAccessCodeDbEntity getAccessCode();

    ArrayList getOffers();

    void deleteEntries();

    void clearTable();

    void reset();

    AisUserEntity getUser();
}
