/*
 * Room's open helper calls these hooks to build, drop, open and check a chat schema of four
 * tables: conversations, their messages, and the attachments and generated files of each message.
 * createAllTables and onValidateSchema describe the same columns, defaults, foreign keys and
 * indexes, so a change to one has to be made in the other too, or opening fails validation.
 * Validation checks the tables parent-first and stops at the first mismatch. The create, open and
 * destructive-drop hooks pass the database on to the callbacks the AppDatabase_Impl returns, after
 * their own work is done.
 */
package A1;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.fenlerel.app.data.AppDatabase_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Open-helper delegate of AppDatabase_Impl for schema version 4: creates the four tables, checks
 * them against what the entities and ChatSchemaMigration describe, and drops them on a destructive
 * migration. RoomOpenHelper itself compares the identity hashes AppDatabase_Impl passes it.
 */
public final class OpenCallback extends RoomOpenHelper.Delegate {
    /**
     * Supplies the registered callbacks and the opened notification used by the lifecycle hooks.
     */
    public final AppDatabase_Impl database;

    public OpenCallback(AppDatabase_Impl database) {
        // The schema version this delegate describes.
        super(4);
        this.database = database;
    }

    // The column lists and defaults match what the migrations leave behind, so a migrated
    // database and a new one validate the same way.
    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Defaults here are written to match the defaultValue strings in onValidateSchema, e.g.
        // draft's '' and temporary's 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS `conversations` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `lastMessagePreview` TEXT NOT NULL, `pinned` INTEGER NOT NULL, `archived` INTEGER NOT NULL, `draft` TEXT NOT NULL DEFAULT '', `temporary` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        // With foreign keys on, deleting a conversation removes its messages, and deleting a
        // message removes its attachments and generated files.
        db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`id` TEXT NOT NULL, `conversationId` TEXT NOT NULL, `role` TEXT NOT NULL, `content` TEXT NOT NULL, `reasoning` TEXT, `createdAt` INTEGER NOT NULL, `status` TEXT NOT NULL, `reasoningStatus` TEXT NOT NULL DEFAULT 'NONE', `toolStatus` TEXT DEFAULT NULL, `toolActivity` TEXT NOT NULL DEFAULT '', `errorMessage` TEXT DEFAULT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`conversationId`) REFERENCES `conversations`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `attachments` (`id` TEXT NOT NULL, `messageId` TEXT NOT NULL, `filename` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `byteSize` INTEGER NOT NULL, `localUri` TEXT NOT NULL, `remoteReference` TEXT, `status` TEXT NOT NULL DEFAULT 'SELECTED', `progress` INTEGER NOT NULL DEFAULT '0', `error` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`messageId`) REFERENCES `messages`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the child key of the cascade; its name is the one messageIdIndex rebuilds for
        // validation.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_attachments_messageId` ON `attachments` (`messageId`)");
        // Same shape as attachments apart from the URL and savedUri columns, and with default
        // status 'AVAILABLE'.
        db.execSQL("CREATE TABLE IF NOT EXISTS `generated_files` (`id` TEXT NOT NULL, `messageId` TEXT NOT NULL, `filename` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `byteSize` INTEGER NOT NULL, `viewUrl` TEXT NOT NULL, `downloadUrl` TEXT NOT NULL, `status` TEXT NOT NULL DEFAULT 'AVAILABLE', `progress` INTEGER NOT NULL DEFAULT '0', `savedUri` TEXT, `error` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`messageId`) REFERENCES `messages`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_generated_files_messageId` ON `generated_files` (`messageId`)");
    }

    // Children first, so no cascade runs while dropping.
    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `generated_files`");
        db.execSQL("DROP TABLE IF EXISTS `attachments`");
        db.execSQL("DROP TABLE IF EXISTS `messages`");
        db.execSQL("DROP TABLE IF EXISTS `conversations`");
        // Callbacks hear of the destructive migration only after all four tables are gone.
        for (RoomDatabase.Callback callback : database.callbacks()) {
            callback.onDestructiveMigration(db);
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // Does no SQL of its own and only passes the new database on to the callbacks.
        for (RoomDatabase.Callback callback : database.callbacks()) {
            callback.onCreate(db);
        }
    }

    // Cascading deletes need foreign keys, which SQLite turns off on every new connection.
    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        db.execSQL("PRAGMA foreign_keys = ON");
        database.opened(db);
        for (RoomDatabase.Callback callback : database.callbacks()) {
            callback.onOpen(db);
        }
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Clears any FTS sync triggers before migrations run; none of these four tables is
        // declared as FTS.
        DBUtil.dropFtsSyncTriggers(db);
    }

    /**
     * No work is needed after a migration.
     */
    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // For each table, builds the expected column map, reads the real table from the database
        // and compares the two.
        Map<String, TableInfo.Column> conversations = new HashMap<>();
        // A primaryKeyPosition of 1 marks id as the one-column key; 0 means the column is not part
        // of the key.
        column(conversations, "id", "TEXT", true, 1, null);
        column(conversations, "title", "TEXT", true, 0, null);
        column(conversations, "createdAt", "INTEGER", true, 0, null);
        column(conversations, "updatedAt", "INTEGER", true, 0, null);
        column(conversations, "lastMessagePreview", "TEXT", true, 0, null);
        column(conversations, "pinned", "INTEGER", true, 0, null);
        column(conversations, "archived", "INTEGER", true, 0, null);
        // A default is kept as the SQL text of its DEFAULT clause with quotes included: '' is an
        // empty string, and 0 is a number.
        column(conversations, "draft", "TEXT", true, 0, "''");
        column(conversations, "temporary", "INTEGER", true, 0, "0");
        RoomOpenHelper.ValidationResult result = check(db, new TableInfo("conversations", conversations, new HashSet<>(), new HashSet<>()));
        // Returns on the first failing table, so later tables are not read.
        if (!result.isValid) {
            return result;
        }
        Map<String, TableInfo.Column> messages = new HashMap<>();
        column(messages, "id", "TEXT", true, 1, null);
        column(messages, "conversationId", "TEXT", true, 0, null);
        column(messages, "role", "TEXT", true, 0, null);
        column(messages, "content", "TEXT", true, 0, null);
        column(messages, "reasoning", "TEXT", false, 0, null);
        column(messages, "createdAt", "INTEGER", true, 0, null);
        column(messages, "status", "TEXT", true, 0, null);
        column(messages, "reasoningStatus", "TEXT", true, 0, "'NONE'");
        // toolStatus and errorMessage expect the literal default NULL, matching their DEFAULT NULL
        // clause, while reasoning expects no default (null).
        column(messages, "toolStatus", "TEXT", false, 0, "NULL");
        column(messages, "toolActivity", "TEXT", true, 0, "''");
        column(messages, "errorMessage", "TEXT", false, 0, "NULL");
        // The only foreign key of messages cascades from conversations.id, and no index is
        // expected.
        result = check(db, new TableInfo("messages", messages, cascadeTo("conversations", "conversationId"), new HashSet<>()));
        if (!result.isValid) {
            return result;
        }
        Map<String, TableInfo.Column> attachments = new HashMap<>();
        column(attachments, "id", "TEXT", true, 1, null);
        column(attachments, "messageId", "TEXT", true, 0, null);
        column(attachments, "filename", "TEXT", true, 0, null);
        column(attachments, "mimeType", "TEXT", true, 0, null);
        column(attachments, "byteSize", "INTEGER", true, 0, null);
        column(attachments, "localUri", "TEXT", true, 0, null);
        column(attachments, "remoteReference", "TEXT", false, 0, null);
        column(attachments, "status", "TEXT", true, 0, "'SELECTED'");
        // The quoted '0' matches the quoted DEFAULT '0' in createAllTables, not a bare 0.
        column(attachments, "progress", "INTEGER", true, 0, "'0'");
        column(attachments, "error", "TEXT", false, 0, null);
        // Attachments expect both the cascade from messages and the messageId index.
        result = check(db, new TableInfo("attachments", attachments, cascadeTo("messages", "messageId"), messageIdIndex("attachments")));
        if (!result.isValid) {
            return result;
        }
        Map<String, TableInfo.Column> generatedFiles = new HashMap<>();
        column(generatedFiles, "id", "TEXT", true, 1, null);
        column(generatedFiles, "messageId", "TEXT", true, 0, null);
        column(generatedFiles, "filename", "TEXT", true, 0, null);
        column(generatedFiles, "mimeType", "TEXT", true, 0, null);
        column(generatedFiles, "byteSize", "INTEGER", true, 0, null);
        column(generatedFiles, "viewUrl", "TEXT", true, 0, null);
        column(generatedFiles, "downloadUrl", "TEXT", true, 0, null);
        column(generatedFiles, "status", "TEXT", true, 0, "'AVAILABLE'");
        column(generatedFiles, "progress", "INTEGER", true, 0, "'0'");
        column(generatedFiles, "savedUri", "TEXT", false, 0, null);
        column(generatedFiles, "error", "TEXT", false, 0, null);
        // As the last table, its result is returned whether it is valid or not.
        return check(db, new TableInfo("generated_files", generatedFiles, cascadeTo("messages", "messageId"), messageIdIndex("generated_files")));
    }

    private static void column(Map<String, TableInfo.Column> columns, String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue) {
        // CREATED_FROM_ENTITY marks this column as the expected side, built in code rather than
        // read from the database.
        columns.put(name, new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, TableInfo.CREATED_FROM_ENTITY));
    }

    private static Set<TableInfo.ForeignKey> cascadeTo(String parent, String column) {
        // onDelete is CASCADE and onUpdate is NO ACTION, with the child column referring to the
        // parent's id; e.g. cascadeTo("messages", "messageId") means messageId references
        // messages.id.
        return new HashSet<>(Collections.singletonList(new TableInfo.ForeignKey(parent, "CASCADE", "NO ACTION", Arrays.asList(column), Arrays.asList("id"))));
    }

    private static Set<TableInfo.Index> messageIdIndex(String table) {
        List<String> columns = Arrays.asList("messageId");
        // A non-unique ascending index named index_<table>_messageId, e.g.
        // index_attachments_messageId, which is the name createAllTables gives it.
        return new HashSet<>(Collections.singletonList(new TableInfo.Index("index_" + table + "_messageId", false, columns, Arrays.asList("ASC"))));
    }

    private static RoomOpenHelper.ValidationResult check(SupportSQLiteDatabase db, TableInfo expected) {
        // Reads the columns, foreign keys and indexes of the named table as the database actually
        // has them.
        TableInfo found = TableInfo.read(db, expected.name);
        if (!expected.equals(found)) {
            // The message names the table and prints both descriptions so the difference can be
            // seen.
            return new RoomOpenHelper.ValidationResult(false, expected.name + "(" + expected.name + ").\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        // A valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
