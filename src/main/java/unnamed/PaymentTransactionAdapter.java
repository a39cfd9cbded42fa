/*
 * Shows verification-method view models as list components, one row per entry in a list the
 * adapter owns. Each new holder gets the callback, and its component gets a click listener built
 * from that holder and this adapter. Binding picks a call or message title and icon by the channel
 * mode's ordinal and fills the item's value into the localized string.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telnono.b2c.designsystem.list.listcomponent20.LeadingElement;
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;
import com.shell.sitibv.motorist.america.R;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaymentTransactionAdapter extends RecyclerView.Adapter
{

	/**
	 * Raw list; binding casts each entry to the verification-method view model, so any other type
	 * stored here fails when its row is bound.
	 */
	public final ArrayList items;
	public final Function1<ShellBrandedVerificationMethodViewModel, Unit> callback;

	public PaymentTransactionAdapter(final Context context, final Function1<ShellBrandedVerificationMethodViewModel, Unit> callback)
	{
		super();
		this.callback = callback;
		this.items = new ArrayList();
	}

	@Override
	public final int getItemCount()
	{
		return this.items.size();
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		ArrayList items = this.items;
		ShellBrandedVerificationMethodViewModel currentItem = (ShellBrandedVerificationMethodViewModel)items.get(position);
		ShellListComponent view = ((PaymentTransactionViewHolder)holder).component;
		// Set before the title and icon below, on every bind, so a recycled row is set up the same
		// way as a new one.
		view.applyElements(LeadingElement.ICON, null, null);

		int channelMode = currentItem.channelModeViewModel.ordinal();
		String value = currentItem.value;
		// Ordinal 0 gets the call text and phone icon; every other ordinal falls to the message
		// text and icon.
		switch(channelMode)
		{
			case 0:
			{
				String text = view.getContext().getString(R.string.payments_transaction_citi_verification_call);
				// The localized text is used as a format string with the item's value as its
				// single argument.
				view.setTitleText(String.format(text, Arrays.copyOf(new Object[]{value}, 1)));
				view.setIconResId(R.drawable.ic_phone);
				break;
			}
			default:
			{
				String text = view.getContext().getString(R.string.payments_transaction_citi_verification_sms);
				view.setTitleText(String.format(text, Arrays.copyOf(new Object[]{value}, 1)));
				view.setIconResId(R.drawable.ic_message);
				break;
			}
		}

	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		Context context = parent.getContext();
		ShellListComponent listComponent = new ShellListComponent(context, null);
		PaymentTransactionViewHolder holder = new PaymentTransactionViewHolder(listComponent, this.callback);
		// The listener gets both the holder and the adapter.
		ViewExtensions.setOnClickListener(listComponent, new HolderClickListener(holder, this));
		return holder;
	}
}
