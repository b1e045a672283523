/*
 * Keeps search keywords of three or more characters as an RxJava predicate, and fills several
 * library callback interfaces by passing each call to a library-provided implementation. The view
 * model filters its one-second debounced keyword stream through the shared ZERO instance.
 */
package app.search2

import android.os.Bundle
import com.google.android.datatransport.Transformer
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.metadata.id3.Id3Decoder
import com.google.firebase.messaging.reporting.MessagingClientEventExtension

class KeywordFilter(i: Int) : io.reactivex.functions.Predicate<String>, Bundleable.Creator<Bundleable>,
    Id3Decoder.FramePredicate, Transformer<MessagingClientEventExtension, ByteArray> {
    override fun test(t: String): Boolean {
        // The length check alone decides: "ab" fails and "abc" passes, and whitespace counts, so "
        // a" passes too.
        return t.isNotEmpty() && t.length > 2
    }

    override fun apply(p0: MessagingClientEventExtension): ByteArray {
        return p0.toByteArray()
    }

    override fun evaluate(p0: Int, p1: Int, p2: Int, p3: Int, p4: Int): Boolean {
        // Defers to the library predicate that decodes no ID3 frames.
        return Id3Decoder.NO_FRAMES_PREDICATE.evaluate(p0, p1, p2, p3, p4)
    }

    override fun fromBundle(p0: Bundle): Bundleable {
        return Timeline.Period.CREATOR.fromBundle(p0)
    }

    companion object {

        val ZERO = KeywordFilter(0)

        val ONE = KeywordFilter(1)
        val TWO = KeywordFilter(2)
        val THREE = KeywordFilter(3)

    }

}
