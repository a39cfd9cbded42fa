/*
 * A one-argument callback for the issue-report screen that receives the result of fetching the SSO
 * user. On success it builds a JSON report and emits it as a save-file effect on the view model's
 * event stream; on any other result it only turns loading off. The report has four sections: user
 * (id and email), station (id, name and connector id), issue (category, reason, notes and priority
 * from the selected sub-category) and device (OS type, SDK level and app version). Exceptions
 * thrown by JSONObject are passed on unchecked through rethrow.
 */
package unnamed;

import android.os.Build;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import kotlin.LazyThreadSafetyMode;

import org.json.JSONObject;
import kotlin.jvm.internal.Lambda;

public final class SsoUserReportSender extends Lambda implements ValueCallback3 {
    public final ReportIssueViewModel viewModel;


    public SsoUserReportSender(ReportIssueViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object ssoUserL) {
        try {
            Result ssoUser = (Result) ssoUserL;
            Preconditions3.checkNotNullParameter(ssoUser, "ssoUser");
            boolean success = ssoUser instanceof Success;
            ReportIssueViewModel viewModel = this.viewModel;

            if (success) {
                StationViewModel issue = viewModel.args.getStationState();
                IssueSubCategory subCategory = viewModel.selectedSubCategory;
                String notesText = viewModel.notesText;
                // The success payload must be an SsoUser; any other type throws
                // ClassCastException.
                SsoUser ssoDevice = (SsoUser) ((Success) ssoUser).data;
                String deviceId = ssoDevice.uuid;
                String ssoEmail = ssoDevice.profile.emailAddress;
                ConnectorGroup connector = viewModel.args.getPrimaryAction();
                String evseId = null;
                // Without a primary action, evse_id is null.
                if (connector != null) {
                    evseId = connector.id;
                }
                // Notes, user id and email are checked only after they are read, and a null in any
                // of them aborts the report.
                Preconditions3.checkNotNullParameter(notesText, "userNotes");
                Preconditions3.checkNotNullParameter(deviceId, "ssoId");
                Preconditions3.checkNotNullParameter(ssoEmail, "ssoEmail");
                JSONObject userJson = new JSONObject();
                userJson.put("id", deviceId);
                userJson.put("email", ssoEmail);
                JSONObject evseJson = new JSONObject();
                // org.json's put with a null value removes the key, so a missing station leaves id
                // and name out of the JSON entirely rather than writing null.
                evseJson.put("id", issue != null ? issue.id : null);
                evseJson.put("name", issue != null ? issue.name : null);
                evseJson.put("evse_id", evseId);
                JSONObject result = new JSONObject();
                // The same applies to the issue section: with no selected sub-category, category,
                // reason and priority are all omitted.
                String category =  null;
                if (subCategory != null) {
                    category = subCategory.subCategory;
                }
                result.put("category", category);
                String reason =  null;
                if (subCategory != null) {
                    reason = subCategory.description;
                }
                result.put("reason", reason);
                result.put("extra_notes", notesText);
                String priority =  null;
                if (subCategory != null) {
                    priority = subCategory.severity;
                }
                result.put("priority_level", priority);

                JSONObject deviceJson = new JSONObject();
                deviceJson.put("OSType", "Android");
                // The SDK level is stored as an integer, for example 34.
                deviceJson.put("OSVersion", Build.VERSION.SDK_INT);
                // the app version is a build-time constant (the build config's look-up,
                // ShellBuildConfigLazy, is declared nowhere and its value was not read)
                deviceJson.put("appVersion", "7.10.0");
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("user", userJson);
                jsonObject.put("station", evseJson);
                jsonObject.put("issue", result);
                jsonObject.put("device", deviceJson);
                // Produces the compact JSON text through the instrumentation wrapper.
                String report = JSONObjectInstrumentation.toString(jsonObject);
                Preconditions3.checkNotNullExpressionValue(report, "toString(...)");
                // tryEmit hands the report to the screen without suspending this callback.
                viewModel.events.tryEmit(new ScreenEffect.SaveFileEffect(report));
            } else {
                // Every non-Success result, whatever its kind, ends here.
                viewModel.setLoading(false);
            }
            return UnitValue.INSTANCE;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without declaring it. The
     * RuntimeException return type lets callers write throw rethrow(...), and the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
