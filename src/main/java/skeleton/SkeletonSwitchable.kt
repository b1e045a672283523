package skeleton

/**
 * A view (or list) that can swap between its content and a skeleton placeholder: [show] puts the
 * placeholder in, [hide] brings the content back.
 */
interface SkeletonSwitchable {
    fun show()

    fun hide()

    fun showSkeleton() = show()

    fun showOriginal() = hide()
}
