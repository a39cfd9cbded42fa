package com.telnono.fireblade.presentation.sso.addmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.shell.sitibv.motorist.america.start.DeviceKeyStore;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.button.MainButtonViewModel;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.fireblade.domain.executor.ErrorStatus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.ErrorResult;
import unnamed.Screen;
import unnamed.SsoAddMobileParams;
import unnamed.SsoAddMobileViewState;

/**
 * The add-mobile screen as the app starts it (FirebladeApplication's Koin, the screens' module), opened
 * from the splash on its way home.
 */
@RunWith(RobolectricTestRunner.class)
public class SsoAddMobileActivityTest {

    /** The signed-in user's store is encrypted: the start's in-memory key store stands for the device's. */
    @Before
    public void keyStore() {
        DeviceKeyStore.install();
    }

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static SsoAddMobileActivity screen() {
        SsoAddMobileParams params = new SsoAddMobileParams(SsoAddMobileStartingPoint.SPLASH, new Screen.Home(null), false);
        SsoAddMobileActivity activity = Robolectric.buildActivity(SsoAddMobileActivity.class,
                new Intent().putExtra("data", params)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void theScreenShowsItsStateWhenOpenedFromTheSplash() {
        SsoAddMobileActivity activity = screen();

        assertEquals(SsoAddMobileStartingPoint.SPLASH, activity.getViewModel().navArgs.startingPoint);
        assertEquals(activity.getString(R.string.logged_in_missing_phone_number_screen_title),
                ((ShellTextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals(activity.getString(R.string.registration_sms_toggle),
                ((ShellTextView) activity.findViewById(R.id.marketingText)).getText().toString());
        // The submit button starts disabled and not loading.
        MainButtonViewModel.MainButtonViewModelParams button = activity.getViewModel().uiState.getValue().primaryButtonViewModel;
        assertFalse(button.isEnabled);
        assertFalse(button.isLoading);
    }

    @Test
    public void aFailedProfileUpdateStopsTheButtonLoading() {
        AddMobileViewModel viewModel = screen().getViewModel();
        SsoAddMobileViewState state = viewModel.uiState.getValue();
        viewModel.screenState.setValue(SsoAddMobileViewState.copy(state, null,
                MainButtonViewModel.MainButtonViewModelParams.copy(state.primaryButtonViewModel, null, null, true, true, 3), 127));
        assertTrue(viewModel.uiState.getValue().primaryButtonViewModel.isLoading);

        new AddMobileProfileHandler(viewModel).invoke(new ErrorResult(null, null, ErrorStatus.NO_SSO_USER, 3));

        MainButtonViewModel.MainButtonViewModelParams button = viewModel.uiState.getValue().primaryButtonViewModel;
        assertFalse(button.isLoading);
        assertTrue(button.isEnabled);
    }
}
