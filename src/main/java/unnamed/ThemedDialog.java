/*
 * Dialog that hands content views, view lookup, titles, menu invalidation and lifecycle events to
 * a lazily created PopupWindowHolder delegate. A theme id of 0 is replaced by the context theme's
 * dialogTheme attribute. Key events pass through KeyEventDispatchHelper with keyEventDispatcher,
 * and superDispatchKeyEvent gives that path a way to reach the base dialog's own dispatch.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.lokalise.sdk.R;

public class ThemedDialog extends ComponentDialogBase implements DelegateCallback {
    public PopupWindowHolder delegate;
    public final DialogKeyEventComponent keyEventDispatcher = new DialogKeyEventComponent(this);

    public ThemedDialog(Context context, int themeResId) {
        // The theme is resolved inside the super call because nothing may run before it, and again
        // below for the delegate.
        super(context, themeResId == 0 ? resolveDialogTheme(context) : themeResId);
        // The first getDelegate call creates a PopupWindowHolder, so the cast below holds.
        DialogDelegate delegate = getDelegate();
        if (themeResId == 0) {
            themeResId = resolveDialogTheme(context);
        }
        ((PopupWindowHolder) delegate).themeResId = themeResId;
        // The delegate's onCreate runs here at construction and again from onCreate(Bundle).
        delegate.onCreate();
    }

    private static int resolveDialogTheme(Context context) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.dialogTheme, typedValue, true);
        // Stays 0 when the theme does not resolve the attribute.
        return typedValue.resourceId;
    }

    @Override
    public final void addContentView(View view, ViewGroup.LayoutParams layoutParams) {
        getDelegate().addContentView(view, layoutParams);
    }

    public final DialogDelegate getDelegate() {
        if (this.delegate == null) {
            AppLocalesStorage.SerialExecutor serialExecutor = DialogDelegate.serialExecutor;
            this.delegate = new PopupWindowHolder(getContext(), getWindow(), this, this);
        }
        return this.delegate;
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // The delegate is destroyed only after the dialog itself has been dismissed.
        getDelegate().onDestroy();
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        View decorView = getWindow().getDecorView();
        return KeyEventDispatchHelper.dispatchKeyEvent(this.keyEventDispatcher, decorView, this, keyEvent);
    }

    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final <T extends View> T findViewById(int i) {
        return getDelegate().findViewById(i);
    }

    @Override
    public final void invalidateOptionsMenu() {
        getDelegate().invalidateOptionsMenu();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The view factory is installed before the base onCreate runs, and the delegate's onCreate
        // follows it.
        getDelegate().installViewFactory();
        super.onCreate(bundle);
        getDelegate().onCreate();
    }

    @Override
    public final void onStop() {
        super.onStop();
        getDelegate().onStop();
    }

    @Override
    public void setContentView(int i) {
        getDelegate().setContentView(i);
    }

    @Override
    public void setTitle(CharSequence charSequence) {
        super.setTitle(charSequence);
        getDelegate().setTitle(charSequence);
    }

    @Override
    public void setContentView(View view) {
        getDelegate().setContentView(view);
    }

    @Override
    public final void setTitle(int i) {
        super.setTitle(i);
        // The resource id is turned into text for the delegate, which takes a CharSequence.
        getDelegate().setTitle(getContext().getString(i));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        getDelegate().setContentView(view, layoutParams);
    }
}
