package collections;

import java.util.ArrayList;

/** Stand-in for Kotlin's ListBuilder: a growable list whose contents are printed by range. */
public final class ListBuilder extends ArrayList<Object> {
}
