package com.fenlerel.app.data;

import androidx.room.RoomDatabase;

import app.sync.ChatDao;
import app.sync.ChatSchemaMigration;

public abstract class AppDatabase extends RoomDatabase {
    public abstract ChatDao getDao();

    /**
     * Each migration covers one schema step, so upgrading from version 1 needs all three applied
     * in order.
     */
    public static final ChatSchemaMigration MIGRATION_1_2 = new ChatSchemaMigration(1, 2, 0);
    public static final ChatSchemaMigration MIGRATION_2_3 = new ChatSchemaMigration(2, 3, 1);
    public static final ChatSchemaMigration MIGRATION_3_4 = new ChatSchemaMigration(3, 4, 2);
}
