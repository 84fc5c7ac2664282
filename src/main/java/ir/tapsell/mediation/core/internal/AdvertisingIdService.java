/*
 * Binder client proxy for the advertising ID service, built around an IBinder obtained elsewhere.
 * Each call writes the interface token into a fresh Parcel, sends a transaction code and reads any
 * remote exception from the reply. Both parcels are recycled in finally, even when transact or
 * readException throws RemoteException.
 */
package ir.tapsell.mediation.core.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdService implements IInterface {
    /**
     * The two transaction codes are FIRST_CALL_TRANSACTION and the code after it; they must match
     * the service's method order.
     */
    private static final int AdvertisingClientTransactions_getAdvertisingId = IBinder.FIRST_CALL_TRANSACTION;

    private static final int AdvertisingClientTransactions_isLimitAdTrackingEnabled =
            IBinder.FIRST_CALL_TRANSACTION + 1;

    private static final String InterfaceToken_AdvertisingClient =
            "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

    public final IBinder binder;

    public AdvertisingIdService(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    public final String getAdvertisingId() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(InterfaceToken_AdvertisingClient);
            binder.transact(AdvertisingClientTransactions_getAdvertisingId, data, reply, 0);
            reply.readException();
            // String.valueOf turns a null reply string into the text "null" instead of returning
            // null.
            return String.valueOf(reply.readString());
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(InterfaceToken_AdvertisingClient);
            // An int argument of 1 follows the token and is sent with this transaction.
            data.writeInt(1);
            binder.transact(AdvertisingClientTransactions_isLimitAdTrackingEnabled, data, reply, 0);
            reply.readException();
            // Any nonzero int reads as true, so 1 or 5 both mean limited tracking.
            return reply.readInt() != 0;
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
