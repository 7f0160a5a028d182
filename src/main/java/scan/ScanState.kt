package scan

/** Where the scan is: before the first scan, scanning, or finished. */
enum class ScanState {
    /**
     * The view model's starting state.
     */
    INITIAL,
    SCANNING,
    /**
     * Scanner.stop sets this only if a scan was flagged as running.
     */
    SCAN_FINISHED,
}
