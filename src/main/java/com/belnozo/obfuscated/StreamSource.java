/*
 * Byte source with two forms chosen by constructor. Kind 1 reads an InputStream into a segmented
 * buffer and checks a plain timeout before each read. Kind 0 wraps another StreamSource in an
 * asynchronous timeout and brackets every read and close with enter and exit on it. When exit
 * reports that time ran out, the result or failure is replaced by the timeout's exception. Checked
 * exceptions leave both forms through rethrowUnchecked without being declared.
 */
package com.belnozo.obfuscated;

import java.io.IOException;
import java.io.InputStream;

public final class StreamSource implements ByteSource {
    /**
     * 1 for the InputStream form and 0 for the wrapping form; it decides how wrapped and delegate
     * are cast in every method.
     */
    public final int kind;
    /**
     * Holds the InputStream for kind 1 and the AsyncIoTimeout for kind 0.
     */
    public final Object wrapped;
    /**
     * Holds the IoTimeout for kind 1 and the inner StreamSource for kind 0.
     */
    public final Object delegate;

    public StreamSource(InputStream input, IoTimeout timeout) {
        this.kind = 1;
        this.wrapped = input;
        this.delegate = timeout;
    }

    public StreamSource(AsyncIoTimeout timeout, StreamSource source) {
        this.kind = 0;
        this.wrapped = timeout;
        this.delegate = source;
    }

    @Override
    public final void close() {
        try {
            switch (this.kind) {
                case 0: {
                    StreamSource source = (StreamSource) this.delegate;
                    AsyncIoTimeout timeout = (AsyncIoTimeout) this.wrapped;
                    // enter comes before the inner close, and exit follows it on the normal path
                    // and on both failure paths.
                    timeout.enter();
                    try {
                        try {
                            // Makes IOException a possible outcome for the handler below.
                            if (false) {
                                throw (IOException) null;
                            }
                            source.close();
                        } catch (IOException e) {
                            // When exit reports a timeout, the IOException is replaced by the
                            // exception that timeoutException builds from it; otherwise it
                            // propagates as it is.
                            throw timeout.exit() ? timeout.timeoutException(e) : e;
                        }
                    } catch (Throwable th) {
                        // Any throwable reaching this handler runs exit before it propagates.
                        timeout.exit();
                        throw th;
                    }
                    // A close that succeeded is still reported as a timeout if exit says time ran
                    // out; null means there is no underlying exception.
                    if (timeout.exit()) {
                        throw timeout.timeoutException(null);
                    }
                    return;
                }
                default:
                    ((InputStream) this.wrapped).close();
                    return;
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final long read(SegmentedBuffer sink, long byteCount) {
        try {
            switch (this.kind) {
                case 0: {
                    StreamSource source = (StreamSource) this.delegate;
                    AsyncIoTimeout timeout = (AsyncIoTimeout) this.wrapped;
                    timeout.enter();
                    long read;
                    try {
                        try {
                            // Makes IOException a possible outcome for the handler below.
                            if (false) {
                                throw (IOException) null;
                            }
                            read = source.read(sink, byteCount);
                        } catch (IOException e) {
                            throw timeout.exit() ? timeout.timeoutException(e) : e;
                        }
                    } catch (Throwable th) {
                        timeout.exit();
                        throw th;
                    }
                    // Even after a successful read, a timeout throws instead of returning the
                    // count, although the bytes are already in sink.
                    if (timeout.exit()) {
                        throw timeout.timeoutException(null);
                    }
                    return read;
                }
                default:
                    // A request for zero bytes returns before the timeout check or any segment
                    // allocation.
                    if (byteCount == 0) {
                        return 0L;
                    }
                    if (byteCount < 0) {
                        throw new IllegalArgumentException(NumberConcat.concat("byteCount < 0: ", byteCount).toString());
                    }
                    try {
                        ((IoTimeout) this.delegate).throwIfReached();
                        // Requests a segment with at least one free byte; new data is written
                        // starting at its limit.
                        BufferSegment segment = sink.writableSegment(1);
                        // Reads at most what still fits in the 8192-byte segment: with limit 8000
                        // and byteCount 500, toRead is 192, and since the minimum never exceeds
                        // 8192 the int cast cannot overflow.
                        int toRead = (int) Math.min(byteCount, 8192 - segment.limit);
                        int limit = segment.limit;
                        int bytesRead = ((InputStream) this.wrapped).read(segment.data, limit, toRead);
                        // At end of stream, a segment that already holds unread bytes (pos !=
                        // limit) is kept, and only an empty one is unlinked and recycled.
                        if (bytesRead == -1) {
                            if (segment.pos != segment.limit) {
                                return -1L;
                            }
                            // Release the unused segment.
                            sink.head = segment.pop();
                            SegmentRecycler.recycle(segment);
                            return -1L;
                        }
                        // The segment's limit and the sink's total size advance by the same count.
                        segment.limit += bytesRead;
                        long size = sink.size;
                        sink.size = size + bytesRead;
                        return bytesRead;
                    } catch (AssertionError e) {
                        if (ErrorChecks.isIoAssertion(e)) {
                            throw new IOException(e);
                        }
                        throw e;
                    }
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final IoTimeout timeout() {
        switch (this.kind) {
            case 0:
                return (AsyncIoTimeout) this.wrapped;
            default:
                return (IoTimeout) this.delegate;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "AsyncTimeout.source(" + ((StreamSource) this.delegate) + ")";
            default:
                return "source(" + ((InputStream) this.wrapped) + ")";
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw rethrowUnchecked(th).
        throw (T) thrown;
    }
}
