/*
 * Single load task that wraps the given DataReader in a StatsReader, opens the data request
 * through an InputStreamSource, and passes the source and the upstream URI to the parser. The
 * parsed result is published in a volatile field, so a thread reading it after load returns sees
 * the value. The source is closed on both the success and the failure path.
 */
package com.belnozo.obfuscated;

import android.net.Uri;

import java.io.IOException;

public final class ProgressiveMediaLoader implements LoadTask {
    public final StatsReader dataSource;
    public final DataRequest dataSpec;
    public final EventSource parser;
    public final int flags;
    public final long loadId;
    public volatile Object loadedData;

    public ProgressiveMediaLoader(DataReader reader, DataRequest request, int i, EventSource eventSource) {
        this.dataSource = new StatsReader(reader);
        this.dataSpec = request;
        this.flags = i;
        this.parser = eventSource;
        // Each instance takes the next value from the shared LoadIds.NEXT_ID counter, so two
        // instances never share a loadId from it.
        this.loadId = LoadIds.NEXT_ID.getAndIncrement();
    }

    @Override // com.belnozo.obfuscated.LoadTask
    public final void cancelLoad() {
    }

    @Override // com.belnozo.obfuscated.LoadTask
    public final void load() throws IOException {
        // Resets the counter so bytesRead covers only this call to load.
        this.dataSource.bytesRead = 0L;
        InputStreamSource source = new InputStreamSource(this.dataSource, this.dataSpec);
        try {
            ((DataReader) source.upstream).open((DataRequest) source.dataSpec);
            // Set only after open returns, so it records that the open succeeded before the close
            // in the finally block runs.
            source.opened = true;
            Uri uri = this.dataSource.upstream.getUri();
            // getClass throws NullPointerException if the upstream has no URI, stopping the load
            // before parsing begins.
            uri.getClass();
            this.loadedData = this.parser.parse(uri, source);
        } finally {
            // Runs whether open or parse succeeds or throws, so the source is released on every
            // path.
            MediaUtil.closeQuietly(source);
        }
    }
}
