package runtime;

import java.util.Arrays;

/** Stand-in for Compose's MutableVector, whose content array is internal there. */
public final class MutableVector {
    public Object[] content;
    /**
     * size can be written from outside in this stub, unlike Compose's MutableVector, where its
     * setter is private.
     */
    public int size;

    public MutableVector() {
        this(16);
    }

    public MutableVector(int capacity) {
        content = new Object[capacity];
    }

    public boolean add(Object element) {
        ensureCapacity(size + 1);
        content[size] = element;
        size++;
        return true;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public Object removeAt(int index) {
        Object item = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        size--;
        content[size] = null;
        return item;
    }

    private void ensureCapacity(int capacity) {
        if (content.length < capacity) {
            content = Arrays.copyOf(content, Math.max(capacity, content.length * 2));
        }
    }
}
