package imageoptions

import com.bumptech.glide.request.RequestOptions

/**
 * Shared Glide request options: the defaults, and the centre-crop and fit-centre scalings that
 * image loads pick between.
 */
object ImageRequestOptions {
    @JvmField
    val DEFAULT_OPTIONS: RequestOptions = RequestOptions()

    @JvmField
    val cropOptions: RequestOptions = RequestOptions.centerCropTransform()

    @JvmField
    val fitOptions: RequestOptions = RequestOptions.fitCenterTransform()
}
