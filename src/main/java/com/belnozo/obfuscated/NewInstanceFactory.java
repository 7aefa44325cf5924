/*
 * Zero-argument function object that creates a new SimpleObject on each invoke call; the shared
 * INSTANCE records SimpleObject's no-argument constructor as its reference details for the base
 * class.
 */
package com.belnozo.obfuscated;

import kotlin.jvm.functions.Function0;

public final class NewInstanceFactory extends FunctionReferenceBase implements Function0<SimpleObject> {
    public static final NewInstanceFactory INSTANCE = new NewInstanceFactory(0, SimpleObject.class, "<init>", "<init>()V", 0);

    public NewInstanceFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function0
    public final SimpleObject invoke() {
        return new SimpleObject();
    }
}
