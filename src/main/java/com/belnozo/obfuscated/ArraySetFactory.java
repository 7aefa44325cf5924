package com.belnozo.obfuscated;

import androidx.annotation.NonNull;

import java.util.Set;

public abstract class ArraySetFactory {
   /**
    * Returns a new set of int arrays.
    */
   @NonNull
   public static Set<int[]> createIntArraySet() {
      return Sets.newSet();
   }
}
