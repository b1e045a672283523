package scratch

/** The outcome of a revealed scratch card: the reward text it uncovered, if any. */
class ScratchResult(val reward: String?)
