package com.telnono.fireblade.presentation.uspayments;

import com.telnono.fireblade.domain.executor.LocationError;

import java.util.List;

import unnamed.GooglePayLauncher;
import unnamed.LoadListener;
import unnamed.ResultWrapper;
import unnamed.Station;
import unnamed.USPaymentMethodViewModel;
import unnamed.UsPaymentsRequest;

/**
 * The view of the US payments flow (its host screen), as USPaymentsPresenter and its handlers call
 * it. Declared nowhere in this version (unnamed.PaymentsViewModel is the payment sheet's view
 * model): written from those callers, with only the members they call.
 */
public interface PaymentsViewModel extends GooglePayLauncher {

    /** The request the flow was started with (the host's "data"); null for the defaults. */
    UsPaymentsRequest getFlowOptions();

    /** The mask text the payment method models are built with. */
    String getPaymentState();

    void showLoading();

    void hideLoading();

    void clear();

    void update();

    void refresh();

    void close();

    boolean isLastScreen();

    void navigateBack();

    void onStationsLoaded(List<Station> stations);

    void onLocationError(LocationError error, String radius);

    void onStationsError(String radius);

    void showLocationSettings(boolean show);

    void requestLocation();

    void authorize(ResultWrapper<?> result, String authorization);

    void checkCardStatus(LoadListener listener, String authorization);

    void updateStep(int step);

    void selectPaymentMethodId(String id);

    void onPaymentMethodSelected();

    void showPaymentMethodMessage(USPaymentMethodViewModel paymentMethod, String message);

    void showPaymentMethodName(String name);

    void showAlertMessage(String message);

    void showSuccessMessage(String message);

    void openUrl(String url);

    void startEvPayment();
}
