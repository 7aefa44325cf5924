/*
 * A property reference whose get() returns the simple class name of its receiver; a null receiver
 * throws NullPointerException.
 */
package com.belnozo.obfuscated;

public final class ReceiverNameSupplier extends PropertyReferenceBase {
   public ReceiverNameSupplier(Object owner, Class arityFromJvmClass, String name, String descriptor, int invocationFlags) {
      super(owner, arityFromJvmClass, name, descriptor, invocationFlags);
   }

   @Override
   public final Object get() {
      return this.receiver.getClass().getSimpleName();
   }
}
