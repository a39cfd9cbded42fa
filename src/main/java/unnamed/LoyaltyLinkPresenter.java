/*
 * Drives the loyalty-program linking screen. onEnter reads the program type from the view and
 * starts the matching auth use case. URLs loaded in the auth page go through handleUrl to the
 * validator. onLinkFound runs the matching link use case, and its result comes back to
 * handleLinkResult, which either finishes linking or maps the error to a screen or message.
 * loyaltyProgramType is shared state set by onEnter; methods that read it throw an
 * uninitialized-property error while it is null, so onEnter must run first.
 */
package unnamed;

import com.telnono.fireblade.domain.executor.LoyaltyLinkError;
import com.telnono.fireblade.presentation.loyalty.model.LoyaltyProgramType;
import com.shell.sitibv.motorist.america.R;
import kotlin.jvm.internal.Lambda;

public final class LoyaltyLinkPresenter extends BaseRouterFragment<LoyaltyProgramNavigator> implements LoyaltyLinkListener, UrlHandler {
    public final LoyaltyGameView view;
    public final LocaleAwareAction airMilesAuthUseCase;
    public final LanguageEmitter caaAuthUseCase;
    public final AisLoyaltyUseCase caaLinkUseCase;
    public final AirMilesLinkUseCase airMilesLinkUseCase;
    /**
     * Read by handleUrl; while it is null, handleUrl skips validation and returns false.
     */
    public String authUrl;
    /**
     * Needed only by the ordinal 0 branch of onLinkFound, which throws if it is still null.
     */
    public String codeVerifier;
    /**
     * Filled by onEnter from the view; the readers throw instead of falling back when it is null.
     */
    public LoyaltyProgramType loyaltyProgramType;

    public LoyaltyLinkPresenter(LoyaltyGameView loyaltyGameView, LocaleAwareAction localeAwareAction, LanguageEmitter languageEmitter, AisLoyaltyUseCase aisLoyaltyUseCase, AirMilesLinkUseCase airMilesLinkUseCase, LoyaltyProgramNavigator loyaltyProgramRouter, SelectBuilder selectBuilder) {
        super(loyaltyProgramRouter, selectBuilder);
        this.view = loyaltyGameView;
        this.airMilesAuthUseCase = localeAwareAction;
        this.caaAuthUseCase = languageEmitter;
        this.caaLinkUseCase = aisLoyaltyUseCase;
        this.airMilesLinkUseCase = airMilesLinkUseCase;
    }

    /**
     * Hides progress on every path before branching. Success finishes linking with true. A
     * CanadaLoyaltyLinkError is mapped by its linkError. Any other result opens the generic
     * something-went-wrong screen and finishes with false.
     */
    public static final void handleLinkResult(LoyaltyLinkPresenter loyaltyLinkPresenter, Result result) {
        LoyaltyGameView view = loyaltyLinkPresenter.view;
        view.hideProgress();
        if (result instanceof Success) {
            loyaltyLinkPresenter.finishLinking(true);
            return;
        }
        LoyaltyProgramNavigator loyaltyProgramNavigator = loyaltyLinkPresenter.router;
        // Only this result type carries linkError and memberID, so only it gets a specific error
        // screen or message.
        if (result instanceof CanadaLoyaltyLinkError) {
            CanadaLoyaltyLinkError canadaLoyaltyLinkError = (CanadaLoyaltyLinkError) result;
            LoyaltyLinkError loyaltyLinkError = canadaLoyaltyLinkError.linkError;
            // Every case except DIFFERENT_ACCOUNTS builds a title and subtitle for the current
            // program type, opens the link-error screen with them, then calls
            // finishLinking(false).
            switch (loyaltyLinkError) {
                case PROFILE_ERROR: {
                    LoyaltyProgramType loyaltyProgramType = loyaltyLinkPresenter.loyaltyProgramType;
                    // If throwUninitializedProperty ever returned, throw null would raise a
                    // NullPointerException, so this branch never goes on with a null type.
                    if (loyaltyProgramType == null) {
                        Preconditions3.throwUninitializedProperty("loyaltyProgramType");
                        throw null;
                    }
                    LoyaltyProgramLinkErrorParams linkErrorModel;
                    // Only CAA and AIR_MILES have strings here; any other program type throws
                    // UnexpectedBranchException before any navigation.
                    switch (loyaltyProgramType) {
                        case CAA:
                            linkErrorModel = new LoyaltyProgramLinkErrorParams(LoyaltyOverviewMapper.getResources().getString(R.string.loyalty_programs_caa_link_profile_error_title), LoyaltyOverviewMapper.getResources().getString(R.string.loyalty_programs_caa_link_profile_error_subtitle));
                            break;
                        case AIR_MILES:
                            linkErrorModel = new LoyaltyProgramLinkErrorParams(LoyaltyOverviewMapper.getResources().getString(R.string.loyalty_programs_airmiles_link_profile_error_title), LoyaltyOverviewMapper.getResources().getString(R.string.loyalty_programs_airmiles_link_profile_error_subtitle));
                            break;
                        default:
                            throw new UnexpectedBranchException();
                    }
                    loyaltyProgramNavigator.goToLoyaltyProgramLinkError(linkErrorModel);
                    loyaltyLinkPresenter.finishLinking(false);
                    break;
                }
                // Same steps as PROFILE_ERROR, using the affiliation title and subtitle for the
                // program type.
                case AFFILIATION_EXISTS: {
                    LoyaltyProgramType loyaltyProgramType = loyaltyLinkPresenter.loyaltyProgramType;
                    if (loyaltyProgramType == null) {
                        Preconditions3.throwUninitializedProperty("loyaltyProgramType");
                        throw null;
                    }
                    LoyaltyProgramLinkErrorParams linkErrorModel;
                    switch (loyaltyProgramType) {
                        case CAA:
                            linkErrorModel = new LoyaltyProgramLinkErrorParams(LoyaltyOverviewMapper.getResources().getString(R.string.loyalty_programs_caa_link_affiliation_error_title), LoyaltyOverviewMapper.getResources().getString(R.string.loyalty_programs_caa_link_affiliation__error_subtitle));
                            break;
                        case AIR_MILES:
                            linkErrorModel = new LoyaltyProgramLinkErrorParams(LoyaltyOverviewMapper.getResources().getString(R.string.loyalty_programs_airmiles_link_affiliation_error_title), LoyaltyOverviewMapper.getResources().getString(R.string.loyalty_programs_airmiles_link_affiliation_error_subtitle));
                            break;
                        default:
                            throw new UnexpectedBranchException();
                    }
                    loyaltyProgramNavigator.goToLoyaltyProgramLinkError(linkErrorModel);
                    loyaltyLinkPresenter.finishLinking(false);
                    break;
                }
                // Same steps again, using the already-linked title and subtitle.
                case PROFILE_ALREADY_LINKED: {
                    LoyaltyProgramType loyaltyProgramType = loyaltyLinkPresenter.loyaltyProgramType;
                    if (loyaltyProgramType == null) {
                        Preconditions3.throwUninitializedProperty("loyaltyProgramType");
                        throw null;
                    }
                    LoyaltyProgramLinkErrorParams linkErrorModel;
                    switch (loyaltyProgramType) {
                        case CAA:
                            linkErrorModel = new LoyaltyProgramLinkErrorParams(LoyaltyOverviewMapper.getResources().getString(R.string.loyalty_programs_caa_link_already_linked_error_title), LoyaltyOverviewMapper.getResources().getString(R.string.loyalty_programs_caa_link_already_linked_error_subtitle));
                            break;
                        case AIR_MILES:
                            linkErrorModel = new LoyaltyProgramLinkErrorParams(LoyaltyOverviewMapper.getResources().getString(R.string.loyalty_programs_airmiles_link_already_linked_error_title), LoyaltyOverviewMapper.getResources().getString(R.string.loyalty_programs_airmiles_link_already_linked_error_subtitle));
                            break;
                        default:
                            throw new UnexpectedBranchException();
                    }
                    loyaltyProgramNavigator.goToLoyaltyProgramLinkError(linkErrorModel);
                    loyaltyLinkPresenter.finishLinking(false);
                    break;
                }
                // This case differs from the others: it only shows the error's memberID as a
                // message. It neither navigates nor calls finishLinking, so showProgramState is
                // not called.
                case DIFFERENT_ACCOUNTS:
                    view.showMessage(canadaLoyaltyLinkError.memberID);
                    break;
                // Any linkError not matched above gets the generic title and subtitle for the
                // program type.
                default: {
                    LoyaltyProgramType loyaltyProgramType = loyaltyLinkPresenter.loyaltyProgramType;
                    if (loyaltyProgramType == null) {
                        Preconditions3.throwUninitializedProperty("loyaltyProgramType");
                        throw null;
                    }
                    LoyaltyProgramLinkErrorParams linkErrorModel;
                    switch (loyaltyProgramType) {
                        case CAA:
                            linkErrorModel = new LoyaltyProgramLinkErrorParams(LoyaltyOverviewMapper.getResources().getString(R.string.loyalty_programs_caa_link_generic_error_title), LoyaltyOverviewMapper.getResources().getString(R.string.loyalty_programs_caa_link_generic_error_subtitle));
                            break;
                        case AIR_MILES:
                            linkErrorModel = new LoyaltyProgramLinkErrorParams(LoyaltyOverviewMapper.getResources().getString(R.string.loyalty_programs_airmiles_link_generic_error_title), LoyaltyOverviewMapper.getResources().getString(R.string.loyalty_programs_airmiles_link_generic__error_subtitle));
                            break;
                        default:
                            throw new UnexpectedBranchException();
                    }
                    loyaltyProgramNavigator.goToLoyaltyProgramLinkError(linkErrorModel);
                    loyaltyLinkPresenter.finishLinking(false);
                    break;
                }
            }
            return;
        }
        // Reached for every non-Success result that is not a CanadaLoyaltyLinkError.
        loyaltyProgramNavigator.goToSomethingWentWrong();
        loyaltyLinkPresenter.finishLinking(false);
    }

    @Override
    public final void onLinkFound(String code, LoyaltyProgramType loyaltyProgramType) {
        Preconditions3.checkNotNullParameter(loyaltyProgramType, "loyaltyProgramType");
        int ordinal = loyaltyProgramType.ordinal();
        SelectBuilder executor = this.invoker;
        if (ordinal == 0) {
            String codeVerifier = this.codeVerifier;
            if (codeVerifier == null) {
                Preconditions3.throwUninitializedProperty("codeVerifier");
                throw null;
            }
            AirmilesAuthenticateUseCaseParams airmilesAuthenticateUseCaseParams = new AirmilesAuthenticateUseCaseParams(code, codeVerifier);
            UseCase useCase = this.airMilesLinkUseCase;
            // The params are written onto the single use case instance held by this presenter,
            // then execute is called with it.
            useCase.params = airmilesAuthenticateUseCaseParams;
            // Both callbacks are one-argument lambdas that cast the value to Result, reject null,
            // forward it to handleLinkResult and return UnitValue.
            final class AirMilesLinkCallback extends Lambda implements ValueCallback3 {
                public AirMilesLinkCallback() {
                    super(1);
                }

                @Override
                public final Object invoke(Object o) {
                    Result result = (Result) o;
                    Preconditions3.checkNotNullParameter(result, "it");
                    LoyaltyLinkPresenter.handleLinkResult(LoyaltyLinkPresenter.this, result);
                    return UnitValue.INSTANCE;
                }
            }
            executor.execute(useCase, new AirMilesLinkCallback());
        } else if (ordinal == 1) {
            CaaAuthParams caaAuthParams = new CaaAuthParams(code);
            UseCase useCase = this.caaLinkUseCase;
            useCase.params = caaAuthParams;
            final class CaaLinkCallback extends Lambda implements ValueCallback3 {
                public CaaLinkCallback() {
                    super(1);
                }

                @Override
                public final Object invoke(Object o) {
                    Result result = (Result) o;
                    Preconditions3.checkNotNullParameter(result, "it");
                    LoyaltyLinkPresenter.handleLinkResult(LoyaltyLinkPresenter.this, result);
                    return UnitValue.INSTANCE;
                }
            }
            executor.execute(useCase, new CaaLinkCallback());
        }
    }

    @Override
    public final void onEnter() {
        LoyaltyProgramType programType = this.view.getProgramType();
        this.loyaltyProgramType = programType;
        // The view's value is stored before this check, so a null type stays in the field and
        // later readers throw as well.
        if (programType == null) {
            Preconditions3.throwUninitializedProperty("loyaltyProgramType");
            throw null;
        }
        int ordinal = programType.ordinal();
        SelectBuilder executor = this.invoker;
        if (ordinal == 0) {
            CaaAuthResponseCallback authResponseCallback = new CaaAuthResponseCallback(this, 3);
            executor.execute(this.airMilesAuthUseCase, authResponseCallback);
        } else if (ordinal == 1) {
            CaaAuthResponseCallback caaAuthResponseCallback = new CaaAuthResponseCallback(this, 4);
            executor.execute(this.caaAuthUseCase, caaAuthResponseCallback);
        }
    }

    @Override
    public final boolean handleUrl(String url) {
        UnitValue unit;
        Preconditions3.checkNotNullParameter(url, "url");
        try {
            if (false) {
                throw (InternalStateException) null;
            }
            String authUrl = this.authUrl;
            // unit becomes non-null only once resolveFromUrl returns, and the return value is
            // derived from it alone.
            unit = null;
            if (authUrl != null) {
                LoyaltyAuth.LoyaltyValidator loyaltyValidator = LoyaltyAuth.validator;
                LoyaltyProgramType loyaltyProgramType = this.loyaltyProgramType;
                if (loyaltyProgramType != null) {
                    loyaltyValidator.validateLoginUrl(url, loyaltyProgramType, authUrl).resolveFromUrl(url, this);
                    unit = UnitValue.INSTANCE;
                } else {
                    Preconditions3.throwUninitializedProperty("loyaltyProgramType");
                    throw null;
                }
            }
        } catch (InternalStateException exception) {
            return false;
        }
        return unit != null;
    }

    /**
     * On success, onPlayClicked runs first. Then a successful AIR_MILES link leaves the screen
     * through navigateBack and onClose. Every other combination of type and outcome updates the
     * screen through showProgramState.
     */
    public final void finishLinking(boolean success) {
        LoyaltyGameView view = this.view;
        if (success) {
            view.onPlayClicked();
        }
        LoyaltyProgramType loyaltyProgramType = this.loyaltyProgramType;
        // The null check comes after onPlayClicked, so with a null type a success still calls
        // onPlayClicked before throwing.
        if (loyaltyProgramType == null) {
            Preconditions3.throwUninitializedProperty("loyaltyProgramType");
            throw null;
        } else if (loyaltyProgramType == LoyaltyProgramType.AIR_MILES && success) {
            view.navigateBack();
            view.onClose();
        } else {
            view.showProgramState(success, loyaltyProgramType);
        }
    }

    @Override
    public final void onLinkNotFound() {
        this.router.goToSomethingWentWrong();
        LoyaltyProgramType loyaltyProgramType = this.loyaltyProgramType;
        if (loyaltyProgramType != null) {
            this.view.showProgramState(false, loyaltyProgramType);
        } else {
            Preconditions3.throwUninitializedProperty("loyaltyProgramType");
            throw null;
        }
    }

    @Override
    public final void onBackPressed() {
        this.view.showLoading();
    }

    @Override
    public final void showProgress() {
        this.view.showProgress();
    }

    @Override
    public final void onPageLoaded() {
        this.view.hideProgress();
    }

    @Override
    public final void onError(String error) {
        this.view.hideProgress();
    }
}
