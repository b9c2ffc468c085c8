/** Stand-in for CameraX's VendorExtenderVersioning: the version of the device's extensions library. */
package camera.overlay

class VersionedExtender : DefaultExtender() {

    override val extenderVersion: Version

    init {
        val implClass = try {
            Class.forName("androidx.camera.extensions.impl.ExtensionVersionImpl")
        } catch (e: ClassNotFoundException) {
            throw NoClassDefFoundError(e.message)
        }
        val vendorVersion = implClass.getMethod("checkApiVersion", String::class.java)
            .invoke(implClass.getDeclaredConstructor().newInstance(), "1.4.0") as String?
        val match = vendorVersion?.let { Regex("(\\d+)\\.(\\d+)(\\..*)?").matchEntire(it) }
        // Unparsable or null text gives 0.0 here; CameraX's Version.parse gives null.
        extenderVersion = if (match != null) {
            Version(match.groupValues[1].toInt(), match.groupValues[2].toInt())
        } else {
            Version(0, 0)
        }
    }
}
