package m0

import androidx.compose.ui.layout.MeasurePolicy

/** Stand-in for Compose's RowMeasurePolicy: wraps the real row measure policy and hands on. */
class A_2(val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?) = other is A_2 && other.policy == policy

    override fun hashCode() = policy.hashCode()
}
