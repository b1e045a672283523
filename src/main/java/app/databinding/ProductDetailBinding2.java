/*
 * Binds a review form to seven variables: a rating, a count, two strings and three Booleans. Each
 * setter stores its value, ORs one bit into mDirtyFlags under the lock, notifies its property id
 * and requests a rebind. executeBindings later snapshots and clears the flags, derives visibility,
 * enabled state, texts and margins, and writes only the views whose input bits are dirty. Bit 128
 * stands for every input and is what invalidateAll sets. The higher bits of the local flag word
 * are set during a pass only to decide which derived values must be recomputed.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.flexbox.FlexboxLayout;

import app.binding.view.ViewBindingAdapters;
import adapters.TextBindingAdapter;

public class ProductDetailBinding2 extends ReviewBinding {
    public static final SparseIntArray SPARSE_IDS;
    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll resets it to 128 before any
     * pass.
     */
    public long mDirtyFlags = -1;
    public final TextView subtitleView;
    public final TextView titleView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        SPARSE_IDS = sparseIntArray;
        // Views found by id go to slots 13 to 15; slots 0 to 12 come from tagged views in the
        // layout.
        sparseIntArray.put(2131364438, 13);
        SPARSE_IDS.put(2131362981, 14);
        SPARSE_IDS.put(2131364319, 15);
    }

    public ProductDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, (ViewDataBinding.IncludedLayouts) null, SPARSE_IDS));
    }

    private ProductDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call receives slots 5, 11, 10, 14, 8, 1, 7, 12, 9, 15, 4, 6 and 13 in its
        // parameter order; slots 2 and 3 are kept here as subtitleView and titleView.
        super(bindingComponent, root, 0, (View) bindings[5], (Button) bindings[11], (EditText) bindings[10], (ImageView) bindings[14], (FlexboxLayout) bindings[8], (RatingBar) bindings[1], (TextView) bindings[7], (TextView) bindings[12], (TextView) bindings[9], (TextView) bindings[15], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[13]);
        this.rootView.setTag((Object) null);
        this.submitButton.setTag((Object) null);
        this.commentInput.setTag((Object) null);
        ((NestedScrollView) bindings[0]).setTag((Object) null);
        TextView textView = (TextView) bindings[2];
        this.subtitleView = textView;
        textView.setTag((Object) null);
        TextView textView2 = (TextView) bindings[3];
        this.titleView = textView2;
        textView2.setTag((Object) null);
        this.ratingChips.setTag((Object) null);
        this.ratingBar.setTag((Object) null);
        this.nameText.setTag((Object) null);
        this.dateText.setTag((Object) null);
        this.priceText.setTag((Object) null);
        this.quantityText.setTag((Object) null);
        this.ratingText.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setVerified(Boolean verified) {
        this.mSelected = verified;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public void setExpanded(Boolean expanded) {
        this.mVerified = expanded;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public void setSelected(Boolean selected) {
        this.mExpanded = selected;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public void setRating(Integer rating) {
        this.mRating = rating;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    public void setCount(Integer count) {
        this.mCount = count;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(61);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a setter that runs during the pass
            // sets fresh bits for the next pass, and its change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Integer rating = this.mRating;
        Boolean selected = this.mSelected;
        Boolean verified = this.mVerified;
        Integer count = this.mCount;
        String subtitle = this.mSubtitle;
        String title = this.mTitle;
        Boolean expanded = this.mExpanded;
        float submitMargin;
        boolean ratingIsZero;
        boolean lowRating;
        int hasRating;
        // Rating block, entered for bit 1 or 128. Example: rating 3 gives ratingIsZero false and
        // lowRating true. A null rating unboxes to 0, so ratingIsZero and lowRating are both true
        // while hasRating is 0.
        if ((dirtyFlags & 0x81L) != 0L) {
            int ratingValue = ViewDataBinding.safeUnbox(rating);
            if (rating != null) {
                hasRating = 1;
            } else {
                hasRating = 0;
            }
            if ((dirtyFlags & 0x10480081L) != 0L) {
                if (hasRating != 0) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            ratingIsZero = ratingValue == 0;
            if (ratingValue < 4) {
                lowRating = true;
            } else {
                lowRating = false;
            }
            if ((dirtyFlags & 0x81L) != 0L) {
                if (lowRating) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            // The first dimension is used when lowRating is true, the second otherwise.
            submitMargin = lowRating ? this.submitButton.getResources().getDimension(2131165700) : this.submitButton.getResources().getDimension(2131165800);
        } else {
            submitMargin = 0.0F;
            ratingIsZero = false;
            lowRating = false;
            hasRating = 0;
        }
        // isSelected reads mSelected, the value from setVerified. Bit 0x1000 is set when it is
        // false, so that isVerified is reloaded further down.
        long selectedFlags = dirtyFlags & 0x86L;
        boolean isSelected;
        if (selectedFlags != 0L) {
            isSelected = ViewDataBinding.safeUnbox(selected);
            if (selectedFlags != 0L) {
                dirtyFlags |= isSelected ? 8192L : 4096L;
            }
        } else {
            isSelected = false;
        }
        boolean isVerified;
        String buttonText;
        // isVerified reads mVerified, the value from setExpanded. The bits set here record which
        // branch was taken (0x800, 0x20000, 0x800000 and 0x20000000 for true, their partners for
        // false), and these bits steer the recomputations below.
        if ((dirtyFlags & 0xe5L) != 0L) {
            isVerified = ViewDataBinding.safeUnbox(verified);
            if ((dirtyFlags & 0xc4L) != 0L) {
                if (isVerified) {
                    dirtyFlags = dirtyFlags | 0x800L | 0x20000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400L | 0x10000L;
                }
            }
            if ((dirtyFlags & 0x84L) != 0L) {
                dirtyFlags |= isVerified ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 0xe5L) != 0L) {
                if (isVerified) {
                    dirtyFlags = dirtyFlags | 0x800000L | 0x20000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400000L | 0x10000000L;
                }
            }
            // The text is resolved only for bit 4 or 128; otherwise it stays null and the button
            // text is not written.
            buttonText = (dirtyFlags & 0x84L) != 0L ? this.submitButton.getResources().getString(isVerified ? 2131952941 : 2131953006) : null;
        } else {
            buttonText = null;
            isVerified = false;
        }
        long countFlags = dirtyFlags & 0x88L;
        String countLabel;
        if (countFlags != 0L) {
            int hasCount;
            // A null count unboxes to 0 and so gets the same label as zero. Example: count 2 picks
            // the first string; 0 or null picks the second.
            if (ViewDataBinding.safeUnbox(count) > 0) {
                hasCount = 1;
            } else {
                hasCount = 0;
            }
            if (countFlags != 0L) {
                dirtyFlags |= hasCount != 0 ? 512L : 256L;
            }
            countLabel = this.nameText.getResources().getString(hasCount != 0 ? 2131952568 : 2131952874);
        } else {
            countLabel = null;
        }
        boolean hasSubtitle;
        // The subtitle counts as present whenever it is non-null, so an empty string still makes
        // quantityText visible.
        if ((dirtyFlags & 0x90L) != 0L && subtitle != null) {
            hasSubtitle = true;
        } else {
            hasSubtitle = false;
        }
        long titleFlags = dirtyFlags & 0xa0L;
        boolean hasTitle;
        float dateMargin;
        if (titleFlags != 0L) {
            if (title != null) {
                hasTitle = true;
            } else {
                hasTitle = false;
            }
            if (titleFlags != 0L) {
                dirtyFlags |= hasTitle ? 32768L : 16384L;
            }
            // The dateText margin depends only on whether the title is non-null.
            dateMargin = this.dateText.getResources().getDimension(hasTitle ? 2131165695 : 2131165791);
        } else {
            dateMargin = 0.0F;
            hasTitle = false;
        }
        // Reached when mSelected is false. If only bit 2 is dirty, the earlier block skipped
        // isVerified, so it is reloaded here for showDate.
        if ((dirtyFlags & 0x1000L) != 0L) {
            isVerified = ViewDataBinding.safeUnbox(verified);
            if ((dirtyFlags & 0xc4L) != 0L) {
                if (isVerified) {
                    dirtyFlags = dirtyFlags | 0x800L | 0x20000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400L | 0x10000L;
                }
            }
            if ((dirtyFlags & 0x84L) != 0L) {
                dirtyFlags |= isVerified ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 0xe5L) != 0L) {
                if (isVerified) {
                    dirtyFlags = dirtyFlags | 0x800000L | 0x20000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400000L | 0x10000000L;
                }
            }
        }
        boolean showDate;
        // dateText shows only when mSelected is false and mVerified is true.
        if ((dirtyFlags & 0x86L) != 0L && !isSelected) {
            showDate = isVerified;
        } else {
            showDate = false;
        }
        // Bits 0x400000 and 0x10000000 mark isVerified false. hasRating is reloaded because the
        // rating block is skipped when only bit 4, 32 or 64 is dirty.
        if ((dirtyFlags & 0x10400000L) != 0L) {
            if (rating != null) {
                hasRating = 1;
            } else {
                hasRating = 0;
            }
            if ((dirtyFlags & 0x10480081L) != 0L) {
                if (hasRating != 0) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
        }
        boolean isExpanded;
        boolean notExpanded;
        // Entered only when isVerified was true in this pass; isExpanded reads mExpanded, the
        // value from setSelected.
        if ((dirtyFlags & 0x20820800L) != 0L && (dirtyFlags & 0x20820000L) != 0L) {
            isExpanded = ViewDataBinding.safeUnbox(expanded);
            if ((dirtyFlags & 0x800000L) != 0L) {
                dirtyFlags |= isExpanded ? 524288L : 262144L;
            }
            if ((dirtyFlags & 0x20000000L) != 0L) {
                dirtyFlags |= isExpanded ? 8589934592L : 4294967296L;
            }
            if ((dirtyFlags & 0x20000L) != 0L) {
                notExpanded = !isExpanded;
            } else {
                notExpanded = false;
            }
        } else {
            isExpanded = false;
            notExpanded = false;
        }
        long verifiedExpandedFlags = dirtyFlags & 0xc4L;
        boolean inputEnabled;
        String ratingLabel;
        boolean ratingIndicator;
        if (verifiedExpandedFlags != 0L) {
            // When mVerified is false, the input stays enabled and the rating bar stays editable.
            // When it is true, enabling follows mExpanded and the bar becomes an indicator when
            // mExpanded is false. Example: verified true and expanded false give inputEnabled
            // false and ratingIndicator true.
            Boolean enabled = isVerified ? ViewDataBinding.safeUnbox(expanded) : true;
            if (!isVerified) {
                notExpanded = false;
            }
            if (verifiedExpandedFlags != 0L) {
                dirtyFlags |= notExpanded ? 134217728L : 67108864L;
            }
            inputEnabled = ViewDataBinding.safeUnbox(enabled);
            ratingIndicator = ViewDataBinding.safeUnbox(notExpanded);
            Resources resources;
            int labelResId;
            // The ratingText label follows notExpanded, which is forced to false whenever
            // mVerified is false.
            if (notExpanded) {
                resources = this.ratingText.getResources();
                labelResId = 2131953275;
            } else {
                resources = this.ratingText.getResources();
                labelResId = 2131953380;
            }
            ratingLabel = resources.getString(labelResId);
        } else {
            ratingLabel = null;
            inputEnabled = false;
            ratingIndicator = false;
        }
        // Bits 0x200000000 and 0x80000 mark isExpanded true; lowRating or hasRating is reloaded
        // here in case the rating block was skipped.
        if ((dirtyFlags & 0x200080000L) != 0L) {
            if ((dirtyFlags & 0x200000000L) != 0L) {
                if (ViewDataBinding.safeUnbox(rating) < 4) {
                    lowRating = true;
                } else {
                    lowRating = false;
                }
                if ((dirtyFlags & 0x81L) != 0L) {
                    if (lowRating) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x80000L) != 0L) {
                if (rating != null) {
                    hasRating = 1;
                } else {
                    hasRating = 0;
                }
                if ((dirtyFlags & 0x10480081L) != 0L) {
                    if (hasRating != 0) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
            }
        }
        // Bits 0x100000000 and 0x40000 mark isExpanded false; hasTitle is reloaded in case the
        // title block was skipped.
        if ((dirtyFlags & 0x100040000L) != 0L) {
            if (title != null) {
                hasTitle = true;
            } else {
                hasTitle = false;
            }
            if ((dirtyFlags & 0xa0L) != 0L) {
                dirtyFlags |= hasTitle ? 32768L : 16384L;
            }
        }
        // Price visibility for the verified case: lowRating when expanded, title presence when
        // not. It is taken before lowRating is narrowed below, so at this point a null rating
        // still counts as low.
        boolean verifiedPriceVisible = (dirtyFlags & 0x20000000L) != 0L ? isExpanded ? lowRating : hasTitle : false;
        if ((dirtyFlags & 0x80000000L) != 0L) {
            if (ViewDataBinding.safeUnbox(rating) < 4) {
                lowRating = true;
            } else {
                lowRating = false;
            }
            if ((dirtyFlags & 0x81L) != 0L) {
                if (lowRating) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        }
        // From here on, lowRating is true only for a non-null rating below 4: rating 3 stays true,
        // while rating 5 or null becomes false.
        if ((dirtyFlags & 0x10480081L) == 0L || hasRating == 0) {
            lowRating = false;
        }
        // hasTitle is reused. When verified and expanded, it becomes the narrowed lowRating; when
        // verified and not expanded, it keeps title != null; otherwise it is false.
        if ((dirtyFlags & 0x800000L) != 0L) {
            if (isExpanded) {
                hasTitle = lowRating;
            }
        } else {
            hasTitle = false;
        }
        long verifiedFlags = dirtyFlags & 0xe5L;
        // Unverified: price and comment visibility both follow lowRating. Verified: price uses
        // verifiedPriceVisible and the comment uses hasTitle.
        boolean showPrice = verifiedFlags != 0L ? !isVerified ? lowRating : verifiedPriceVisible : false;
        boolean showComment = verifiedFlags != 0L ? isVerified ? hasTitle : lowRating : false;
        // subtitleView and titleView show only for a null or zero rating; rootView, ratingChips,
        // nameText and ratingText show only for a non-null rating under 4.
        if ((dirtyFlags & 0x81L) != 0L) {
            ViewBindingAdapters.setVisible(this.rootView, lowRating);
            ViewBindingAdapters.setMargin(this.submitButton, submitMargin);
            ViewBindingAdapters.setVisible(this.subtitleView, ratingIsZero);
            ViewBindingAdapters.setVisible(this.titleView, ratingIsZero);
            ViewBindingAdapters.setVisible(this.ratingChips, lowRating);
            ViewBindingAdapters.setVisible(this.nameText, lowRating);
            ViewBindingAdapters.setVisible(this.ratingText, lowRating);
        }
        if ((dirtyFlags & 0x84L) != 0L) {
            this.submitButton.setText(buttonText);
        }
        // Bits 4, 64 or 128: submitButton visibility and commentInput's enabled state share
        // inputEnabled.
        if ((dirtyFlags & 0xc4L) != 0L) {
            ViewBindingAdapters.setVisible(this.submitButton, inputEnabled);
            this.commentInput.setEnabled(inputEnabled);
            this.ratingBar.setIsIndicator(ratingIndicator);
            TextBindingAdapter.setText(this.ratingText, ratingLabel);
        }
        if (verifiedFlags != 0L) {
            ViewBindingAdapters.setVisible(this.commentInput, showComment);
            ViewBindingAdapters.setVisible(this.priceText, showPrice);
        }
        if ((dirtyFlags & 0xa0L) != 0L) {
            // commentInput receives the title string.
            TextBindingAdapter.setText(this.commentInput, title);
            ViewBindingAdapters.setMargin(this.dateText, dateMargin);
        }
        if ((dirtyFlags & 0x88L) != 0L) {
            TextBindingAdapter.setText(this.nameText, countLabel);
        }
        if ((dirtyFlags & 0x86L) != 0L) {
            ViewBindingAdapters.setVisible(this.dateText, showDate);
        }
        if ((dirtyFlags & 0x90L) != 0L) {
            ViewBindingAdapters.setVisible(this.quantityText, hasSubtitle);
            TextBindingAdapter.setText(this.quantityText, subtitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is the catch-all bit: each input mask tested in executeBindings includes 0x80,
            // so every block runs and every view is written.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches by property id. Id 25 is checked last with an inverted test, so any id
        // outside the seven returns false and stores nothing.
        if (53 == variableId) {
            setRating((Integer) variable);
        } else if (15 == variableId) {
            setVerified((Boolean) variable);
        } else if (23 == variableId) {
            setExpanded((Boolean) variable);
        } else if (61 == variableId) {
            setCount((Integer) variable);
        } else if (54 == variableId) {
            setSubtitle((String) variable);
        } else if (16 == variableId) {
            setTitle((String) variable);
        } else if (25 != variableId) {
            return false;
        } else {
            setSelected((Boolean) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }
}
