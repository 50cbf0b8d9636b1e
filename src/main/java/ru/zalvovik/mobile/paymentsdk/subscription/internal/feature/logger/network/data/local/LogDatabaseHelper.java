/*
 * Manages a SQLite file capped at 102400 bytes that holds one logging table with id, text,
 * timestamp and level columns. onConfigure applies the cap on every open. onCreate builds the
 * table, while upgrade and downgrade both drop and rebuild it, so opening a file stored at any
 * version other than 5 discards every row. Each schema step wraps execSQL in a Kotlin Result and
 * passes it to throwOnFailure.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.data.local;

import kotlin.ResultKt;
import kotlin.Unit;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;


public final class LogDatabaseHelper extends SQLiteOpenHelper {
    public LogDatabaseHelper(Context context) {
        // SQLiteOpenHelper compares this version, 5, with the one stored in the file and calls
        // onUpgrade or onDowngrade when they differ.
        super(context, "fdui234l.bin", null, 5);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onConfigure(SQLiteDatabase database) {
        super.onConfigure(database);
        // SQLite rounds the limit to a multiple of the page size; once the file reaches it,
        // further inserts fail with a database-full error.
        database.setMaximumSize(102400L);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onCreate(SQLiteDatabase database) {
        Object result;
        // Any Throwable from execSQL is caught here and handed to throwOnFailure instead of escaping from
        // this method.
        try {
            // IF NOT EXISTS makes this a no-op when the table is already present.
            database.execSQL("\n            CREATE TABLE IF NOT EXISTS logging (\n            _id INTEGER PRIMARY KEY,\n            log TEXT,\n            timestamp INTEGER,\n            log_level INTEGER\n        );\n        ");
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        // When the Result holds a failure, throwOnFailure rethrows the original Throwable, so a
        // failed statement still fails the open.
        ResultKt.throwOnFailure(result);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        Object result;
        try {
            // Dropping first loses every stored log row; the CREATE that follows leaves an empty
            // table with the current columns.
            database.execSQL("DROP TABLE IF EXISTS logging;");
            database.execSQL("\n            CREATE TABLE IF NOT EXISTS logging (\n            _id INTEGER PRIMARY KEY,\n            log TEXT,\n            timestamp INTEGER,\n            log_level INTEGER\n        );\n        ");
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        ResultKt.throwOnFailure(result);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        Object result;
        try {
            database.execSQL("DROP TABLE IF EXISTS logging;");
            database.execSQL("\n            CREATE TABLE IF NOT EXISTS logging (\n            _id INTEGER PRIMARY KEY,\n            log TEXT,\n            timestamp INTEGER,\n            log_level INTEGER\n        );\n        ");
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        ResultKt.throwOnFailure(result);
    }
}
