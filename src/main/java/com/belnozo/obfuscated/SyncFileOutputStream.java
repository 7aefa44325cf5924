/*
 * Wraps a FileOutputStream and forwards writes and flushes to it; on close it forces the written
 * bytes to the storage device before closing the file.
 */
package com.belnozo.obfuscated;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class SyncFileOutputStream extends OutputStream {
    public final FileOutputStream stream;
    public boolean closed = false;

    /**
     * Opening truncates any existing file, as FileOutputStream does without the append flag.
     */
    public SyncFileOutputStream(File file) throws FileNotFoundException {
        this.stream = new FileOutputStream(file);
    }

    @Override
    public final void close() throws IOException {
        FileOutputStream fileStream = this.stream;
        // closed is set first, so any later close call returns at once.
        if (!closed) {
            closed = true;
            this.flush();
            try {
                // A sync failure is only logged, so close still goes on to release the file
                // descriptor.
                fileStream.getFD().sync();
            } catch (IOException error) {
                Logger3.error("Failed to sync file descriptor:", error);
            }
            fileStream.close();
        }
    }

    @Override
    public final void flush() throws IOException {
        this.stream.flush();
    }

    @Override
    public final void write(int data) throws IOException {
        this.stream.write(data);
    }

    @Override
    public final void write(byte[] buffer) throws IOException {
        this.stream.write(buffer);
    }

    @Override
    public final void write(byte[] buffer, int offset, int count) throws IOException {
        this.stream.write(buffer, offset, count);
    }
}
