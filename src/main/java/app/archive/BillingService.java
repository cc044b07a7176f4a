/*
 * Declares the binder calls made to the billing service. They cover a support check, SKU detail
 * lookup, listing owned purchases page by page with a continuation token, creating a buy intent
 * and consuming a purchase. Each call takes an API version and package name, and any of them can
 * throw RemoteException.
 */
package app.archive;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Remote (IPC) interface to the in-app billing service.
 */
public interface BillingService extends IInterface {

    int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException;

    Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) throws RemoteException;
    Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) throws RemoteException;
    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException;
    int consumePurchase(int apiVersion, String packageName, String purchaseToken) throws RemoteException;
}
