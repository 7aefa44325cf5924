/*
 * Reports the total and available bytes of the filesystem holding the given file, read through
 * StatFs. Every Throwable is caught and turned into a null result, so callers must check for null.
 */
package com.belnozo.obfuscated;

import android.os.StatFs;

import java.io.File;

public final class StorageSpaceReader {
   public final File file;

   public StorageSpaceReader(File file) {
      this.file = file;
   }

   public StorageStats getStorageStats() {
      try {
         StatFs stats = new StatFs(this.file.getAbsolutePath());
         long totalSpace = stats.getTotalBytes();
         long freeSpace = stats.getAvailableBytes();
         return new StorageStats(totalSpace, freeSpace);
      } catch (Throwable e) {
         return null;
      }
   }
}
