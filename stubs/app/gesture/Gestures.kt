package app.gesture

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import app.input.InputScope

/** Stand-in for Compose's detectTapGestures(onDoubleTap, onLongPress), with the scope passed first. */
suspend fun detectGestures(scope: InputScope, onDoubleTap: (Offset) -> Any?, onLongPress: (Offset) -> Any?) =
    scope.detectTapGestures(onDoubleTap = { onDoubleTap(it) }, onLongPress = { onLongPress(it) })
