/*
 * Binds one list row for a Fiqa value, where item is the row's own value and secondaryItem is the
 * value it is compared with. Each setter stores its value, sets its dirty bit and schedules a
 * rebind. executeBindings then picks a background and an icon by comparing the two references, and
 * picks a title and subtitle by whether item is Fiqa.HANAFI. Bit 0 tracks secondaryItem, bit 1
 * tracks item and bit 2 a full invalidation, so each derived value is recomputed only when a bit
 * it depends on is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.dravano.v2.models.ramadan.response.Fiqa;
import app.binding.view.BindingAdaptersKt;

public class FiqaItemBinding2 extends FiqaItemBinding  {

    public FiqaItemBinding2(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so all four views are located through their tags, which the
        // constructor then clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private FiqaItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 2 so the first pass computes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 60 routes to bindFiqa (secondaryItem) and id 17 to setFiqa (item); a value of another
        // type fails the cast with ClassCastException.
        if (60 == variableId) {
            bindFiqa((Fiqa) variable);
        }
        else if (17 == variableId) {
            setFiqa((Fiqa) variable);
        }
        else {
            // Unknown ids return false and change no state.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFiqa(Fiqa Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 1 marks item; the OR keeps any other pending bits, so an earlier change is not
            // lost before the pass runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }
    @Override
    public void bindFiqa(Fiqa itemItem) {
        this.secondaryItem = itemItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setter racing with this pass either
            // lands in this snapshot or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.dravano.v2.models.ramadan.response.Fiqa secondaryItemItem = secondaryItem;
        com.app.dravano.v2.models.ramadan.response.Fiqa itemItem = item;
        android.graphics.drawable.Drawable alAndroidDrawableItemIsSelectedDrawableIcSelectedDrawableIcNotSelected = null;
        // 0x7 covers all three bits, so a change to either value or a full invalidation recomputes
        // the background and the icon.
        long dirtyFlags19 = (dirtyFlags & 0x7L);
        android.graphics.drawable.Drawable androidBgDrawableItemIsSelectedBgDrawableItemIsNotSelection;
        java.lang.String itemItemEqualsAllItemsHanafiSubtitleTextAndroidStringSubtitleHanafiSubtitleTextAndroidStringSubtitleShafii;
        java.lang.String itemItemEqualsAllItemsHanafiTitleTextAndroidStringTitleHanafiTitleTextAndroidStringTitleShafii;
        if (dirtyFlags19 != 0) {

            boolean itemItemEqualsAllItemsHanafi = false;
            // Compared by reference, not equals(); if both are null the result is true, and the
            // first resource of each pair below is used.
            boolean itemItemEqualsItemItem = (itemItem == secondaryItemItem);
            if(dirtyFlags19 != 0) {
                if (itemItemEqualsItemItem) {
                        // The bits ORed in here lie outside the 0x7 and 0x6 masks tested later, so
                        // they do not change which views are written.
                        dirtyFlags = dirtyFlags | 0x10L | 0x400L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x8L | 0x200L;
                }
            }
            androidBgDrawableItemIsSelectedBgDrawableItemIsNotSelection = androidx.appcompat.content.res.AppCompatResources.getDrawable(rootLayout.getContext(), (itemItemEqualsItemItem) ? 2131230972 : 2131230973);
            alAndroidDrawableItemIsSelectedDrawableIcSelectedDrawableIcNotSelected = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), (itemItemEqualsItemItem) ? 2131231621 : 2131231622);
            // 0x6 is item plus full invalidation, because the texts depend only on item. Example:
            // setFiqa(Fiqa.HANAFI) alone gives 0x2, so both this block and the drawable block run;
            // bindFiqa alone gives 0x1 and skips this block.
            long dirtyFlagsItem = dirtyFlags & 0x6L;
            if (dirtyFlagsItem != 0) {

                    // A null item is not HANAFI, so it falls to the second string of each pair.
                    if (itemItem == Fiqa.HANAFI) {
                        itemItemEqualsAllItemsHanafi = true;
                    }
                if(dirtyFlagsItem != 0) {
                    if(itemItemEqualsAllItemsHanafi) {
                            dirtyFlags = dirtyFlags | 0x40L | 0x100L;
                    }
                    else {
                            dirtyFlags = dirtyFlags | 0x20L | 0x80L;
                    }
                }
                itemItemEqualsAllItemsHanafiTitleTextAndroidStringTitleHanafiTitleTextAndroidStringTitleShafii = titleText.getResources().getString(itemItemEqualsAllItemsHanafi ? 2131952057 : 2131952059);
                itemItemEqualsAllItemsHanafiSubtitleTextAndroidStringSubtitleHanafiSubtitleTextAndroidStringSubtitleShafii = subtitleText.getResources().getString(itemItemEqualsAllItemsHanafi ? 2131952058 : 2131952060);
            }
            else {
                // These nulls are never applied: reaching here means bits 1 and 2 are clear, so
                // the 0x6 test below also fails.
                itemItemEqualsAllItemsHanafiSubtitleTextAndroidStringSubtitleHanafiSubtitleTextAndroidStringSubtitleShafii = null;
                itemItemEqualsAllItemsHanafiTitleTextAndroidStringTitleHanafiTitleTextAndroidStringTitleShafii = null;
            }
        }
        else {
            // Reached only when no bit in 0x7 is set, so none of the views is written below.
            itemItemEqualsAllItemsHanafiTitleTextAndroidStringTitleHanafiTitleTextAndroidStringTitleShafii = null;
            itemItemEqualsAllItemsHanafiSubtitleTextAndroidStringSubtitleHanafiSubtitleTextAndroidStringSubtitleShafii = null;
            androidBgDrawableItemIsSelectedBgDrawableItemIsNotSelection = null;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdaptersKt.setImageDrawable(this.imageView, alAndroidDrawableItemIsSelectedDrawableIcSelectedDrawableIcNotSelected);
            this.rootLayout.setBackground(androidBgDrawableItemIsSelectedBgDrawableItemIsNotSelection);
        }
        // Texts are written only when item or a full invalidation is pending, so a change to
        // secondaryItem alone leaves the existing text in place.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemItemEqualsAllItemsHanafiSubtitleTextAndroidStringSubtitleHanafiSubtitleTextAndroidStringSubtitleShafii);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemItemEqualsAllItemsHanafiTitleTextAndroidStringTitleHanafiTitleTextAndroidStringTitleShafii);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): secondaryItem
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
