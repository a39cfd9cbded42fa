/*
 * Tracks whether work items meet charging, battery, storage and network constraints by holding
 * seven constraint controllers behind one lock and reporting changes to a list listener.
 * Controllers call back into onConstraintsMatched and onConstraintsUnmatched: the first forwards
 * only the items that isUnconstrained clears, and the second forwards every item. replaceWorkSpecs
 * loads new items into all controllers while they are detached, and reset clears the controllers
 * that hold matches. All five of these methods synchronize on lock, and Java monitors are
 * reentrant, so the nested isUnconstrained call does not block.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class WorkConstraintsTracker implements ConstraintController.OnConstraintsChangedListener {
    public final Object callback;
    /**
     * Holds the controller array under the first constructor and the message string under the
     * second; Serializable is a supertype of both.
     */
    public final Serializable controllers;
    /**
     * Monitor guarding all controller state. The first constructor creates a private object for
     * it, and the second stores errorType.
     */
    public final Object lock;

    /**
     * Wraps each tracker in its controller. The network tracker feeds four controllers (connected,
     * unmetered, roaming and metered), and the array order fixes the order in which every loop
     * below visits them.
     */
    public WorkConstraintsTracker(Trackers trackers, ListUpdateListener listUpdateListener) {
        Preconditions3.checkNotNullParameter(trackers, "trackers");
        ConstraintTracker<Boolean> chargingTracker = trackers.chargingTracker;
        Preconditions3.checkNotNullParameter(chargingTracker, "tracker");
        ChargingController chargingController = new ChargingController(chargingTracker);
        BatteryTracker batteryTracker = trackers.batteryTracker;
        Preconditions3.checkNotNullParameter(batteryTracker, "tracker");
        BatteryController batteryController = new BatteryController(batteryTracker);
        ConstraintTracker<Boolean> storageTracker = trackers.storageTracker;
        Preconditions3.checkNotNullParameter(storageTracker, "tracker");
        StorageController storageController = new StorageController(storageTracker);
        ConstraintTracker<NetworkState> networkTracker = trackers.networkTracker;
        Preconditions3.checkNotNullParameter(networkTracker, "tracker");
        NetworkConnectedController connectedController = new NetworkConnectedController(networkTracker);
        Preconditions3.checkNotNullParameter(networkTracker, "tracker");
        NetworkUnmeteredController unmeteredController = new NetworkUnmeteredController(networkTracker);
        Preconditions3.checkNotNullParameter(networkTracker, "tracker");
        NetworkRoamingController roamingController = new NetworkRoamingController(networkTracker);
        Preconditions3.checkNotNullParameter(networkTracker, "tracker");
        ConstraintController[] constraintControllerArr = {chargingController, batteryController, storageController, connectedController, unmeteredController, roamingController, new NetworkMeteredController(networkTracker)};
        this.callback = listUpdateListener;
        this.controllers = constraintControllerArr;
        this.lock = new Object();
    }

    /**
     * Stores the three strings in the same three fields. Key and errorType must be non-null, while
     * message may be null.
     */
    public WorkConstraintsTracker(String key, String message, String errorType) {
        Preconditions3.checkNotNullParameter(key, "key");
        Preconditions3.checkNotNullParameter(errorType, "errorType");
        this.callback = key;
        this.controllers = message;
        this.lock = errorType;
    }

    @Override
    public void onConstraintsMatched(List list) {
        Preconditions3.checkNotNullParameter(list, "workSpecs");
        // Keeps only the items whose workSpecId passes isUnconstrained and reports that subset
        // through onItemsRemoved. An empty input reaches a non-null listener as an empty list.
        synchronized (this.lock) {
            ArrayList arrayList = new ArrayList();
            for (Object obj : list) {
                if (isUnconstrained(((ListItem2) obj).workSpecId)) {
                    arrayList.add(obj);
                }
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ListItem2 listItem2 = (ListItem2) it.next();
                Logger2 logger = Logger2.getInstance();
                int tag = ConstraintsLog.tag;
                Objects.toString(listItem2);
                logger.getClass();
            }
            ListUpdateListener listUpdateListener = (ListUpdateListener) this.callback;
            if (listUpdateListener != null) {
                listUpdateListener.onItemsRemoved(arrayList);
                UnitValue unitValue = UnitValue.INSTANCE;
            }
        }
    }

    @Override
    public void onConstraintsUnmatched(List list) {
        Preconditions3.checkNotNullParameter(list, "workSpecs");
        // Unlike the matched path, nothing is filtered here; the whole list goes to onItemsAdded.
        synchronized (this.lock) {
            ListUpdateListener listUpdateListener = (ListUpdateListener) this.callback;
            if (listUpdateListener != null) {
                listUpdateListener.onItemsAdded(list);
                UnitValue unitValue = UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Returns false only when some controller has a non-null current value, reports it met, and
     * still lists this id among its unmatched specs; the first such controller ends the search.
     * Example: if only the storage controller has a value and it is met, an id in its unmatched
     * list yields false and any other id yields true. With no values yet, every id yields true.
     */
    public boolean isUnconstrained(String workSpecId) {
        ConstraintController constraintController = null;
        Preconditions3.checkNotNullParameter(workSpecId, "workSpecId");
        synchronized (this.lock) {
            for (ConstraintController candidate : (ConstraintController[]) this.controllers) {
                Object currentValue = candidate.currentValue;
                if (currentValue != null && candidate.isConstraintMet(currentValue) && candidate.unmatchedWorkSpecs.contains(workSpecId)) {
                    constraintController = candidate;
                    break;
                }
            }
            if (constraintController != null) {
                Logger2 logger = Logger2.getInstance();
                int tag = ConstraintsLog.tag;
                logger.getClass();
            }
            if (constraintController == null) {
                return true;
            }
            return false;
        }
    }

    public void replaceWorkSpecs(Iterable iterable) {
        Preconditions3.checkNotNullParameter(iterable, "workSpecs");
        // Works in three passes. First it detaches each attached controller, notifying with a null
        // listener. Next it loads the new items into every controller. Finally it reattaches this
        // tracker and notifies with each current value, so those notifications come only after all
        // controllers hold the complete new list.
        synchronized (this.lock) {
            for (ConstraintController constraintController : (ConstraintController[]) this.controllers) {
                if (constraintController.listener != null) {
                    constraintController.listener = null;
                    constraintController.notifyListener(null, constraintController.currentValue);
                }
            }
            for (ConstraintController constraintController2 : (ConstraintController[]) this.controllers) {
                constraintController2.updateWorkSpecs(iterable);
            }
            for (ConstraintController constraintController3 : (ConstraintController[]) this.controllers) {
                if (constraintController3.listener != this) {
                    constraintController3.listener = this;
                    constraintController3.notifyListener(this, constraintController3.currentValue);
                }
            }
            UnitValue unitValue = UnitValue.INSTANCE;
        }
    }

    public void reset() {
        // Controllers with no matching items are left untouched. The others have their matches
        // cleared and are removed from their tracker.
        synchronized (this.lock) {
            for (ConstraintController constraintController : (ConstraintController[]) this.controllers) {
                ArrayList arrayList = constraintController.matchingWorkSpecs;
                if (!arrayList.isEmpty()) {
                    arrayList.clear();
                    constraintController.tracker.remove(constraintController);
                }
            }
            UnitValue unitValue = UnitValue.INSTANCE;
        }
    }
}
