package app.archive;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Remote (IPC) interface to the in-app billing service.
 */
public interface BillingService extends IInterface {

    /**
     * Each method is a cross-process Binder call and throws RemoteException when the remote side
     * cannot be reached.
     */
    int isBillingSupported(int apiVer, String pkg_name, String type) throws RemoteException;

    Bundle getSkuDetails(int apiVer, String pkg_name, String type, Bundle skus_bundle) throws RemoteException;
    Bundle getPurchases(int apiVer, String pkg_name, String type, String continuationToken) throws RemoteException;
    Bundle getBuyIntent(int apiVer, String pkg_name, String sku, String type, String developerPayload) throws RemoteException;
    int consumePurchase(int apiVer, String pkg_name, String purchaseToken) throws RemoteException;
}
