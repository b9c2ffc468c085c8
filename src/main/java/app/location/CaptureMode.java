/*
 * Names the two capture modes that SettingsAction flips between.
 */
package app.location;

public enum CaptureMode {
    PHOTO,
    VIDEO
}
