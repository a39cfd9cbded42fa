/*
 * Describes the fixed content of four car wash beacon dialogs. Each nested subclass holds one
 * shared instance built from a title string resource, a body string resource and a tag. The base
 * constructor gives every variant the same button resources and button texts. Callers read the
 * public final fields, which never change after construction.
 */
package unnamed;

import com.shell.sitibv.motorist.america.R;

public abstract class CarWashDialogContent {
    public final int bodyRes;
    public final int buttonRes;
    public final String dialogTag;
    public final String okText;
    public final int requestButtonRes;
    public final String requestText;
    public final int titleRes;

    public CarWashDialogContent(int titleRes, int bodyRes, String dialogTag) {
        this.titleRes = titleRes;
        this.bodyRes = bodyRes;
        this.dialogTag = dialogTag;
        // Every variant gets these four button values whatever its arguments, so dialogs differ
        // only in title, body and tag.
        this.buttonRes = R.string.car_wash_locator_prompt_button;
        // The two button texts are fixed literals kept beside the resource ids, not looked up from
        // resources.
        this.okText = "Ok, got it";
        this.requestButtonRes = R.string.car_wash_replacement_dialog_request_button;
        this.requestText = "Request code";
    }

    public static final class ReadyDialog extends CarWashDialogContent {
        public static final ReadyDialog INSTANCE = new ReadyDialog(R.string.car_wash_beacon_ready_title, R.string.car_wash_beacon_ready_body, "");

        public ReadyDialog(int titleRes, int bodyRes, String dialogTag) {
            super(titleRes, bodyRes, dialogTag);
        }
    }

    public static final class OutOfRangeDialog extends CarWashDialogContent {
        /**
         * Unlike the ready dialog, the other three variants pass a descriptive tag along with
         * their title and body resources.
         */
        public static final OutOfRangeDialog INSTANCE = new OutOfRangeDialog(R.string.car_wash_beacon_out_range_title, R.string.car_wash_beacon_out_range_body2, "Start Car Wash Range Code Dialog");

        public OutOfRangeDialog(int titleRes, int bodyRes, String dialogTag) {
            super(titleRes, bodyRes, dialogTag);
        }
    }

    public static final class NotCloseDialog extends CarWashDialogContent {
        public static final NotCloseDialog INSTANCE = new NotCloseDialog(R.string.car_wash_beacon_not_close_title, R.string.car_wash_beacon_not_close_body2, "Start Car Wash NCE Code Dialog");

        public NotCloseDialog(int titleRes, int bodyRes, String dialogTag) {
            super(titleRes, bodyRes, dialogTag);
        }
    }

    public static final class BusyDialog extends CarWashDialogContent {
        public static final BusyDialog INSTANCE = new BusyDialog(R.string.car_wash_beacon_busy_title, R.string.car_wash_beacon_busy_body2, "Start Car Busy Code Dialog");

        public BusyDialog(int titleRes, int bodyRes, String dialogTag) {
            super(titleRes, bodyRes, dialogTag);
        }
    }
}
