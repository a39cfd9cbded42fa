package unnamed;

import com.telnono.fireblade.presentation.uspayments.PaymentsView;

import java.util.List;

/**
 * Presenter for payments screen.
 */
public final class UsPaymentsPresenter extends BaseRouterFragment<PaymentsRouter>
{

	public final UsPaymentsView v;
	public final PaymentsView router;

	public UsPaymentsPresenter(UsPaymentsView v, PaymentsView router, PaymentsRouter screenConfig, SelectBuilder selectBuilder)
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
		// The second argument is true once the receipt is no longer pending.
		this.v.updateReceipt(receipt, !receipt.isPending);
		MerchantInfo merchant;
		TaxInfo taxes;
		List<ReceiptLineItem> lineItems = receipt.lineItems;
		DiscountInfo discount = receipt.discount;
		// Items are cleared only when there is something to show, so existing rows stay when the
		// receipt has no line items and no discount.
		if(!lineItems.isEmpty() || discount != null)
		{
			this.v.clearItems();
			if(!lineItems.isEmpty())
			{
				// The flag is true when there is no discount, so the line items know whether a
				// discount row follows.
				this.v.showLineItems(lineItems, discount == null);
			}
			if(discount != null)
			{
				this.v.showDiscount(discount);
			}
		}
		// Taxes are shown only with a non-empty rate list, and the footer only with non-empty
		// merchant text.
		if((taxes = receipt.taxes) != null && taxes.rates != null && !taxes.rates.isEmpty())
		{
			this.v.showTaxes(taxes);
		}
		if((merchant = receipt.merchant) != null && merchant.text != null && merchant.text.length() > 0)
		{
			this.v.showFooter(merchant.text);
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
		// On back, a pending receipt is finished; otherwise its payment method, if any, is
		// selected again.
		if(receipt.isPending)
		{
			this.v.finishReceipt();
		}
		else
		{
			USPaymentMethodViewModel paymentMethod = receipt.paymentMethod;
			if(paymentMethod != null)
			{
				this.v.selectPaymentMethod(paymentMethod.paymentMethodEnum);
			}
		}
	}
}
