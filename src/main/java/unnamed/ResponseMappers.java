/*
 * Stateless helpers used around network calls: hex encoding and decoding, a blocking Retrofit call
 * that turns error responses and I/O failures into dedicated exceptions, and mappers from SSO
 * remote entities to domain objects. The mappers chain: toUserProfile and toUserDetail reuse
 * toCustomerDetails and toUserInfo, and toSsoError reads only the first entry of the error list.
 * As a Retrofit Converter, an instance parses a response body as a Float. reportNull builds a
 * not-null argument message and always throws.
 */
package unnamed;

import com.telnono.fireblade.domain.model.sso.OtpType;
import com.telnono.fireblade.domain.model.sso.SsoErrorEnum;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseMappers implements retrofit2.Converter {
    /**
     * The class has no instance state, so both shared instances behave the same, and only convert
     * uses an instance.
     */
    public static final ResponseMappers INSTANCE = new ResponseMappers();
    public static final ResponseMappers INSTANCE_2 = new ResponseMappers();

    public static void reportNull(int i) {
        Object[] objArr = new Object[3];
        switch (i) {
            case 1:
            case 4:
                objArr[0] = "b";
                break;
            case 2:
            case 7:
                objArr[0] = "typeCheckingProcedure";
                break;
            case 5:
            case 10:
                objArr[0] = "subtype";
                break;
            case 6:
            case 11:
                objArr[0] = "supertype";
                break;
            case 8:
                objArr[0] = "type";
                break;
            case 9:
                objArr[0] = "typeProjection";
                break;
            default:
                objArr[0] = "a";
                break;
        }
        objArr[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl";
        switch (i) {
            case 3:
            case 4:
                objArr[2] = "assertEqualTypeConstructors";
                break;
            case 5:
            case 6:
            case 7:
                objArr[2] = "assertSubtype";
                break;
            case 8:
            case 9:
                objArr[2] = "capture";
                break;
            case 10:
            case 11:
                objArr[2] = "noCorrespondingSupertype";
                break;
            default:
                objArr[2] = "assertEqualTypes";
                break;
        }
        String format = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", objArr);
        throw new IllegalArgumentException(format);
    }

    /**
     * Decodes two hex digits per byte, with the first digit high. Example: "0aF3" gives size 2,
     * then 0*16+10 = 10 and 15*16+3 = 243, stored as the byte -13. Letter case is ignored, and an
     * empty string gives an empty array.
     */
    public static byte[] hexToBytes(String str) {
        String coinedId = str;
        // Checked before decoding, so a lone trailing digit is rejected rather than dropped.
        if (coinedId.length() % 2 != 0) {
            throw new IllegalArgumentException("Expected a string of even length");
        } else {
            int size = coinedId.length() / 2;
            byte[] idState = new byte[size];
            for (int i = 0; i < size; i++) {
                int hi = Character.digit(coinedId.charAt(i * 2), 16);
                int lo = Character.digit(coinedId.charAt((i * 2) + 1), 16);
                // Character.digit returns -1 for a char that is not a base-16 digit, and either
                // half failing rejects the whole input.
                if (hi == -1 || lo == -1) {
                    throw new IllegalArgumentException("input is not hexadecimal");
                }
                idState[i] = (byte) ((hi * 16) + lo);
            }
            return idState;
        }
    }

    /**
     * Encodes each byte as two lowercase hex digits, so the result is twice the input length. An
     * empty array gives an empty string.
     */
    public static String bytesToHex(byte[] input) {
        byte[] bytes = input;
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking undoes sign extension, so the byte -13 becomes 243. Then 243/16 = 15 gives
            // 'f' and 243%16 = 3 gives '3', for "f3".
            int v = b & 255;
            builder.append("0123456789abcdef".charAt(v / 16));
            builder.append("0123456789abcdef".charAt(v % 16));
        }
        return builder.toString();
    }

    /**
     * Runs the call synchronously on the calling thread and returns the body of a successful
     * response, which may be null.
     */
    public static final Object awaitBody(retrofit2.Call apiCall) throws Exception {
        Intrinsics.checkNotNullParameter(apiCall, "<this>");
        // SocketTimeoutException is an IOException, so it has to be caught first. A timeout
        // becomes WrappedRuntimeFailure, and every other I/O failure becomes
        // ConnectivityException, including one raised while reading the error body.
        try {
            retrofit2.Response response = apiCall.execute();
            if (response.isSuccessful()) {
                return response.body();
            }
            // For an unsuccessful response, the error body text is thrown together with the HTTP
            // status code, or "" when there is no body.
            okhttp3.ResponseBody errorBody = response.errorBody();
            String string = errorBody == null ? null : errorBody.string();
            if (string == null) {
                string = "";
            }
            throw new JsonBodyException(string, response.code());
        } catch (SocketTimeoutException e) {
            throw new WrappedRuntimeFailure(e);
        } catch (IOException e2) {
            throw new ConnectivityException(e2);
        }
    }

    /**
     * Only checks that both arguments are non-null, then returns what block yields. The second
     * argument is not used otherwise.
     */
    public static final Object runBlock(kotlin.jvm.functions.Function0 block, Object transformer3) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        Intrinsics.checkNotNullParameter(transformer3, "p");
        return block.invoke();
    }

    public static final SsoConsents toUserInfo(SsoConsentsRemoteEntity ssoConsentsRemoteEntity) {
        SsoConsentsRemoteEntity $this$toUserInfo = ssoConsentsRemoteEntity;
        // The first consent is true when either the marketing or the loyalty opt-in is set. A null
        // mobile-newsletter value counts as false, because only Boolean.TRUE matches.
        return new SsoConsents($this$toUserInfo.getGoPlusMarketingOptIn() || $this$toUserInfo.getLoyaltyOptIn(), $this$toUserInfo.getPaymentsOptIn(), $this$toUserInfo.getNewsletters(), Intrinsics.areEqual($this$toUserInfo.getMobileNewsletters(), Boolean.TRUE), $this$toUserInfo.getTos());
    }

    /**
     * Maps an SSO error response using only its first error, which gives the status, the error
     * kind, the login attempt counters, the OTP token, the OTP channel and the phone.
     */
    public static final SsoErrorResponseEntity toSsoError(SsoErrorResponseRemoteEntity ssoErrorResponseRemoteEntity) {
        SsoErrorResponseRemoteEntity $this$toSsoError = ssoErrorResponseRemoteEntity;
        int toSsoError = ListUtils.first($this$toSsoError.getErrors()).getStatus();
        SsoErrorsRemoteEntity $this$toSsoError_1 = ListUtils.first($this$toSsoError.getErrors());
        SsoErrorEnum toSsoError2;
        // A 406 status with otpRequired set to TRUE wins over the source pointer. A null
        // otpRequired does not match.
        if ($this$toSsoError_1.getStatus() == 406 && Intrinsics.areEqual($this$toSsoError_1.getOtpRequired(), Boolean.TRUE)) {
            toSsoError2 = SsoErrorEnum.OTP_REQUIRED;
        } else {
            // Otherwise the source pointer picks the kind, and any pointer not listed gives
            // UNKNOWN_ERROR. Example: 401 with "login_failed" gives LOGIN_FAILED, while 406
            // without otpRequired and with "email" gives EMAIL_NOT_REGISTERED_ERROR.
            switch ($this$toSsoError_1.getSource().getPointer()) {
                case "newPassword":
                    // A newPassword error counts as a formatting error only when the detail is
                    // exactly this key. Any other detail stays UNKNOWN_ERROR.
                    toSsoError2 = Intrinsics.areEqual($this$toSsoError_1.getDetail(), "sso_forms_errors_password_is_not_formatted_correctly") ? SsoErrorEnum.PASSWORD_NOT_FORMATTED_CORRECTLY : SsoErrorEnum.UNKNOWN_ERROR;
                    break;
                case "phoneNumber":
                    toSsoError2 = SsoErrorEnum.MOBILE_NOT_REGISTERED_ERROR;
                    break;
                case "some_inputs_are_invalid":
                    toSsoError2 = SsoErrorEnum.SOME_INPUTS_ARE_INVALID_ERROR;
                    break;
                case "memberId":
                    toSsoError2 = SsoErrorEnum.FR_PROFILE_NOT_COMPLETE_ERROR;
                    break;
                case "login_failed":
                    toSsoError2 = SsoErrorEnum.LOGIN_FAILED;
                    break;
                case "udid":
                    toSsoError2 = SsoErrorEnum.UDID_ERROR;
                    break;
                case "email":
                    toSsoError2 = SsoErrorEnum.EMAIL_NOT_REGISTERED_ERROR;
                    break;
                case "email_not_verified":
                    toSsoError2 = SsoErrorEnum.EMAIL_NOT_VERIFIED_ERROR;
                    break;
                case "account_locked":
                    toSsoError2 = SsoErrorEnum.ACCOUNT_LOCKED_ERROR;
                    break;
                default:
                    toSsoError2 = SsoErrorEnum.UNKNOWN_ERROR;
                    break;
            }
        }
        SsoDataRemoteEntity attempts = ListUtils.first($this$toSsoError.getErrors()).getData();
        // Without data, both attempt counters fall back to 0, and the token and phone fall back to
        // null.
        int loginAttempts = attempts == null ? 0 : attempts.getLoginAttempts();
        SsoDataRemoteEntity attempts2 = ListUtils.first($this$toSsoError.getErrors()).getData();
        int maxLoginAttempts = attempts2 == null ? 0 : attempts2.getMaxLoginAttempts();
        SsoDataRemoteEntity attempts3 = ListUtils.first($this$toSsoError.getErrors()).getData();
        String otpToken = attempts3 == null ? null : attempts3.getOtpToken();
        // Only the exact text "sms" selects SMS. Any other value, null included, selects EMAIL.
        OtpType otpMethod = Intrinsics.areEqual(ListUtils.first($this$toSsoError.getErrors()).getSource().getOtpType(), "sms") ? OtpType.SMS : OtpType.EMAIL;
        SsoDataRemoteEntity attempts4 = ListUtils.first($this$toSsoError.getErrors()).getData();
        return new SsoErrorResponseEntity(toSsoError, toSsoError2, loginAttempts, maxLoginAttempts, otpToken, otpMethod, attempts4 == null ? null : attempts4.getPhone());
    }

    /**
     * Builds the signed-in profile from the exchange data. Loyalty is always created with null,
     * and consents and customer details go through toUserInfo and toCustomerDetails.
     */
    public static final SsoExchangeEntity toUserProfile(SsoExchangeRemoteEntity ssoExchangeRemoteEntity) {
        SsoExchangeRemoteEntity $this$toUserProfile = ssoExchangeRemoteEntity;
        String uuid = $this$toUserProfile.getData().getUuid();
        String accessToken = $this$toUserProfile.getData().getAccessToken();
        String refreshToken = $this$toUserProfile.getData().getRefreshToken();
        SsoProfileData customerDetails = toCustomerDetails($this$toUserProfile.getData().getProfile());
        // E-receipts are on only for the exact string "Y", so "y", "N" or null give false.
        SsoPaymentsEntity ssoPaymentsEntity = new SsoPaymentsEntity(Intrinsics.areEqual($this$toUserProfile.getData().getPayments().getEReceipt(), "Y"));
        SsoLoyaltyEntity ssoLoyaltyEntity = new SsoLoyaltyEntity(null);
        SsoConsents userInfo = toUserInfo($this$toUserProfile.getData().getConsents());
        int expiresIn = $this$toUserProfile.getData().getExpiresIn();
        List<SsoExternalSystemRemoteEntity> externalSystems = $this$toUserProfile.getData().getExternalSystemIds();
        // A missing external system list stays null rather than becoming an empty list.
        ArrayList<SsoExternalSystemEntity> mapProfileItems = externalSystems == null ? null : mapProfileItems(externalSystems);
        return new SsoExchangeEntity(uuid, accessToken, refreshToken, customerDetails, ssoPaymentsEntity, ssoLoyaltyEntity, userInfo, expiresIn, mapProfileItems);
    }

    /**
     * Keeps list order and makes one SsoExternalSystemEntity per item with its identifier and
     * name, in a list presized to the input.
     */
    public static final ArrayList<SsoExternalSystemEntity> mapProfileItems(List<SsoExternalSystemRemoteEntity> $this$mapProfileItems) {
        List<SsoExternalSystemRemoteEntity> list = $this$mapProfileItems;
        ArrayList<SsoExternalSystemEntity> destination = new ArrayList<>(CollectionUtils.sizeOf(list));
        for (SsoExternalSystemRemoteEntity it : list) {
            destination.add(new SsoExternalSystemEntity(it.getIdentifier(), it.getName()));
        }
        return destination;
    }

    /**
     * Only name, email, phone number and the mobility security option reach SsoProfileData, and
     * every other slot gets null.
     */
    public static final SsoProfileData toCustomerDetails(Profile profile) {
        Profile $this$toCustomerDetails = profile;
        Intrinsics.checkNotNullParameter($this$toCustomerDetails, "<this>");
        String name = $this$toCustomerDetails.getName();
        // Missing names become "", but the email is passed through as it is, null included.
        if (name == null) {
            name = "";
        }
        String surname = $this$toCustomerDetails.getSurname();
        if (surname == null) {
            surname = "";
        }
        boolean verified = $this$toCustomerDetails.isVerified();
        String email = $this$toCustomerDetails.getEmail();
        String country = $this$toCustomerDetails.getCountry();
        boolean complete = $this$toCustomerDetails.isComplete();
        SsoProfileMobilityRemoteEntity mobility = $this$toCustomerDetails.getMobility();
        String phoneNumber = null;
        // A missing mobility or phone leaves its value null instead of failing.
        String mobilityId = mobility == null ? null : mobility.getSecurityOption();
        SsoProfilePhoneEntity phone = $this$toCustomerDetails.getPhone();
        if (phone != null) {
            phoneNumber = phone.getNumber();
        }
        return new SsoProfileData(name, email, phoneNumber, null, null, null, mobilityId, null);
    }

    /**
     * Builds registration parameters from the member's tokens, account number and member id, plus
     * the token expiry as UTC text.
     */
    public static final SsoRegistrationFRParams toEventRecord(UserEntity registrationRequest) {
        try {
            String formatDate;
            UserEntity $this$toEventRecord = registrationRequest;
            Intrinsics.checkNotNullParameter($this$toEventRecord, "<this>");
            String accessToken = $this$toEventRecord.memberToken.accessToken;
            String refreshToken = $this$toEventRecord.memberToken.refreshToken;
            String externalId = String.valueOf($this$toEventRecord.accountNumber);
            // Date(long) reads this value as epoch milliseconds.
            long accessExpiration = $this$toEventRecord.memberToken.expiration;
            try {
                Locale locale = Locale.getDefault();
                // The 'Z' is a literal, and formatting uses UTC so the text matches it.
                SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale);
                utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                // Example: an expiration of 0 formats as 1970-01-01T00:00:00.000Z, whatever the
                // device time zone.
                String format = utcFormat.format(new Date(accessExpiration));
                Intrinsics.checkNotNull(format);
                formatDate = format;
            } catch (Exception e) {
                // Any formatting failure becomes an ApiException.
                throw new ApiException("Error parsing date");
            }
            return new SsoRegistrationFRParams(accessToken, refreshToken, externalId, $this$toEventRecord.memberId, formatDate);
        } catch (Throwable thrown) {
            // Passes any throwable on unchanged, ApiException included, without wrapping it or
            // declaring it.
            throw rethrow(thrown);
        }
    }

    /**
     * Maps the user entity like toUserProfile but without tokens. Each partner keeps its activated
     * flag and partner value, and both numeric fields are set to 0.
     */
    public static final SessionData toUserDetail(SsoUserRemoteEntity ssoUserRemoteEntity) {
        SsoUserRemoteEntity $this$toUserDetail = ssoUserRemoteEntity;
        String uuid = $this$toUserDetail.getUuid();
        SsoProfileData customerDetails = toCustomerDetails($this$toUserDetail.getProfile());
        SsoPaymentsEntity ssoPaymentsEntity = new SsoPaymentsEntity(Intrinsics.areEqual($this$toUserDetail.getPayments().getEReceipt(), "Y"));
        SsoLoyaltyEntity ssoLoyaltyEntity = new SsoLoyaltyEntity(null);
        Iterable partners = $this$toUserDetail.getPartners();
        ArrayList destination = new ArrayList<>(CollectionUtils.sizeOf(partners));
        for (SsoPartnerRemoteEntity it : (Iterable<SsoPartnerRemoteEntity>) partners) {
            destination.add(new SsoPartnerEntity(it.getActivated(), it.getPartner(), 0L, 0L));
        }
        return new SessionData(uuid, customerDetails, ssoPaymentsEntity, ssoLoyaltyEntity, destination, toUserInfo($this$toUserDetail.getConsents()));
    }

    @Override // retrofit2.Converter
    public Object convert(Object obj) throws IOException {
        // Reads the whole body as text and parses it as a float, so a non-numeric body throws
        // NumberFormatException.
        return Float.valueOf(((okhttp3.ResponseBody) obj).string());
    }

    // Rethrows any throwable without the caller having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original object is thrown as it is. The RuntimeException
        // return type only lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
