/*
 * Function object that takes a Context and builds an ExoPlayer DefaultDatabaseProvider over a new
 * helper for a fixed database file name. The shared INSTANCE is the value passed around in place
 * of a method reference.
 */
package com.belnozo.obfuscated;

import android.content.Context;

import com.google.android.exoplayer2.database.DefaultDatabaseProvider;

import kotlin.jvm.functions.Function1;

public final class DatabaseProviderFactory extends FunctionReferenceBase implements Function1 {
    /**
     * Arity 1 matches invoke, which takes the single Context argument.
     */
    public static final DatabaseProviderFactory INSTANCE = new DatabaseProviderFactory(1, VideoPlayerFactories.class, "databaseProvider", "databaseProvider(Landroid/content/Context;)Lcom/google/android/exoplayer2/database/DatabaseProvider;", 1);

    public DatabaseProviderFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        Context context = (Context) p0;
        // Each call creates a new helper and a new provider; nothing is cached here.
        return new DefaultDatabaseProvider(new PlayerDatabaseHelper(context, "chartboost_exoplayer.db", null, 1));
    }
}
