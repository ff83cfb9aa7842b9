package com.belnetra.mobile.feature.dashboard;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static int badge = 2131361903;

        public static int bgIcon = 2131361909;

        public static int bgMerchant = 2131361910;

        public static int btnAction = 2131361925;

        public static int btnActivate = 2131361926;

        public static int btnAdd = 2131361927;

        public static int btnClose = 2131361932;

        public static int btnDeactivate = 2131361936;

        public static int btnDebt = 2131361937;

        public static int btnDebtInside = 2131361938;

        public static int btnDiscountCodes = 2131361940;

        public static int btnDiscountCodesInside = 2131361941;

        public static int btnLeft = 2131361946;

        public static int btnLeftIcon = 2131361947;

        public static int btnLeftLabel = 2131361948;

        public static int btnLimit = 2131361949;

        public static int btnLimitInside = 2131361950;

        public static int btnLogout = 2131361951;

        public static int btnMerchantList = 2131361953;

        public static int btnMerchantListPaid = 2131361954;

        public static int btnNotifications = 2131361956;

        public static int btnPay = 2131361958;

        public static int btnReferralCopy = 2131361960;

        public static int btnReject = 2131361961;

        public static int btnRejectProceed = 2131361963;

        public static int btnSelect = 2131361966;

        public static int btnShare = 2131361968;

        public static int btnShops = 2131361969;

        public static int btnShopsAll = 2131361970;

        public static int btnSkip = 2131361972;

        public static int btnVerificationTransfer = 2131361975;

        public static int card_panel = 2131361989;

        public static int collapsed = 2131362016;

        public static int dashboardHostFragment = 2131362044;

        public static int dashboard_expenses = 2131362047;

        public static int dashboard_notifications_enable = 2131362049;

        public static int dashboard_notifications_permissions_rationale = 2131362050;

        public static int dashboard_overview = 2131362054;

        public static int dashboard_referral = 2131362055;

        public static int dashboard_settings = 2131362056;

        public static int dashboard_shopping = 2131362059;

        public static int email = 2131362104;

        public static int expanded = 2131362114;

        public static int flow_dashboard_nested = 2131362157;

        public static int hGuide15 = 2131362196;

        public static int header = 2131362222;

        public static int iconClose = 2131362233;

        public static int iconHelp = 2131362234;

        public static int iconInstallmentsArrow = 2131362235;

        public static int iconShopping = 2131362238;

        public static int imgCircle = 2131362249;

        public static int imgIcon = 2131362250;

        public static int imgMerchant = 2131362251;

        public static int imgRead = 2131362252;

        public static int inputDiscountCode = 2131362261;

        public static int introduce_card = 2131362280;

        public static int menu_dashboard_cards = 2131362330;

        public static int menu_dashboard_expenses = 2131362331;

        public static int menu_dashboard_overview = 2131362332;

        public static int menu_dashboard_referral = 2131362333;

        public static int menu_dashboard_settings = 2131362334;

        public static int motionLayout = 2131362345;

        public static int phone = 2131362435;

        public static int radioButton1 = 2131362450;

        public static int radioButton2 = 2131362451;

        public static int radioButton3 = 2131362452;

        public static int radioGroup = 2131362453;

        public static int radioPayAll = 2131362454;

        public static int radioPayAllAmount = 2131362455;

        public static int radioPayAllContainer = 2131362456;

        public static int radioPayAllName = 2131362457;

        public static int radioPayDiscountCode = 2131362458;

        public static int radioPayDiscountCodeAmount = 2131362459;

        public static int radioPayDiscountCodeContainer = 2131362460;

        public static int radioPayDiscountCodeName = 2131362461;

        public static int radioPayInstallment = 2131362462;

        public static int radioPayInstallmentAmount = 2131362463;

        public static int radioPayInstallmentContainer = 2131362464;

        public static int radioPayInstallmentName = 2131362465;

        public static int recyclerView = 2131362470;

        public static int recyclerViewPopular = 2131362472;

        public static int recyclerViewPopularContainer = 2131362473;

        public static int recyclerViewShimmer = 2131362474;

        public static int tabLayout = 2131362576;

        public static int tabLayoutContainer = 2131362577;

        public static int tab_layout = 2131362579;

        public static int textInstallments = 2131362597;

        public static int vGuide70 = 2131362724;

        public static int viewAdditionalInfo = 2131362742;

        public static int viewAgreementNumber = 2131362743;

        public static int viewAgreementNumberValue = 2131362744;

        public static int viewAmount = 2131362745;

        public static int viewAmountContainer = 2131362746;

        public static int viewAmountValue = 2131362747;

        public static int viewAppBarLayout = 2131362748;

        public static int viewAppBarLayoutBottom = 2131362749;

        public static int viewAppBarLayoutBottomContainer = 2131362750;

        public static int viewAppPass = 2131362751;

        public static int viewAppVersion = 2131362752;

        public static int viewBg = 2131362753;

        public static int viewBottomContainer = 2131362756;

        public static int viewCategoryGroup = 2131362757;

        public static int viewCategorySubGroup = 2131362758;

        public static int viewConsents = 2131362763;

        public static int viewContact = 2131362764;

        public static int viewContainer = 2131362765;

        public static int viewContentBg = 2131362766;

        public static int viewContentContainer = 2131362767;

        public static int viewCount = 2131362768;

        public static int viewCountBg = 2131362769;

        public static int viewDark = 2131362770;

        public static int viewDebt = 2131362773;

        public static int viewDebtAmount = 2131362774;

        public static int viewDebtContainer = 2131362775;

        public static int viewDebtIcon = 2131362776;

        public static int viewDebtLabel = 2131362777;

        public static int viewDebtSmall = 2131362778;

        public static int viewDebtSmallContainer = 2131362779;

        public static int viewDiscountCode = 2131362780;

        public static int viewDiscountCodeTitle = 2131362781;

        public static int viewDueDate = 2131362782;

        public static int viewFab = 2131362783;

        public static int viewFilter = 2131362784;

        public static int viewGenerateCodeLayout = 2131362788;

        public static int viewGuide = 2131362790;

        public static int viewHeader = 2131362791;

        public static int viewHeaderContainer = 2131362792;

        public static int viewHint = 2131362793;

        public static int viewHorizontalScroll = 2131362794;

        public static int viewHorizontalScrollSub = 2131362795;

        public static int viewHowTo = 2131362796;

        public static int viewHowToArrow = 2131362797;

        public static int viewHowToLabel = 2131362798;

        public static int viewHowToList = 2131362799;

        public static int viewIcon = 2131362800;

        public static int viewImageContainer = 2131362801;

        public static int viewImg = 2131362802;

        public static int viewImg0 = 2131362803;

        public static int viewImg1 = 2131362804;

        public static int viewImg2 = 2131362805;

        public static int viewInfoImg = 2131362807;

        public static int viewInstallmentList = 2131362808;

        public static int viewInstallmentListContainer = 2131362809;

        public static int viewLabel = 2131362810;

        public static int viewLayout = 2131362811;

        public static int viewLight = 2131362812;

        public static int viewLimitLabel = 2131362813;

        public static int viewLimitValue = 2131362814;

        public static int viewLine = 2131362815;

        public static int viewLoader = 2131362816;

        public static int viewLoaderPopular = 2131362817;

        public static int viewLogo = 2131362818;

        public static int viewMerchant = 2131362819;

        public static int viewName = 2131362820;

        public static int viewName0 = 2131362821;

        public static int viewName1 = 2131362822;

        public static int viewName2 = 2131362823;

        public static int viewNavigation = 2131362824;

        public static int viewNoNewTransactions = 2131362825;

        public static int viewNoNotifications = 2131362826;

        public static int viewNoPaidTransactions = 2131362827;

        public static int viewNoShops = 2131362828;

        public static int viewNoTransactions = 2131362829;

        public static int viewNotificationSwitch = 2131362830;

        public static int viewNumber = 2131362831;

        public static int viewOrderDate = 2131362833;

        public static int viewOrderDateValue = 2131362834;

        public static int viewOrderNumber = 2131362835;

        public static int viewOrderNumberValue = 2131362836;

        public static int viewPaymentDate = 2131362840;

        public static int viewPaymentDateValue = 2131362841;

        public static int viewPaymentMethod = 2131362842;

        public static int viewPaymentMethodSubtitle = 2131362843;

        public static int viewPaymentMethodValue = 2131362844;

        public static int viewPersonalData = 2131362845;

        public static int viewPhoto = 2131362846;

        public static int viewPopular = 2131362848;

        public static int viewPrivacy = 2131362849;

        public static int viewPrivacyPolicy = 2131362850;

        public static int viewRadio = 2131362851;

        public static int viewRateApp = 2131362852;

        public static int viewRecyclerViewsContainer = 2131362853;

        public static int viewReferralContainer = 2131362854;

        public static int viewReferralCopy = 2131362855;

        public static int viewReferralLabel = 2131362856;

        public static int viewReferralValue = 2131362857;

        public static int viewRegulations = 2131362858;

        public static int viewScroll = 2131362859;

        public static int viewScrollLayout = 2131362860;

        public static int viewSearch = 2131362861;

        public static int viewSeparator = 2131362862;

        public static int viewSeparator0 = 2131362863;

        public static int viewSeparator1 = 2131362864;

        public static int viewSeparator2 = 2131362865;

        public static int viewSeparator3 = 2131362866;

        public static int viewSeparator4 = 2131362867;

        public static int viewSeparator5 = 2131362868;

        public static int viewSeparator6 = 2131362869;

        public static int viewShimmer = 2131362870;

        public static int viewShop = 2131362871;

        public static int viewShopValue = 2131362872;

        public static int viewShopsAll = 2131362873;

        public static int viewShopsAllContainer = 2131362874;

        public static int viewSkeleton1 = 2131362875;

        public static int viewSkeleton2 = 2131362876;

        public static int viewSkeleton3 = 2131362877;

        public static int viewSlogan = 2131362878;

        public static int viewStatus = 2131362879;

        public static int viewStatusPaid = 2131362880;

        public static int viewStatusPaidContainer = 2131362881;

        public static int viewStatusPaidIcon = 2131362882;

        public static int viewStatusUnpaidValue = 2131362883;

        public static int viewStyleMode = 2131362884;

        public static int viewSubContainer = 2131362885;

        public static int viewSubtitle = 2131362886;

        public static int viewSubtitlePaid = 2131362887;

        public static int viewSubtitleUnPaid = 2131362888;

        public static int viewSwitch = 2131362893;

        public static int viewSystem = 2131362894;

        public static int viewTabs = 2131362895;

        public static int viewTitle = 2131362897;

        public static int viewTitlePaid = 2131362898;

        public static int viewTitleSmall = 2131362899;

        public static int viewTitleUnPaid = 2131362900;

        public static int viewToolbar = 2131362901;

        public static int viewTransactionAmount = 2131362902;

        public static int viewTransactionAmountValue = 2131362903;

        public static int viewUpperContainer = 2131362904;
    }

    public static final class layout {
        private layout() {
        }

        public static int bottom_dialog_card_transaction_accepted = 2131558435;

        public static int bottom_dialog_card_transaction_expired = 2131558436;

        public static int bottom_dialog_expenses_payment = 2131558440;

        public static int bottom_dialog_overview_limit = 2131558444;

        public static int bottom_dialog_overview_support_contact = 2131558445;

        public static int bottom_dialog_permission_rationale = 2131558446;

        public static int bottom_dialog_settings_deactivate = 2131558448;

        public static int bottom_dialog_settings_discount_code = 2131558449;

        public static int bottom_dialog_settings_info = 2131558450;

        public static int bottom_dialog_settings_logout = 2131558451;

        public static int bottom_dialog_settings_move_to_app_notification_settings = 2131558452;

        public static int bottom_dialog_settings_pin_code_reset = 2131558453;

        public static int bottom_dialog_style_mode = 2131558454;

        public static int fragment_dashboard_base = 2131558486;

        public static int fragment_dashboard_discount_code_list = 2131558487;

        public static int fragment_dashboard_expenses = 2131558488;

        public static int fragment_dashboard_notification_detail = 2131558489;

        public static int fragment_dashboard_notification_list = 2131558490;

        public static int fragment_dashboard_notifications_enable = 2131558491;

        public static int fragment_dashboard_overview = 2131558492;

        public static int fragment_dashboard_referral = 2131558493;

        public static int fragment_dashboard_settings = 2131558494;

        public static int fragment_dashboard_settings_consents = 2131558495;

        public static int fragment_dashboard_shop_list = 2131558496;

        public static int fragment_dashboard_shopping = 2131558497;

        public static int fragment_discount_code_add_success = 2131558498;

        public static int fragment_discount_code_selection_list = 2131558499;

        public static int fragment_notification_permission_rational = 2131558503;

        public static int fragment_transaction_payment_success = 2131558527;

        public static int item_card_subtitles = 2131558534;

        public static int item_discount_code = 2131558538;

        public static int item_discount_code_selection = 2131558539;

        public static int item_expenses_installment = 2131558540;

        public static int item_group_settings_about = 2131558541;

        public static int item_group_settings_other = 2131558542;

        public static int item_group_settings_profile = 2131558543;

        public static int item_group_settings_security = 2131558544;

        public static int item_notification = 2131558545;

        public static int item_payment_method = 2131558546;

        public static int item_referral_how_to = 2131558547;

        public static int item_settings_app_pass = 2131558548;

        public static int item_settings_consents = 2131558549;

        public static int item_settings_contact = 2131558550;

        public static int item_settings_discount_code = 2131558551;

        public static int item_settings_personal_data = 2131558552;

        public static int item_settings_privacy = 2131558553;

        public static int item_settings_privacy_policy = 2131558554;

        public static int item_settings_rate_app = 2131558555;

        public static int item_settings_regulations = 2131558556;

        public static int item_settings_style_mode = 2131558557;

        public static int item_settings_verification_via_app = 2131558558;

        public static int item_shop = 2131558559;

        public static int item_shop_overview = 2131558560;

        public static int item_shop_overview_skeleton = 2131558561;

        public static int item_shop_popular = 2131558562;

        public static int item_transaction = 2131558563;

        public static int item_transaction_skeleton = 2131558564;

        public static int toolbar_dashboard_card = 2131558636;

        public static int toolbar_dashboard_expenses = 2131558637;

        public static int toolbar_dashboard_expenses_detail = 2131558638;

        public static int toolbar_dashboard_notification_list = 2131558639;

        public static int toolbar_dashboard_overview = 2131558640;

        public static int toolbar_dashboard_referral = 2131558641;

        public static int toolbar_dashboard_settings = 2131558642;

        public static int toolbar_dashboard_shop_list = 2131558643;

        public static int toolbar_transaction_payment_success = 2131558647;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int appbar_always_elevated = 2131232136;

        public static int baseline_arrow_drop_down_black_24dp = 2131232150;

        public static int baseline_arrow_drop_up_black_24dp = 2131232151;

        public static int baseline_favorite_border_black_24dp = 2131232157;

        public static int baseline_keyboard_arrow_down_24 = 2131232161;

        public static int baseline_keyboard_arrow_up_24 = 2131232162;

        public static int baseline_keyboard_double_arrow_up_black_24dp = 2131232163;

        public static int baseline_person_outline_black_24dp = 2131232167;

        public static int bg_card = 2131232175;

        public static int bg_gradient_fade = 2131232191;

        public static int ic_dark_mode = 2131232390;

        public static int ic_eye = 2131232397;

        public static int ic_item_card = 2131232403;

        public static int ic_light_mode = 2131232407;

        public static int ic_nav_cards = 2131232421;

        public static int ic_nav_expenses = 2131232422;

        public static int ic_nav_more = 2131232423;

        public static int ic_nav_overview = 2131232424;

        public static int ic_nav_settings = 2131232426;

        public static int ic_nav_shopping = 2131232427;

        public static int ic_belnetra_checkout = 2131232433;

        public static int ic_system_mode = 2131232453;
    }

    public static final class menu {
        private menu() {
        }

        public static int dashboard_nav_menu = 2131689472;
    }

    public static final class navigation {
        private navigation() {
        }

        public static int flow_dashboard_nested = 2131820567;
    }

    public static final class string {
        private string() {
        }

        public static int card_transaction_accepted_subtitle = 2132017320;

        public static int card_transaction_accepted_title = 2132017321;

        public static int card_transaction_expired_dialog_subtitle = 2132017329;

        public static int card_transaction_expired_dialog_title = 2132017330;

        public static int dashboard_card_create = 2132017394;

        public static int dashboard_card_regulations = 2132017395;

        public static int dashboard_card_subtitle_0 = 2132017396;

        public static int dashboard_card_subtitle_1 = 2132017397;

        public static int dashboard_card_subtitle_2 = 2132017398;

        public static int dashboard_discount_code_add_success_subtitle = 2132017399;

        public static int dashboard_discount_code_add_success_title = 2132017400;

        public static int dashboard_discount_code_list_hint = 2132017401;

        public static int dashboard_expenses_bottom_dialog_amount_to_pay = 2132017402;

        public static int dashboard_expenses_bottom_dialog_payment_method = 2132017403;

        public static int dashboard_expenses_bottom_dialog_transaction_pay = 2132017404;

        public static int dashboard_expenses_bottom_dialog_transaction_pay_all = 2132017405;

        public static int dashboard_expenses_bottom_dialog_transaction_pay_btn = 2132017406;

        public static int dashboard_expenses_bottom_dialog_transaction_pay_discount_code = 2132017407;

        public static int dashboard_expenses_bottom_dialog_transaction_pay_installment = 2132017408;

        public static int dashboard_expenses_bottom_dialog_transaction_return = 2132017409;

        public static int dashboard_expenses_bottom_dialog_transaction_send_back_goods = 2132017410;

        public static int dashboard_expenses_debt_label = 2132017411;

        public static int dashboard_expenses_detail_additional_info = 2132017412;

        public static int dashboard_expenses_detail_agreement_number = 2132017413;

        public static int dashboard_expenses_detail_amount = 2132017414;

        public static int dashboard_expenses_detail_how_to_pay = 2132017415;

        public static int dashboard_expenses_detail_how_to_pay_link = 2132017416;

        public static int dashboard_expenses_detail_installment_payment = 2132017417;

        public static int dashboard_expenses_detail_installments_collapse = 2132017418;

        public static int dashboard_expenses_detail_installments_expand = 2132017419;

        public static int dashboard_expenses_detail_installments_item_default = 2132017420;

        public static int dashboard_expenses_detail_modal_button = 2132017421;

        public static int dashboard_expenses_detail_modal_show_less = 2132017422;

        public static int dashboard_expenses_detail_modal_show_more = 2132017423;

        public static int dashboard_expenses_detail_modal_subtitle_info = 2132017424;

        public static int dashboard_expenses_detail_modal_title = 2132017425;

        public static int dashboard_expenses_detail_order_date = 2132017426;

        public static int dashboard_expenses_detail_order_number = 2132017427;

        public static int dashboard_expenses_detail_order_return_status_reported = 2132017428;

        public static int dashboard_expenses_detail_payment_date_paid = 2132017429;

        public static int dashboard_expenses_detail_payment_date_unpaid = 2132017430;

        public static int dashboard_expenses_detail_payment_method_subtitle = 2132017431;

        public static int dashboard_expenses_detail_payment_method_subtitle_link = 2132017432;

        public static int dashboard_expenses_detail_payment_method_title = 2132017433;

        public static int dashboard_expenses_detail_refund_status = 2132017434;

        public static int dashboard_expenses_detail_shop = 2132017435;

        public static int dashboard_expenses_detail_status = 2132017436;

        public static int dashboard_expenses_detail_status_overdue = 2132017437;

        public static int dashboard_expenses_detail_status_paid = 2132017438;

        public static int dashboard_expenses_detail_text_copied = 2132017439;

        public static int dashboard_expenses_detail_transaction_amount = 2132017440;

        public static int dashboard_expenses_discount_codes = 2132017441;

        public static int dashboard_expenses_merchant_list = 2132017445;

        public static int dashboard_expenses_no_transactions_paid_subtitle = 2132017446;

        public static int dashboard_expenses_no_transactions_paid_title = 2132017447;

        public static int dashboard_expenses_no_transactions_subtitle = 2132017448;

        public static int dashboard_expenses_no_transactions_title = 2132017449;

        public static int dashboard_expenses_no_transactions_unpaid_subtitle = 2132017450;

        public static int dashboard_expenses_no_transactions_unpaid_title = 2132017451;

        public static int dashboard_expenses_transaction_canceled = 2132017452;

        public static int dashboard_expenses_transaction_new = 2132017453;

        public static int dashboard_expenses_transaction_paid = 2132017454;

        public static int dashboard_expenses_transaction_partially_refunded = 2132017455;

        public static int dashboard_expenses_transaction_refunded = 2132017456;

        public static int dashboard_expenses_transaction_tab_all = 2132017457;

        public static int dashboard_expenses_transaction_tab_paid = 2132017458;

        public static int dashboard_expenses_transaction_tab_unpaid = 2132017459;

        public static int dashboard_nav_cards = 2132017460;

        public static int dashboard_nav_expenses = 2132017461;

        public static int dashboard_nav_expenses_detail = 2132017462;

        public static int dashboard_nav_overview = 2132017463;

        public static int dashboard_nav_referral = 2132017464;

        public static int dashboard_nav_settings = 2132017465;

        public static int dashboard_nav_shopping = 2132017466;

        public static int dashboard_notification_list_no_items = 2132017467;

        public static int dashboard_notification_permission_rational_bottom_sheet_negative_button_title = 2132017468;

        public static int dashboard_notification_permission_rational_bottom_sheet_positive_button_title = 2132017469;

        public static int dashboard_notification_permission_rational_bottom_sheet_title = 2132017470;

        public static int dashboard_notification_permission_rational_button_title = 2132017471;

        public static int dashboard_notification_permission_rational_subtitle = 2132017472;

        public static int dashboard_notification_permission_rational_title = 2132017473;

        public static int dashboard_notifications_enable_subtitle = 2132017477;

        public static int dashboard_notifications_enable_title = 2132017478;

        public static int dashboard_overview_bottom_dialog_bok_contact_title = 2132017479;

        public static int dashboard_overview_bottom_dialog_btn_verification_transfer = 2132017480;

        public static int dashboard_overview_bottom_dialog_limit_link = 2132017481;

        public static int dashboard_overview_bottom_dialog_limit_subtitle = 2132017482;

        public static int dashboard_overview_bottom_dialog_limit_title = 2132017483;

        public static int dashboard_overview_bottom_dialog_limit_transfer_required_subtitle = 2132017484;

        public static int dashboard_overview_bottom_dialog_limit_transfer_required_title = 2132017485;

        public static int dashboard_overview_bottom_dialog_limit_zero_subtitle = 2132017486;

        public static int dashboard_overview_bottom_dialog_limit_zero_title = 2132017487;

        public static int dashboard_overview_check_limit_title = 2132017488;

        public static int dashboard_overview_debt = 2132017489;

        public static int dashboard_overview_offline_howto = 2132017490;

        public static int dashboard_overview_offline_shops_all = 2132017491;

        public static int dashboard_overview_offline_shops_title = 2132017492;

        public static int dashboard_overview_offline_subtitle = 2132017493;

        public static int dashboard_overview_offline_title = 2132017494;

        public static int dashboard_overview_online_shops_all = 2132017495;

        public static int dashboard_overview_tab_shops_online = 2132017496;

        public static int dashboard_overview_tab_shops_stationary = 2132017497;

        public static int dashboard_referral_code_copied = 2132017498;

        public static int dashboard_referral_code_share = 2132017499;

        public static int dashboard_referral_how_to = 2132017500;

        public static int dashboard_referral_how_to_item_step_1 = 2132017501;

        public static int dashboard_referral_how_to_item_step_1_subtitle = 2132017502;

        public static int dashboard_referral_how_to_item_step_2 = 2132017503;

        public static int dashboard_referral_how_to_item_step_2_subtitle = 2132017504;

        public static int dashboard_referral_how_to_item_step_3 = 2132017505;

        public static int dashboard_referral_how_to_item_step_3_subtitle = 2132017506;

        public static int dashboard_referral_regulations = 2132017507;

        public static int dashboard_referral_show = 2132017508;

        public static int dashboard_referral_subtitle = 2132017509;

        public static int dashboard_referral_title = 2132017510;

        public static int dashboard_referral_your_code = 2132017511;

        public static int dashboard_settings_app_version = 2132017512;

        public static int dashboard_settings_bottom_dialog_deactivate_subtitle = 2132017513;

        public static int dashboard_settings_bottom_dialog_deactivate_title = 2132017514;

        public static int dashboard_settings_bottom_dialog_logout_subtitle = 2132017515;

        public static int dashboard_settings_bottom_dialog_logout_title = 2132017516;

        public static int dashboard_settings_bottom_dialog_move_to_notification_settings_button = 2132017517;

        public static int dashboard_settings_bottom_dialog_move_to_notification_settings_subtitle = 2132017518;

        public static int dashboard_settings_bottom_dialog_move_to_notification_settings_title = 2132017519;

        public static int dashboard_settings_bottom_dialog_notification_method = 2132017520;

        public static int dashboard_settings_bottom_dialog_personal_data = 2132017521;

        public static int dashboard_settings_bottom_dialog_pin_reset_subtitle = 2132017522;

        public static int dashboard_settings_bottom_dialog_pin_reset_title = 2132017523;

        public static int dashboard_settings_discount_code_add = 2132017524;

        public static int dashboard_settings_discount_code_invalid = 2132017525;

        public static int dashboard_settings_discount_code_subtitle = 2132017526;

        public static int dashboard_settings_group_about = 2132017527;

        public static int dashboard_settings_group_other = 2132017528;

        public static int dashboard_settings_group_profile = 2132017529;

        public static int dashboard_settings_group_security = 2132017530;

        public static int dashboard_settings_item_consents = 2132017531;

        public static int dashboard_settings_item_contact = 2132017532;

        public static int dashboard_settings_item_discount_code = 2132017533;

        public static int dashboard_settings_item_help = 2132017534;

        public static int dashboard_settings_item_personal_data = 2132017535;

        public static int dashboard_settings_item_pin_change = 2132017536;

        public static int dashboard_settings_item_privacy = 2132017537;

        public static int dashboard_settings_item_privacy_policy = 2132017538;

        public static int dashboard_settings_item_rate_app = 2132017539;

        public static int dashboard_settings_item_regulations = 2132017540;

        public static int dashboard_settings_item_style_mode = 2132017541;

        public static int dashboard_settings_item_verification_via_app = 2132017542;

        public static int dashboard_settings_style_mode_dark = 2132017543;

        public static int dashboard_settings_style_mode_light = 2132017544;

        public static int dashboard_settings_style_mode_system = 2132017545;

        public static int dashboard_shop_list_no_results_subtitle = 2132017546;

        public static int dashboard_shop_list_no_results_title = 2132017547;

        public static int dashboard_shop_list_popular = 2132017548;

        public static int dashboard_shop_list_search_hint = 2132017549;

        public static int dashboard_toolbar_card = 2132017550;

        public static int dashboard_toolbar_discount_code_list = 2132017551;

        public static int dashboard_toolbar_favourite = 2132017552;

        public static int dashboard_toolbar_limit = 2132017553;

        public static int dashboard_toolbar_notification_list = 2132017554;

        public static int dashboard_toolbar_referral = 2132017555;

        public static int dashboard_toolbar_settings = 2132017556;

        public static int dashboard_toolbar_welcome = 2132017557;

        public static int dashboard_transaction_payment_success_subtitle = 2132017558;

        public static int dashboard_transaction_payment_success_title = 2132017559;

        public static int empty = 2132017606;

        public static int order_refund_amount_error = 2132017908;

        public static int order_refund_amount_hint = 2132017909;

        public static int order_refund_amount_title = 2132017910;

        public static int order_refund_button = 2132017911;

        public static int order_refund_failure_subtitle = 2132017912;

        public static int order_refund_failure_title = 2132017913;

        public static int order_refund_radio_option_full = 2132017914;

        public static int order_refund_radio_option_partial = 2132017915;

        public static int order_refund_radio_title = 2132017916;

        public static int order_refund_subtitle = 2132017917;

        public static int order_refund_success_subtitle = 2132017918;

        public static int order_refund_success_title = 2132017919;

        public static int order_refund_title = 2132017920;
    }

    public static final class xml {
        private xml() {
        }

        public static int motion_scene_expenses = 2132213763;

        public static int motion_scene_overview = 2132213764;
    }
}
