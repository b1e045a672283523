/*
 * Builds a fixed set of Compose TextStyle constants and one TypeScale once, when the class is
 * initialised, then exposes them under many role names. The static block creates each sized style
 * with one TextStyleArgs.textStyle call. Each call passes a value from TextColors or AppColors, a
 * size from ClaimDialogListener.intToSp, a GiftBoxViewModel weight, a family from
 * ViewModelScopeKt.fontFamily over TextViewUtils.font, and sometimes a line height. The role
 * fields declared after the block point at those same instances, so many names share one object.
 * themed merges a caller's style over body, and the other methods return existing constants
 * unchanged.
 */
package app.style;

import color.TextColors;

import family.ViewModelScopeKt;

import font.GiftBoxViewModel;
import font.StoreViewModel;

import androidx.compose.ui.text.TextStyle;

import app.util.TextViewUtils;
import typography.TypeScale;

import listeners.ClaimDialogListener;

/**
 * Text styles and the type scale built from them.
 * Names give the font face, the size, the colour where it is not the standard one,
 * and the line height where one is set.
 */
public final class TextStyles {
    /**
     * Built from the local baseStyle only and not from any of the named styles below, so editing a
     * named style never changes this scale.
     */
    public static final TypeScale typography;
    public static final TextStyle semiBold16Lh24;
    public static final TextStyle medium16Lh24;
    public static final TextStyle regular16;
    public static final TextStyle regular16Dimmed;
    public static final TextStyle bold18;
    public static final TextStyle bold24;
    public static final TextStyle regular10;
    public static final TextStyle regular10Dimmed;
    public static final TextStyle medium10Dimmed;
    public static final TextStyle medium18Lh24;
    public static final TextStyle regular12PrimaryLh20;
    public static final TextStyle regular10Primary;
    public static final TextStyle medium12PrimaryLh20;
    public static final TextStyle medium16TertiaryLh20;
    public static final TextStyle semiBold14Primary;
    public static final TextStyle regular12Lh20;
    public static final TextStyle regular14Lh20;
    public static final TextStyle medium14Lh20;
    public static final TextStyle semiBold14;
    public static final TextStyle bold12;
    public static final TextStyle medium12;
    public static final TextStyle medium22;
    public static final TextStyle semiBold12Lh20;
    public static final TextStyle regular14PrimaryLh20;
    public static final TextStyle regular16OnSurfaceLh24;
    public static final TextStyle regular14OnSurfaceLh21;
    public static final TextStyle bold16OnSurface;
    public static final TextStyle bold18OnSurface;
    public static final TextStyle bold22OnSurfaceLh24;
    public static final TextStyle medium12OnSurface;
    public static final TextStyle bold14OnSurfaceLh20;
    public static final TextStyle regular10OnSurface;
    public static final TextStyle bold10OnSurface;
    public static final TextStyle bold14FadedLh20;
    public static final TextStyle regular16FadedLh24;
    public static final TextStyle bold18Faded;
    public static final TextStyle medium14Faded;
    public static final TextStyle regular14FadedLh20;
    public static final TextStyle regular12FadedLh20;
    public static final TextStyle regular10FadedLh20;
    public static final TextStyle plain12Primary;
    public static final TextStyle regular10Faded;
    public static final TextStyle medium10Faded;
    public static final TextStyle medium12Faded;
    public static final TextStyle semiBold12Faded;
    public static final TextStyle semiBold12Secondary;
    public static final TextStyle medium10;
    public static final TextStyle regular16Secondary;

    static {
        // Differs from every other call in the block in four ways. It passes 0L as the first
        // argument where the others pass a TextColors or AppColors value. Its family is
        // StoreViewModel.defaultFamily rather than a fontFamily over TextViewUtils.font. It has
        // doubleToSp(0.5) in the eighth slot where the others pass 0L. Its trailing int is 196441.
        // It lives only long enough to be handed to the TypeScale constructor.
        TextStyle baseStyle = TextStyleArgs.textStyle(0L, ClaimDialogListener.intToSp(16), GiftBoxViewModel.normal, null, null,
                StoreViewModel.defaultFamily, null, ClaimDialogListener.doubleToSp(0.5), null, null, null, 0L, null, null,
                null, null, ClaimDialogListener.intToSp(24), null, 196441);
        // baseStyle goes in the second slot and every other slot is null; the trailing 16381 is
        // passed as it stands.
        typography = new TypeScale(null, baseStyle, null, null, null, null, null, null, null, null, null, null, null,
                null, 16381);

        // The argument order every call here follows is: colour first, size second, weight third,
        // family sixth, line height seventeenth, trailing int last. Calls that pass an intToSp
        // line height end with 196568, and calls that pass 0L there end with 262104. When adding a
        // style, copy the whole argument list from a call with the same shape.
        semiBold16Lh24 = TextStyleArgs.textStyle(TextColors.standard, ClaimDialogListener.intToSp(16), GiftBoxViewModel.semiBold,
                null, null, ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296264, null, 0, 0, 14)), null, 0L,
                null, null, null, 0L, null, null, null, null, ClaimDialogListener.intToSp(24), null, 196568);
        medium16Lh24 = TextStyleArgs.textStyle(TextColors.standard, ClaimDialogListener.intToSp(16), GiftBoxViewModel.medium, null,
                null, ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296262, null, 0, 0, 14)), null, 0L, null, null,
                null, 0L, null, null, null, null, ClaimDialogListener.intToSp(24), null, 196568);
        // Passes 0L instead of a line height, so this 16-size style differs from semiBold16Lh24
        // and medium16Lh24 in both weight and line height. It is the instance behind bodyLarge.
        regular16 = TextStyleArgs.textStyle(TextColors.standard, ClaimDialogListener.intToSp(16), GiftBoxViewModel.normal, null, null,
                ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296263, null, 0, 0, 14)), null, 0L, null, null, null,
                0L, null, null, null, null, 0L, null, 262104);
        // Identical to regular16 except for the first argument, TextColors.dimmed.
        regular16Dimmed = TextStyleArgs.textStyle(TextColors.dimmed, ClaimDialogListener.intToSp(16), GiftBoxViewModel.normal, null,
                null, ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296263, null, 0, 0, 14)), null, 0L, null, null,
                null, 0L, null, null, null, null, 0L, null, 262104);
        // Shared by headline, headlineSmall and titleLarge, so a change here restyles all three.
        bold18 = TextStyleArgs.textStyle(TextColors.standard, ClaimDialogListener.intToSp(18), GiftBoxViewModel.bold, null, null,
                ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296258, null, 0, 0, 14)), null, 0L, null, null, null,
                0L, null, null, null, null, 0L, null, 262104);
        // Shared by displayMedium and largeTitle.
        bold24 = TextStyleArgs.textStyle(TextColors.standard, ClaimDialogListener.intToSp(24), GiftBoxViewModel.bold, null, null,
                ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296258, null, 0, 0, 14)), null, 0L, null, null, null,
                0L, null, null, null, null, 0L, null, 262104);

        // Built but not kept.
        TextStyleArgs.textStyle(AppColors.highlight, ClaimDialogListener.intToSp(12), GiftBoxViewModel.black, null, null,
                ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296257, null, 0, 0, 14)), null, 0L, null, null, null,
                0L, null, null, null, null, 0L, null, 262104);
        TextStyleArgs.textStyle(AppColors.highlight, ClaimDialogListener.intToSp(10), GiftBoxViewModel.bold, null, null,
                ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296258, null, 0, 0, 14)), null, 0L, null, null, null,
                0L, null, null, null, null, 0L, null, 262104);
        TextStyleArgs.textStyle(AppColors.emphasis, ClaimDialogListener.intToSp(12), GiftBoxViewModel.black, null, null,
                ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296257, null, 0, 0, 14)), null, 0L, null, null, null,
                0L, null, null, null, null, 0L, null, 262104);
        TextStyleArgs.textStyle(AppColors.emphasis, ClaimDialogListener.intToSp(10), GiftBoxViewModel.bold, null, null,
                ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296258, null, 0, 0, 14)), null, 0L, null, null, null,
                0L, null, null, null, null, 0L, null, 262104);
        TextStyleArgs.textStyle(AppColors.muted, ClaimDialogListener.intToSp(10), GiftBoxViewModel.medium, null, null,
                ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296262, null, 0, 0, 14)), null, 0L, null, null, null,
                0L, null, null, null, null, 0L, null, 262104);

        // Built with GiftBoxViewModel.medium over the TextViewUtils.font argument 2131296263,
        // which regular16 pairs with GiftBoxViewModel.normal. footnote is this instance.
        regular10 = TextStyleArgs.textStyle(TextColors.standard, ClaimDialogListener.intToSp(10), GiftBoxViewModel.medium, null, null,
                ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296263, null, 0, 0, 14)), null, 0L, null, null, null,
                0L, null, null, null, null, 0L, null, 262104);
        // Same weight and family as regular10; only the first argument changes, to
        // TextColors.dimmed.
        regular10Dimmed = TextStyleArgs.textStyle(TextColors.dimmed, ClaimDialogListener.intToSp(10), GiftBoxViewModel.medium, null,
                null, ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296263, null, 0, 0, 14)), null, 0L, null, null,
                null, 0L, null, null, null, null, 0L, null, 262104);
        // Differs from regular10Dimmed only in the TextViewUtils.font argument, 2131296262 instead
        // of 2131296263.
        medium10Dimmed = TextStyleArgs.textStyle(TextColors.dimmed, ClaimDialogListener.intToSp(10), GiftBoxViewModel.medium, null,
                null, ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296262, null, 0, 0, 14)), null, 0L, null, null,
                null, 0L, null, null, null, null, 0L, null, 262104);
        // Carries an intToSp(24) line height on an 18 size, so it ends with 196568.
        medium18Lh24 = TextStyleArgs.textStyle(TextColors.standard, ClaimDialogListener.intToSp(18), GiftBoxViewModel.medium, null,
                null, ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296262, null, 0, 0, 14)), null, 0L, null, null,
                null, 0L, null, null, null, null, ClaimDialogListener.intToSp(24), null, 196568);
        // Uses AppColors.primary with a line height of 20 on a 12 size.
        regular12PrimaryLh20 = TextStyleArgs.textStyle(AppColors.primary, ClaimDialogListener.intToSp(12),
                GiftBoxViewModel.normal, null, null,
                ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296263, null, 0, 0, 14)), null, 0L, null, null, null,
                0L, null, null, null, null, ClaimDialogListener.intToSp(20), null, 196568);
        // Passes null as the weight and ends with 262108 rather than 262104. When passed through
        // themed, the unset weight is filled from body, which is regular14Lh20 and so
        // GiftBoxViewModel.normal.
        regular10Primary = TextStyleArgs.textStyle(AppColors.primary, ClaimDialogListener.intToSp(10), null, null, null,
                ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296263, null, 0, 0, 14)), null, 0L, null, null, null,
                0L, null, null, null, null, 0L, null, 262108);
        medium12PrimaryLh20 = TextStyleArgs.textStyle(AppColors.primary, ClaimDialogListener.intToSp(12), GiftBoxViewModel.medium,
                null, null, ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296262, null, 0, 0, 14)), null, 0L,
                null, null, null, 0L, null, null, null, null, ClaimDialogListener.intToSp(20), null, 196568);

        TextStyleArgs.textStyle(AppColors.primary, ClaimDialogListener.intToSp(12), GiftBoxViewModel.semiBold, null, null,
                ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296264, null, 0, 0, 14)), null, 0L, null, null, null,
                0L, null, null, null, null, 0L, null, 262104);

        // Pairs a 16 size with a line height of 20, where the other 16-size styles that set one
        // use 24.
        medium16TertiaryLh20 = TextStyleArgs.textStyle(AppColors.tertiary, ClaimDialogListener.intToSp(16),
                GiftBoxViewModel.medium, null, null,
                ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296262, null, 0, 0, 14)), null, 0L, null, null, null,
                0L, null, null, null, null, ClaimDialogListener.intToSp(20), null, 196568);
        // linkText is this instance.
        semiBold14Primary = TextStyleArgs.textStyle(AppColors.primary, ClaimDialogListener.intToSp(14), GiftBoxViewModel.semiBold,
                null, null, ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296264, null, 0, 0, 14)), null, 0L,
                null, null, null, 0L, null, null, null, null, 0L, null, 262104);
        // Shared by bodySmall, caption, description, winnerDescription and errorText, and returned
        // by getRegular12Lh20, so all six of those names change together.
        regular12Lh20 = TextStyleArgs.textStyle(TextColors.standard, ClaimDialogListener.intToSp(12), GiftBoxViewModel.normal, null,
                null, ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296263, null, 0, 0, 14)), null, 0L, null, null,
                null, 0L, null, null, null, null, ClaimDialogListener.intToSp(20), null, 196568);
        // The merge base for themed through body, and shared by bodyMedium, body, input,
        // prefixText, suffixText and getRegular14Lh20. Changing its size or line height changes
        // every themed result that leaves those attributes unset.
        regular14Lh20 = TextStyleArgs.textStyle(TextColors.standard, ClaimDialogListener.intToSp(14), GiftBoxViewModel.normal, null,
                null, ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296263, null, 0, 0, 14)), null, 0L, null, null,
                null, 0L, null, null, null, null, ClaimDialogListener.intToSp(20), null, 196568);
        // Shared by subtitle, callout, option and optionEnabled.
        medium14Lh20 = TextStyleArgs.textStyle(TextColors.standard, ClaimDialogListener.intToSp(14), GiftBoxViewModel.medium, null,
                null, ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296262, null, 0, 0, 14)), null, 0L, null, null,
                null, 0L, null, null, null, null, ClaimDialogListener.intToSp(20), null, 196568);
        // Built with GiftBoxViewModel.medium over the TextViewUtils.font argument 2131296264,
        // which semiBold16Lh24 pairs with GiftBoxViewModel.semiBold. Nine role fields point here:
        // titleSmall, smallTitle, labelLarge, button, buttonLabel, primaryButtonText,
        // gradientButtonText, strongText and emphasisText.
        semiBold14 = TextStyleArgs.textStyle(TextColors.standard, ClaimDialogListener.intToSp(14), GiftBoxViewModel.medium, null,
                null, ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296264, null, 0, 0, 14)), null, 0L, null, null,
                null, 0L, null, null, null, null, 0L, null, 262104);

        TextStyleArgs.textStyle(TextColors.standard, ClaimDialogListener.intToSp(14), GiftBoxViewModel.bold, null, null,
                ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296258, null, 0, 0, 14)), null, 0L, null, null, null,
                0L, null, null, null, null, 0L, null, 262104);

        // multiplier is this instance.
        bold12 = TextStyleArgs.textStyle(TextColors.standard, ClaimDialogListener.intToSp(12), GiftBoxViewModel.bold, null, null,
                ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296258, null, 0, 0, 14)), null, 0L, null, null, null,
                0L, null, null, null, null, 0L, null, 262104);
        // Shared by label, labelMedium, labelText, cardLabel and vendorRating, and returned by
        // slotTime and deliveryCharges.
        medium12 = TextStyleArgs.textStyle(TextColors.standard, ClaimDialogListener.intToSp(12), GiftBoxViewModel.medium, null, null,
                ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296262, null, 0, 0, 14)), null, 0L, null, null, null,
                0L, null, null, null, null, 0L, null, 262104);
        // displaySmall is this instance.
        medium22 = TextStyleArgs.textStyle(TextColors.standard, ClaimDialogListener.intToSp(22), GiftBoxViewModel.medium, null, null,
                ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296262, null, 0, 0, 14)), null, 0L, null, null, null,
                0L, null, null, null, null, 0L, null, 262104);
        // Shared by counterText and counter.
        semiBold12Lh20 = TextStyleArgs.textStyle(TextColors.standard, ClaimDialogListener.intToSp(12), GiftBoxViewModel.semiBold,
                null, null, ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296264, null, 0, 0, 14)), null, 0L,
                null, null, null, 0L, null, null, null, null, ClaimDialogListener.intToSp(20), null, 196568);
        regular14PrimaryLh20 = TextStyleArgs.textStyle(AppColors.primary, ClaimDialogListener.intToSp(14),
                GiftBoxViewModel.normal, null, null,
                ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296263, null, 0, 0, 14)), null, 0L, null, null, null,
                0L, null, null, null, null, ClaimDialogListener.intToSp(20), null, 196568);
        // Uses AppColors.onSurface with a 24 line height, matching the line height of the 16-size
        // styles that set one above.
        regular16OnSurfaceLh24 = TextStyleArgs.textStyle(AppColors.onSurface, ClaimDialogListener.intToSp(16),
                GiftBoxViewModel.normal, null, null,
                ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296263, null, 0, 0, 14)), null, 0L, null, null, null,
                0L, null, null, null, null, ClaimDialogListener.intToSp(24), null, 196568);
        // Has a line height of 21, where every other 14-size style here that sets one uses 20.
        regular14OnSurfaceLh21 = TextStyleArgs.textStyle(AppColors.onSurface, ClaimDialogListener.intToSp(14),
                GiftBoxViewModel.normal, null, null,
                ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296263, null, 0, 0, 14)), null, 0L, null, null, null,
                0L, null, null, null, null, ClaimDialogListener.intToSp(21), null, 196568);

        TextStyleArgs.textStyle(AppColors.onSurface, ClaimDialogListener.intToSp(16), GiftBoxViewModel.medium, null, null,
                ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296262, null, 0, 0, 14)), null, 0L, null, null, null,
                0L, null, null, null, null, 0L, null, 262104);

        // Shared by headingText and vendorName.
        bold16OnSurface = TextStyleArgs.textStyle(AppColors.onSurface, ClaimDialogListener.intToSp(16), GiftBoxViewModel.bold,
                null, null, ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296258, null, 0, 0, 14)), null, 0L,
                null, null, null, 0L, null, null, null, null, 0L, null, 262104);
        // Same construction as bold16OnSurface apart from the size of 18.
        bold18OnSurface = TextStyleArgs.textStyle(AppColors.onSurface, ClaimDialogListener.intToSp(18), GiftBoxViewModel.bold,
                null, null, ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296258, null, 0, 0, 14)), null, 0L,
                null, null, null, 0L, null, null, null, null, 0L, null, 262104);

        TextStyleArgs.textStyle(AppColors.onSurface, ClaimDialogListener.intToSp(40), GiftBoxViewModel.light, null, null,
                ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296261, null, 0, 0, 14)), null, 0L, null, null, null,
                0L, null, null, null, null, 0L, null, 262104);
        TextStyleArgs.textStyle(AppColors.onSurface, ClaimDialogListener.intToSp(14), GiftBoxViewModel.medium, null, null,
                ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296262, null, 0, 0, 14)), null, 0L, null, null, null,
                0L, null, null, null, null, 0L, null, 262104);
        TextStyleArgs.textStyle(AppColors.onSurface, ClaimDialogListener.intToSp(12), GiftBoxViewModel.semiBold, null, null,
                ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296264, null, 0, 0, 14)), null, 0L, null, null, null,
                0L, null, null, null, null, 0L, null, 262104);

        // Sets a 24 line height on a 22 size, so lines sit only 2 units taller than the type.
        bold22OnSurfaceLh24 = TextStyleArgs.textStyle(AppColors.onSurface, ClaimDialogListener.intToSp(22), GiftBoxViewModel.bold,
                null, null, ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296258, null, 0, 0, 14)), null, 0L,
                null, null, null, 0L, null, null, null, null, ClaimDialogListener.intToSp(24), null, 196568);
        medium12OnSurface = TextStyleArgs.textStyle(AppColors.onSurface, ClaimDialogListener.intToSp(12), GiftBoxViewModel.medium,
                null, null, ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296262, null, 0, 0, 14)), null, 0L,
                null, null, null, 0L, null, null, null, null, 0L, null, 262104);
        // Shared by cardTitle and code.
        bold14OnSurfaceLh20 = TextStyleArgs.textStyle(AppColors.onSurface, ClaimDialogListener.intToSp(14), GiftBoxViewModel.bold,
                null, null, ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296258, null, 0, 0, 14)), null, 0L,
                null, null, null, 0L, null, null, null, null, ClaimDialogListener.intToSp(20), null, 196568);

        TextStyleArgs.textStyle(AppColors.onSurface, ClaimDialogListener.intToSp(14), GiftBoxViewModel.semiBold, null, null,
                ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296264, null, 0, 0, 14)), null, 0L, null, null, null,
                0L, null, null, null, null, 0L, null, 262104);
        TextStyleArgs.textStyle(AppColors.onSurface, ClaimDialogListener.intToSp(10), GiftBoxViewModel.medium, null, null,
                ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296262, null, 0, 0, 14)), null, 0L, null, null, null,
                0L, null, null, null, null, 0L, null, 262104);
        TextStyleArgs.textStyle(TextColors.faded, ClaimDialogListener.intToSp(16), GiftBoxViewModel.normal, null, null,
                ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296263, null, 0, 0, 14)), null, 0L, null, null, null,
                0L, null, null, null, null, 0L, null, 262104);

        // Built with GiftBoxViewModel.bold over the TextViewUtils.font argument 2131296263. It
        // differs from bold10OnSurface only in that font argument, 2131296263 against 2131296258.
        regular10OnSurface = TextStyleArgs.textStyle(AppColors.onSurface, ClaimDialogListener.intToSp(10), GiftBoxViewModel.bold,
                null, null, ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296263, null, 0, 0, 14)), null, 0L,
                null, null, null, 0L, null, null, null, null, 0L, null, 262104);
        bold10OnSurface = TextStyleArgs.textStyle(AppColors.onSurface, ClaimDialogListener.intToSp(10), GiftBoxViewModel.bold,
                null, null, ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296258, null, 0, 0, 14)), null, 0L,
                null, null, null, 0L, null, null, null, null, 0L, null, 262104);
        // Uses TextColors.faded with a line height of 20.
        bold14FadedLh20 = TextStyleArgs.textStyle(TextColors.faded, ClaimDialogListener.intToSp(14), GiftBoxViewModel.bold, null,
                null, ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296258, null, 0, 0, 14)), null, 0L, null, null,
                null, 0L, null, null, null, null, ClaimDialogListener.intToSp(20), null, 196568);

        TextStyleArgs.textStyle(TextColors.faded, ClaimDialogListener.intToSp(8), GiftBoxViewModel.bold, null, null,
                ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296258, null, 0, 0, 14)), null, 0L, null, null, null,
                0L, null, null, null, null, 0L, null, 262104);

        // Built with GiftBoxViewModel.medium over the TextViewUtils.font argument 2131296263, with
        // a 24 line height.
        regular16FadedLh24 = TextStyleArgs.textStyle(TextColors.faded, ClaimDialogListener.intToSp(16), GiftBoxViewModel.medium, null,
                null, ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296263, null, 0, 0, 14)), null, 0L, null, null,
                null, 0L, null, null, null, null, ClaimDialogListener.intToSp(24), null, 196568);

        TextStyleArgs.textStyle(TextColors.faded, ClaimDialogListener.intToSp(16), GiftBoxViewModel.bold, null, null,
                ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296258, null, 0, 0, 14)), null, 0L, null, null, null,
                0L, null, null, null, null, ClaimDialogListener.intToSp(24), null, 196568);
        TextStyleArgs.textStyle(TextColors.faded, ClaimDialogListener.intToSp(16), GiftBoxViewModel.normal, null, null,
                ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296263, null, 0, 0, 14)), null, 0L, null, null, null,
                0L, null, null, null, null, ClaimDialogListener.intToSp(24), null, 196568);
        TextStyleArgs.textStyle(TextColors.faded, ClaimDialogListener.intToSp(16), GiftBoxViewModel.semiBold, null, null,
                ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296264, null, 0, 0, 14)), null, 0L, null, null, null,
                0L, null, null, null, null, 0L, null, 262104);

        // Same construction as bold18 except for TextColors.faded.
        bold18Faded = TextStyleArgs.textStyle(TextColors.faded, ClaimDialogListener.intToSp(18), GiftBoxViewModel.bold, null, null,
                ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296258, null, 0, 0, 14)), null, 0L, null, null, null,
                0L, null, null, null, null, 0L, null, 262104);
        // This is optionDisabled, while optionEnabled is medium14Lh20. Switching an option between
        // them changes its colour and also drops the line height from 20 to the unset 0L, so the
        // row height can shift.
        medium14Faded = TextStyleArgs.textStyle(TextColors.faded, ClaimDialogListener.intToSp(14), GiftBoxViewModel.medium, null,
                null, ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296262, null, 0, 0, 14)), null, 0L, null, null,
                null, 0L, null, null, null, null, 0L, null, 262104);
        // Shared by placeholderText and hint.
        regular14FadedLh20 = TextStyleArgs.textStyle(TextColors.faded, ClaimDialogListener.intToSp(14), GiftBoxViewModel.normal, null,
                null, ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296263, null, 0, 0, 14)), null, 0L, null, null,
                null, 0L, null, null, null, null, ClaimDialogListener.intToSp(20), null, 196568);

        TextStyleArgs.textStyle(AppColors.info, ClaimDialogListener.intToSp(12), GiftBoxViewModel.medium, null, null,
                ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296262, null, 0, 0, 14)), null, 0L, null, null, null,
                0L, null, null, null, null, ClaimDialogListener.intToSp(20), null, 196568);
        TextStyleArgs.textStyle(AppColors.info, ClaimDialogListener.intToSp(16), GiftBoxViewModel.medium, null, null,
                ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296263, null, 0, 0, 14)), null, 0L, null, null, null,
                0L, null, null, null, null, ClaimDialogListener.intToSp(20), null, 196568);

        // Shared by lockedMessage and vendorDescription.
        regular12FadedLh20 = TextStyleArgs.textStyle(TextColors.faded, ClaimDialogListener.intToSp(12), GiftBoxViewModel.normal, null,
                null, ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296263, null, 0, 0, 14)), null, 0L, null, null,
                null, 0L, null, null, null, null, ClaimDialogListener.intToSp(20), null, 196568);
        // Keeps a line height of 20 even at a 10 size, twice the type size.
        regular10FadedLh20 = TextStyleArgs.textStyle(TextColors.faded, ClaimDialogListener.intToSp(10), GiftBoxViewModel.normal, null,
                null, ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296263, null, 0, 0, 14)), null, 0L, null, null,
                null, 0L, null, null, null, null, ClaimDialogListener.intToSp(20), null, 196568);
        // Passes null for both weight and family and ends with 262140. Through themed, both
        // attributes come from regular14Lh20, giving that style's family and
        // GiftBoxViewModel.normal with AppColors.primary at size 12.
        plain12Primary = TextStyleArgs.textStyle(AppColors.primary, ClaimDialogListener.intToSp(12), null, null, null, null, null,
                0L, null, null, null, 0L, null, null, null, null, 0L, null, 262140);
        // Same as regular10FadedLh20 without a line height.
        regular10Faded = TextStyleArgs.textStyle(TextColors.faded, ClaimDialogListener.intToSp(10), GiftBoxViewModel.normal, null,
                null, ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296263, null, 0, 0, 14)), null, 0L, null, null,
                null, 0L, null, null, null, null, 0L, null, 262104);

        TextStyleArgs.textStyle(AppColors.accent, ClaimDialogListener.intToSp(16), GiftBoxViewModel.medium, null, null,
                ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296262, null, 0, 0, 14)), null, 0L, null, null, null,
                0L, null, null, null, null, 0L, null, 262104);
        TextStyleArgs.textStyle(AppColors.accent, ClaimDialogListener.intToSp(12), GiftBoxViewModel.normal, null, null,
                ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296263, null, 0, 0, 14)), null, 0L, null, null, null,
                0L, null, null, null, null, 0L, null, 262104);

        // Same as medium10Dimmed except for TextColors.faded.
        medium10Faded = TextStyleArgs.textStyle(TextColors.faded, ClaimDialogListener.intToSp(10), GiftBoxViewModel.medium, null,
                null, ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296262, null, 0, 0, 14)), null, 0L, null, null,
                null, 0L, null, null, null, null, 0L, null, 262104);
        // Same construction as medium10Faded at size 12; partnerClosed is this instance.
        medium12Faded = TextStyleArgs.textStyle(TextColors.faded, ClaimDialogListener.intToSp(12), GiftBoxViewModel.medium, null,
                null, ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296262, null, 0, 0, 14)), null, 0L, null, null,
                null, 0L, null, null, null, null, 0L, null, 262104);
        // Built with GiftBoxViewModel.medium over the TextViewUtils.font argument 2131296264. It
        // differs from medium12Faded only in that font argument.
        semiBold12Faded = TextStyleArgs.textStyle(TextColors.faded, ClaimDialogListener.intToSp(12), GiftBoxViewModel.medium, null,
                null, ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296264, null, 0, 0, 14)), null, 0L, null, null,
                null, 0L, null, null, null, null, 0L, null, 262104);

        TextStyleArgs.textStyle(AppColors.onSurface, ClaimDialogListener.intToSp(40), GiftBoxViewModel.normal, null, null,
                ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296263, null, 0, 0, 14)), null, 0L, null, null, null,
                0L, null, null, null, null, 0L, null, 262104);
        TextStyleArgs.textStyle(AppColors.subtle, ClaimDialogListener.intToSp(12), GiftBoxViewModel.normal, null, null,
                ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296259, null, 0, 0, 14)), null, 0L, null, null, null,
                0L, null, null, null, null, 0L, null, 262104);
        TextStyleArgs.textStyle(AppColors.onSurface, ClaimDialogListener.intToSp(12), GiftBoxViewModel.normal, null, null,
                ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296259, null, 0, 0, 14)), null, 0L, null, null, null,
                0L, null, null, null, null, 0L, null, 262104);

        // The only kept style that uses AppColors.secondary with GiftBoxViewModel.semiBold.
        semiBold12Secondary = TextStyleArgs.textStyle(AppColors.secondary, ClaimDialogListener.intToSp(12),
                GiftBoxViewModel.semiBold, null, null,
                ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296264, null, 0, 0, 14)), null, 0L, null, null, null,
                0L, null, null, null, null, 0L, null, 262104);

        TextStyleArgs.textStyle(AppColors.strong, ClaimDialogListener.intToSp(14), GiftBoxViewModel.extraBold, null, null,
                ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296259, null, 0, 0, 14)), null, 0L, null, null, null,
                0L, null, null, null, null, 0L, null, 262104);

        // Shared by overline, timeLeftLabel, tagText and badgeText. It has the same size and
        // weight as regular10 but uses the TextViewUtils.font argument 2131296262.
        medium10 = TextStyleArgs.textStyle(TextColors.standard, ClaimDialogListener.intToSp(10), GiftBoxViewModel.medium, null, null,
                ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296262, null, 0, 0, 14)), null, 0L, null, null, null,
                0L, null, null, null, null, 0L, null, 262104);
        // Same as regular16 except that the first argument is AppColors.secondary.
        regular16Secondary = TextStyleArgs.textStyle(AppColors.secondary, ClaimDialogListener.intToSp(16),
                GiftBoxViewModel.normal, null, null,
                ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296263, null, 0, 0, 14)), null, 0L, null, null, null,
                0L, null, null, null, null, 0L, null, 262104);

        TextStyleArgs.textStyle(AppColors.secondary, ClaimDialogListener.intToSp(12), GiftBoxViewModel.normal, null, null,
                ViewModelScopeKt.fontFamily(TextViewUtils.font(2131296263, null, 0, 0, 14)), null, 0L, null, null, null,
                0L, null, null, null, null, 0L, null, 262104);
    }

    // Named styles the screens use, each the same instance as one of the sized styles above.
    public static final TextStyle displayMedium = bold24;
    /**
     * These initialisers run after the static block because they come after it in the text, and
     * each reads a blank final field that the block must already have assigned. Declaring any of
     * them above the block would read the field before it is definitely assigned. To restyle one
     * role name alone, point it at a new style rather than editing the shared one.
     */
    public static final TextStyle displaySmall = medium22;
    public static final TextStyle largeTitle = bold24;
    public static final TextStyle headline = bold18;
    public static final TextStyle headlineSmall = bold18;
    public static final TextStyle titleLarge = bold18;
    /**
     * titleMedium and title are the same instance, semiBold16Lh24.
     */
    public static final TextStyle titleMedium = semiBold16Lh24;
    public static final TextStyle titleSmall = semiBold14;
    public static final TextStyle title = semiBold16Lh24;
    public static final TextStyle subheading = medium16Lh24;
    public static final TextStyle leadText = medium16Lh24;
    /**
     * headingText and vendorName both resolve to bold16OnSurface, so a heading and a vendor name
     * always render alike.
     */
    public static final TextStyle headingText = bold16OnSurface;
    public static final TextStyle smallTitle = semiBold14;
    public static final TextStyle subtitle = medium14Lh20;
    /**
     * bodyLarge carries no line height, unlike bodyMedium and bodySmall, which both set 20.
     */
    public static final TextStyle bodyLarge = regular16;
    public static final TextStyle bodyMedium = regular14Lh20;
    public static final TextStyle bodySmall = regular12Lh20;
    public static final TextStyle body = regular14Lh20;
    public static final TextStyle callout = medium14Lh20;
    public static final TextStyle caption = regular12Lh20;
    public static final TextStyle description = regular12Lh20;
    public static final TextStyle winnerDescription = regular12Lh20;
    public static final TextStyle footnote = regular10;
    public static final TextStyle overline = medium10;
    public static final TextStyle label = medium12;
    public static final TextStyle labelLarge = semiBold14;
    public static final TextStyle labelMedium = medium12;
    public static final TextStyle labelText = medium12;
    public static final TextStyle cardLabel = medium12;
    public static final TextStyle vendorRating = medium12;
    public static final TextStyle button = semiBold14;
    public static final TextStyle buttonLabel = semiBold14;
    public static final TextStyle primaryButtonText = semiBold14;
    public static final TextStyle gradientButtonText = semiBold14;
    public static final TextStyle strongText = semiBold14;
    public static final TextStyle emphasisText = semiBold14;
    public static final TextStyle cardTitle = bold14OnSurfaceLh20;
    public static final TextStyle code = bold14OnSurfaceLh20;
    public static final TextStyle vendorName = bold16OnSurface;
    public static final TextStyle timeLeftLabel = medium10;
    public static final TextStyle tagText = medium10;
    public static final TextStyle badgeText = medium10;
    /**
     * placeholderText and hint are the same instance as each other.
     */
    public static final TextStyle placeholderText = regular14FadedLh20;
    public static final TextStyle hint = regular14FadedLh20;
    public static final TextStyle option = medium14Lh20;
    public static final TextStyle optionEnabled = medium14Lh20;
    /**
     * Resolves to medium14Faded and not to a faded copy of medium14Lh20, so unlike optionEnabled
     * it sets no line height.
     */
    public static final TextStyle optionDisabled = medium14Faded;
    public static final TextStyle input = regular14Lh20;
    public static final TextStyle prefixText = regular14Lh20;
    public static final TextStyle suffixText = regular14Lh20;
    public static final TextStyle counterText = semiBold12Lh20;
    public static final TextStyle counter = semiBold12Lh20;
    /**
     * multiplier uses bold12 in TextColors.standard, with no line height.
     */
    public static final TextStyle multiplier = bold12;
    public static final TextStyle lockedMessage = regular12FadedLh20;
    public static final TextStyle vendorDescription = regular12FadedLh20;
    public static final TextStyle partnerClosed = medium12Faded;
    /**
     * linkText is semiBold14Primary, which uses GiftBoxViewModel.semiBold, while button and the
     * other semiBold14 aliases use GiftBoxViewModel.medium.
     */
    public static final TextStyle linkText = semiBold14Primary;
    /**
     * errorText uses regular12Lh20 with TextColors.standard, so it looks exactly like caption and
     * description.
     */
    public static final TextStyle errorText = regular12Lh20;

    /** The given style over the app's body style: attributes it leaves unset come from body (font family, size). */
    public static TextStyle themed(TextStyle style) {
        // Uses Compose's TextStyle.merge, so attributes that style specifies override body's. For
        // example, passing plain12Primary yields size 12 and AppColors.primary from the argument.
        // The weight, family and line height of 20 come from regular14Lh20, because plain12Primary
        // leaves them unset.
        return body.merge(style);
    }

    /** The style of a delivery slot's time range. */
    public static TextStyle slotTime() {
        // Returns the shared medium12 instance on every call, so it changes whenever label or the
        // other medium12 aliases do.
        return medium12;
    }

    /** The style of a delivery slot's charges line. */
    public static TextStyle deliveryCharges() {
        // Returns the same instance as slotTime. Giving either its own look means returning a
        // different style from that method, not editing medium12.
        return medium12;
    }

    /**
     * Returns the same instance as bodySmall, caption, description, winnerDescription and
     * errorText.
     */
    public static final TextStyle getRegular12Lh20() {
        return regular12Lh20;
    }

    /**
     * Returns the same instance that themed merges onto through body, and that bodyMedium, input,
     * prefixText and suffixText share.
     */
    public static final TextStyle getRegular14Lh20() {
        return regular14Lh20;
    }
}
