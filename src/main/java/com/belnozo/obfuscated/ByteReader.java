/*
 * Declares one read call that takes a byte buffer, an offset and a length and returns an int, so
 * one caller can read through any of six media3 data source kinds.
 */
package com.belnozo.obfuscated;

import io.bidmachine.media3.datasource.AssetDataSource;
import io.bidmachine.media3.datasource.ContentDataSource;
import io.bidmachine.media3.datasource.FileDataSource$FileDataSourceException;
import io.bidmachine.media3.datasource.HttpDataSource$HttpDataSourceException;
import io.bidmachine.media3.datasource.RawResourceDataSource;
import io.bidmachine.media3.datasource.UdpDataSource$UdpDataSourceException;

public interface ByteReader {
    /**
     * Callers must handle or rethrow each of the six checked exceptions, one per data source kind.
     */
    int read(byte[] buffer, int offset, int length) throws AssetDataSource.AssetDataSourceException, ContentDataSource.ContentDataSourceException, FileDataSource$FileDataSourceException, HttpDataSource$HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException, UdpDataSource$UdpDataSourceException;
}
