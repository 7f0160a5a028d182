package tracking

/** State of the selected tracker's screen flow. */
class TrackerState {
    enum class Phase {
        /**
         * The only phase, and the view model's starting value.
         */
        READY,
    }
}
