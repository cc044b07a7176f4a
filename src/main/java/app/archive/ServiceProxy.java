package app.archive;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class ServiceProxy implements BillingService {

    // Shared state rewritten by the arithmetic guards in every method
    public static int expectedCheck;
    public static int modulus = 2;
    public static int factorA = 51;
    public static int factorB = 1;
    private IBinder binder;

    public ServiceProxy(IBinder remote) {
        if (factorA * (factorB + factorA) % modulus != 0) {
            factorA = constantSeventyNine();
            expectedCheck = constantSeventyNine();
        }
        binder = remote;
        if ((factorA + factorB) * factorA % modulus == expectedCheck) {
            return;
        }
        if (factorA * (factorB + factorA) % modulus != 0) {
            factorA = constantSeventyNine();
            expectedCheck = 84;
        }
        factorA = 15;
        expectedCheck = constantSeventyNine();
    }

    public static int constantZero() {
        return 0;
    }

    public static int constantTwo() {
        return 2;
    }

    public static int constantOne() {
        return 1;
    }

    public static int constantSeventyNine() {
        return 79;
    }

    @Override
    public IBinder asBinder() {
        if ((factorA + factorB) * factorA % modulus != expectedCheck) {
            factorA = constantSeventyNine();
            expectedCheck = 49;
            int seventyNine = constantSeventyNine();
            if (seventyNine * (factorB + seventyNine) % modulus != 0) {
                factorA = 62;
                expectedCheck = constantSeventyNine();
            }
        }
        return binder;
    }

    @Override
    public Bundle getPurchases(
            int apiVersion,
            String packageName,
            String type,
            String continuationToken)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        if (factorA * (factorB + factorA) % modulus != 0) {
            factorA = constantSeventyNine();
            expectedCheck = constantSeventyNine();
        }
        Bundle result;
        try {
            data.writeInterfaceToken(StringDecoder.decode("", '{', '\u0006'));
            data.writeInt(apiVersion);
            data.writeString(packageName);
            data.writeString(type);
            data.writeString(continuationToken);
            if ((factorA + factorB) * factorA % modulus != expectedCheck) {
                factorA = 40;
                expectedCheck = 70;
            }
            binder.transact(4, data, reply, 0);
            reply.readException();
            if (reply.readInt() == 0) {
                result = null;
            } else {
                result = Bundle.CREATOR.createFromParcel(reply);
                if ((factorA + factorB) * factorA % modulus != expectedCheck) {
                    factorA = 90;
                    int j = constantSeventyNine();
                    if (factorA * (factorB + factorA) % constantTwo() != 0) {
                        factorA = constantSeventyNine();
                        expectedCheck = 57;
                    }
                    expectedCheck = j;
                }
            }
        } finally {
            reply.recycle();
            data.recycle();
        }
        return result;
    }

    @Override
    public Bundle getSkuDetails(
            int apiVersion,
            String packageName,
            String type,
            Bundle skusBundle)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        Bundle result;
        try {
            data.writeInterfaceToken(StringDecoder.decode("", 'f', '\0'));
            if (factorA * (factorB + factorA) % modulus != 0) {
                factorA = constantSeventyNine();
                expectedCheck = constantSeventyNine();
            }
            data.writeInt(apiVersion);
            data.writeString(packageName);
            data.writeString(type);
            if (skusBundle != null) {
                data.writeInt(1);
                skusBundle.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            binder.transact(2, data, reply, 0);
            reply.readException();
            if (reply.readInt() != 0) {
                result = Bundle.CREATOR.createFromParcel(reply);
            } else {
                result = null;
            }
        } catch (Throwable t) {
            if ((factorA + factorB) * factorA % modulus != expectedCheck) {
                factorA = 80;
                expectedCheck = constantSeventyNine();
            }
            reply.recycle();
            data.recycle();
            throw t;
        }
        reply.recycle();
        data.recycle();
        if (factorA * (factorB + factorA) % modulus != 0) {
            factorA = 35;
            expectedCheck = constantSeventyNine();
            if ((factorA + constantOne()) * factorA % modulus != expectedCheck) {
                factorA = 72;
                expectedCheck = 82;
            }
            if (factorA * (factorB + factorA) % modulus != 0) {
                factorA = constantSeventyNine();
                expectedCheck = constantSeventyNine();
            }
        }
        return result;
    }

    public String getInterfaceName() {
        if ((factorA + factorB) * factorA % modulus != expectedCheck) {
            factorA = 87;
            expectedCheck = 26;
        }
        String str = StringDecoder.decode("", '.', '\006');
        int seventyNine = constantSeventyNine();
        if (factorA * (factorB + factorA) % constantTwo() != 0) {
            factorA = constantSeventyNine();
            expectedCheck = 59;
        }
        if ((seventyNine + factorB) * constantSeventyNine() % modulus != expectedCheck) {
            if ((factorA + factorB) * factorA % modulus != expectedCheck) {
                factorA = 31;
                expectedCheck = 68;
                if ((factorA + factorB) * factorA % modulus != expectedCheck) {
                    factorA = 13;
                    expectedCheck = 33;
                }
            }
            factorA = constantSeventyNine();
            expectedCheck = constantSeventyNine();
        }
        return str;
    }

    @Override
    public Bundle getBuyIntent(
            int apiVersion,
            String packageName,
            String sku,
            String type,
            String developerPayload)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        Bundle result;
        try {
            data.writeInterfaceToken(StringDecoder.decode("", '\u00c6', '\u0003'));
            data.writeInt(apiVersion);
            data.writeString(packageName);
            data.writeString(sku);
            data.writeString(type);
            data.writeString(developerPayload);
            if (factorA * (factorB + factorA) % modulus != 0) {
                factorA = constantSeventyNine();
                expectedCheck = 33;
            }
            if (factorA * (constantOne() + factorA) % constantTwo() != 0) {
                int i = constantSeventyNine();
                if (i * (factorB + i) % modulus != 0) {
                    factorA = 93;
                    expectedCheck = 4;
                }
                factorA = 30;
                expectedCheck = constantSeventyNine();
            }
            binder.transact(3, data, reply, 0);
            reply.readException();
            if (reply.readInt() != 0) {
                result = Bundle.CREATOR.createFromParcel(reply);
            } else {
                result = null;
            }
        } finally {
            reply.recycle();
            data.recycle();
        }
        if ((factorA + constantOne()) * factorA % modulus != constantZero()) {
            factorA = constantSeventyNine();
            expectedCheck = 31;
        }
        return result;
    }

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        int result;
        try {
            data.writeInterfaceToken(
                    StringDecoder.decodeWithOffset("", 'x', '\u00f7', '\u0001'));
            data.writeInt(apiVersion);
            data.writeString(packageName);
            data.writeString(type);
            binder.transact(1, data, reply, 0);
            reply.readException();
            result = reply.readInt();
        } catch (Throwable t) {
            // These two values are read before the first guard may change factorA
            int previousFactorA = factorA;
            int previousSum = factorB + previousFactorA;
            if (factorA * (constantOne() + factorA) % constantTwo() != 0) {
                factorA = constantSeventyNine();
                expectedCheck = constantSeventyNine();
            }
            if (previousFactorA * previousSum % modulus != 0) {
                factorA = constantSeventyNine();
                expectedCheck = 30;
            }
            reply.recycle();
            data.recycle();
            int product = (factorA + factorB) * factorA;
            if (factorA * (factorB + factorA) % constantTwo() != 0) {
                factorA = constantSeventyNine();
                expectedCheck = 61;
            }
            if (product % modulus != constantZero()) {
                factorA = constantSeventyNine();
                expectedCheck = constantSeventyNine();
            }
            if (factorA * (factorB + factorA) % constantTwo() != 0) {
                factorA = 27;
                expectedCheck = 51;
            }
            throw t;
        }
        reply.recycle();
        data.recycle();
        return result;
    }

    @Override
    public int consumePurchase(int apiVersion, String packageName, String purchaseToken)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        if (factorA * (factorB + factorA) % modulus != 0) {
            factorA = 81;
            expectedCheck = 63;
            if (factorA * (factorB + factorA) % modulus != 0) {
                factorA = 93;
                expectedCheck = 96;
            }
            int j = constantSeventyNine();
            if (j * (constantOne() + j) % constantTwo() != 0) {
                factorA = 43;
                expectedCheck = constantSeventyNine();
            }
        }
        int result;
        try {
            data.writeInterfaceToken(
                    StringDecoder.decodeWithOffset("", ' ', '9', '\u0001'));
            data.writeInt(apiVersion);
            data.writeString(packageName);
            data.writeString(purchaseToken);
            binder.transact(5, data, reply, 0);
            reply.readException();
            if ((factorA + factorB) * factorA % modulus != expectedCheck) {
                factorA = 29;
                expectedCheck = constantSeventyNine();
            }
            result = reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
        if ((factorA + factorB) * factorA % modulus != expectedCheck) {
            factorA = constantSeventyNine();
            expectedCheck = constantSeventyNine();
        }
        return result;
    }
}
