/*
 * A plain holder for a list of ByteString values, kept as passed.
 */
package app.alrilin

class Options(val byteStrings: List<ByteString>)
