/*
 * Builds an a6.h_2 from the request, the key's l, zero, the processor, the parent and whether a
 * placeholder exists, then returns its b(imageRequest).
 */
package app.bitmap

import android.graphics.Bitmap
import app.imageload.g_2
import kotlinx.coroutines.CoroutineScope
import app.bitmap.c_2
import app.bitmap.k_2

suspend fun CoroutineScope.loadBitmap(
    imageRequest: g_2,
    cacheKey: k_2,
    imageProcessor: g6.h_2,
    appBarBindingParent: c_2,
    placeHolder: Bitmap?,
) = a6.h_2(
    imageRequest,
    cacheKey.l,
    0,
    imageRequest,
    imageProcessor,
    appBarBindingParent,
    placeHolder != null,
).b(imageRequest)
