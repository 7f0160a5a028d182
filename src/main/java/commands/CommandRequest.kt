package commands

/** What a queued command does with its characteristic. */
class CommandRequest(val type: CommandType) {
    /**
     * Read is the only type, so every request is a read.
     */
    enum class CommandType {
        Read,
    }
}
