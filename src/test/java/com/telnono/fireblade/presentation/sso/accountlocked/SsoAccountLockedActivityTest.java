package com.telnono.fireblade.presentation.sso.accountlocked;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.dialogs.ShellFSDialog;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The account-locked screen as the app starts it (FirebladeApplication's Koin, without the navigation
 * loop): it gets its presenter from the start's module, and the dialog's OK closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SsoAccountLockedActivityTest {
    @After
    public void endProcess() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void okClosesTheScreen() {
        SsoAccountLockedActivity activity = Robolectric.buildActivity(SsoAccountLockedActivity.class).setup().get();
        ShellFSDialog dialog = activity.findViewById(R.id.secondaryDialog);
        assertFalse(activity.isFinishing());

        dialog.getOnFSDialogListener().onPrimaryButtonClick();

        assertTrue(activity.isFinishing());
    }
}
