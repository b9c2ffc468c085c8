package C0;

import java.util.Arrays;

/** Stand-in for Compose's MutableVector: M content, O size, b add, k isEmpty, n removeAt. */
public final class d_2 {
    public Object[] M;
    public int O;

    public d_2() {
        this(16);
    }

    public d_2(int capacity) {
        M = new Object[capacity];
    }

    public boolean b(Object element) {
        ensureCapacity(O + 1);
        M[O] = element;
        O++;
        return true;
    }

    public boolean k() {
        return O == 0;
    }

    public Object n(int index) {
        Object item = M[index];
        System.arraycopy(M, index + 1, M, index, O - index - 1);
        O--;
        M[O] = null;
        return item;
    }

    private void ensureCapacity(int capacity) {
        if (M.length < capacity) {
            M = Arrays.copyOf(M, Math.max(capacity, M.length * 2));
        }
    }
}
