/*
 * Room database base for the chat store. It exposes the DAO, lets an outside open callback reach
 * RoomDatabase's protected state, and defines migrations covering schema versions 1 through 4.
 */
package com.fenlerel.app.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.sync.ChatDao;
import app.sync.ChatSchemaMigration;

import java.util.Collections;
import java.util.List;

public abstract class AppDatabase extends o1.r_2 {
    public abstract ChatDao getDao();

    public final ChatDao chatDao() {
        return getDao();
    }

    /**
     * What Room's generated delegate does on open with RoomDatabase's protected members, for the
     * delegate A1.OpenCallback, which lives outside this class.
     */
    public final void opened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    public final List<? extends RoomDatabase.Callback> callbacks() {
        // Gives an empty list instead of null when no callbacks were registered, so callers can
        // iterate without a check.
        return mCallbacks == null ? Collections.emptyList() : mCallbacks;
    }

    public static final ChatSchemaMigration MIGRATION_1_2 = new ChatSchemaMigration(1, 2, 0);
    public static final ChatSchemaMigration MIGRATION_2_3 = new ChatSchemaMigration(2, 3, 1);
    public static final ChatSchemaMigration MIGRATION_3_4 = new ChatSchemaMigration(3, 4, 2);
}
