/*
 * Builds ItemTrailConfig rows for station lists: a location row, a charger row with the operator
 * logo and provider name, and a report-an-issue row for a charger. The first two are built for any
 * input, including a null station, because missing strings become empty text. The issue row is
 * built only for a connector group with a non-empty id, and its label comes from a StringResolver
 * fetched from Koin, whose container getKoin takes from the global context.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.java.KoinJavaComponent;
import com.telnono.b2c.designsystem.list.listcomponent20.LeadingElement;
import com.telnono.b2c.designsystem.list.listcomponent20.TextContentElement;
import com.telnono.b2c.designsystem.list.listcomponent20.TrailElement;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.shell.sitibv.motorist.america.R;

public final class ListItemFactory implements KoinComponent {
    public static final ListItemFactory INSTANCE = new ListItemFactory();

    /**
     * A null station or a null address gives empty text; this row always shows a pin icon and a
     * chevron.
     */
    public static ItemTrailConfig createLocationItem(StationViewModel station, boolean dividerVisible) {
        LeadingElement leadingElement = LeadingElement.ICON;
        String address = station != null ? station.address : null;
        return new ItemTrailConfig(leadingElement, Integer.valueOf(R.drawable.ic_location_pin), null, TrailElement.ICON, Integer.valueOf(R.drawable.ic_chevron_right), new TextContent(address == null ? "" : address, 6, null), null, dividerVisible, false, false, 836);
    }

    /**
     * The charger row has no trail element. A null station gives a null logo and empty name and
     * description, and the provider name is drawn dark grey in BODY2 style.
     */
    public static ItemTrailConfig createChargerItem(StationViewModel station) {
        String name = station != null ? station.name : null;
        String description = station != null ? station.providerName : null;
        return new ItemTrailConfig(LeadingElement.IMAGE_SQUARE, station != null ? station.cpoLogo : null, TextContentElement.SUBTITLE, null, null, new TextContent(name == null ? "" : name, 6, null), new TextContent(description != null ? description : "", ShellTextView.TextViewColor.DARK_GREY, ShellTextView.TextViewStyle.BODY2), false, false, false, 920);
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    /**
     * Returns null when connectorGroup is null or its id is null or empty, so callers must handle
     * a missing row.
     */
    public final ItemTrailConfig createChargerIssueItem(ConnectorGroup connectorGroup, ConnectorGroup connectorGroup2, boolean dividerVisible) {
        Integer noIcon = null;
        ItemTrailConfig item = null;
        String id;
        if (connectorGroup != null) {
            id = connectorGroup.id;
        } else {
            id = null;
        }
        if (id != null && id.length() != 0) {
            String chargerId = connectorGroup != null ? connectorGroup.id : null;
            // The row is clickable and shows a chevron only when no second group is passed;
            // passing both groups yields a row with no trail element and no trail icon.
            boolean clickable = connectorGroup2 == null;
            StringResolver resources = KoinJavaComponent.get(StringResolver.class);
            LeadingElement leadingElement = LeadingElement.ICON;
            // The label is the resolved string, then a space, then the id.
            TextContent textContent = new TextContent(resources.getString(R.string.ev_report_an_issue_charger_id) + " " + chargerId, 6, null);
            TrailElement trailElement = clickable ? TrailElement.ICON : null;
            Integer trailIcon = clickable ? Integer.valueOf(R.drawable.ic_chevron_right) : noIcon;
            item = new ItemTrailConfig(leadingElement, Integer.valueOf(R.drawable.ic_charging_point), null, trailElement, trailIcon, textContent, null, dividerVisible, clickable, false, 580);
        }
        return item;
    }
}
