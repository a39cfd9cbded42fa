/*
 * Presents the SSO web widget. It answers the screen's lifecycle and result callbacks by finishing
 * the widget through `navigator20` with `REQUEST_OK`, `REQUEST_FAIL` or `CLOSE`, notifies or
 * tracks for certain flows, and routes help requests through the router. `widgetFlow` must be set
 * before `onDismiss`, `onPause`, `onContentLoaded` or `onResume` run; otherwise each of them goes
 * to `throwUninitializedPropertyAccessException`. The static and dynamic configurations are each
 * resolved once, on first use, under synchronized lazy initialisation.
 */
package unnamed;

import com.telnono.b2c.designsystem.webnavigator.HttpMethod;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.presentation.widget.SSOWidgetFlow;
import com.telnono.fireblade.presentation.widget.SSOWidgetResult;

import kotlin.LazyThreadSafetyMode;

public final class SsoWidgetPresenter extends BaseRouterFragment<SsoWidgetNavigator>
  implements SsoWidgetContract.ViewCallback {

  public final SSOWidgetViewTranslator navigator20;
  public final SsoFlowStarter sessionStore2;
  public final LocalPolicyFetcher dispatcher;
  public final AnalyticsTracker analytics6;
  /**
   * Built by `ConfigContractResolver` with selector 3 and read as a `StaticConfigurationContract`;
   * the selector 0 below yields the dynamic configuration.
   */
  public final LazyValue staticConfig$delegate;
  public final LazyValue dynamicConfig$delegate;
  /**
   * The three password flows; `onPause` and `onContentLoaded` notify `navigator20` only for these.
   */
  public final SSOWidgetFlow[] supportedFlows;
  /**
   * Null until set from outside; every flow-dependent callback checks it before use.
   */
  public SSOWidgetFlow widgetFlow;

  public SsoWidgetPresenter(SSOWidgetViewTranslator navigator20, SsoFlowStarter sessionStore, LocalPolicyFetcher dispatcher, AnalyticsTracker analytics, SsoWidgetNavigator navigator, SelectBuilder uiHandler) {
    super(navigator, uiHandler);
    this.navigator20 = navigator20;
    this.sessionStore2 = sessionStore;
    this.dispatcher = dispatcher;
    this.analytics6 = analytics;
    this.staticConfig$delegate = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ConfigContractResolver(this, 3));
    this.dynamicConfig$delegate = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ConfigContractResolver(this, 0));
    this.supportedFlows = new SSOWidgetFlow[]{SSOWidgetFlow.CHANGE_PASSWORD, SSOWidgetFlow.RESET_PASSWORD, SSOWidgetFlow.FORGOT_PASSWORD};
  }

  @Override
  public final void onDismiss() {
    final SSOWidgetFlow widgetFlow = this.widgetFlow;
    if (widgetFlow == null) {
      Preconditions3.throwUninitializedPropertyAccessException("widgetFlow");
      // `throw null` throws `NullPointerException`, so the method never continues with a null flow
      // even if the helper returns.
      throw null;
    }

    // Only `RESET_PASSWORD` waits on the dispatcher before finishing; every other flow closes at
    // once with `CLOSE`.
    switch (widgetFlow) {
      case RESET_PASSWORD:
        // DispatchLambda(this, 2) is DispatchLambda.2's case 2 (that class stays out: its other cases wait on listed
        // classes): any Success closes the widget with the OK result; every other result closes it with CLOSE.
        invoker.execute(this.dispatcher, (kotlin.jvm.functions.Function1<Object, Object>) result -> {
          this.navigator20.finishWithResult(result instanceof Success ? SSOWidgetResult.REQUEST_OK.getResult() : SSOWidgetResult.CLOSE.getResult());
          return UnitValue.INSTANCE;
        });
        break;
      default:
        this.navigator20.finishWithResult(SSOWidgetResult.CLOSE.getResult());
        break;
    }
  }

  @Override
  public final void onPause() {
    // The base class's `onPause` runs before the flow check, so it still runs even when the check
    // throws.
    super.onPause();

    final SSOWidgetFlow widgetFlow = this.widgetFlow;
    if (widgetFlow == null) {
      Preconditions3.throwUninitializedPropertyAccessException("widgetFlow");
      throw null;
    }

    // Example: `FORGOT_PASSWORD` triggers `onPasswordFlowStarted`; `EDIT_PROFILE` triggers
    // nothing.
    if (ArrayUtils.contains(this.supportedFlows, widgetFlow))
      this.navigator20.onPasswordFlowStarted();
  }

  @Override
  public final void onContentLoaded() {
    final SSOWidgetFlow widgetFlow = this.widgetFlow;
    if (widgetFlow == null) {
      Preconditions3.throwUninitializedPropertyAccessException("widgetFlow");
      throw null;
    }

    if (ArrayUtils.contains(this.supportedFlows, widgetFlow))
      this.navigator20.onPasswordFlowLoaded();
  }

  @Override
  public final void onRequestFailed() {
    this.navigator20.finishWithResult(SSOWidgetResult.REQUEST_FAIL.getResult());
  }

  @Override
  public final void onResume() {
    final SSOWidgetFlow widgetFlow = this.widgetFlow;
    if (widgetFlow == null) {
      Preconditions3.throwUninitializedPropertyAccessException("widgetFlow");
      throw null;
    }

    // Only `EDIT_PROFILE` records a screen view on resume.
    if (widgetFlow == SSOWidgetFlow.EDIT_PROFILE) {
      this.navigator20.trackScreen("Profile_Edit_Details");
    }
  }

  @Override
  public final void onFinish() {
    final SSOWidgetViewTranslator navigator = this.navigator20;
    // `prepareFinish` runs before the widget finishes with `REQUEST_OK`.
    navigator.prepareFinish();
    navigator.finishWithResult(SSOWidgetResult.REQUEST_OK.getResult());
  }

  @Override
  public final void onAttach() {
    // Attaching closes the router.
    SsoWidgetNavigator viewBinder = this.router;
    viewBinder.close();
  }

  @Override
  public final void onHelpCenterRequested() {
    // The first call here resolves the dynamic configuration.
    var helpCenterUrl = ((DynamicConfigurationContract) this.dynamicConfig$delegate.getValue())
      .getGeneralSettings().getHelpCenterUrl();
    HttpParams params = null;
    if (helpCenterUrl != null) {
      // Parameters are built only when a help-centre URL is configured, using `GET` and the other
      // fixed arguments.
      params = new HttpParams(helpCenterUrl, HttpMethod.GET, null, false, false, "shell-app://", 60);
    }
    Navigator2 viewBinder = this.router;
    // A missing URL sends the user to the error screen instead. The router is cast to
    // `SchedulerListener`, which throws if it is not one.
    if (params != null) {
      ((SchedulerListener) viewBinder).navigateToHelp(params);
    } else {
      ((SchedulerListener) viewBinder).navigateToErrorScreen();
    }
  }


  @Override
  public final void onUserIdReady(String userId) {
    Preconditions3.checkParameterNotNull(userId, "userId");

    // The user id is saved only when the static configuration reports `isCanada`; the widget
    // finishes with `REQUEST_OK` either way.
    if (((StaticConfigurationContract) this.staticConfig$delegate.getValue()).isCanada()) {
      this.navigator20.saveUserId(userId);
    }
    this.navigator20.finishWithResult(SSOWidgetResult.REQUEST_OK.getResult());
  }

  @Override
  public final void onSuccess() {
    this.navigator20.finishWithResult(SSOWidgetResult.REQUEST_OK.getResult());
  }

  // The screen's calls (declared nowhere; no source says more, so the plainest thing their names say): the flow's
  // url request answers loadWidgetWithUrl, whose url the web view opens (a failed request fails the widget);
  // loadUrl opens another url, and reload opens the last one again.
  public String currentUrl;

  public final void loadWidgetWithUrl(UseCaseResult<String> result) {
    // Any non-success result finishes the widget with `REQUEST_FAIL` through `onRequestFailed`.
    if (result instanceof Success) {
      loadUrl(((Success<String>) result).data);
    } else {
      onRequestFailed();
    }
  }

  public final void loadUrl(String url) {
    // The URL is stored before loading so that `reload` can open it again.
    this.currentUrl = url;
    this.navigator20.loadInWebView(url);
  }

  public final void reload() {
    // Before any URL has loaded, `reload` does nothing.
    if (this.currentUrl != null) {
      this.navigator20.loadInWebView(this.currentUrl);
    }
  }
}
