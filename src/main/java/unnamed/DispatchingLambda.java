/*
 * Acts as a one-argument callback whose behaviour is fixed at construction by caseIndex, with
 * target supplying the object the chosen branch works on. Case 0 reacts to a country being picked
 * on the country selection screen. Case 2 reacts to a bottom navigation item being chosen on the
 * home screen. Case 4 flips a list row checkbox after a view click. Any other index treats the
 * argument as a callable member descriptor and returns the type of one of its entries. Cases 0, 2
 * and 4 return UnitValue.INSTANCE.
 */
package unnamed;

import android.view.View;

import com.telnono.b2c.designsystem.bottombaramerica.USBottomNavigationItem;
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;
import com.telnono.fireblade.domain.model.stationsev.EvStation;
import com.telnono.fireblade.presentation.home.HomeActivity;
import com.telnono.fireblade.presentation.marketselection.CountrySelectionActivity;
import com.telnono.fireblade.presentation.profile.model.PromptSms2faState;
import com.shell.sitibv.motorist.america.R;

import java.util.Collection;
import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.jvm.internal.Lambda;

public final class DispatchingLambda extends Lambda implements ValueCallback3 {

    /**
     * Only 0, 2 and 4 reach a named case; any other value, 1 included, falls to default. Target
     * and argument must match the classes cast in the chosen branch, or invoke throws
     * ClassCastException.
     */
    public final int caseIndex;
    public final Object target;

    public DispatchingLambda(Object obj, int caseIndex) {
        // Passes arity 1 to Lambda, matching invoke's single argument.
        super(1);
        this.caseIndex = caseIndex;
        this.target = obj;
    }

    public final Object invoke(Object obj) {
        int index = this.caseIndex;
        Object target = this.target;
        boolean showBadge = true;
        switch (index) {
            case 0:
                CountryViewModel countryViewModel = (CountryViewModel) obj;
                Preconditions3.checkNotNullParameter(countryViewModel, "it");
                CountrySelectionViewModel countrySelectionViewModel = ((CountrySelectionActivity) target).getViewModel();
                // Tapping the country that is already marked selected does nothing.
                if (!countryViewModel.isSelected) {
                    CountrySelectionView countrySelectionView = countrySelectionViewModel.view;
                    // During a market change the user confirms through a dialog, which also
                    // receives the currently stored market; otherwise the choice is shown and
                    // saved at once.
                    if (countrySelectionViewModel.isMarketChange) {
                        countrySelectionView.showMarketChangeDialog(countryViewModel, ((AppSettings) countrySelectionViewModel.appSettings.getValue()).getSelectedMarket());
                    } else {
                        countrySelectionView.showSelectedCountry(countryViewModel.name);
                        SaveMarketUseCase saveMarketUseCase = countrySelectionViewModel.saveMarketUseCase;
                        // The shared use case takes its input through a field, so params must be
                        // set before execute runs it.
                        saveMarketUseCase.params = new SaveMarketParams(countryViewModel.code);
                        countrySelectionViewModel.useCaseExecutor.execute(saveMarketUseCase, new CountrySelectionCallback(countrySelectionViewModel, 0));
                    }
                }
                return UnitValue.INSTANCE;
            // Case 1 (the EV home tab's active sessions) moved to EvHomeSessionsCallback.
            case 2:
                USBottomNavigationItem uSBottomNavigationItem = (USBottomNavigationItem) obj;
                Preconditions3.checkNotNullParameter(uSBottomNavigationItem, "it");
                PaymentMethodsPresenter presenter = ((HomeActivity) target).getPresenter();
                presenter.analytics.trackScreen(uSBottomNavigationItem.getAnalyticsTagName());
                PaymentRepository paymentRepository = presenter.paymentRepository;
                // Only NEED_TO_SHOW keeps showBadge true; any other state hides the badge.
                if (presenter.promptSms2faState != PromptSms2faState.NEED_TO_SHOW) {
                    showBadge = false;
                }
                paymentRepository.setMoreBadgeVisible(showBadge);
                return UnitValue.INSTANCE;
            case 4:
                Preconditions3.checkNotNullParameter((View) obj, "it");
                ShellListComponent shellListComponent = (ShellListComponent) target;
                Boolean bool = shellListComponent.checkboxChecked;
                // A null checked state means the row holds no checkbox state, so the click is
                // ignored.
                if (bool != null) {
                    boolean booleanValue = bool.booleanValue();
                    // The view and the listener both get the flipped value. For example, checked
                    // true becomes false, and the listener receives false.
                    shellListComponent.setChecked(!booleanValue);
                    ValueCallback3<? super Boolean, ? extends UnitValue> onCheckboxClickListener = shellListComponent.getOnCheckboxClickListener();
                    if (onCheckboxClickListener != null) {
                        onCheckboxClickListener.invoke(Boolean.valueOf(!booleanValue));
                    }
                }
                return UnitValue.INSTANCE;
            default:
                kotlin.reflect.jvm.internal.impl.descriptors.a descriptor = (CallableMemberDescriptor) obj;
                Preconditions3.checkNotNullParameter(descriptor, "it");
                // Looks up the entry at target's getIndex() in the list returned by descriptor.i()
                // and returns that entry's type.
                return ((ModuleDescriptor2) descriptor.i().get(((ModuleDescriptor2) target).getIndex())).getType();
        }
    }
}
