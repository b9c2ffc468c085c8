/** Stand-in for CameraX extensions' Version: major (M) and minor (N). */
package camera.overlay

class Version(val M: Int, val N: Int)
