package E3

/** Stand-in for kotlin.ranges' ClosedFloatRange: the float range start..endInclusive. */
class a_2(start: Float, endInclusive: Float) : ClosedFloatingPointRange<Float> by start.rangeTo(endInclusive)
