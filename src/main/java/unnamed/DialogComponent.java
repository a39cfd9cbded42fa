/*
 * Builds a confirmation bottom sheet from a LocationPromptContent by resolving its four string
 * resources through a StringResolver taken from the dependency container. The resolved texts go
 * into button and dialog view models. The dialog model is stored in the sheet's arguments under
 * "params", and the two button actions are attached as a callback object. The resolver is fetched
 * once, lazily and under a lock, from the component's own scope if it has one, else from the root
 * scope.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import android.os.Bundle;

import com.telnono.b2c.designsystem.button.ShellPrimaryButton;
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;

public final class DialogComponent implements KoinComponent {
   /**
    * SYNCHRONIZED mode means concurrent first reads create the resolver only once.
    */
   public final LazyValue stringResolver = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new StringResolverSupplier(this));

   /**
    * Bits in mask mark omitted arguments: 2 sets flag to false, 4 sets the yellow button type, 16
    * sets a no-op cancel action. primaryButtonAction has no default and is not null-checked.
    */
   public static FilterBottomSheet createDialog(DialogComponent component, LocationPromptContent viewModel, boolean flag, ShellPrimaryButton.ButtonType primaryButtonType, ResultSupplier primaryButtonAction, ResultSupplier cancelButtonAction, int mask) {
      if ((mask & 2) != 0) {
         flag = false;
      }

      if ((mask & 4) != 0) {
         primaryButtonType = ShellPrimaryButton.ButtonType.YELLOW;
      }

      if ((mask & 16) != 0) {
         cancelButtonAction = NoOpAction.INSTANCE;
      }

      Preconditions3.checkNotNullParameter(viewModel, "viewModel");
      Preconditions3.checkNotNullParameter(primaryButtonType, "primaryButtonType");
      Preconditions3.checkNotNullParameter(cancelButtonAction, "cancelButtonAction");
      LazyValue resolver = component.stringResolver;
      String title = ((StringResolver)resolver.getValue()).resolve(viewModel.titleResId);
      String body = ((StringResolver)resolver.getValue()).resolve(viewModel.bodyResId);
      String positiveText = ((StringResolver)resolver.getValue()).resolve(viewModel.positiveButtonResId);
      String negativeText = ((StringResolver)resolver.getValue()).resolve(viewModel.negativeButtonResId);
      StickyButtonsViewModel buttons = new StickyButtonsViewModel(positiveText, primaryButtonType, false, false, negativeText, null, null, false, 492);
      // flag is the only caller-controlled boolean passed to the dialog model.
      ShellDialogViewModel dialogViewModel = new ShellDialogViewModel(title, body, null, 0, false, null, null, buttons, flag, false, false, 29692);
      FilterBottomSheet dialog = new FilterBottomSheet();
      Bundle arguments = new Bundle();
      // The dialog model goes in as a Serializable argument, while the actions are set on the
      // callback field directly.
      arguments.putSerializable("params", dialogViewModel);
      dialog.setArguments(arguments);
      dialog.callback = new DialogActionsCallback(primaryButtonAction, cancelButtonAction);
      return dialog;
   }

   @Override
   public final Koin getKoin() {
      return GlobalContext.INSTANCE.get();
   }

   public static final class StringResolverSupplier extends Lambda implements ResultSupplier {
      public final KoinComponent component;

      public StringResolverSupplier(KoinComponent component) {
         super(0);
         this.component = component;
      }

      @Override
      public final Object invoke() {
         KoinComponent koinComponent = this.component;
         Scope scope;
         // A component that carries its own scope resolves from it; any other falls back to the
         // global container's root scope.
         if (koinComponent instanceof ScopeHolder2) {
            scope = ((ScopeHolder2)koinComponent).getScope();
         } else {
            scope = koinComponent.getKoin().getScopeRegistry().getRootScope();
         }

         return scope.get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(StringResolver.class), null, null);
      }
   }
}
