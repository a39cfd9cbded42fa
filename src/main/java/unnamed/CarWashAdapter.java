/*
 * Shows a list of car wash codes in a RecyclerView, one ShellListComponent row per code.
 * onCreateViewHolder builds each row and attaches a click listener that is given this adapter and
 * the new holder, and onBindViewHolder fills the row for a position. The title is always the store
 * address. The subtitle depends on the static configuration, which is obtained lazily through
 * Koin: in the US setup it is the expiry date placed into a string-resource header, and otherwise
 * it is the city.
 */
package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import org.koin.java.KoinJavaComponent;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;
import com.telnono.b2c.designsystem.list.listcomponent20.TextContentElement;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.shell.sitibv.motorist.america.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CarWashAdapter extends RecyclerView.Adapter implements KoinComponent {
    /**
     * Kept as passed rather than copied, so getItemCount and onBindViewHolder read the caller's
     * list directly.
     */
    public final List<CarWashCode> carWashItems;
    public final Function1<CarWashCode, Unit> onItemClick;

    /**
     * Koin resolves the configuration on the first getValue, so it is only needed once the first
     * row is bound.
     */
    public final Lazy<StaticConfigurationContract> settingsLazy = KoinJavaComponent.inject(StaticConfigurationContract.class);

    public CarWashAdapter(Context context, List carWashCodes, Function1<CarWashCode, Unit> onItemClick) {
        this.carWashItems = carWashCodes;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final int getItemCount() {
        return this.carWashItems.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CarWashViewHolder carWashViewHolder = (CarWashViewHolder)holder;
        CarWashCode carWashItem = this.carWashItems.get(position);
        Preconditions3.checkParameterNotNull(carWashItem, "carWashItem");
        // New params are set on every bind so the row fills the parent's width and wraps its
        // content in height, since the component is created without params in onCreateViewHolder.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        carWashViewHolder.component.setLayoutParams(params);
        carWashViewHolder.component.applyElements(null, TextContentElement.SUBTITLE, null);
        carWashViewHolder.component.setTitleText(carWashItem.storeAddress);
        String subtitle;
        // isUSA is checked on every bind, so the subtitle follows the configuration current at
        // bind time.
        if (this.settingsLazy.getValue().isUSA()) {
            // Stays empty when the code has no expiry date, so the US subtitle is blank rather
            // than falling back to the city.
            String formattedDate = "";
            Date expiryDate = carWashItem.expiryDate;
            if (expiryDate != null) {
                Object[] formatArgs = new Object[1];
                // The pattern comes from the general settings, and the device's default locale
                // supplies any month or day names.
                SimpleDateFormat dateFormat = new SimpleDateFormat(this.settingsLazy.getValue()
                        .getGeneralSettings().getDateFormat(), Locale.getDefault());
                formatArgs[0] = dateFormat.format(expiryDate);
                Context itemContext = carWashViewHolder.component.getContext();
                String header = itemContext.getString(
                        R.string.payments_car_wash_expiry_header);
                Preconditions3.checkExpressionNotNull(header, "getString(...)");
                // The header resource is a format string, and the one-element argument array fills
                // its single placeholder with the formatted date.
                formattedDate = String.format(header, Arrays.copyOf(formatArgs, 1));
            }

            subtitle = formattedDate;
        } else {
            // Outside the US setup the expiry date is ignored.
            subtitle = carWashItem.city;
        }

        carWashViewHolder.component.setSubtitleText(subtitle);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Preconditions3.checkParameterNotNull(parent, "parent");
        Context context = parent.getContext();
        Preconditions3.checkExpressionNotNull(context, "getContext(...)");
        ShellListComponent shellListComponent = new ShellListComponent(context);
        CarWashViewHolder carWashViewHolder = new CarWashViewHolder(shellListComponent);
        // The listener is attached once per created row, not on each bind, so a recycled row keeps
        // the same listener.
        ViewUtils2.setClickListener(shellListComponent, new CarWashItemClickListener(this, carWashViewHolder));

        return carWashViewHolder;
    }

    /**
     * Holds the row component so that binding can reach it without casting itemView.
     */
    public final class CarWashViewHolder extends RecyclerView.ViewHolder {
        public final ShellListComponent component;

        public CarWashViewHolder(ShellListComponent component) {
            super(component);
            this.component = component;
        }
    }
}
