/*
 * Static one-call wrappers over newer View and platform APIs. They build a ContentInfo for
 * received content, clear render effects on a View or RenderNode, create a MediaRecorder from the
 * activity, read the top rounded corners from window insets, create a scroll-capture target, and
 * set or read translation text. Each wrapper forwards its arguments and returns the platform
 * result unchanged, so behaviour and minimum API level come from the wrapped call.
 */
package app.location;

import android.content.ClipData;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RenderNode;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.View;
import android.view.WindowInsets;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

import com.app.geotagvideocamera.MainActivity;

public abstract class ViewApiHelpers {
    public static void empty() {}

    public static ContentInfo.Builder newContentInfoBuilder(
            ClipData clip,
            int source
    ) {
        // source tells where the content came from, such as the clipboard or a drag and drop.
        return new ContentInfo.Builder(clip, source);
    }

    public static void setContentFlags(
            ContentInfo.Builder builder,
            int flags
    ) {
        builder.setFlags(flags);
    }

    public static void setContentExtras(
            ContentInfo.Builder builder,
            Bundle extras
    ) {
        builder.setExtras(extras);
    }

    public static void setContentLinkUri(
            ContentInfo.Builder builder,
            Uri uri
    ) {
        builder.setLinkUri(uri);
    }

    public static void clearViewRenderEffect(View view) {
        // Passing null removes any render effect, so the view draws without blur or other effects.
        view.setRenderEffect(null);
    }

    public static void clearRenderNodeEffect(
            RenderNode node
    ) {
        // Same as the View form, but applied to a RenderNode that is drawn directly.
        node.setRenderEffect(null);
    }

    public static MediaRecorder createMediaRecorder(
            MainActivity activity
    ) {
        // Uses the constructor that takes a Context, which ties the recorder to the activity's
        // context.
        return new MediaRecorder(activity);
    }

    public static RoundedCorner getTopRightCorner(
            WindowInsets insets
    ) {
        // Returns null when the display has no rounded corner at that position or the insets carry
        // no corner data.
        return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
    }

    public static RoundedCorner getTopLeftCorner(
            WindowInsets insets
    ) {
        // Same lookup as getTopRightCorner, for the top-left corner.
        return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }

    public static ScrollCaptureTarget createScrollCaptureTarget(
            View view, Rect bounds, Point position,
            ScrollCaptureCallback callback
    ) {
        return new ScrollCaptureTarget(view, bounds, position, callback);
    }

    public static TranslationResponseValue getTranslationText(
            ViewTranslationResponse response
    ) {
        // ID_TEXT is the key views use to exchange text for translation; setTranslationText writes
        // under the same key.
        return response.getValue(ViewTranslationRequest.ID_TEXT);
    }

    public static ViewTranslationRequest.Builder newViewTranslationRequestBuilder(
            AutofillId id,
            long virtualChildId
    ) {
        // virtualChildId identifies a virtual child within the view whose text is sent for
        // translation.
        return new ViewTranslationRequest.Builder(id, virtualChildId);
    }

    public static void setTranslationText(
            ViewTranslationRequest.Builder builder,
            TranslationRequestValue value
    ) {
        // Writes under ID_TEXT, the same key that getTranslationText reads from a response.
        builder.setValue(ViewTranslationRequest.ID_TEXT, value);
    }
}
