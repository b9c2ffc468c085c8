package processing;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

/** Stand-in for CameraX's DefaultSurfaceProcessor.PendingSnapshot. */
public final class PendingRequest {
    public final int jpegQuality;
    public final Completer completer;

    public PendingRequest(int jpegQuality, Completer completer) {
        this.jpegQuality = jpegQuality;
        this.completer = completer;
    }
}
