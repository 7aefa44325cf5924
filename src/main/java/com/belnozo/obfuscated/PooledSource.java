/*
 * Wraps a StreamSource for one PoolEntry. On close it lowers that entry's count of open sources
 * while holding the EntryPool's lock, and removes the entry from the pool once the count reaches
 * zero and removal is pending.
 */
package com.belnozo.obfuscated;

import java.io.IOException;

public final class PooledSource extends ForwardingStreamSource {
    public final PoolEntry entry;
    public final EntryPool owner;
    public boolean closed;

    public PooledSource(StreamSource streamSource, EntryPool entryPool, PoolEntry poolEntry) {
        super(streamSource);
        this.owner = entryPool;
        this.entry = poolEntry;
    }

    @Override
    public final void close() throws IOException {
        super.close();
        // The closed flag lets the count drop only once per source, while the superclass close
        // still runs on every call.
        if (!this.closed) {
            this.closed = true;
            EntryPool entryPool = this.owner;
            PoolEntry poolEntry = this.entry;
            // Holding the pool's monitor keeps the decrement and the removal check together
            // against other code that synchronizes on the same pool.
            synchronized (entryPool) {
                // The last open source of an entry marked for removal removes it.
                if (--poolEntry.openSourceCount == 0 && poolEntry.removePending) {
                    entryPool.removeEntry(poolEntry);
                }
            }
        }
    }
}
