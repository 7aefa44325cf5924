/*
 * A concrete ReferenceBase; the second constructor builds from another instance through the base
 * constructor.
 */
package com.belnozo.obfuscated;

public final class ReferenceCopy extends ReferenceBase {
   public ReferenceCopy() {
   }

   public ReferenceCopy(ReferenceBase other) {
      super(other);
   }
}
