package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.shell.sitibv.motorist.america.R;

/**
 * View holder for a single payment method row.
 */
public final class PaymentMethodViewHolder extends RecyclerView.ViewHolder {

   /**
    * Each holder creates its own helper instance.
    */
   public final PaymentUtils paymentUtils = new PaymentUtils();

   /**
    * The payment method icon
    */
   public final ImageView icon;

   /**
    * The payment method title
    */
   public final TextView title;

   /**
    * The payment method description
    */
   public final TextView description;

   public PaymentMethodViewHolder(View view) {
      // The view must contain all three ids. A missing id leaves that field null, and a wrong view
      // type fails the cast.
      super(view);
      icon = (ImageView) view.findViewById(R.id.bt_payment_method_icon);
      title = (TextView) view.findViewById(R.id.bt_payment_method_title);
      description = (TextView) view.findViewById(R.id.bt_payment_method_description);
   }
}
