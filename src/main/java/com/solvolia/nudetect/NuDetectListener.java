/*
 * Attaches trackers to every view under an activity's content view and reports touches, text-field
 * focus and blur, and text edits to the shared EventRecorder, and can also feed accelerometer and
 * magnetic sensor readings into a motion pipeline. Each view gets one dispatcher as its platform
 * listener (touch, focus or hierarchy), and that dispatcher forwards to a per-view list held in a
 * WeakHashMap, so trackers are added or removed by editing the list, never by replacing the view's
 * listener. attach must run first: it stores listenerTypes, which registerView reads, starts the
 * recursive registerGroup/registerView walk and records the screen resolution. unregisterView
 * mirrors the walk and only removes the trackers from the lists.
 */
package com.solvolia.nudetect;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Point;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.EventRecorder;
import unnamed.HierarchyTracker;
import unnamed.MotionEstimator;
import unnamed.MotionHandler;
import unnamed.MotionProcessor;
import unnamed.MotionReadings;
import unnamed.MotionSensorListener;
import unnamed.MotionSource;
import unnamed.ViewInspector;

public class NuDetectListener {
    /**
     * Weak keys let a view that leaves the UI be collected without an unregister call. Each list
     * is a CopyOnWriteArrayList, so a dispatcher can iterate it while trackers are added or
     * removed.
     */
    public Map<View, List<View.OnFocusChangeListener>> focusListeners = new WeakHashMap();
    /**
     * Set as the view's only OnFocusChangeListener and forwards the change to every listener in
     * that view's list. A view that has no list is ignored.
     */
    public View.OnFocusChangeListener focusDispatcher = new View.OnFocusChangeListener() {

        public void onFocusChange(View view, boolean z) {
            List list;
            if (!(NuDetectListener.this.focusListeners == null || (list = (List) NuDetectListener.this.focusListeners.get(view)) == null)) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ((View.OnFocusChangeListener) it.next()).onFocusChange(view, z);
                }
            }
        }
    };
    /**
     * Set after registerView reports the first text field that already has focus, so that initial
     * focus is recorded at most once per instance, however many views are registered later.
     */
    public boolean focusReported;
    public final EventRecorder eventTracker = EventRecorder.INSTANCE;
    public Map<View, List<ViewGroup.OnHierarchyChangeListener>> hierarchyListeners = new WeakHashMap();
    public ViewGroup.OnHierarchyChangeListener hierarchyDispatcher = new HierarchyDispatcher();
    /**
     * Built with this instance; HierarchyDispatcher calls it when a registered group gains or
     * loses a child.
     */
    public ViewGroup.OnHierarchyChangeListener hierarchyTracker = new HierarchyTracker(this);
    /**
     * Defaults to every type until attach replaces it with the caller's set.
     */
    public Set<ListenerType> listenerTypes = EnumSet.allOf(ListenerType.class);
    public final MotionHandler motionHandler;
    public final MotionSensorListener motionSensorListener = new MotionSensorListener();
    public SensorManager sensorManager;
    public final TextWatcher textWatcher = new TextWatcher() {

        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        // Records a key-down only when the number of replaced characters differs from the number
        // inserted. For example, typing one character (before 0, count 1) is recorded, but pasting
        // "abc" over "xyz" (before 3, count 3) is not. Only the event name is recorded; no text or
        // key code is passed on.
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            if (before != count) {
                KeyEvent event = new KeyEvent(0, 0);
                if (event.getAction() == 0) {
                    NuDetectListener.this.eventTracker.record(
                            EventRecorder.eventName(EventRecorder.EventType.NDS_EVENT_KEY_DOWN), new Object[0], true);
                }
            }
        }

        public void afterTextChanged(Editable editable) {
        }
    };
    /**
     * Records focus or blur, depending on z, together with a wrapper of the view that changed.
     */
    public final View.OnFocusChangeListener focusTracker = new View.OnFocusChangeListener() {

        public void onFocusChange(View view, boolean z) {
            EventRecorder.EventType type = z
                    ? EventRecorder.EventType.NDS_EVENT_FORM_FIELD_FOCUS
                    : EventRecorder.EventType.NDS_EVENT_FORM_FIELD_BLUR;
            ViewInspector.ViewWrapper wrapper = new ViewInspector.ViewWrapper(view);
            NuDetectListener.this.eventTracker.record(EventRecorder.eventName(type), new Object[]{wrapper}, true);
        }
    };
    public Map<View, List<View.OnTouchListener>> touchListeners = new WeakHashMap();
    /**
     * Calls every listener in the view's list even after one consumes the event, and returns true
     * if any of them did. A view with no list returns false, so the view's own handling still
     * runs.
     */
    public View.OnTouchListener touchDispatcher = new View.OnTouchListener() {

        // Records only ACTION_DOWN (action 0), using axis 0 and 1 (X and Y) and a wrapper of the
        // view. It always returns false, so it never consumes the touch.
        @SuppressLint({"ClickableViewAccessibility"})
        public boolean onTouch(View view, MotionEvent motionEvent) {
            boolean z;
            List<View.OnTouchListener> list;
            if (NuDetectListener.this.touchListeners == null || (list = NuDetectListener.this.touchListeners.get(view)) == null) {
                z = false;
            } else {
                z = false;
                for (View.OnTouchListener listener : list) {
                    if (listener.onTouch(view, motionEvent)) {
                        z = true;
                    }
                }
            }
            return z;
        }
    };
    public final View.OnTouchListener touchTracker = new View.OnTouchListener() {

        @SuppressLint({"ClickableViewAccessibility"})
        public boolean onTouch(View view, MotionEvent motionEvent) {
            ViewInspector.ViewWrapper wrapper = new ViewInspector.ViewWrapper(view);
            if (motionEvent.getAction() == 0) {
                NuDetectListener.this.eventTracker.record(
                        EventRecorder.eventName(EventRecorder.EventType.NDS_EVENT_TOUCH_EVENT),
                        new Object[]{motionEvent.getAxisValue(0), motionEvent.getAxisValue(1), wrapper}, true);
            }
            return false;
        }
    };

    public enum ListenerType {
        NDS_LISTEN_FOCUS,
        NDS_LISTEN_TOUCH,
        NDS_LISTEN_KEYDOWN,
        NDS_LISTEN_DEVICE_MOTION
    }

    /**
     * The motion pipeline is built for every instance, but attach only hands it to MotionReadings
     * when device motion is requested.
     */
    public NuDetectListener() {
        MotionSource motionSource = new MotionSource();
        this.motionHandler = new MotionProcessor(motionSource, new MotionEstimator());
    }

    /**
     * The given set replaces listenerTypes before anything is registered. Sensor types 1 and 2 are
     * the accelerometer and the magnetic field sensor, registered at delay 1 (SENSOR_DELAY_GAME).
     * If getSystemService returns null, all sensor setup is skipped, but the view walk and the
     * resolution still run.
     */
    public void attach(Activity activity, Set<ListenerType> set) {
        this.listenerTypes = set;
        if (set.contains(ListenerType.NDS_LISTEN_DEVICE_MOTION)) {
            MotionHandler handler = this.motionHandler;
            MotionReadings.setHandler(handler);
            SensorManager manager = (SensorManager) activity.getSystemService("sensor");
            this.sensorManager = manager;
            if (manager != null) {
                Sensor accelerometer = manager.getDefaultSensor(1);
                Sensor magneticSensor = this.sensorManager.getDefaultSensor(2);
                if (accelerometer != null) {
                    this.sensorManager.registerListener(this.motionSensorListener, accelerometer, 1);
                }
                if (magneticSensor != null) {
                    this.sensorManager.registerListener(this.motionSensorListener, magneticSensor, 1);
                } else {
                    // no magnetic sensor: supply a fixed field reading instead
                    MotionReadings.addSample(new float[]{17.0f, 7.0f, -27.0f}, 2);
                }
            }
        }
        // Only a content view that is a ViewGroup is walked; otherwise no view gets trackers from
        // this call.
        View content = activity.findViewById(android.R.id.content);
        if (content instanceof ViewGroup) {
            registerGroup((ViewGroup) content);
        }
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getRealSize(point);
        int x = point.x;
        int y = point.y;
        // The larger side always comes first, whatever the orientation; a 1080x2400 portrait
        // display is recorded as "2400x1080".
        int max = Math.max(x, y);
        int min = Math.min(x, y);
        EventRecorder tracker = this.eventTracker;
        tracker.screenResolution = max + "x" + min;
    }

    /**
     * The touch tracker goes on every view, groups included. Groups are then walked recursively,
     * and only views the wrapper identifies as text fields get focus tracking and the text
     * watcher.
     */
    public final void registerView(View view) {
        boolean listenTouch = this.listenerTypes.contains(ListenerType.NDS_LISTEN_TOUCH);
        boolean listenFocus = this.listenerTypes.contains(ListenerType.NDS_LISTEN_FOCUS);
        boolean listenKeyDown = this.listenerTypes.contains(ListenerType.NDS_LISTEN_KEYDOWN);
        ViewInspector.ViewWrapper wrapper = new ViewInspector.ViewWrapper(view);
        if (listenTouch) {
            View.OnTouchListener onTouchListener = this.touchTracker;
            // On first sight of a view, setOnTouchListener replaces any touch listener the view
            // already had; from then on only the listeners in this map are called for it.
            if (!this.touchListeners.containsKey(view)) {
                this.touchListeners.put(view, new CopyOnWriteArrayList());
                view.setOnTouchListener(this.touchDispatcher);
            }
            List<View.OnTouchListener> list = this.touchListeners.get(view);
            // The contains check keeps repeated registration of the same view from adding the
            // tracker twice, so each touch is recorded once.
            if (list != null && (!list.contains(onTouchListener))) {
                list.add(onTouchListener);
            }
        }
        if (view instanceof ViewGroup) {
            registerGroup((ViewGroup) view);
        } else if (wrapper.isTextField()) {
            if (listenFocus) {
                // Catches a field that already has focus when it is registered, because no
                // focus-change callback will fire for it.
                if (!this.focusReported && view.hasFocus()) {
                    this.eventTracker.record(
                            EventRecorder.eventName(EventRecorder.EventType.NDS_EVENT_FORM_FIELD_FOCUS),
                            new Object[]{wrapper}, true);
                    this.focusReported = true;
                }
                View.OnFocusChangeListener onFocusChangeListener = this.focusTracker;
                if (!this.focusListeners.containsKey(view)) {
                    this.focusListeners.put(view, new CopyOnWriteArrayList());
                    view.setOnFocusChangeListener(this.focusDispatcher);
                }
                List<View.OnFocusChangeListener> focusList = this.focusListeners.get(view);
                if (focusList != null && (!focusList.contains(onFocusChangeListener))) {
                    focusList.add(onFocusChangeListener);
                }
            }
            if (listenKeyDown) {
                ((TextView) view).addTextChangedListener(this.textWatcher);
            }
        }
    }

    /**
     * A null group is ignored. The hierarchy dispatcher and tracker are installed, then each
     * current child goes through registerView, which comes back here for nested groups, so the
     * whole subtree is covered.
     */
    public void registerGroup(ViewGroup viewGroup) {
        if (viewGroup != null) {
            ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.hierarchyTracker;
            if (!this.hierarchyListeners.containsKey(viewGroup)) {
                this.hierarchyListeners.put(viewGroup, new CopyOnWriteArrayList());
                viewGroup.setOnHierarchyChangeListener(this.hierarchyDispatcher);
            }
            List<ViewGroup.OnHierarchyChangeListener> list = this.hierarchyListeners.get(viewGroup);
            if (list != null && (!list.contains(onHierarchyChangeListener))) {
                list.add(onHierarchyChangeListener);
            }
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                registerView(viewGroup.getChildAt(i));
            }
        }
    }

    /**
     * Removes only the trackers from the per-view lists. The dispatchers stay installed and the
     * map entries stay, so a later registerView reuses the existing list without calling
     * setOn…Listener again. The text watcher is removed from the TextView directly.
     */
    public final void unregisterView(View view) {
        View.OnTouchListener onTouchListener = this.touchTracker;
        if (this.touchListeners.containsKey(view)) {
            List<View.OnTouchListener> list = this.touchListeners.get(view);
            if (list != null) {
                list.remove(onTouchListener);
            }
        }
        ViewInspector.ViewWrapper wrapper = new ViewInspector.ViewWrapper(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            if (group != null) {
                ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.hierarchyTracker;
                if (this.hierarchyListeners.containsKey(group)) {
                    List<ViewGroup.OnHierarchyChangeListener> hierarchyList = this.hierarchyListeners.get(group);
                    if (hierarchyList != null) {
                        hierarchyList.remove(onHierarchyChangeListener);
                    }
                }
                // Recurses through every current child, so a whole subtree stops reporting once
                // its root is unregistered.
                for (int i = 0; i < group.getChildCount(); i++) {
                    unregisterView(group.getChildAt(i));
                }
            }
        } else if (wrapper.isTextField()) {
            View.OnFocusChangeListener onFocusChangeListener = this.focusTracker;
            if (this.focusListeners.containsKey(view)) {
                List<View.OnFocusChangeListener> focusList = this.focusListeners.get(view);
                if (focusList != null) {
                    focusList.remove(onFocusChangeListener);
                }
            }
            ((TextView) view).removeTextChangedListener(this.textWatcher);
        }
    }

    /**
     * Installed on each registered group; it looks up listeners by the parent view (the first
     * argument) and forwards each child add or remove to all of them.
     */
    public class HierarchyDispatcher implements ViewGroup.OnHierarchyChangeListener {

        public void onChildViewAdded(View view, View view1) {
            List list;
            if (!(NuDetectListener.this.hierarchyListeners == null || (list = (List) NuDetectListener.this.hierarchyListeners.get(view)) == null)) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ((ViewGroup.OnHierarchyChangeListener) it.next()).onChildViewAdded(view, view1);
                }
            }
        }

        public void onChildViewRemoved(View view, View view1) {
            List list;
            if (!(NuDetectListener.this.hierarchyListeners == null || (list = (List) NuDetectListener.this.hierarchyListeners.get(view)) == null)) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ((ViewGroup.OnHierarchyChangeListener) it.next()).onChildViewRemoved(view, view1);
                }
            }
        }
    }
}
