package unnamed;

import com.telnono.b2c.designsystem.bottombaramerica.USBottomNavigationItem;

/**
 * Analytics of the home screen that the fuel and EV homes share: menu, inbox, bottom bar, the
 * fuel/EV switch and the no-phone-linked prompt.
 */
public interface HomeAnalytics {
    void trackMessageInbox();

    void trackMenuClick(String analyticsTagName);

    void trackBottomNavigation(USBottomNavigationItem item);

    void trackFuelEvSwitch(boolean isFuelToEv);

    void trackSmsNotifications(boolean smsSwitch);

    void trackNoPhoneLinkedScreen();

    void trackNoPhoneLinkedNext();
}
