/*
 * Binder stub that answers an incoming upload-batches callback by running the task it was built
 * with.
 */
package unnamed;

import android.os.Parcel;

public final class UploadBatchesCallbackStub extends BinderStub implements UploadCallbackInterface {
    public final BatchUploadTask task;

    public UploadBatchesCallbackStub(UploadService uploadService, BatchUploadTask task) {
        super("com.google.android.gms.measurement.api.internal.IDynamiteUploadBatchesCallback");
        this.task = task;
    }

    @Override
    public final boolean onTransact(int transactionId, Parcel data, Parcel reply) {
        // Transaction code 2 runs the upload callback; other codes are not handled.
        if (transactionId == 2) {
            // Neither parcel is read or written. Returning true reports the code as handled.
            onUploadBatches();
            return true;
        }
        // False reports that this stub does not handle the code.
        return false;
    }

    @Override
    public final void onUploadBatches() {
        // Runs the task directly on whichever thread called onTransact.
        this.task.run();
    }
}
