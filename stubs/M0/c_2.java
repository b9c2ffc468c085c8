package M0;

import androidx.compose.ui.Alignment;

/** Stand-in for Compose's Alignment.Vertical: wraps a real one and hands on. */
public final class c_2 implements Alignment.Vertical {
    public final Alignment.Vertical alignment;

    public c_2(Alignment.Vertical alignment) {
        this.alignment = alignment;
    }

    @Override
    public int align(int size, int space) {
        return alignment.align(size, space);
    }
}
