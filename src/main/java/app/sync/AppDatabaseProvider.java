/*
 * Opens one database per account and caches it by file name, so repeated calls for the same
 * account return the same AppDatabase. getDatabase reads the account id from private shared
 * preferences and passes it to openDatabase. openDatabase builds the database on first use, with
 * three migrations, and stores it in the static map. openDatabase is synchronized, so concurrent
 * first calls for the same file build only one instance.
 */
package app.sync;

import android.content.Context;

import app.net.ChatUtilsKt;
import com.fenlerel.app.data.AppDatabase;

import java.util.LinkedHashMap;

public final class AppDatabaseProvider {
    public static final AppDatabaseProvider INSTANCE = new AppDatabaseProvider();
    /**
     * Maps database file name to the built AppDatabase; it is read and written only inside
     * openDatabase.
     */
    public static final LinkedHashMap databases = new LinkedHashMap();

    public static AppDatabase getDatabase(Context context) {
        return INSTANCE.openDatabase(context, false);
    }

    public final synchronized AppDatabase openDatabase(Context context, boolean skipAccount) {
        String suffix;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // With skipAccount true, or no stored account id, the shared file iagent.db is used; for
        // account id "a1" the file is iagent-a1.db.
        String cachedAccount = skipAccount ? null : context.getSharedPreferences("iagent-secure", Context.MODE_PRIVATE).getString("account-id", null);
        if (cachedAccount == null) {
            suffix = "iagent.db";
        } else {
            suffix = "iagent-" + cachedAccount + ".db";
        }
        LinkedHashMap cache = databases;
        AppDatabase cached = (AppDatabase) cache.get(suffix);
        if (cached == null) {
            Context appContext = context.getApplicationContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
            o1.q_2 builder = ChatUtilsKt.databaseBuilder(appContext, AppDatabase.class, suffix);
            // Registers the upgrade steps 1→2, 2→3 and 3→4 on the builder before build is called.
            builder.addMigrations(AppDatabase.MIGRATION_1_2, AppDatabase.MIGRATION_2_3, AppDatabase.MIGRATION_3_4);
            cached = (AppDatabase) builder.build();
            // Stored under the same file name, so the next call for this account skips the
            // builder.
            cache.put(suffix, cached);
        }
        return cached;
    }
}
