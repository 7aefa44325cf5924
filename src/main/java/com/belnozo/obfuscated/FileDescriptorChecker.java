/*
 * Only checks at construction that file.getFD() returns non-null, letting its IOException
 * propagate; nothing is stored.
 */
package com.belnozo.obfuscated;

import java.io.IOException;
import java.io.RandomAccessFile;

public final class FileDescriptorChecker {
    public FileDescriptorChecker(RandomAccessFile file) throws IOException {
        Checks.checkNotNullExpressionValue(file.getFD(), "getFD(...)");
    }
}
