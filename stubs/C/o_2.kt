package C

/** Stand-in name for kotlin.NoWhenBranchMatchedException. */
typealias o_2 = NoWhenBranchMatchedException
