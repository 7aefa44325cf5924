/*
 * Final, concrete BaseServiceConnection that passes its context, component name and connection
 * callback unchanged to the superclass constructor.
 */
package com.belnozo.obfuscated;

import android.content.ComponentName;
import android.content.Context;

public final class ComponentServiceConnection extends BaseServiceConnection {
    public ComponentServiceConnection(Context context, ComponentName componentName, ConnectionCallback connectionCallback) {
        super(context, componentName, connectionCallback);
    }
}
