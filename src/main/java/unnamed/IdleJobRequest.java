/*
 * Work request type whose builder preselects an overwriting input merger and rejects a mix of
 * backoff criteria and a device-idle constraint when the request is built.
 */
package unnamed;

import androidx.work.OverwritingInputMerger;

import java.util.Set;
import java.util.UUID;

public final class IdleJobRequest extends WorkRequestBase {

    public static final class Builder extends WorkRequestBase.Builder<Builder, IdleJobRequest> {
        public Builder(Class<? extends androidx.work.ListenableWorker> cls) {
            super(cls);
            // Set in the builder's constructor, so requests use OverwritingInputMerger unless
            // workSpec is changed afterwards.
            this.workSpec.inputMergerClassName = OverwritingInputMerger.class.getName();
        }

        @Override // unnamed.WorkRequestBase.Builder
        public final IdleJobRequest build() {
            // Checked only here in build(), so the order in which the backoff criteria and the
            // constraints were set does not matter.
            if (this.backoffCriteriaSet && this.workSpec.constraints.requiresDeviceIdle) {
                throw new IllegalArgumentException("Cannot set backoff criteria on an idle mode job".toString());
            }
            return new IdleJobRequest(this.id, this.workSpec, this.tags);
        }
    }

    public IdleJobRequest(UUID uuid, ListItem2 listItem2, Set set) {
        super(uuid, listItem2, set);
    }
}
