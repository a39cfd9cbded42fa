/*
 * Runs one of five one-argument actions, picked by the selector fixed at construction, each
 * casting the shared receiver to a different type. Selector 0 closes the EV home onboarding
 * overlay. Selector 1 turns an EV station result into detail rows and hands them to the
 * presenter's adapter. Selector 2 shows location info from a user result. Selector 3 either saves
 * a preference or shows a car wash confirm dialog, and any other selector just invokes the
 * receiver as a supplier. Every branch returns UnitValue.INSTANCE, and a receiver of the wrong
 * type only fails at invoke time, through a ClassCastException.
 */
package unnamed;

import android.view.View;

import com.telnono.b2c.designsystem.button.ShellPrimaryButton;
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel;
import com.telnono.fireblade.domain.model.stationsev.EvStation;
import com.telnono.fireblade.presentation.homeev.EvHomeActivity;
import com.telnono.fireblade.presentation.homeev.OnboardingOverlayActions;
import com.shell.sitibv.motorist.america.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Lambda;

/**
 * Single-argument callback whose behaviour is selected by {@link #type}
 * and which works on {@link #receiver}.
 */
public final class ActionInvoker
extends Lambda
implements ValueCallback3 {

    /**
     * Identifies which branch of the lambda implementation
     * should be executed.
     */
    public final int type;

    /**
     * Receiver object to which lambda methods forward calls.
     */
    public final Object receiver;

    /**
     * super(1) gives arity one. Nothing here checks that obj matches the type the obj2 branch
     * casts it to.
     */
    public ActionInvoker(Object obj, int obj2) {
        super(1);
        this.type = obj2;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object object) {

        Object obj2 = this.receiver;

        switch (this.type) {

            // The View argument is only null-checked. The action does not depend on which view was
            // clicked.
            case 0: {

                // closes the onboarding overlay
                Preconditions3.checkNotNullParam((View) object, "it");

                ((EvHomeActivity) obj2).getViewModel().onOnboardingOverlayAction(
                        OnboardingOverlayActions.CLOSE);

                return UnitValue.INSTANCE;
            }

            case 1: {

                // Type 1 expects an EvStationDetailPresenter receiver and a non-null Result.
                Result evStationResult = (Result) object;
                Preconditions3.checkNotNullParam(
                        evStationResult, "evStationResult");

                // station is null both when the result is not a Success and when a Success carries
                // null data. Both cases go to the fallback below.
                final EvStation station =
                        evStationResult instanceof Success
                                ? (EvStation) ((Success) evStationResult).data
                                : null;

                EvStationDetailPresenter presenter =
                        (EvStationDetailPresenter) this.receiver;

                // Used as a flag: it is non-null only when a fresh station was mapped in this
                // call.
                UnitValue resolvedRoute = null;

                if (station != null) {

                    presenter.route =
                            EvStationMapper.toStationModel(station);

                    // Fresh rows use the current time as their date, while the fallback uses the
                    // last-updated date from params.
                    presenter.rows =
                            EvStationMapper.buildDetailRows(
                                    presenter.route,
                                    new Date(),
                                    false,
                                    presenter.showAllDetails,
                                    presenter.physicalReferenceSelected
                            );

                    resolvedRoute = UnitValue.INSTANCE;
                }

                // Fallback keeps the route from an earlier successful call and rebuilds rows with
                // params.lastUpdated, or a null date when params is null. If no route was ever
                // mapped, rows becomes null.
                if (resolvedRoute == null) {

                    List<EvStationDetailViewModel> rows = null;

                    StationViewModel route = presenter.route;

                    if (route != null) {

                        EvStationDetailParams params = presenter.params;
                        Date lastUpdated = params != null ? params.lastUpdated : null;

                        rows = EvStationMapper.buildDetailRows(
                                route,
                                lastUpdated,
                                false,
                                presenter.showAllDetails,
                                presenter.physicalReferenceSelected
                        );
                    }

                    presenter.rows = rows;
                }

                List<EvStationDetailViewModel> rows = presenter.rows;

                // When rows is null the adapter keeps its old items. For example, a failed first
                // call leaves route null, so rows is null and setItems is skipped.
                if (rows != null) {

                    // The rows list must really be an ArrayList, or this cast throws.
                    presenter.adapter.setItems(
                            (ArrayList) rows
                    );
                }

                return UnitValue.INSTANCE;
            }

            case 2: {

                Result result = (Result) object;
                Preconditions3.checkNotNullParam(
                        result, "it");

                // Results that are not a Success are ignored without any view update.
                if (result instanceof Success) {

                    SsoUser deviceInfo =
                            (SsoUser) ((Success) result).data;

                    ((HomePresenter) obj2).view.
                            show(deviceInfo.locationInfo.value);
                }

                return UnitValue.INSTANCE;
            }

            case 3: {

                Result skipPopup = (Result) object;
                Preconditions3.checkNotNullParam(
                        skipPopup, "skipCarWashPopUp");

                // Only a result holding Boolean.TRUE counts as skip. FALSE, null or a non-success
                // result all show the dialog.
                boolean skip = Preconditions3.areEqual(
                        ResultMapper.getOrNull(skipPopup),
                        Boolean.TRUE);

                CarWashPopupHandler handler =
                        (CarWashPopupHandler) obj2;

                if (skip) {

                    SelectBuilder selector =
                            handler.selectBuilder;

                    PreferenceValue params =
                            new PreferenceValue(false);

                    UseCase setPreference =
                            handler.useCase;

                    // The PreferenceValue(false) parameter is stored on the shared use case before
                    // the use case is registered with a ContinueActionHandler for this handler.
                    setPreference.value = params;

                    selector.addSelectClause(setPreference,
                            new ContinueActionHandler(handler, 1));

                } else {

                    ProfileTabViewTranslator translator =
                            handler.translator;

                    // All five dialog texts come from the same lazily created string resolver.
                    LazyValue lazyResolver =
                            StringResources.lazyResolver;

                    String title = ((StringResolver) lazyResolver.getValue())
                            .resolve(R.string.ev_profile_access_carwash_popup_title);

                    String description = ((StringResolver) lazyResolver.getValue())
                            .resolve(R.string.ev_profile_access_carwash_popup_description);

                    String notShowAgain = ((StringResolver) lazyResolver.getValue())
                            .resolve(R.string.ev_profile_access_carwash_popup_not_show_again);

                    String okText = ((StringResolver) lazyResolver.getValue())
                            .resolve(R.string.ev_profile_access_carwash_popup_button_ok);

                    String noText = ((StringResolver) lazyResolver.getValue())
                            .resolve(R.string.ev_profile_access_carwash_popup_button_no);

                    ShellPrimaryButton.ButtonType buttonType =
                            ShellPrimaryButton.ButtonType.TEAL;

                    // The OK label takes the teal button type and the No label is passed as the
                    // second button text.
                    StickyButtonsViewModel buttons =
                            new StickyButtonsViewModel(
                                    okText,
                                    buttonType,
                                    false,
                                    false,
                                    noText,
                                    null,
                                    null,
                                    false,
                                    492
                            );

                    translator.showConfirmDialog(
                            new ConfirmDialogParams(
                                    title,
                                    description,
                                    null,
                                    0,
                                    false,
                                    null,
                                    notShowAgain,
                                    buttons,
                                    false,
                                    false,
                                    false,
                                    31228
                            )
                    );
                }

                return UnitValue.INSTANCE;
            }

            default: {

                // Any selector above 3 null-checks the argument, ignores its content, calls the
                // receiver supplier and discards that result.
                Result serviceType = (Result) object;

                Preconditions3.checkNotNullParam(
                        serviceType, "it");

                ResultSupplier onSuccess =
                        (ResultSupplier) obj2;

                onSuccess.invoke();

                return UnitValue.INSTANCE;
            }
        }
    }
}
