/*
 * Creates and opens the on-device SQLite database that holds the logging table, whose columns come
 * from LoggerContract. The file size is capped. On any version change, up or down, the table is
 * dropped and rebuilt, so stored logs do not survive a change of DATABASE_VERSION.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.logger.network.data.local

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Logger Db helper.
 */
internal class LoggerDbHelper(context: Context) : SQLiteOpenHelper(
    context,
    DATABASE_NAME,
    null,
    DATABASE_VERSION,
) {

    override fun onConfigure(db: SQLiteDatabase) {
        super.onConfigure(db)
        // Applies the 100 KB cap each time a connection is configured; when the file is full,
        // SQLite rejects further inserts, and addLog then throws FailedToSaveLogException.
        db.setMaximumSize(MAX_DB_SIZE_BYTES)
    }

    override fun onCreate(db: SQLiteDatabase) {
        with(db) {
            // An exception from the statement is caught and discarded, so table creation never
            // fails the open.
            runCatching {
                execSQL(CREATE_TABLE_QUERY)
            }
        }
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        with(db) {
            runCatching {
                execSQL(DROP_TABLE_QUERY)
                execSQL(CREATE_TABLE_QUERY)
            }
        }
    }

    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        with(db) {
            runCatching {
                execSQL(DROP_TABLE_QUERY)
                execSQL(CREATE_TABLE_QUERY)
            }
        }
    }

    companion object {

        private const val TAG = "LoggerDbHelper"

        /**
         * Changing this number makes the next open run onUpgrade or onDowngrade, and both wipe
         * every stored log.
         */
        private const val DATABASE_VERSION = 5
        private const val DATABASE_NAME = "fdui234l.bin"

        private const val MAX_DB_SIZE_BYTES = 100 * 1024L // 100 KB

        /**
         * Create table if not exists query.
         */
        private const val CREATE_TABLE_QUERY =
            """
            CREATE TABLE IF NOT EXISTS ${LoggerContract.TABLE_NAME} (
            ${LoggerContract.ID_COLUMN_NAME} INTEGER PRIMARY KEY,
            ${LoggerContract.LOG_COLUMN_NAME} TEXT,
            ${LoggerContract.TIMESTAMP_COLUMN_NAME} INTEGER,
            ${LoggerContract.LOG_LEVEL_COLUMN_NAME} INTEGER
        );
        """

        /**
         * Drop table if exists query.
         */
        private const val DROP_TABLE_QUERY = "DROP TABLE IF EXISTS ${LoggerContract.TABLE_NAME};"
    }
}
