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

/**
 * Local store for the signed-in user's session, spread across five DAO tables plus a user row; the
 * database and cipher are resolved through Koin on first use.
 */
public final class UserLocalStore implements UserStore, KoinComponent {
    public final Lazy database$delegate;
    public final Lazy cryptoUtil$delegate;

    public UserLocalStore() {
        // SYNCHRONIZED makes concurrent first calls resolve the database and cipher once, not once
        // per thread.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.database$delegate = LazyKt.lazy(mode, new ShellDatabaseProvider(this));
        this.cryptoUtil$delegate = LazyKt.lazy(mode, new CryptoUtilProvider(this));
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    public final ShellDatabase getDatabase() {
        return (ShellDatabase) this.database$delegate.getValue();
    }

    @Override
    public final SessionData loadUserProfile() throws IOException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException, NoSuchPaddingException {
        // All five tables are read before the user row is checked, so these queries run even when
        // nobody is signed in.
        final SsoProfileEntity state = getDatabase().getAddressDao().getState();
        final SsoPaymentsDatabaseEntity payments = getDatabase().getOrderDao().getPayments();
        final SsoLoyaltyDatabaseEntity loyalty = getDatabase().getReceiptDao().getLoyalty();
        final ArrayList<SsoPartnerEntity> items = getDatabase().getCartDao().getItems();
        final SsoConsentsDatabaseEntity state2 = getDatabase().getMapDao().getState();

        // Builds the session only when a stored user exists; the personal profile fields are decrypted on the way.
        final class SessionDataMapper extends Lambda<SessionData> implements Function5<SsoProfileEntity, SsoPaymentsDatabaseEntity, SsoLoyaltyDatabaseEntity, List<? extends SsoPartnerEntity>, SsoConsentsDatabaseEntity, SessionData> {
            SessionDataMapper() {
                super(5);
            }

            public final SessionData invoke(SsoProfileEntity ssoProfileEntity, SsoPaymentsDatabaseEntity ssoPaymentsDatabaseEntity, SsoLoyaltyDatabaseEntity ssoLoyaltyDatabaseEntity, List<? extends SsoPartnerEntity> list, SsoConsentsDatabaseEntity ssoConsentsDatabaseEntity) throws IOException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException, NoSuchPaddingException {
                UserLocalStore store = UserLocalStore.this;
                // The session also needs the stored user row for its uuid; without one the result
                // is null even when every other table has data.
                SsoUserEntity user = store.getDatabase().getProfileDao().currentTime();
                if (user == null) {
                    return null;
                }
                StringCipher stringCipher = (StringCipher) store.cryptoUtil$delegate.getValue();
                Intrinsics.checkNotNullParameter(stringCipher, "cryptoUtil");
                // First and last name are always decrypted; the phone number is decrypted only
                // when present, so a null phone stays null.
                String firstName = stringCipher.decrypt(ssoProfileEntity.firstName);
                String lastName = stringCipher.decrypt(ssoProfileEntity.lastName);
                String phoneNumber = null;
                String encryptedPhoneNumber = ssoProfileEntity.phoneNumber;
                if (encryptedPhoneNumber != null) {
                    phoneNumber = stringCipher.decrypt(encryptedPhoneNumber);
                }
                // Email, country, language and salutation were stored as plain text, so they are
                // passed through as read.
                String email = ssoProfileEntity.email;
                String country = ssoProfileEntity.country;
                String language = ssoProfileEntity.language;
                String salutation = ssoProfileEntity.salutation;
                // The sixth profile argument is always null here, so that field never comes back
                // from storage.
                SsoProfile ssoProfile = new SsoProfile(firstName, lastName, phoneNumber, email, country, null, language, salutation);
                SsoPayments ssoPayments = new SsoPayments(ssoPaymentsDatabaseEntity.enabled);
                SsoLoyaltyEntity ssoLoyalty = new SsoLoyaltyEntity(ssoLoyaltyDatabaseEntity.cardNumber);
                // Presized to the partner count; an empty list gives a session with no partners.
                ArrayList<PartnerData> partners = new ArrayList<>(CollectionsKt.m(list));
                for (SsoPartnerEntity partner : list) {
                    String name = partner.name;
                    boolean isActivated = partner.isActivated;
                    partners.add(new PartnerData(name, isActivated));
                }
                boolean smsAllowed = ssoConsentsDatabaseEntity.smsAllowed;
                boolean pushAllowed = ssoConsentsDatabaseEntity.pushAllowed;
                boolean emailAllowed = ssoConsentsDatabaseEntity.emailAllowed;
                boolean phoneAllowed = ssoConsentsDatabaseEntity.phoneAllowed;
                boolean postAllowed = ssoConsentsDatabaseEntity.postAllowed;
                // The constructor takes email first, unlike the order the fields were read in.
                SsoConsents ssoConsents = new SsoConsents(emailAllowed, smsAllowed, pushAllowed, phoneAllowed, postAllowed);
                return new SessionData(user.uuid, ssoProfile, ssoPayments, ssoLoyalty, partners, ssoConsents);
            }
        }
        SessionDataMapper mapper = new SessionDataMapper();
        // Any missing profile, payments, loyalty or consents row makes the whole load return null;
        // the partner list is not checked.
        return state != null && payments != null && loyalty != null && state2 != null
                ? mapper.invoke(state, payments, loyalty, items, state2) : null;
    }

    @Override
    public final void saveUserProfile(SessionData sessionData) {
        SsoUserDao userDao = getDatabase().getProfileDao();
        String uuid = sessionData.uuid;
        // Id 0 is passed for every row written here.
        userDao.elapsedMillis(new SsoUserEntity(0L, uuid));
        SsoProfileDao profileDao = getDatabase().getAddressDao();
        StringCipher stringCipher = (StringCipher) this.cryptoUtil$delegate.getValue();
        SsoProfile profile = sessionData.profile;
        Intrinsics.checkNotNullParameter(profile, "<this>");
        Intrinsics.checkNotNullParameter(stringCipher, "cryptoUtil");
        // Personal profile fields are stored encrypted.
        String firstName = stringCipher.encrypt(profile.firstName);
        String lastName = stringCipher.encrypt(profile.lastName);
        String phoneNumber = profile.phoneNumber;
        String encryptedPhoneNumber = phoneNumber != null ? stringCipher.encrypt(phoneNumber) : null;
        String country = profile.country;
        String email = profile.email;
        String language = profile.language;
        String salutation = profile.salutation;
        // Email, country, language and salutation go in unencrypted; the second 0L fills the
        // profile slot that loadUserProfile always reads back as null.
        profileDao.setState(new SsoProfileEntity(0L, firstName, lastName, encryptedPhoneNumber, email, country, 0L, language, salutation));
        SsoPaymentsDao paymentsDao = getDatabase().getOrderDao();
        SsoPayments payments = sessionData.payments;
        Intrinsics.checkNotNullParameter(payments, "<this>");
        boolean enabled = payments.enabled;
        paymentsDao.setPayments(new SsoPaymentsDatabaseEntity(0L, 0L, enabled));
        SsoLoyaltyDao loyaltyDao = getDatabase().getReceiptDao();
        SsoLoyaltyEntity loyalty = sessionData.loyalty;
        Intrinsics.checkNotNullParameter(loyalty, "<this>");
        String cardNumber = loyalty.cardNumber;
        loyaltyDao.setLoyalty(new SsoLoyaltyDatabaseEntity(0L, 0L, cardNumber));
        SsoPartnerDao partnerDao = getDatabase().getCartDao();
        Iterable<PartnerData> remember = sessionData.partners;
        Intrinsics.checkNotNullParameter(remember, "<this>");
        ArrayList<SsoPartnerEntity> partnerEntities = new ArrayList<>(CollectionsKt.m(remember));
        for (PartnerData partner : remember) {
            String name = partner.name;
            boolean isActivated = partner.isActivated;
            // The constructor takes isActivated before name.
            partnerEntities.add(new SsoPartnerEntity(isActivated, name, 0L, 0L));
        }
        partnerDao.setItems(partnerEntities);
        SsoConsentsDao consentsDao = getDatabase().getMapDao();
        SsoConsents consents = sessionData.consents;
        Intrinsics.checkNotNullParameter(consents, "<this>");
        boolean pushAllowed = consents.pushAllowed;
        boolean emailAllowed = consents.emailAllowed;
        boolean smsAllowed = consents.smsAllowed;
        boolean phoneAllowed = consents.phoneAllowed;
        boolean postAllowed = consents.postAllowed;
        // Consents are written email first, then sms, push, phone, post; the entity constructor
        // order differs from the model's.
        consentsDao.setState(new SsoConsentsDatabaseEntity(0L, emailAllowed, smsAllowed, pushAllowed, phoneAllowed, postAllowed, 0L));
    }

    @Override
    public final void clearDatabase() {
        // Removes all stored session data; loadUserProfile then returns null.
        getDatabase().clearAll();
    }
}
