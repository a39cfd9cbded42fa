/*
 * Builds the form-encoded POST body and correlation id for an apply-and-buy request and emits one
 * result to the collector. It reads device info, refreshes the id token without forcing, then
 * looks up the wallet ids with that token and the device id. Each step needs the previous step's
 * data, so any failure ends the chain with an error emission. On success the body and correlation
 * id are wrapped in a Success marked as local data.
 */
package unnamed;

import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import com.telnono.fireblade.domain.executor.DataStatus;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public final class ApplyAndBuyRequestUseCase extends UseCase<UnitValue, ApplyAndBuyPostAndCallbackUrls> {
    public final ContactRepository sessionRepository;
    public final ShellBuildConfigContract buildConfig;
    public final ItemRepository walletRepository;
    public final BuildConfigProvider deviceProvider;

    public ApplyAndBuyRequestUseCase(ContactRepository sessionRepository,
                                     ShellBuildConfigContract buildConfig,
                                     ItemRepository walletRepository,
                                     BuildConfigProvider deviceProvider) {
        super();
        this.sessionRepository = sessionRepository;
        this.buildConfig = buildConfig;
        this.walletRepository = walletRepository;
        this.deviceProvider = deviceProvider;
    }

    @Override
    public Object execute(Collector collector, Continuation2 continuation) {
        // The data of this result is used as DeviceInfo, and its deviceId feeds both the wallet
        // lookup and the body.
        SuccessResult data1 = this.deviceProvider.getBuildType();

        Result<IdTokenHolder> data2 = this.sessionRepository.forceRefreshToken(false);
        if(!(data2 instanceof SuccessResult)) {
            // Token failures go through ResultMapper, unlike the later failures, which emit the
            // generic ErrorResult.
            UseCase.emit(collector, ResultMapper.map(data2, null));
            return UnitValue.INSTANCE;
        }

        String idToken = ((IdTokenHolder) ((SuccessResult) data2).data).idToken;
        Object deviceInfo = data1.data;
        Result<CitiAuidModel> walletResult = this.walletRepository.getCitiAuid(idToken,
                ((DeviceInfo) deviceInfo).deviceId);
        if(!(walletResult instanceof SuccessResult)) {
            UseCase.emit(collector, new ErrorResult(null, null, null, 7));
            return UnitValue.INSTANCE;
        }

        Object walletDetails = ((SuccessResult) walletResult).data;
        String deviceId = ((DeviceInfo) deviceInfo).deviceId;
        HashMap jsonMap = new HashMap();
        jsonMap.put("CUST_SESSION_ID", ((CitiAuidModel) walletDetails).correlationId);
        jsonMap.put("MERCHANT_PROCESS_TYPE", "O");
        jsonMap.put("MERCHANT_USER_TYPE", "S");
        // Throws NullPointerException here if buildConfig is null; the Env value on the next line
        // is a fixed string and is not read from it.
        this.buildConfig.getClass();
        jsonMap.put("Env", "SHELLPROD1");
        jsonMap.put("returnpage", "/applyAndBuy/applyAndBuyResponse");
        jsonMap.put("Partner_Wallet_Id", ((CitiAuidModel) walletDetails).walletId);
        jsonMap.put("Partner_Device_Id", deviceId);

        // The LinkedHashMap copy keeps the HashMap's iteration order, which is not the order of
        // the put calls above, so the body's pairs are not guaranteed to follow that order.
        Map postbody = new java.util.LinkedHashMap(jsonMap);

        // Form-encoded body; stays null if encoding fails
        String s = null;
        try {
            StringBuilder result = new StringBuilder();
            for(final Object key : postbody.keySet()) {
                // Each key and value is URL-encoded, so the returnpage value becomes
                // %2FapplyAndBuy%2FapplyAndBuyResponse. A null wallet id or correlation id makes
                // encode throw; the catch below handles it and s stays null.
                result.append(URLEncoder.encode((String) key, "UTF-8"))
                        .append("=")
                        .append(URLEncoder.encode((String) postbody.get(key), "UTF-8")).append("&");
            }

            // Drops the trailing '&', so a=1&b=2& becomes a=1&b=2. The map always holds seven
            // distinct keys, so the builder is never empty at this point.
            result.deleteCharAt(result.length() - 1);
            s = result.toString();
        } catch(Exception ignored) {
        }

        if(s != null) {
            UseCase.emit(collector, new Success<>(
                    new ApplyAndBuyPostAndCallbackUrls(s, ((CitiAuidModel) walletDetails).correlationId), DataStatus.LOCAL));
            if(UnitValue.INSTANCE == null)
                UseCase.emit(collector, new ErrorResult(null, null, null, 7));
        } else
            UseCase.emit(collector, new ErrorResult(null, null, null, 7));

        return UnitValue.INSTANCE;
    }
}
