package com.belnozo.android.custom;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.belnozo.android.model.Fixture;
import com.google.gson.GsonBuilder;

/**
 * The favourite fixtures, kept in SQLite. Each row holds the fixture id and the fixture as JSON
 * in the column "raw", with dates written as yyyy-MM-dd HH:mm:ss.
 */
public class DB extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "favorites.db";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE = "favorites";

    private static DB __instance;

    public static synchronized DB getInstance(Context context) {
        if (__instance == null) {
            __instance = new DB(context.getApplicationContext());
        }
        return __instance;
    }

    private DB(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id TEXT PRIMARY KEY, raw TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public Cursor selectRecords() {
        return getReadableDatabase().query(TABLE, new String[]{"id", "raw"}, null, null, null, null, null);
    }

    public void createRecords(String id, String json) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("raw", json);
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void removeRecords(String id) {
        getWritableDatabase().delete(TABLE, "id = ?", new String[]{id});
    }

    /**
     * Tells whether the fixture is a favourite. A favourite's stored copy is replaced by this
     * fresher one, so the favourites page shows the current score.
     */
    public boolean update(Fixture fixture) {
        ContentValues values = new ContentValues();
        values.put("raw", new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().toJson(fixture, Fixture.class));
        return getWritableDatabase().update(TABLE, values, "id = ?", new String[]{String.valueOf(fixture.id)}) > 0;
    }
}
