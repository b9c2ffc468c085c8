package app.compose.node

/** Stand-in for Compose runtime's internal OperationArgContainer, the arguments an applier operation reads. */
class OperationArgs
