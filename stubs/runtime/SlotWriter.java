package runtime;

/** Stand-in for Compose runtime's internal SlotWriter, the slot-table writer an applier operation is given. */
public final class SlotWriter {
}
