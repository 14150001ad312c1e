/*
 * Represents one immutable byte string whose bytes are spread over several arrays, so the data can
 * be exposed without joining it first. segments holds the arrays, and directory maps logical
 * offsets to them. Every read first finds the segment for an offset, then turns the logical offset
 * into an index inside that segment's array. hex, base64, toString and serialization first flatten
 * the bytes into a plain ByteString. digest, hashCode, equality and write walk the segments in
 * place.
 */
package app.io

import app.io.internal.SegmentLookup
import java.security.MessageDigest

class SegmentedByteString : ByteString {
  /** The byte arrays that hold the data of each segment. */
  @Transient
  val segments: Array<ByteArray>

  /**
   * For segment `i`, `directory[i]` is the logical offset just past its last byte, and
   * `directory[segments.size + i]` is the position where its data starts within `segments[i]`.
   */
  @Transient
  val directory: IntArray

  /**
   * The superclass gets an empty array, so inherited data never holds the content; every member
   * that reads bytes is overridden here to use segments and directory.
   */
  constructor(segments: Array<ByteArray>, directory: IntArray) : super(ByteString.EMPTY.data) {
    this.segments = segments
    this.directory = directory
  }

  private fun toByteString(): ByteString = ByteString(flatten())

  /**
   * Java serialization calls this hook, so a flat ByteString is written in place of this object,
   * whose fields are transient.
   */
  private fun writeReplace(): Any = toByteString()

  override fun toAsciiLowercase(): ByteString = toByteString().toAsciiLowercase()

  override fun write(buffer: Buffer, offset: Int, byteCount: Int) {
    val offset_ = offset
    val byteCount_ = byteCount
    val byteCountEnd = offset_ + byteCount_

    // SegmentLookup gives the index of the segment holding offset, and the loop then moves forward
    // one segment per pass.
    var s = SegmentLookup.segment(this, offset_)
    var offset = offset_
    while (offset < byteCountEnd) {
      // Copy one segment.
      val segmentOffset = if (s == 0) 0 else directory[s - 1]
      val segmentSize = directory[s] - segmentOffset
      val segmentPos = directory[segments.size + s]
      // With segment sizes 3 and 5, directory is [3, 8, p0, p1]. Writing offset 2 with count 4
      // takes 1 byte from index p0+2, then 3 bytes starting at index p1.
      val byteCountStart = minOf(byteCountEnd, segmentOffset + segmentSize) - offset
      val pos = segmentPos + (offset - segmentOffset)

      val copy = Segment(segments[s], pos, pos + byteCountStart, true, false)
      // An empty buffer gets the first segment as a one-node ring pointing to itself; each later
      // segment is pushed after head.prev, the current tail.
      if (buffer.head == null) {
        copy.prev = copy
        copy.next = copy
        buffer.head = copy
      } else {
        buffer.head!!.prev!!.push(copy)
      }

      offset += byteCountStart
      s++
    }

    // The buffer size grows once, by the full count, after all segments are linked.
    buffer.size = buffer.size + byteCount_
  }

  fun flatten(): ByteArray {
    val result = ByteArray(size)
    val segmentCount = segments.size
    var s = 0
    var pos = 0
    while (s < segmentCount) {
      val segmentPos = directory[segmentCount + s]
      val nextSegmentOffset = directory[s]
      // pos is the logical start of segment s, so subtracting it from directory[s] gives that
      // segment's length.
      val segmentSize = nextSegmentOffset - pos
      segments[s].copyInto(
        destination = result,
        destinationOffset = pos,
        startIndex = segmentPos,
        endIndex = segmentPos + segmentSize
      )
      pos += segmentSize
      s++
    }

    return result
  }

  override fun base64(): String = toByteString().base64()

  override fun digest(algorithm: String): ByteString {
    val digest = MessageDigest.getInstance(algorithm)
    val segmentCount = segments.size
    var s = 0
    var pos = 0
    while (s < segmentCount) {
      val segmentPos = directory[segmentCount + s]
      val nextSegmentOffset = directory[s]
      val segmentSize = nextSegmentOffset - pos

      // Bytes are fed to the digest one segment at a time, without building a flat copy.
      digest.update(segments[s], segmentPos, segmentSize)
      pos += segmentSize
      s++
    }

    return ByteString(digest.digest())
  }

  /**
   * Equality holds with any ByteString of the same size whose bytes all match, compared through
   * rangeEquals.
   */
  override fun equals(other: Any?): Boolean = other === this || other is ByteString &&
      other.size == size && rangeEquals(0, other, 0, size)

  override fun hashCode(): Int {
    var result = hash
    // A cached 0 is read as not yet computed, so content whose hash is 0 is recomputed on each
    // call.
    if (result != 0) return result

    var h = 1
    val segmentCount = segments.size
    var s = 0
    var pos = 0
    while (s < segmentCount) {
      val segmentOffset = directory[segmentCount + s]
      val nextSegmentOffset = directory[s]
      val segment = segments[s]
      val segmentSize = nextSegmentOffset - pos
      var i = segmentOffset
      val limit = segmentOffset + segmentSize
      while (i < limit) {
        // Starting at 1 and multiplying by 31 per byte matches java.util.Arrays.hashCode over the
        // flattened bytes.
        h = 31 * h + segment[i]
        i++
      }
      pos += segmentSize
      s++
    }
    hash = h
    result = h
    return result
  }

  /**
   * The last entry in the first half of directory is the end offset of the final segment, which is
   * the total length.
   */
  override val size: Int
    get() = directory[segments.size - 1]

  override fun hex(): String = toByteString().hex()

  override fun toByteArray(): ByteArray = flatten()

  override fun get(pos: Int): Byte {
    // pos is checked against size before any lookup.
    Util.checkOffsetAndCount(directory[segments.size - 1].toLong(), pos.toLong(), 1L)
    val segment = SegmentLookup.segment(this, pos)
    val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
    val segmentPos = directory[segments.size + segment]
    // With directory [3, 8, p0, p1], pos 5 lies in segment 1, which starts at logical offset 3, so
    // the byte read is segments[1][p1 + 2].
    return segments[segment][pos - segmentOffset + segmentPos]
  }

  override fun rangeEquals(offset: Int, other: ByteString, otherOffset: Int, byteCount: Int): Boolean {
    // Only this side's range is checked here; the range on other is left to other.rangeEquals.
    if (offset < 0 || offset > size - byteCount) return false

    var s = SegmentLookup.segment(this, offset)
    var s_offset = offset
    var o_offset = otherOffset
    val end_offset = offset + byteCount
    while (s_offset < end_offset) {
      val sOffsetZero = if (s == 0) 0 else directory[s - 1]
      val segmentSize = directory[s] - sOffsetZero
      val segmentPos = directory[segments.size + s]
      // Each chunk ends at the segment's end or at the requested end, whichever comes first; a
      // byteCount of 0 skips the loop and returns true.
      val end = minOf(end_offset, segmentSize + sOffsetZero)
      val byteCountStart = end - s_offset
      val s_start = segmentPos + (s_offset - sOffsetZero)

      // Each chunk is compared through other's ByteArray overload, with this segment's array as
      // the input.
      if (!other.rangeEquals(o_offset, segments[s], s_start, byteCountStart)) {
        return false
      }

      o_offset += byteCountStart
      s_offset += byteCountStart
      s++
    }

    return true
  }

  override fun rangeEquals(
    offset: Int,
    other: ByteArray,
    otherOffset: Int,
    byteCount: Int
  ): Boolean {
    // Both ranges must lie inside their own data, or the result is false without comparing any
    // bytes.
    if (offset < 0 || offset > size - byteCount || otherOffset < 0 ||
        otherOffset > other.size - byteCount) {
      return false
    }

    var s = SegmentLookup.segment(this, offset)
    var s_offset = offset
    var o_offset = otherOffset
    val end_offset = offset + byteCount
    while (s_offset < end_offset) {
      val sOffsetZero = if (s == 0) 0 else directory[s - 1]
      val segmentSize = directory[s] - sOffsetZero
      val segmentPos = directory[segments.size + s]
      val end = minOf(end_offset, segmentSize + sOffsetZero)
      val byteCountStart = end - s_offset
      val s_start = segmentPos + (s_offset - sOffsetZero)

      // Chunks are split as in the ByteString overload but compared directly against other's
      // array.
      if (!Util.arrayRangeEquals(segments[s], s_start, other, o_offset, byteCountStart)) {
        return false
      }

      o_offset += byteCountStart
      s_offset += byteCountStart
      s++
    }

    return true
  }

  override fun toString(): String = toByteString().toString()
}
