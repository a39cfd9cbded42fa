package unnamed;

import com.telnono.fireblade.presentation.uspayments.PaymentsView;

import java.util.List;

/**
 * Presenter for payments screen.
 */
public final class UsPaymentsPresenter extends BaseRouterFragment<PaymentsRouter>
{

	public final PaymentsReceiptView v;
	public final PaymentsView router;

	public UsPaymentsPresenter(PaymentsReceiptView v, PaymentsView router, PaymentsRouter screenConfig, SelectBuilder selectBuilder)
	{
		super(screenConfig, selectBuilder);
		this.v = v;
		this.router = router;
	}

	@Override
	public final void onViewReady()
	{
		// Does nothing while the view has no receipt.
		Receipt receipt = this.v.getReceipt();
		if(receipt == null)
		{
			return;
		}
		// The second argument tells a car wash receipt from a fuel one.
		this.v.bindReceipt(receipt, receipt.hasCarWashDetails);
		String taxes;
		FeeSummary carWash;
		List<FuelReceiptLineItem> lineItems = receipt.fuelItems;
		NonFuelItem discount = receipt.nonFuelItem;
		// The items divider shows only when there is something to show, so a receipt with no
		// fuel lines and no in-store item has no item rows.
		if(!lineItems.isEmpty() || discount != null)
		{
			this.v.showItemsDivider();
			if(!lineItems.isEmpty())
			{
				// The flag is true when there is no in-store item, so the fuel lines know whether
				// an in-store row follows.
				this.v.showFuelItems(lineItems, discount == null);
			}
			if(discount != null)
			{
				this.v.showNonFuelItem(discount);
			}
		}
		// Taxes are shown only with a non-empty amount; the merchant's address is bound with the
		// receipt, and the car wash rows show when the receipt has them.
		if((taxes = receipt.formattedTax) != null && taxes.length() > 0)
		{
			this.v.showTaxesAmount(taxes);
		}
		if((carWash = receipt.fees) != null)
		{
			this.v.showCarWashDetails(carWash);
		}
		USPaymentMethodViewModel paymentMethod = receipt.paymentMethod;
		if(paymentMethod != null)
		{
			this.v.showPaymentMethod(paymentMethod);
		}
	}

	@Override
	public final void onResume()
	{
		Receipt receipt = this.v.getReceipt();
		if(receipt == null)
		{
			return;
		}
		// On resume, a car wash receipt is tracked as the car wash screen; otherwise its payment
		// method, if any, is tracked with the screen.
		if(receipt.hasCarWashDetails)
		{
			this.v.trackCarWashScreen();
		}
		else
		{
			USPaymentMethodViewModel paymentMethod = receipt.paymentMethod;
			if(paymentMethod != null)
			{
				this.v.trackPaymentMethod(paymentMethod.paymentMethodEnum);
			}
		}
	}

	/**
	 * The top bar's back: tracked on a car wash receipt, then the host's back (the flow's navigateBack is the pump
	 * number step's): one step back, or the host closes on its last step.
	 */
	public final void onBackClick()
	{
		Receipt receipt = this.v.getReceipt();
		if(receipt != null && receipt.hasCarWashDetails)
		{
			this.v.trackBackClick();
		}
		((android.app.Activity) super.router.getContext()).onBackPressed();
	}
}
