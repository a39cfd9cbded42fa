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

    public static ItemTrailConfig createLocationItem(StationViewModel issueReport, boolean z) {
        LeadingElement leadingElement = LeadingElement.ICON;
        String str = issueReport != null ? issueReport.address : null;
        return new ItemTrailConfig(leadingElement, Integer.valueOf(R.drawable.ic_location_pin), null, TrailElement.ICON, Integer.valueOf(R.drawable.ic_chevron_right), new TextContent(str == null ? "" : str, 6, null), null, z, false, false, 836);
    }

    public static ItemTrailConfig createChargerItem(StationViewModel issueReport) {
        String name = issueReport != null ? issueReport.name : null;
        String description = issueReport != null ? issueReport.providerName : null;
        return new ItemTrailConfig(LeadingElement.IMAGE_SQUARE, issueReport != null ? issueReport.cpoLogo : null, TextContentElement.SUBTITLE, null, null, new TextContent(name == null ? "" : name, 6, null), new TextContent(description != null ? description : "", ShellTextView.TextViewColor.DARK_GREY, ShellTextView.TextViewStyle.BODY2), false, false, false, 920);
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    public final ItemTrailConfig createChargerIssueItem(ConnectorGroup connectorGroup, ConnectorGroup connectorGroup2, boolean z) {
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
            boolean z2 = connectorGroup2 == null;
            StringResolver resources = KoinJavaComponent.get(StringResolver.class);
            LeadingElement leadingElement = LeadingElement.ICON;
            TextContent textContent = new TextContent(resources.getString(R.string.ev_report_an_issue_charger_id) + " " + chargerId, 6, null);
            TrailElement trailElement = z2 ? TrailElement.ICON : null;
            Integer trailIcon = z2 ? Integer.valueOf(R.drawable.ic_chevron_right) : noIcon;
            item = new ItemTrailConfig(leadingElement, Integer.valueOf(R.drawable.ic_charging_point), null, trailElement, trailIcon, textContent, null, z, z2, false, 580);
        }
        return item;
    }
}
