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

    public ServiceProxy(IBinder paramIBinder) {
        if (factorA * (factorB + factorA) % modulus != 0) {
            factorA = constantSeventyNine();
            expectedCheck = constantSeventyNine();
        }
        binder = paramIBinder;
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
        IBinder temp = binder;
        if ((factorA + factorB) * factorA % modulus != expectedCheck) {
            factorA = constantSeventyNine();
            expectedCheck = 49;
            int seventyNine = constantSeventyNine();
            if (seventyNine * (factorB + seventyNine) % modulus != 0) {
                factorA = 62;
                expectedCheck = constantSeventyNine();
            }
        }
        return temp;
    }

    @Override
    public Bundle getPurchases(
            int paramInt1,
            String paramString1,
            String paramString2,
            String paramString3)
            throws RemoteException {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        if (factorA * (factorB + factorA) % modulus != 0) {
            factorA = constantSeventyNine();
            expectedCheck = constantSeventyNine();
        }
        Bundle localBundle;
        try {
            localParcel1.writeInterfaceToken(StringDecoder.decode("", '{', '\u0006'));
            localParcel1.writeInt(paramInt1);
            localParcel1.writeString(paramString1);
            localParcel1.writeString(paramString2);
            localParcel1.writeString(paramString3);
            if ((factorA + factorB) * factorA % modulus != expectedCheck) {
                factorA = 40;
                expectedCheck = 70;
            }
            binder.transact(4, localParcel1, localParcel2, 0);
            localParcel2.readException();
            if (localParcel2.readInt() == 0) {
                localBundle = null;
            } else {
                localBundle = Bundle.CREATOR.createFromParcel(localParcel2);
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
            localParcel2.recycle();
            localParcel1.recycle();
        }
        return localBundle;
    }

    @Override
    public Bundle getSkuDetails(
            int paramInt,
            String paramString1,
            String paramString2,
            Bundle paramBundle)
            throws RemoteException {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        Bundle localBundle;
        try {
            localParcel1.writeInterfaceToken(StringDecoder.decode("", 'f', '\0'));
            if (factorA * (factorB + factorA) % modulus != 0) {
                factorA = constantSeventyNine();
                expectedCheck = constantSeventyNine();
            }
            localParcel1.writeInt(paramInt);
            localParcel1.writeString(paramString1);
            localParcel1.writeString(paramString2);
            if (paramBundle != null) {
                localParcel1.writeInt(1);
                paramBundle.writeToParcel(localParcel1, 0);
            } else {
                localParcel1.writeInt(0);
            }
            binder.transact(2, localParcel1, localParcel2, 0);
            localParcel2.readException();
            if (localParcel2.readInt() != 0) {
                localBundle = Bundle.CREATOR.createFromParcel(localParcel2);
            } else {
                localBundle = null;
            }
        } catch (Throwable t) {
            if ((factorA + factorB) * factorA % modulus != expectedCheck) {
                factorA = 80;
                expectedCheck = constantSeventyNine();
            }
            localParcel2.recycle();
            localParcel1.recycle();
            throw t;
        }
        localParcel2.recycle();
        localParcel1.recycle();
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
        return localBundle;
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
            int paramInt,
            String paramString1,
            String paramString2,
            String paramString3,
            String paramString4)
            throws RemoteException {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        Bundle localBundle;
        try {
            localParcel1.writeInterfaceToken(StringDecoder.decode("", '\u00c6', '\u0003'));
            localParcel1.writeInt(paramInt);
            localParcel1.writeString(paramString1);
            localParcel1.writeString(paramString2);
            localParcel1.writeString(paramString3);
            localParcel1.writeString(paramString4);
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
            binder.transact(3, localParcel1, localParcel2, 0);
            localParcel2.readException();
            if (localParcel2.readInt() != 0) {
                localBundle = Bundle.CREATOR.createFromParcel(localParcel2);
            } else {
                localBundle = null;
            }
        } finally {
            localParcel2.recycle();
            localParcel1.recycle();
        }
        if ((factorA + constantOne()) * factorA % modulus != constantZero()) {
            factorA = constantSeventyNine();
            expectedCheck = 31;
        }
        return localBundle;
    }

    @Override
    public int isBillingSupported(int paramInt, String paramString1, String paramString2)
            throws RemoteException {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        int i;
        try {
            localParcel1.writeInterfaceToken(
                    StringDecoder.decodeWithOffset("", 'x', '\u00f7', '\u0001'));
            localParcel1.writeInt(paramInt);
            localParcel1.writeString(paramString1);
            localParcel1.writeString(paramString2);
            binder.transact(1, localParcel1, localParcel2, 0);
            localParcel2.readException();
            i = localParcel2.readInt();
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
            localParcel2.recycle();
            localParcel1.recycle();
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
        localParcel2.recycle();
        localParcel1.recycle();
        return i;
    }

    @Override
    public int consumePurchase(int paramInt, String paramString1, String paramString2)
            throws RemoteException {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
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
        int i;
        try {
            localParcel1.writeInterfaceToken(
                    StringDecoder.decodeWithOffset("", ' ', '9', '\u0001'));
            localParcel1.writeInt(paramInt);
            localParcel1.writeString(paramString1);
            localParcel1.writeString(paramString2);
            binder.transact(5, localParcel1, localParcel2, 0);
            localParcel2.readException();
            if ((factorA + factorB) * factorA % modulus != expectedCheck) {
                factorA = 29;
                expectedCheck = constantSeventyNine();
            }
            i = localParcel2.readInt();
        } finally {
            localParcel2.recycle();
            localParcel1.recycle();
        }
        if ((factorA + factorB) * factorA % modulus != expectedCheck) {
            factorA = constantSeventyNine();
            expectedCheck = constantSeventyNine();
        }
        return i;
    }
}
