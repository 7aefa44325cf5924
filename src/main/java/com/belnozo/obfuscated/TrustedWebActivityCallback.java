/*
 * Binder interface with one extra-callback method that takes a name and a Bundle; DESCRIPTOR turns
 * each '$' into '.', giving a dotted interface name.
 */
package com.belnozo.obfuscated;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface TrustedWebActivityCallback extends IInterface {
    public static final String DESCRIPTOR = "android$support$customtabs$trusted$ITrustedWebActivityCallback".replace('$', '.');

    void onExtraCallback(String str, Bundle bundle) throws RemoteException;
}
