/*
 * Reads one ZIP extra-field record given its id and data size, and handles only the zip64 record,
 * id 1. That record may appear once and must be at least minExtraLength long. It then replaces
 * each header value saturated at 0xFFFFFFFF with a little-endian long read from the source.
 */
package com.belnozo.obfuscated

import java.io.IOException
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

class Zip64ExtraParser(
    val zip64Seen: Ref.BooleanRef,
    val minExtraLength: Long,
    val compressedSize: LongHolder,
    val source: ByteSource,
    val uncompressedSize: LongHolder,
    val localHeaderOffset: LongHolder
) : LambdaBase(2), Function2<Any?, Any?, Any> {
    public override fun invoke(p1: Any?, p2: Any?): Any {
        // A null id or size fails the !! check and throws NullPointerException.
        val id: Int = (p1 as Number?)!!.toInt()
        val dataSize: Long = (p2 as Number?)!!.toLong()
        // Any id other than 1 is ignored and returns Unit without reading from the source.
        if (id == 1) {
            // The shared flag persists across calls, so a second zip64 record in the same extra
            // field throws.
            if (zip64Seen.element) {
                throw IOException("bad zip: zip64 extra repeated")
            }
            zip64Seen.element = true
            if (dataSize < minExtraLength) {
                throw IOException("bad zip: zip64 extra too short")
            }
            // 0xFFFFFFFF in the header means the real value follows in this extra field.
            compressedSize.value = if (compressedSize.value == 4294967295L) source.readLongLe() else compressedSize.value
            uncompressedSize.value = if (uncompressedSize.value == 4294967295L) source.readLongLe() else uncompressedSize.value
            localHeaderOffset.value = if (localHeaderOffset.value == 4294967295L) source.readLongLe() else localHeaderOffset.value
        }
        return Unit
    }
}
