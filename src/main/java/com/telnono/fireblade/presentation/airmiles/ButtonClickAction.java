/*
 * Handles taps on the three buttons of AirMilesLoggedInActivity and picks the action from the
 * index fixed at construction: 0 closes, 1 asks the view to open the store page or the website,
 * and 2 starts sign-out.
 */
package com.telnono.fireblade.presentation.airmiles;

import unnamed.AirMilesLoggedInPresenter;
import unnamed.OneArgFunction;
import unnamed.SignOutCallback;
import unnamed.UnitValue;
import kotlin.jvm.internal.Lambda;

public final class ButtonClickAction extends Lambda implements OneArgFunction {
    public final int index;
    public final Object activity;

    @Override
    public final Object invoke(Object view) {
        int i = index;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // Any index other than 0, 1 or 2 throws a NullPointerException on click.
                    throw null;
                }
                AirMilesLoggedInPresenter presenter = ((AirMilesLoggedInActivity) activity).presenter();
                // Shows progress before the sign-out use case goes to the executor, with
                // SignOutCallback bound to the same presenter.
                presenter.view.signOut();
                presenter.useCaseExecutor.execute(presenter.signOutUseCase, new SignOutCallback(presenter));
                return UnitValue.INSTANCE;
            }
            ((AirMilesLoggedInActivity) activity).presenter().view.uninstallAirMiles("com.airmiles");
            return UnitValue.INSTANCE;
        }
        ((AirMilesLoggedInActivity) activity).presenter().view.close();
        return UnitValue.INSTANCE;
    }

    public ButtonClickAction(int index, Object activity) {
        // Arity 1 matches invoke's single view argument.
        super(1);
        this.index = index;
        this.activity = activity;
    }
}
