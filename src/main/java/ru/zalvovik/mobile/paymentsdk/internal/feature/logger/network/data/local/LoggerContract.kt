package ru.zalvovik.mobile.paymentsdk.internal.feature.logger.network.data.local

/**
 * An object that describes the table and column names of the logs database.
 */
internal object LoggerContract {

    /**
     * Table name.
     */
    const val TABLE_NAME = "logging"

    /**
     * Log id column name.
     */
    const val ID_COLUMN_NAME = "_id"

    /**
     * Serialized log column name.
     */
    const val LOG_COLUMN_NAME = "log"

    /**
     * Log timestamp column name.
     */
    const val TIMESTAMP_COLUMN_NAME = "timestamp"

    /**
     * Log level priority column name.
     */
    const val LOG_LEVEL_COLUMN_NAME = "log_level"
}
