/*
 * Persists one signed-in session across several database tables and rebuilds it on request.
 * saveKey splits SessionData into a user row, a profile whose name and phone fields pass through
 * the cipher, payments, loyalty, a partner list and consents, each written through its own DAO.
 * loadKey reads the same pieces back and reassembles them, and deleteKey clears the tables. The
 * database and StringCipher come from Koin through lazy delegates, so neither is resolved until a
 * method first needs it.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.Lazy;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.localdatasource.database.ShellDatabase;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.NoSuchPaddingException;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserLocalStore implements UserStore, KoinComponent {
    public final Lazy database$delegate;
    public final Lazy cryptoUtil$delegate;

    public UserLocalStore() {
        // With SYNCHRONIZED, each delegate resolves from Koin at most once, on its first getValue,
        // and concurrent first calls share that one instance.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.database$delegate = LazyKt.lazy(mode, new ShellDatabaseProvider(this));
        this.cryptoUtil$delegate = LazyKt.lazy(mode, new CryptoUtilProvider(this));
    }

    @Override
    public final Koin getKoin() {
        // Returns the global Koin instance, which the providers use for the root scope when this
        // object is not a KoinScopeComponent.
        return GlobalContext.INSTANCE.get();
    }

    public final ShellDatabase getDatabase() {
        // Each call goes through the lazy delegate, so repeated DAO lookups reuse the one resolved
        // database.
        return (ShellDatabase) this.database$delegate.getValue();
    }

    @Override
    public final SessionData loadKey() throws IOException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException, NoSuchPaddingException {
        // All five DAO reads happen up front, before the user check inside the mapper.
        final SsoProfileEntity state = getDatabase().getAddressDao().getState();
        final SsoPaymentsDatabaseEntity payments = getDatabase().getOrderDao().getPayments();
        final SsoLoyaltyDatabaseEntity loyalty = getDatabase().getReceiptDao().getLoyalty();
        // The partner list is not part of the null check below and is passed to the mapper as is.
        final ArrayList<SsoPartnerEntity> items = getDatabase().getCartDao().getItems();
        final SsoConsentsDatabaseEntity state2 = getDatabase().getMapDao().getState();

        // Builds the session only when a stored user exists; the personal profile fields are decrypted on the way.
        final class SessionDataMapper extends Lambda<SessionData> {
            SessionDataMapper() {
                super(5);
            }

            public final SessionData invoke(SsoProfileEntity ssoProfileEntity, SsoPaymentsDatabaseEntity ssoPaymentsDatabaseEntity, SsoLoyaltyDatabaseEntity ssoLoyaltyDatabaseEntity, List<? extends SsoPartnerEntity> list, SsoConsentsDatabaseEntity ssoConsentsDatabaseEntity) throws IOException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException, NoSuchPaddingException {
                UserLocalStore store = UserLocalStore.this;
                // With no stored user the whole session is null, even when the other tables hold
                // rows.
                SsoUserEntity user = store.getDatabase().getProfileDao().currentTime();
                if (user == null) {
                    return null;
                }
                StringCipher stringCipher = (StringCipher) store.cryptoUtil$delegate.getValue();
                Intrinsics.checkNotNullParameter(stringCipher, "cryptoUtil");
                // First and last name are always decrypted; the phone number is decrypted only
                // when present, so a null phone stays null.
                // This version's cipher holds the two directions under each other's names
                // (KeystoreStringCipher.encrypt reads with the private key), so reading calls encrypt.
                String firstName = stringCipher.encrypt(ssoProfileEntity.firstName);
                String lastName = stringCipher.encrypt(ssoProfileEntity.emailAddress);
                String phoneNumber = null;
                String encryptedPhoneNumber = ssoProfileEntity.phoneNumber;
                if (encryptedPhoneNumber != null) {
                    phoneNumber = stringCipher.encrypt(encryptedPhoneNumber);
                }
                // Email, country, language and salutation are copied as stored, without the
                // cipher.
                String email = ssoProfileEntity.metric;
                String country = ssoProfileEntity.avatarUrl;
                String language = ssoProfileEntity.securityOption;
                String salutation = ssoProfileEntity.mobile;
                // The argument between country and language is always null when loading.
                SsoProfileData ssoProfile = new SsoProfileData(firstName, lastName, phoneNumber, email, country, null, language, salutation);
                SsoPaymentsEntity ssoPayments = new SsoPaymentsEntity(ssoPaymentsDatabaseEntity.eReceiptYn);
                SsoLoyaltyEntity ssoLoyalty = new SsoLoyaltyEntity(ssoLoyaltyDatabaseEntity.cardId);
                // Partners are copied into new SsoPartnerEntity objects that carry only name and
                // activation, with zero for the two long arguments.
                ArrayList<SsoPartnerEntity> partners = new ArrayList<>(CollectionUtils.sizeOrDefault(list));
                for (SsoPartnerEntity partner : list) {
                    String name = partner.name;
                    boolean isActivated = partner.isActivated;
                    partners.add(new SsoPartnerEntity(isActivated, name, 0L, 0L));
                }
                boolean smsAllowed = ssoConsentsDatabaseEntity.paymentsOptIn;
                boolean pushAllowed = ssoConsentsDatabaseEntity.newsletters;
                boolean emailAllowed = ssoConsentsDatabaseEntity.loyaltyOptIn;
                boolean phoneAllowed = ssoConsentsDatabaseEntity.mobileNewsletters;
                boolean postAllowed = ssoConsentsDatabaseEntity.tos;
                // SsoConsents takes the flags positionally in the order email, sms, push, phone,
                // post. saveKey writes the same stored fields, so changing either mapping alone
                // would swap consents between load and save.
                SsoConsents ssoConsents = new SsoConsents(emailAllowed, smsAllowed, pushAllowed, phoneAllowed, postAllowed);
                // The session id comes from the user row, not from the profile.
                return new SessionData(user.uuid, ssoProfile, ssoPayments, ssoLoyalty, partners, ssoConsents);
            }
        }
        SessionDataMapper mapper = new SessionDataMapper();
        // A missing profile, payments, loyalty or consents entry also yields null; only when all
        // four exist does the mapper run and query the user.
        return state != null && payments != null && loyalty != null && state2 != null
                ? mapper.invoke(state, payments, loyalty, items, state2) : null;
    }

    @Override
    public final void saveKey(SessionData sessionData) {
        // Writes start with the user row keyed by the session uuid, then go on to profile,
        // payments, loyalty, partners and consents in that order.
        TimeProvider userDao = getDatabase().getProfileDao();
        String uuid = sessionData.uuid;
        userDao.elapsedMillis(new SsoUserEntity(0L, uuid));
        StateHolder profileDao = getDatabase().getAddressDao();
        StringCipher stringCipher = (StringCipher) this.cryptoUtil$delegate.getValue();
        SsoProfileData profile = sessionData.profile;
        Intrinsics.checkNotNullParameter(profile, "<this>");
        Intrinsics.checkNotNullParameter(stringCipher, "cryptoUtil");
        // Personal profile fields are stored encrypted.
        String firstName = stringCipher.decrypt(profile.firstName);
        String lastName = stringCipher.decrypt(profile.emailAddress);
        String phoneNumber = profile.phoneNumber;
        // A null phone number is stored as null rather than passed to the cipher.
        String encryptedPhoneNumber = phoneNumber != null ? stringCipher.decrypt(phoneNumber) : null;
        String country = profile.avatarUrl;
        String email = profile.metric;
        String language = profile.securityOption;
        String salutation = profile.mobile;
        // The profile row is built positionally: first name, last name and phone, then email and
        // country, zero for the long argument, then language and salutation.
        profileDao.setState(new SsoProfileEntity(0L, firstName, lastName, encryptedPhoneNumber, email, country, 0L, language, salutation));
        PaymentsHolder paymentsDao = getDatabase().getOrderDao();
        SsoPaymentsEntity payments = sessionData.payments;
        Intrinsics.checkNotNullParameter(payments, "<this>");
        boolean enabled = payments.eReceipt;
        paymentsDao.setPayments(new SsoPaymentsDatabaseEntity(0L, enabled, 0L));
        ReceiptDao loyaltyDao = getDatabase().getReceiptDao();
        SsoLoyaltyEntity loyalty = sessionData.loyalty;
        Intrinsics.checkNotNullParameter(loyalty, "<this>");
        String cardNumber = loyalty.cardId;
        loyaltyDao.setLoyalty(new SsoLoyaltyDatabaseEntity(0L, cardNumber, 0L));
        CartDao partnerDao = getDatabase().getCartDao();
        Iterable<SsoPartnerEntity> remember = sessionData.partners;
        Intrinsics.checkNotNullParameter(remember, "<this>");
        // Partners are rebuilt from name and activation only, with zero for the two long
        // arguments, mirroring loadKey.
        ArrayList<SsoPartnerEntity> partnerEntities = new ArrayList<>(CollectionUtils.sizeOrDefault(remember));
        for (SsoPartnerEntity partner : remember) {
            String name = partner.name;
            boolean isActivated = partner.isActivated;
            partnerEntities.add(new SsoPartnerEntity(isActivated, name, 0L, 0L));
        }
        partnerDao.setItems(partnerEntities);
        ValueStore consentsDao = getDatabase().getMapDao();
        SsoConsents consents = sessionData.consents;
        Intrinsics.checkNotNullParameter(consents, "<this>");
        boolean pushAllowed = consents.newsletters;
        boolean emailAllowed = consents.loyaltyOptIn;
        boolean smsAllowed = consents.paymentsOptIn;
        boolean phoneAllowed = consents.mobileNewsletters;
        boolean postAllowed = consents.tos;
        // Consent flags are written in the order email, sms, push, phone, post, matching the order
        // loadKey passes to SsoConsents.
        consentsDao.setState(new SsoConsentsDatabaseEntity(0L, emailAllowed, smsAllowed, pushAllowed, phoneAllowed, postAllowed, 0L));
    }

    @Override
    public final void deleteKey() {
        // Removes the session by clearing all tables through the database itself rather than
        // through the DAOs that saveKey writes.
        getDatabase().clearAllTables();
    }
}
