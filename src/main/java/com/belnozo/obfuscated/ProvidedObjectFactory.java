/*
 * A zero-argument function reference whose invoke builds a new ProvidedObject through its
 * no-argument constructor on each call. INSTANCE is the shared reference.
 */
package com.belnozo.obfuscated;

import kotlin.jvm.functions.Function0;

public final class ProvidedObjectFactory extends FunctionReferenceBase implements Function0 {

    public static final ProvidedObjectFactory INSTANCE = new ProvidedObjectFactory(0, ProvidedObject.class, "<init>", "<init>()V", 0);

    public ProvidedObjectFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new ProvidedObject();
    }
}
