package com.shell.sitibv.motorist.america.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part of the start: launches the launcher activity (or the activity or deep link given
 * by -Dapp.activity / -Dapp.intent), follows each activity that the app starts in turn (the screen underneath paused and
 * stopped, restarted and resumed when the screens over it finish, with their results), names on one line what another app opens outside
 * the app (the screen paused and stopped under it, then restarted and resumed), answers a permission request as a
 * user who allows it, and writes a PNG of every screen and the texts that show on it to -Dapp.out. -Dapp.press presses, as a
 * user's taps, the views showing the texts given (separated by '|') in turn, "#name" the view whose resource id is name, "<back"
 * the device's back key, and types "hint=text" into the field showing that hint; -Dapp.location ("lat,lng") is the device's location fix.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private static final int MAX_SCREENS = 5;
    private static final int MAX_PRESSED_SCREENS = 30;
    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";

    @Test
    public void start() throws Exception {
        File out = new File(System.getProperty("app.out", "target/run"));
        out.mkdirs();
        DeviceKeyStore.install();
        Context context = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + context.getClass().getName());
        createProviders(context);
        locate(context);
        DeviceCamera.install(context, System.getProperty("app.camera"));
        DeviceApps.install(context);
        List<String> presses = new ArrayList<>();
        for (String text : System.getProperty("app.press", "").split("\\|")) {
            if (!text.isEmpty()) {
                presses.add(text);
            }
        }
        Intent intent = firstIntent(context);
        Activity activity = null;
        // The screens under the current one (Android's back stack), and the request each screen answers (its own start's, or the one it took over).
        List<Activity> under = new ArrayList<>();
        java.util.Map<Activity, Intent> requests = new java.util.HashMap<>();
        int screens = presses.isEmpty() ? MAX_SCREENS : MAX_PRESSED_SCREENS;
        for (int screen = 1; (intent != null || activity != null) && screen <= screens; screen++) {
            if (intent != null && REQUEST_PERMISSIONS.equals(intent.getAction())) {
                allow(context, activity, intent);
                waitForNext(context, activity, presses);
            } else if (intent != null && outside(context, intent)) {
                // Another app (named, never drawn) opens over the screen, which pauses and stops, then restarts and resumes as the user comes back.
                System.out.println("Opens outside the app: " + shown(intent));
                IdleKt.controller(activity).pause().stop();
                if (!activity.isFinishing()) {
                    IdleKt.controller(activity).restart().resume();
                }
                waitForNext(context, activity, presses);
            } else if (intent != null) {
                // As Android does: the screen underneath pauses, the new one comes up, then the one underneath stops (and, finishing, is destroyed).
                Activity over = activity;
                if (over != null) {
                    IdleKt.controller(over).pause();
                }
                activity = launch(context, intent);
                boolean forward = (intent.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0;
                requests.put(activity, forward && over != null && requests.containsKey(over) ? requests.get(over) : intent);
                if (over != null) {
                    IdleKt.controller(over).stop();
                    if (over.isFinishing()) {
                        IdleKt.controller(over).destroy();
                    } else {
                        under.add(over);
                    }
                }
                waitForNext(context, activity, presses);
            }
            String name = activity.getClass().getSimpleName();
            View root = activity.getWindow().getDecorView();
            write(root, top(activity), new File(out, screen + "-" + name + ".png"));
            List<String> texts = new ArrayList<>();
            collectTexts(root, texts);
            if (top(activity) != root) {
                collectTexts(top(activity), texts);
            }
            try (PrintWriter w = new PrintWriter(new File(out, screen + "-" + name + ".txt"), "UTF-8")) {
                texts.forEach(w::println);
            }
            System.out.println("Screen " + screen + ": " + activity.getClass().getName() + " " + texts);
            intent = shadowOf(activity).getNextStartedActivity();
            if (intent == null) {
                intent = shadowOf((android.app.Application) context).getNextStartedActivity();
            }
            if (intent == null && (!presses.isEmpty() || activity.isFinishing() && !under.isEmpty())) {
                String text = activity.isFinishing() && !under.isEmpty() ? null : presses.remove(0);
                if (text == null) {
                    // The screen finished by itself (a web view's link done): nothing to press, back to the screen under it.
                } else if (text.equals("<back")) {
                    // The device's back key on the top screen (or the dialog over it).
                    IdleKt.backKey(top(activity));
                } else if (text.contains("=")) {
                    // "hint=text": types the text into the field that shows the hint, as a user's keys.
                    android.widget.EditText field = field(top(activity), text.substring(0, text.indexOf('=')));
                    if (field == null) {
                        System.out.println("No field on " + name + ": " + text);
                        break;
                    }
                    field.setText(text.substring(text.indexOf('=') + 1));
                    waitForNext(context, activity, presses);
                    continue;
                } else {
                    View pressed = text.startsWith("#") ? byId(top(activity), text.substring(1)) : find(top(activity), text, true);
                    if (pressed == null) {
                        pressed = find(top(activity), text, false);
                    }
                    if (pressed == null) {
                        System.out.println("Not shown on " + name + ": " + texts);
                        break;
                    }
                    if (!pressed.isEnabled()) {
                        // A user's tap on a disabled view does nothing.
                        System.out.println("Not enabled on " + name + ": " + text);
                        break;
                    }
                    if (pressed instanceof android.widget.EditText || pressed instanceof android.widget.CompoundButton) {
                        // A field (pressed by its hint) or a switch takes a user's tap as a touch (its own touch listener sees it).
                        pressed.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
                        pressed.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
                    } else {
                        pressed.performClick();
                    }
                }
                waitForNext(context, activity, presses);
                intent = shadowOf(activity).getNextStartedActivity();
                if (intent == null) {
                    intent = shadowOf((android.app.Application) context).getNextStartedActivity();
                }
                while (intent == null && activity.isFinishing() && !under.isEmpty()) {
                    // Finished with no next screen: back to the screen under it, which restarts, gets the finished screen's result
                    // as Android hands it, and resumes; a screen under it that is finishing too is passed (destroyed), its own result handed on.
                    Activity back = under.remove(under.size() - 1);
                    IdleKt.back(activity, back, requests.get(activity));
                    activity = back;
                    if (!activity.isFinishing()) {
                        waitForNext(context, activity, presses);
                        intent = shadowOf(activity).getNextStartedActivity();
                        if (intent == null) {
                            intent = shadowOf((android.app.Application) context).getNextStartedActivity();
                        }
                    }
                }
            } else if (intent == null) {
                activity = null;
            }
        }
    }

    /** The clickable view (or its nearest clickable parent) that shows [text] (exactly, or within its text), null when none does. */
    private static View find(View view, String text, boolean exactly) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        String shown = view instanceof TextView ? String.valueOf(((TextView) view).getText()).trim() : null;
        if (view instanceof android.widget.EditText && shown.isEmpty()) {
            // An empty field shows its hint.
            shown = String.valueOf(((TextView) view).getHint()).trim();
        }
        if (shown != null && (exactly ? shown.equals(text) : shown.contains(text))) {
            View clickable = view;
            while (!clickable.isClickable() && clickable.getParent() instanceof View) {
                clickable = (View) clickable.getParent();
            }
            if (clickable.isClickable()) {
                return clickable;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text, exactly);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view (or its nearest clickable parent) whose resource id is named [name], null when none shows. */
    private static View byId(View root, String name) {
        int id = root.getResources().getIdentifier(name, "id", root.getContext().getPackageName());
        View view = id == 0 ? null : root.findViewById(id);
        while (view != null && !view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view != null && view.isShown() && view.isClickable() ? view : null;
    }

    /**
     * Answers a permission request as a user who allows it: the system's dialog pauses the screen that asked, the
     * permissions are granted, and the screen gets the answer (its onRequestPermissionsResult) as it resumes.
     */
    private static void allow(Context context, Activity activity, Intent request) {
        String[] asked = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        shadowOf((android.app.Application) context).grantPermissions(asked);
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[asked.length]);
        IdleKt.controller(activity).pause();
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, answer);
        IdleKt.controller(activity).resume();
    }

    /** The field whose hint contains [hint], null when none shows. */
    private static android.widget.EditText field(View view, String hint) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof android.widget.EditText && String.valueOf(((android.widget.EditText) view).getHint()).contains(hint)) {
            return (android.widget.EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.widget.EditText found = field(group.getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The device's location fix given by -Dapp.location, with the location permissions granted. */
    private static void locate(Context context) {
        String[] latLng = System.getProperty("app.location", "").split(",");
        if (latLng.length != 2) {
            return;
        }
        shadowOf((android.app.Application) context).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.LocationManager locations = context.getSystemService(android.location.LocationManager.class);
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(Double.parseDouble(latLng[0].trim()));
        fix.setLongitude(Double.parseDouble(latLng[1].trim()));
        fix.setTime(System.currentTimeMillis());
        for (String provider : new String[] {android.location.LocationManager.GPS_PROVIDER, android.location.LocationManager.NETWORK_PROVIDER}) {
            shadowOf(locations).setProviderEnabled(provider, true);
            shadowOf(locations).setLastKnownLocation(provider, fix);
        }
    }

    /** Creates the manifest's content providers, as Android does when the process starts. */
    @SuppressWarnings("unchecked")
    private static void createProviders(Context context) throws Exception {
        android.content.pm.ProviderInfo[] providers = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS | android.content.pm.PackageManager.GET_META_DATA).providers;
        if (providers != null) {
            for (android.content.pm.ProviderInfo provider : providers) {
                // With the manifest's own provider info: FileProvider insists on its grantUriPermissions.
                Robolectric.buildContentProvider((Class<? extends android.content.ContentProvider>) Class.forName(provider.name)).create(provider);
            }
        }
    }

    private static Intent firstIntent(Context context) {
        String activity = System.getProperty("app.activity", "");
        String uri = System.getProperty("app.intent", "");
        if (!activity.isEmpty()) {
            return new Intent().setClassName(context, activity);
        }
        if (!uri.isEmpty()) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(context.getPackageName());
        }
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    /** Whether [intent] opens another app: it names no component of the app's package and resolves to no activity of it. */
    private static boolean outside(Context context, Intent intent) {
        if (intent.getComponent() != null) {
            return !intent.getComponent().getPackageName().equals(context.getPackageName());
        }
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        return info == null || !context.getPackageName().equals(info.activityInfo.packageName);
    }

    /** The intent's action and data in full (a chooser's, "for" its target intent's). */
    @SuppressWarnings("deprecation")
    private static String shown(Intent intent) {
        Intent target = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        return intent.getAction() + (intent.getData() != null ? " " + intent.getDataString() : "") + (target != null ? " for " + shown(target) : "");
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Context context, Intent intent) throws Exception {
        String className = intent.getComponent() != null ? intent.getComponent().getClassName() : null;
        if (className == null) {
            ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                throw new IllegalArgumentException("No activity handles " + intent);
            }
            className = info.activityInfo.name;
        }
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(className);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        return controller.get();
    }

    /**
     * Runs the main looper (as idleUntil does, within its deadline), drawing the window's frames, until the app has started a next screen,
     * or has finished the screen (or the next entry is the back key) with the app idle, or the view that the next entry of [presses]
     * presses (its text, or "#" its id) or types into (its hint) shows, enabled, with the app idle; says on one line
     * what it waited for when it gives up. With no entry left, lets the app settle.
     */
    private static void waitForNext(Context context, Activity activity, List<String> presses) throws InterruptedException {
        if (presses.isEmpty()) {
            settle(activity);
            return;
        }
        String text = presses.get(0);
        int[] idleRounds = {0};
        boolean ready = IdleKt.idleUntil(10, () -> {
            View root = top(activity);
            frame(activity.getWindow().getDecorView());
            frame(root);
            if (shadowOf(activity).peekNextStartedActivity() != null || shadowOf((android.app.Application) context).peekNextStartedActivity() != null) {
                return true;
            }
            idleRounds[0] = idle() ? idleRounds[0] + 1 : 0;
            if (activity.isFinishing() || text.equals("<back")) {
                // A finishing screen (the start then goes back) or the back key waits for the app to be idle only.
                return idleRounds[0] >= 2;
            }
            View shown = text.contains("=") ? field(root, text.substring(0, text.indexOf('='))) : text.startsWith("#") ? byId(root, text.substring(1)) : find(root, text, false);
            if (shown == null) {
                // Not shown: a user scrolls the screen's lists towards it.
                scroll(root);
            }
            // As a UI driver does, it presses only once the app is idle, on two rounds running.
            return shown != null && shown.isEnabled() && idleRounds[0] >= 2;
        });
        if (!ready) {
            System.out.println("Gave up waiting on " + activity.getClass().getSimpleName() + " for a next screen or "
                    + (text.contains("=") ? "the field with hint \"" + text.substring(0, text.indexOf('=')) + "\"" : "\"" + text + "\" to press"));
        }
    }

    /**
     * Whether the app is idle: its main looper has nothing due, the back end's stand-in that RunApp brought up (the JVM's
     * own class loader holds it, not Robolectric's) answers no request, and the app's coroutine and OkHttp threads wait.
     */
    private static boolean idle() {
        try {
            return shadowOf(Looper.getMainLooper()).isIdle()
                    && ((java.util.concurrent.atomic.AtomicInteger) ClassLoader.getSystemClassLoader().loadClass("backend.BackEnd").getField("answering").get(null)).get() == 0
                    && Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getState() == Thread.State.RUNNABLE
                            && (t.getName().startsWith("DefaultDispatcher") || t.getName().startsWith("OkHttp")));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What a user sees on top: the dialog (or bottom sheet) showing over the screen, else the screen. */
    private static View top(Activity activity) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        Context owner = dialog != null && dialog.isShowing() ? dialog.getContext() : null;
        while (owner instanceof android.content.ContextWrapper && owner != activity) {
            owner = ((android.content.ContextWrapper) owner).getBaseContext();
        }
        return owner == activity ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    /** Scrolls each scrollable list (RecyclerView, ScrollView) that shows a step down, or sideways, or from its end back to its start. */
    private static void scroll(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof androidx.recyclerview.widget.RecyclerView || view instanceof android.widget.ScrollView || view instanceof androidx.core.widget.NestedScrollView) {
            if (view.canScrollVertically(1)) {
                view.scrollBy(0, view.getHeight() / 2);
            } else if (view.canScrollHorizontally(1)) {
                view.scrollBy(view.getWidth() / 2, 0);
            } else if (view instanceof androidx.recyclerview.widget.RecyclerView) {
                ((androidx.recyclerview.widget.RecyclerView) view).scrollToPosition(0);
            } else {
                view.scrollTo(0, 0);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                scroll(group.getChildAt(i));
            }
        }
    }

    /** Draws the window's next frame when a view in it changed, as a device does (a drawable's animation runs as it is drawn). */
    private static void frame(View root) {
        if (root.isDirty() && root.getWidth() > 0 && root.getHeight() > 0) {
            root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }

    /** Lets the main looper and the app's background work run for a while, drawing the window's frames, as a device would. */
    private static void settle(Activity activity) throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            frame(activity.getWindow().getDecorView());
            frame(top(activity));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(50);
        }
    }

    private static void write(View root, View over, File file) throws Exception {
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (over != root && over.getLayoutParams() instanceof android.view.WindowManager.LayoutParams) {
            // The dialog or sheet over the screen, where its window's gravity puts it.
            android.graphics.Rect at = new android.graphics.Rect();
            android.view.Gravity.apply(((android.view.WindowManager.LayoutParams) over.getLayoutParams()).gravity, over.getWidth(), over.getHeight(), new android.graphics.Rect(0, 0, width, height), at);
            canvas.translate(at.left, at.top);
            over.draw(canvas);
        }
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
