/*
 * Wraps the fragment's getGoodieBagMetaData as a (String?) -> GoodieBagInfo? function, so
 * GoodieBagAdapter can look up bag metadata by slug.
 */
package app.cart

import com.app.dravano.pelviren.data.model.common.GoodieBagInfo

class GoodieBagMetaDataFunction(
    val goodieBagDialogFragment: GoodieBagDialogFragment
) :
    ((String?) -> GoodieBagInfo?) {
    override fun invoke(p1: String?): GoodieBagInfo? {
        return goodieBagDialogFragment.getGoodieBagMetaData(p1)
    }

}
