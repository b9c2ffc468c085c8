/** Stand-in for CameraX extensions' Version: major and minor. */
package camera.overlay

class Version(val major: Int, val minor: Int)
