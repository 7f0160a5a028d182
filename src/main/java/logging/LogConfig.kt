package logging

import timber.log.Timber

/**
 * The app's logging facade over Timber. Messages go to the trees planted in Timber; callers that
 * build a message only for the log check [trees] first, so nothing is built while none is planted.
 */
class LogConfig {
    /** The logger the guarded calls use. */
    class Logger {
        /**
         * log goes to Timber's debug level, info to info, and error to error.
         */
        fun log(t: Throwable?, message: String) = Timber.d(t, message)

        fun info(t: Throwable?, message: String) = Timber.i(t, message)

        fun error(t: Throwable?, message: String) = Timber.e(t, message)
    }

    companion object {
        @JvmField
        val logger = Logger()

        /** The planted trees. */
        @JvmStatic
        val trees: Array<Timber.Tree>
            get() = Timber.forest().toTypedArray()

        @JvmStatic
        fun log(t: Throwable?, message: String) = logger.log(t, message)

        @JvmStatic
        fun log(message: String) = logger.log(null, message)

        /** Builds the message only when a tree is planted. */
        @JvmStatic
        inline fun log(message: () -> String) {
            // message() runs only when at least one tree is planted, so with an empty forest only
            // the check is paid.
            if (trees.isNotEmpty()) logger.log(null, message())
        }

        @JvmStatic
        fun info(t: Throwable?, message: String) = logger.info(t, message)

        @JvmStatic
        fun info(message: String) = logger.info(null, message)

        /**
         * warn bypasses logger and calls Timber directly.
         */
        @JvmStatic
        fun warn(t: Throwable?, message: String) = Timber.w(t, message)

        @JvmStatic
        fun warn(message: String) = Timber.w(message)

        @JvmStatic
        fun error(message: String) = logger.error(null, message)
    }
}
