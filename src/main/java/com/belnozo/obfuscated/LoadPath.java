/*
 * Tries a fixed, non-empty list of decode steps in order and returns the first non-null result.
 * Exceptions thrown by the steps are collected in a list borrowed from the pool. If no step yields
 * a result, they are thrown together under a message naming the data, resource and transcode
 * classes.
 */
package com.belnozo.obfuscated;

import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class LoadPath {
    public final String failureMessage;
    public final List decodePaths;
    public final ObjectPool pool;

    public LoadPath(Class dataClass, Class resourceClass, Class transcodeClass,
             List decodePaths, ObjectPool pool) {
        this.pool = pool;
        // An empty list is refused here, so load has at least one step to try.
        if (decodePaths.isEmpty()) {
            throw new IllegalArgumentException("Must not be empty.");
        } else {
            this.decodePaths = decodePaths;
            this.failureMessage = "Failed LoadPath{" + dataClass.getSimpleName() + "->" + resourceClass.getSimpleName() + "->" + transcodeClass.getSimpleName() + "}";
        }
    }

    public final DecodedResource load(int width, int height, RewindableData rewinder, DecodeCallback decodeCallback, DecodeOptions options) throws GlideException {
        // The list is borrowed from the shared pool and returned in finally, which is why the
        // thrown exception receives its own copy of it.
        List exceptions = (List) this.pool.acquire();

        try {
            DecodedResource result = null;
            int i = 0;

            for (int size = this.decodePaths.size(); i < size; ++i) {
                DecodeStep path = (DecodeStep) this.decodePaths.get(i);

                try {
                    // Lets the catch below compile even when decode declares no checked exception.
                    if (false) {
                        throw (GlideException) null;
                    }
                    result = path.decode(width, height, rewinder, decodeCallback, options);
                } catch (GlideException e) {
                    exceptions.add(e);
                }

                // A step that returns null without throwing adds nothing to the list, and the next
                // step is tried.
                if (result != null) {
                    break;
                }
            }

            if (result == null) {
                throw new GlideException(this.failureMessage, new ArrayList(exceptions));
            } else {
                return result;
            }
        } finally {
            this.pool.release(exceptions);
        }
    }

    @Override
    public final String toString() {
        return "LoadPath{decodePaths=" + Arrays.toString(this.decodePaths.toArray()) + '}';
    }
}
