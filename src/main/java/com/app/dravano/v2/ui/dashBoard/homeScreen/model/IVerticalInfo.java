/*
 * Describes a vertical's category, display values and tag and warning flags. The getters and
 * setters let the values change after creation.
 */
package com.app.dravano.v2.ui.dashBoard.homeScreen.model;

import com.app.dravano.data.enums.PartnerCategory;

public interface IVerticalInfo {
    /**
     * The Integer getters are boxed, so an implementation may return null when a value is not set.
     */
    Integer getBackgroundColorRes();

    PartnerCategory getCategory();

    Integer getDescriptionStringRes();

    Integer getIconNewTagDrawableRes();

    Integer getIconRes();

    /**
     * There is a setter for the new-tag flag but none for the warning flag, so the warning flag
     * can only be read through this interface.
     */
    boolean getShowNewTag();

    boolean getShowWarning();

    Integer getTitleColorRes();

    Integer getTitleStringRes();

    void setBackgroundColorRes(Integer backgroundColorRes);

    void setCategory(PartnerCategory partnerCategory);

    void setDescriptionStringRes(Integer descriptionStringRes);

    void setIconNewTagDrawableRes(Integer iconNewTagDrawableRes);

    void setIconRes(Integer iconRes);

    void setShowNewTag(boolean showNewTag);

    void setTitleColorRes(Integer titleColorRes);

    void setTitleStringRes(Integer titleStringRes);
}
