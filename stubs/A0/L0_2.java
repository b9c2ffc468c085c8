package A0;

/** Stand-in for Compose runtime's internal SlotWriter, the slot-table writer an applier operation is given. */
public final class L0_2 {
}
