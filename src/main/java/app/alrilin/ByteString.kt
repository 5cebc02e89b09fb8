/*
 * Wraps a byte array as given; encodeUtf8 builds one from a string's UTF-8 bytes.
 */
package app.alrilin

class ByteString(val data: ByteArray) {
    companion object {
        fun encodeUtf8(s: String): ByteString = ByteString(s.toByteArray(Charsets.UTF_8))
    }
}
