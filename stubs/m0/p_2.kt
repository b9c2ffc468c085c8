package m0

import androidx.compose.ui.layout.MeasurePolicy

/** Stand-in for Compose's ColumnMeasurePolicy: wraps the real column measure policy and hands on. */
class p_2(val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?) = other is p_2 && other.policy == policy

    override fun hashCode() = policy.hashCode()
}
