/*
 * Maps a flat, ordered list of names to int constants, one per name, and does nothing else: there
 * are no methods, no instance state and no code that runs. Each field is public, static and final
 * with a literal initializer, so other classes read it by name and the Java compiler copies the
 * literal into them. The values start at 2131363561 for partner_name_view and rise by one per
 * field down to 2131364018 for statusLyt. The names run in character-code order, with upper-case
 * letters and the underscore sorting before lower-case letters. Many names differ only in case,
 * separators or a suffix, yet each still has its own value.
 */
package com.app.dravano;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one, but
 * an instance would hold nothing because every member is static. Each field is a constant
 * variable, so a class compiled against it keeps the number rather than a reference to the field.
 * Changing a value here without recompiling the classes that use it leaves them holding the old
 * number. The same property lets any of these fields serve as a case label in a switch over an
 * int.
 */
public final class R$id {

    /**
     * First and lowest value. Each later field adds one, so the field n places down holds
     * 2131363561 + n; for example, partner_voucher_code, five places down, holds 2131363566.
     */
    public final static int partner_name_view = 2131363561;

    public final static int partner_phone_view = 2131363562;

    public final static int partner_rating_container = 2131363563;

    public final static int partner_title_view = 2131363564;

    public final static int partner_top_container = 2131363565;

    public final static int partner_voucher_code = 2131363566;

    /**
     * password_toggle follows partner_voucher_code because "pas" sorts after "par". Its value,
     * 2131363567, is one above partner_voucher_code's 2131363566.
     */
    public final static int password_toggle = 2131363567;

    public final static int path = 2131363568;

    /**
     * pathRelative directly follows path, at 2131363569 after 2131363568, because a name that is a
     * prefix of another sorts first.
     */
    public final static int pathRelative = 2131363569;

    /**
     * The upper-case P in pawPointConverterPlaceHolder sorts before the underscore in
     * paw_point_group. That is why both placeholder fields (2131363570 and 2131363571) come before
     * paw_point_group at 2131363572.
     */
    public final static int pawPointConverterPlaceHolder = 2131363570;

    /**
     * The trailing 1 makes this a separate constant, 2131363571, one above the unsuffixed
     * placeholder. Code that needs this second id must name this field, since the two values are
     * not interchangeable.
     */
    public final static int pawPointConverterPlaceHolder1 = 2131363571;

    public final static int paw_point_group = 2131363572;

    public final static int paw_points_amount = 2131363573;

    public final static int paw_points_label = 2131363574;

    public final static int paw_points_view = 2131363575;

    /**
     * payLaterLayout and payNowLayout are adjacent (2131363576 and 2131363577) because L sorts
     * before N. They are two independent ids with no link between them in this class.
     */
    public final static int payLaterLayout = 2131363576;

    public final static int payNowLayout = 2131363577;

    public final static int pay_button = 2131363578;

    /**
     * payment (2131363579) comes before paymentHistory and the other camel-case names that start
     * with payment. Those in turn come before payment_choices_group at 2131363585, because
     * upper-case letters sort below the underscore.
     */
    public final static int payment = 2131363579;

    public final static int paymentHistory = 2131363580;

    public final static int paymentImageCardView = 2131363581;

    public final static int paymentMethod = 2131363582;

    public final static int paymentMethodLayout = 2131363583;

    public final static int paymentTypeLayout = 2131363584;

    public final static int payment_choices_group = 2131363585;

    public final static int payment_description_view = 2131363586;

    /**
     * payment_method_label (2131363587), payment_method_tv (2131363588) and paymentMethod
     * (2131363582) are three distinct values. Using one in place of another addresses a different
     * id.
     */
    public final static int payment_method_label = 2131363587;

    public final static int payment_method_tv = 2131363588;

    public final static int payment_msg_group = 2131363589;

    public final static int payment_option_radio_button = 2131363590;

    public final static int payment_options_list = 2131363591;

    public final static int payment_options_screen_info = 2131363592;

    public final static int payment_view = 2131363593;

    public final static int peekHeight = 2131363594;

    public final static int pepsiImage = 2131363595;

    public final static int percent = 2131363596;

    public final static int personBasket = 2131363597;

    public final static int personName = 2131363598;

    public final static int pharmacy_name_view = 2131363599;

    public final static int phone = 2131363600;

    public final static int phoneEditText = 2131363601;

    /**
     * phone_input, phone_input_layout and phone_input_text hold 2131363602, 2131363603 and
     * 2131363604. The shortest name comes first, followed by the suffixed names in suffix order.
     */
    public final static int phone_input = 2131363602;

    public final static int phone_input_layout = 2131363603;

    public final static int phone_input_text = 2131363604;

    public final static int phone_title_view = 2131363605;

    public final static int photo_view = 2131363606;

    public final static int pickerMilkQuantity = 2131363607;

    public final static int pickup_method_rb = 2131363608;

    public final static int pin = 2131363609;

    public final static int placeholder_image = 2131363610;

    public final static int plain = 2131363611;

    public final static int plan_indicator = 2131363612;

    public final static int plans_button_container = 2131363613;

    public final static int pointsIV = 2131363614;

    public final static int pointsTV = 2131363615;

    public final static int pooling_container_listener_holder_tag = 2131363616;

    public final static int pop_count_text = 2131363617;

    public final static int popularTV = 2131363618;

    public final static int position = 2131363619;

    public final static int positive_button = 2131363620;

    public final static int postLayout = 2131363621;

    public final static int praLayout = 2131363622;

    public final static int preference_options = 2131363623;

    public final static int preferences_detail = 2131363624;

    public final static int preferences_header = 2131363625;

    public final static int preferences_sliding_pane_layout = 2131363626;

    public final static int prescription_date_text = 2131363627;

    public final static int prescription_image = 2131363628;

    public final static int prescription_image_holder = 2131363629;

    public final static int prescription_name_text = 2131363630;

    public final static int prescription_options = 2131363631;

    public final static int prescription_recycler_view = 2131363632;

    public final static int prescription_toolbar = 2131363633;

    public final static int prevMonthBtn = 2131363634;

    public final static int prevMonthTV = 2131363635;

    public final static int previousClaimsBanner = 2131363636;

    public final static int price = 2131363637;

    public final static int price_container = 2131363638;

    /**
     * The three price-slab fields follow their digits 1, 2 and 3 and hold 2131363639 to
     * 2131363641. Each value is its own literal and is not derived from the digit or from another
     * field, so getting slab 2's id by adding one to slab 1's depends only on this ordering.
     */
    public final static int price_slab_dollar_1_rb = 2131363639;

    public final static int price_slab_dollar_2_rb = 2131363640;

    public final static int price_slab_dollar_3_rb = 2131363641;

    public final static int price_tv = 2131363642;

    public final static int prize_group = 2131363643;

    public final static int productDescription = 2131363644;

    public final static int productImg = 2131363645;

    public final static int productName = 2131363646;

    public final static int productPrice = 2131363647;

    public final static int productQuantity = 2131363648;

    public final static int product_attributes = 2131363649;

    public final static int product_attributes_description = 2131363650;

    public final static int product_items = 2131363651;

    public final static int product_lines_list = 2131363652;

    public final static int product_quantity = 2131363653;

    public final static int productsRecommendationFragment = 2131363654;

    /**
     * progress (2131363655), progressBar (2131363656) and progress_bar (2131363657) differ only in
     * spelling and are three separate ids, not aliases. progress_circular and progress_horizontal
     * follow as longer names.
     */
    public final static int progress = 2131363655;

    public final static int progressBar = 2131363656;

    public final static int progress_bar = 2131363657;

    public final static int progress_circular = 2131363658;

    public final static int progress_horizontal = 2131363659;

    public final static int promoBanner = 2131363660;

    public final static int promoDescription = 2131363661;

    public final static int promoError = 2131363662;

    public final static int promoImage = 2131363663;

    public final static int promoMsg = 2131363664;

    public final static int promoProgressBar = 2131363665;

    public final static int promoRemove = 2131363666;

    public final static int promoTitle = 2131363667;

    public final static int promotions = 2131363668;

    public final static int quantity = 2131363669;

    public final static int quantityChips = 2131363670;

    public final static int quantityLayout = 2131363671;

    public final static int quantityPerPrice = 2131363672;

    /**
     * quantityPicker (2131363673) and quantity_picker (2131363674) are distinct constants.
     * quantity_selector and quantity_selector_container below are likewise two separate ids.
     */
    public final static int quantityPicker = 2131363673;

    public final static int quantity_picker = 2131363674;

    public final static int quantity_selector = 2131363675;

    public final static int quantity_selector_container = 2131363676;

    public final static int quantity_text = 2131363677;

    public final static int quantity_view = 2131363678;

    public final static int radial = 2131363679;

    public final static int radio = 2131363680;

    /**
     * radioButton (2131363681) and radio_button (2131363683) are separate ids. radioGroup sits
     * between them because G sorts before the underscore.
     */
    public final static int radioButton = 2131363681;

    public final static int radioGroup = 2131363682;

    public final static int radio_button = 2131363683;

    public final static int ramadanActiveGroup = 2131363684;

    public final static int ramadanBanner = 2131363685;

    public final static int ramadanDetailFragment = 2131363686;

    public final static int ramadanListingFragment = 2131363687;

    public final static int ranksLyt = 2131363688;

    public final static int ratingChips = 2131363689;

    public final static int rating_options = 2131363690;

    public final static int ratings_chip = 2131363691;

    public final static int ratio = 2131363692;

    public final static int rationBundlesFragment = 2131363693;

    public final static int ration_card_view = 2131363694;

    public final static int rbFood = 2131363695;

    public final static int rbVendor = 2131363696;

    public final static int rb_cancel_order = 2131363697;

    public final static int rb_contact_us = 2131363698;

    public final static int rb_deliver_partial = 2131363699;

    /**
     * rb_na, rb_no and rb_yes are not all adjacent. In character-code order, rb_plan_selection and
     * rb_upload_prescription fall between rb_no (2131363701) and rb_yes (2131363704).
     */
    public final static int rb_na = 2131363700;

    public final static int rb_no = 2131363701;

    public final static int rb_plan_selection = 2131363702;

    public final static int rb_upload_prescription = 2131363703;

    public final static int rb_yes = 2131363704;

    public final static int read_circle = 2131363705;

    public final static int recommendationContainer = 2131363706;

    public final static int rectangle = 2131363707;

    public final static int rectangles = 2131363708;

    /**
     * recyclerView (2131363709) and recycler_view (2131363711) are two different ids.
     * recyclerViewProductTags sits between them because V sorts before the underscore.
     */
    public final static int recyclerView = 2131363709;

    public final static int recyclerViewProductTags = 2131363710;

    public final static int recycler_view = 2131363711;

    /**
     * This placeholder pair, 2131363712 and 2131363713, has the same shape as the paw-point and
     * rewards-bazaar pairs: an unsuffixed name followed by the same name ending in 1, each with
     * its own value.
     */
    public final static int referAFriendPlaceHolder = 2131363712;

    public final static int referAFriendPlaceHolder1 = 2131363713;

    public final static int refer_now_card = 2131363714;

    public final static int reference_view = 2131363715;

    public final static int referralCalculatorFragment = 2131363716;

    public final static int referralEarningsFragment = 2131363717;

    public final static int referralFragment = 2131363718;

    public final static int remove_prescription_button = 2131363719;

    public final static int remove_quantity_button = 2131363720;

    public final static int renewSubscription = 2131363721;

    public final static int reorder_button = 2131363722;

    public final static int report_content = 2131363723;

    public final static int restart = 2131363724;

    public final static int restaurant_item_collapsing_toolbar = 2131363725;

    public final static int restaurant_name = 2131363726;

    public final static int restaurant_rating = 2131363727;

    public final static int restaurant_summary = 2131363728;

    public final static int restaurant_toolbar = 2131363729;

    public final static int result_values_divider = 2131363730;

    public final static int returnReasonsCG = 2131363731;

    public final static int reverse = 2131363732;

    public final static int reverseSawtooth = 2131363733;

    public final static int review = 2131363734;

    public final static int rewardTV = 2131363735;

    public final static int reward_IV = 2131363736;

    public final static int reward_IV_1 = 2131363737;

    public final static int reward_IV_2 = 2131363738;

    public final static int reward_IV_3 = 2131363739;

    public final static int reward_TV_1 = 2131363740;

    public final static int reward_TV_2 = 2131363741;

    public final static int reward_TV_3 = 2131363742;

    public final static int rewardsBazaarGroup = 2131363743;

    /**
     * This is the third placeholder pair in the class, at 2131363744 and 2131363745. The field
     * ending in 1 is again a separate id, not an offset of the first.
     */
    public final static int rewardsBazaarPlaceHolder = 2131363744;

    public final static int rewardsBazaarPlaceHolder1 = 2131363745;

    public final static int rewards_bazaar_label = 2131363746;

    public final static int rfc822 = 2131363747;

    public final static int rgDistance = 2131363748;

    public final static int rg_answer = 2131363749;

    public final static int rg_fee = 2131363750;

    public final static int rg_label = 2131363751;

    public final static int rg_preferences = 2131363752;

    public final static int rg_renew_sub = 2131363753;

    public final static int rg_select_area = 2131363754;

    public final static int riderInfoLayout = 2131363755;

    public final static int riderTipView = 2131363756;

    public final static int rider_details_separator = 2131363757;

    public final static int rider_name_view = 2131363758;

    public final static int rider_temperature_view = 2131363759;

    public final static int right = 2131363760;

    public final static int rightGuidelines = 2131363761;

    /**
     * rightToLeft (2131363762), right_to_left (2131363765) and rtl (2131363775) are separate
     * constants despite their similar names. Nothing in this class ties them together.
     */
    public final static int rightToLeft = 2131363762;

    public final static int right_icon = 2131363763;

    public final static int right_side = 2131363764;

    public final static int right_to_left = 2131363765;

    public final static int rl_bottom_bar = 2131363766;

    /**
     * root, rootLyt, rootView and root_view occupy 2131363767 to 2131363770 in that order. They
     * are four unrelated ids, so rootView and root_view cannot stand in for each other.
     */
    public final static int root = 2131363767;

    public final static int rootLyt = 2131363768;

    public final static int rootView = 2131363769;

    public final static int root_view = 2131363770;

    public final static int rounded = 2131363771;

    public final static int row = 2131363772;

    public final static int row_index_key = 2131363773;

    public final static int row_reverse = 2131363774;

    public final static int rtl = 2131363775;

    /**
     * The camel-case names that start with rv, from rvAccountMenus at 2131363776 to rvVouchers at
     * 2131363822, all sort before the rv_ names that begin at 2131363823. This is because every
     * upper-case letter is below the underscore.
     */
    public final static int rvAccountMenus = 2131363776;

    public final static int rvAreas = 2131363777;

    public final static int rvAvatars = 2131363778;

    public final static int rvBanners = 2131363779;

    public final static int rvBenefits = 2131363780;

    public final static int rvBrandProducts = 2131363781;

    public final static int rvBrands = 2131363782;

    public final static int rvCategories = 2131363783;

    public final static int rvCharities = 2131363784;

    public final static int rvCharityListing = 2131363785;

    public final static int rvCityList = 2131363786;

    public final static int rvCountries = 2131363787;

    public final static int rvCurrencies = 2131363788;

    public final static int rvDays = 2131363789;

    public final static int rvEarnings = 2131363790;

    public final static int rvFeatureCategories = 2131363791;

    public final static int rvFestivalOptions = 2131363792;

    public final static int rvFriendMonthlyBudget = 2131363793;

    public final static int rvGameStas = 2131363794;

    public final static int rvGames = 2131363795;

    public final static int rvGamesSavedTreats = 2131363796;

    public final static int rvItemPoints = 2131363797;

    public final static int rvMissionDialog = 2131363798;

    /**
     * rvMissions here (2131363799) and rv_missions further down (2131363850) are different ids.
     * The same holds for rvVouchers (2131363822) and rv_vouchers (2131363868).
     */
    public final static int rvMissions = 2131363799;

    public final static int rvOrderItems = 2131363800;

    public final static int rvOrders = 2131363801;

    public final static int rvPaymentHistory = 2131363802;

    public final static int rvPoints = 2131363803;

    public final static int rvPopularBrands = 2131363804;

    public final static int rvPopularBrandsHeading = 2131363805;

    public final static int rvPopularBrandsSubHeading = 2131363806;

    public final static int rvProfile = 2131363807;

    public final static int rvRamadanListing = 2131363808;

    public final static int rvRationBoxes = 2131363809;

    public final static int rvRedeemPoints = 2131363810;

    public final static int rvReferralCount = 2131363811;

    public final static int rvReferralMessages = 2131363812;

    public final static int rvReferrals = 2131363813;

    public final static int rvRewardBazaar = 2131363814;

    public final static int rvSearchResults = 2131363815;

    public final static int rvStreaksInfo = 2131363816;

    public final static int rvSubscriptionAttributes = 2131363817;

    public final static int rvSurveyPercentage = 2131363818;

    public final static int rvTime = 2131363819;

    public final static int rvTopBrands = 2131363820;

    public final static int rvVideos = 2131363821;

    public final static int rvVouchers = 2131363822;

    /**
     * rv_Food_category comes first among the rv_ names because its upper-case F sorts before the
     * lower-case letters that follow rv_ in every other name of that group.
     */
    public final static int rv_Food_category = 2131363823;

    public final static int rv_addresses = 2131363824;

    public final static int rv_attributes = 2131363825;

    public final static int rv_bg = 2131363826;

    public final static int rv_charges = 2131363827;

    public final static int rv_chests = 2131363828;

    public final static int rv_child = 2131363829;

    public final static int rv_coins = 2131363830;

    public final static int rv_currency = 2131363831;

    public final static int rv_daily_loot = 2131363832;

    public final static int rv_daily_sub_values = 2131363833;

    public final static int rv_daily_values = 2131363834;

    public final static int rv_deals = 2131363835;

    public final static int rv_details = 2131363836;

    public final static int rv_discounted_products = 2131363837;

    public final static int rv_discounts = 2131363838;

    public final static int rv_earn_more = 2131363839;

    public final static int rv_favorite_products = 2131363840;

    public final static int rv_favorite_stores = 2131363841;

    public final static int rv_food_items = 2131363842;

    public final static int rv_game_list = 2131363843;

    public final static int rv_gems = 2131363844;

    public final static int rv_gift_banners = 2131363845;

    public final static int rv_header = 2131363846;

    public final static int rv_history_group = 2131363847;

    public final static int rv_items = 2131363848;

    public final static int rv_leader_board_list = 2131363849;

    public final static int rv_missions = 2131363850;

    public final static int rv_month_group = 2131363851;

    public final static int rv_my_addresses = 2131363852;

    public final static int rv_notification_settings = 2131363853;

    public final static int rv_notifications = 2131363854;

    public final static int rv_plan_details = 2131363855;

    public final static int rv_plan_stats = 2131363856;

    public final static int rv_product_images = 2131363857;

    public final static int rv_questions = 2131363858;

    public final static int rv_recent_search = 2131363859;

    public final static int rv_recommendations = 2131363860;

    public final static int rv_rewards = 2131363861;

    public final static int rv_servings = 2131363862;

    public final static int rv_store_items = 2131363863;

    public final static int rv_suggestion = 2131363864;

    public final static int rv_treats = 2131363865;

    public final static int rv_vip_level = 2131363866;

    public final static int rv_vitamins = 2131363867;

    public final static int rv_vouchers = 2131363868;

    public final static int rv_xoom_plans = 2131363869;

    /**
     * rvvMyDonations sorts after every rv_ name because lower-case v is above the underscore. It
     * therefore closes the rv group at 2131363870.
     */
    public final static int rvvMyDonations = 2131363870;

    public final static int satellite = 2131363871;

    public final static int saturday = 2131363872;

    public final static int save = 2131363873;

    public final static int saveForNextCB = 2131363874;

    public final static int save_non_transition_alpha = 2131363875;

    public final static int save_overlay_view = 2131363876;

    public final static int save_prescription_button = 2131363877;

    public final static int savedCart = 2131363878;

    public final static int savedCartListingFragment = 2131363879;

    public final static int savedCarts = 2131363880;

    /**
     * saved_card_button, saved_card_expiry, saved_card_holder_name and saved_card_number take
     * 2131363881 to 2131363884, in the alphabetical order of their suffixes.
     */
    public final static int saved_card_button = 2131363881;

    public final static int saved_card_expiry = 2131363882;

    public final static int saved_card_holder_name = 2131363883;

    public final static int saved_card_number = 2131363884;

    public final static int saved_prescription_clickable_text = 2131363885;

    public final static int saved_prescription_list = 2131363886;

    public final static int saving_view = 2131363887;

    public final static int saving_view_group = 2131363888;

    public final static int savings_view = 2131363889;

    public final static int sawtooth = 2131363890;

    public final static int scale = 2131363891;

    public final static int schedule_later_layout = 2131363892;

    public final static int schedule_method_rb = 2131363893;

    public final static int scratchAndWIn = 2131363894;

    public final static int scratchAndWInPlaceholderLyt = 2131363895;

    public final static int scratchAndWInShimmerContainer = 2131363896;

    public final static int scratchAndWinContainer = 2131363897;

    public final static int scratchAndWinGroup = 2131363898;

    public final static int scratchImageView = 2131363899;

    public final static int scratchedViews = 2131363900;

    public final static int screen = 2131363901;

    /**
     * screenInfo (2131363902) and screen_info (2131363903) are distinct ids.
     * screen_info_dairy_product and screen_info_filter follow as longer names with their own
     * values.
     */
    public final static int screenInfo = 2131363902;

    public final static int screen_info = 2131363903;

    public final static int screen_info_dairy_product = 2131363904;

    public final static int screen_info_filter = 2131363905;

    public final static int scroll = 2131363906;

    public final static int scrollIndicatorDown = 2131363907;

    public final static int scrollIndicatorUp = 2131363908;

    /**
     * scrollView (2131363909) and scroll_view (2131363910) are adjacent but distinct. Code holding
     * one of them does not match the other.
     */
    public final static int scrollView = 2131363909;

    public final static int scroll_view = 2131363910;

    public final static int scrollable = 2131363911;

    public final static int searchSuggestionsRv = 2131363912;

    public final static int searchView = 2131363913;

    public final static int search_badge = 2131363914;

    public final static int search_bar = 2131363915;

    public final static int search_button = 2131363916;

    public final static int search_close_btn = 2131363917;

    public final static int search_edit_frame = 2131363918;

    public final static int search_go_btn = 2131363919;

    public final static int search_header_view = 2131363920;

    public final static int search_input_layout = 2131363921;

    public final static int search_input_text = 2131363922;

    public final static int search_item = 2131363923;

    public final static int search_layout = 2131363924;

    public final static int search_mag_icon = 2131363925;

    public final static int search_plate = 2131363926;

    public final static int search_src_text = 2131363927;

    public final static int search_toolbar = 2131363928;

    public final static int search_voice_btn = 2131363929;

    public final static int searches_rv = 2131363930;

    public final static int second_rank_amount_layout = 2131363931;

    public final static int second_rank_layout = 2131363932;

    public final static int sections_listing = 2131363933;

    public final static int seeAllDeals = 2131363934;

    public final static int seekbar = 2131363935;

    public final static int seekbar_value = 2131363936;

    public final static int select_dialog_listview = 2131363937;

    public final static int select_prescriptions = 2131363938;

    public final static int selected = 2131363939;

    public final static int selection_check_box = 2131363940;

    public final static int selection_count_text = 2131363941;

    public final static int selection_type = 2131363942;

    public final static int separator = 2131363943;

    public final static int servings_divider = 2131363944;

    public final static int servings_label_divider = 2131363945;

    public final static int shadow = 2131363946;

    public final static int share_amount_view = 2131363947;

    /**
     * sharedValueSet (2131363948) and sharedValueUnset (2131363949) are independent constants.
     * Neither is computed from the other; they are adjacent only because of name order.
     */
    public final static int sharedValueSet = 2131363948;

    public final static int sharedValueUnset = 2131363949;

    public final static int shimmer_cmart = 2131363950;

    public final static int shimmer_lottie_view = 2131363951;

    public final static int shortcut = 2131363952;

    public final static int showCustom = 2131363953;

    public final static int showHome = 2131363954;

    public final static int showTitle = 2131363955;

    public final static int simple_message_frame_layout = 2131363956;

    public final static int simple_message_relative_layout = 2131363957;

    public final static int simple_progress_frame_layout = 2131363958;

    public final static int sin = 2131363959;

    /**
     * skip, skipButton and skip_btn (2131363960, 2131363961 and 2131363963) are three ids.
     * skipCollapsed sits between them because C sorts before the underscore.
     */
    public final static int skip = 2131363960;

    public final static int skipButton = 2131363961;

    public final static int skipCollapsed = 2131363962;

    public final static int skip_btn = 2131363963;

    public final static int skipped = 2131363964;

    public final static int slash_price = 2131363965;

    public final static int slide = 2131363966;

    public final static int slider = 2131363967;

    public final static int sliderDots = 2131363968;

    public final static int sliding_pane_detail_container = 2131363969;

    public final static int sliding_pane_layout = 2131363970;

    public final static int slotsLayout = 2131363971;

    public final static int small = 2131363972;

    public final static int smartNestedScroll = 2131363973;

    public final static int sms_code_view = 2131363974;

    public final static int sms_input_layout = 2131363975;

    public final static int sms_input_text = 2131363976;

    public final static int snackbar_action = 2131363977;

    public final static int snackbar_text = 2131363978;

    public final static int snap = 2131363979;

    public final static int snapMargins = 2131363980;

    public final static int software = 2131363981;

    public final static int south = 2131363982;

    public final static int space = 2131363983;

    public final static int space_around = 2131363984;

    public final static int space_between = 2131363985;

    public final static int space_button_end = 2131363986;

    public final static int space_button_start = 2131363987;

    public final static int space_evenly = 2131363988;

    public final static int spacer = 2131363989;

    public final static int special_effects_controller_view_tag = 2131363990;

    public final static int special_instructions_input_layout = 2131363991;

    public final static int special_instructions_input_text = 2131363992;

    public final static int spherical_gl_surface_view = 2131363993;

    public final static int spinner = 2131363994;

    public final static int spline = 2131363995;

    public final static int split_action_bar = 2131363996;

    public final static int spread = 2131363997;

    public final static int spread_inside = 2131363998;

    public final static int spring = 2131363999;

    public final static int square = 2131364000;

    public final static int squareImageView = 2131364001;

    public final static int square_media_image = 2131364002;

    public final static int src_atop = 2131364003;

    public final static int src_in = 2131364004;

    public final static int src_over = 2131364005;

    public final static int standard = 2131364006;

    public final static int start = 2131364007;

    public final static int startHorizontal = 2131364008;

    public final static int startToEnd = 2131364009;

    public final static int startVertical = 2131364010;

    public final static int state_input = 2131364011;

    public final static int state_input_layout = 2131364012;

    /**
     * state_voucher_added (2131364013) and state_voucher_not_applied (2131364014) are two separate
     * ids, ordered by their suffixes.
     */
    public final static int state_voucher_added = 2131364013;

    public final static int state_voucher_not_applied = 2131364014;

    public final static int staticLayout = 2131364015;

    public final static int staticPostLayout = 2131364016;

    public final static int statusIV = 2131364017;

    public final static int statusLyt = 2131364018;
}
