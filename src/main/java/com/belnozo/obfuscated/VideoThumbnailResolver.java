/*
 * Looks up video thumbnails in the media store. The last path segment of a video URI is used as
 * the video id to query thumbnail file paths, and streams are opened through a content URI
 * fetcher.
 */
package com.belnozo.obfuscated;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class VideoThumbnailResolver implements ThumbnailSource, LoaderFactory, UriFetcherFactory {

    /**
     * Only the thumbnail file path column is requested.
     */
    public static final String[] DATA_PROJECTION = {MediaStore.Video.Thumbnails.DATA};
    public final ContentResolver resolver;

    public VideoThumbnailResolver(ContentResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public DataFetcher openThumbnailStream(Uri uri) {
        return new ContentUriFetcher(1, uri, resolver);
    }

    @Override
    public Cursor queryThumbnail(Uri uri) {
        // The last segment is bound as the video id, and kind = 1 limits the query to one
        // thumbnail kind.
        String queryValue = uri.getLastPathSegment();
        return resolver.query(
                MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                DATA_PROJECTION,
                "kind = 1 AND video_id = ?",
                new String[]{queryValue},
                null
        );
    }

    @Override
    public ModelLoader createFetcher(LoaderRegistry requestBuilder) {
        // Each call wraps this resolver in a new UriModelLoader.
        return new UriModelLoader(this);
    }
}
