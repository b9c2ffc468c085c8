/*
 * Walks the cache's entry table one group at a time, where each Long in controlBytes holds eight
 * slot bytes. It passes the key of every slot whose byte is below 128 to the suspending collector,
 * in slot order.
 */
package app.util.collections

class CacheKeyCollector(
    private val cache: KeyCache
) {
    suspend fun collect(collector: suspend (Any?) -> Unit) {
        val entries = cache.entries
        val controlBytes = entries.controlBytes
        val keys = entries.keys
        val maxGroups = controlBytes.size - 2

        for (i in 0..maxGroups) {
            var controlByte = controlBytes[i]
            // Skip groups in which no slot is occupied
            if ((controlByte.inv() shl 7) and controlByte and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                // The last group is scanned one byte short
                val bitCount = 8 - ((i - maxGroups).inv() ushr 31)
                var bitIndex = 0

                while (bitIndex < bitCount) {
                    if ((controlByte and 255L) < 128L) {
                        // The slot index is the group times eight plus the byte position, so group
                        // 2, byte 3 reads keys[19].
                        val keyIndex = (i shl 3) + bitIndex
                        val key = keys[keyIndex]
                        collector(key)
                    }
                    controlByte = controlByte shr 8
                    bitIndex++
                }
                if (bitCount != 8) return
            }
        }
    }
}
