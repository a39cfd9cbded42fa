/*
 * Opens screens, the dialer and e-mail apps from one Activity. Most navigation calls forward to
 * ScreenNavigator.DefaultImpls with this instance passed as the receiver, and only getContext
 * exposes the stored Activity. showMessage and showDialog build their own system intents and start
 * them directly from that Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AndroidNavigator3 implements ReportCallbacks, ScreenNavigator {
    /**
     * Typed as Context but set only from the Activity given to the constructor, so startActivity
     * here runs from an Activity and needs no new-task flag.
     */
    public final Context context;

    public AndroidNavigator3(Activity context) {
        this.context = context;
    }

    @Override
    public final Intent createIntent(Serializable argument, String route) {
        // Each override below that calls DefaultImpls adds no logic of its own; argument order and
        // values pass through unchanged.
        return ScreenNavigator.DefaultImpls.createIntent(this, argument, route);
    }

    @Override
    public final List<Intent> createIntents(Serializable argument, String[] routes, boolean isDeeplink, boolean newTask) {
        return ScreenNavigator.DefaultImpls.createIntents(this, argument, routes, isDeeplink, newTask);
    }

    @Override
    public final void goToForceUpdate(String url) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, url);
    }

    @Override
    public final void showMessage(String phoneNumber) {
        // A null number fails here with a message naming "phoneNumber", before any intent is
        // built.
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is involved.
        Intent dialIntent = new Intent("android.intent.action.DIAL");
        // The number is appended as-is, so "555 0100" becomes the URI "tel:555 0100" with no
        // formatting or validation.
        dialIntent.setData(Uri.parse("tel:" + phoneNumber));
        // If no app handles the intent, startActivity throws ActivityNotFoundException to the
        // caller.
        this.context.startActivity(dialIntent);
    }

    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, splashViewType);
    }

    @Override
    public final void showDialog(String email, String subject) {
        // A null address is reported under the name "emailAddress", not the parameter name.
        Intrinsics.checkNotNullParameter(email, "emailAddress");
        Intrinsics.checkNotNullParameter(subject, "subject");
        // The SENDTO intent with a mailto: URI is used only as the selector, so app matching is
        // limited to mail clients.
        Intent selector = new Intent("android.intent.action.SENDTO");
        selector.setData(Uri.parse("mailto:" + email));
        // The SEND intent carries the recipient and subject extras; EXTRA_EMAIL takes a String
        // array, hence the one-element array.
        Intent sendIntent = new Intent("android.intent.action.SEND");
        sendIntent.putExtra("android.intent.extra.EMAIL", new String[]{email});
        sendIntent.putExtra("android.intent.extra.SUBJECT", subject);
        sendIntent.setSelector(selector);
        // The chooser is titled "E-mail" and wraps the SEND intent, so the user picks among the
        // mail apps matched by the selector.
        Intent chooser = Intent.createChooser(sendIntent, "E-mail");
        Intrinsics.checkNotNullExpressionValue(chooser, "createChooser(...)");
        this.context.startActivity(chooser);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
    }

    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean isFromEmailScreen) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, isFromEmailScreen);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, argument);
    }
}
