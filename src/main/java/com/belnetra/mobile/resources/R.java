package com.belnetra.mobile.resources;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static int enter_from_left = 2130771996;
        public static int enter_from_right = 2130771997;
        public static int exit_to_left = 2130771998;
        public static int exit_to_right = 2130771999;
        public static int shake = 2130772021;
    }

    public static final class array {
        private array() {
        }

        public static int installment_number = 2130903045;
    }

    public static final class attr {
        private attr() {
        }

        public static int attr_errorResId = 2130968640;
        public static int attr_field_name = 2130968641;
        public static int attr_form_name = 2130968642;
        public static int attr_hasImeCallback = 2130968643;
        public static int attr_hasOnFocusDefaultEvent = 2130968644;
        public static int attr_hintEnabled = 2130968645;
        public static int attr_hintFloatingResId = 2130968646;
        public static int attr_hintResId = 2130968647;
        public static int attr_isRequired = 2130968648;
        public static int attr_mask = 2130968649;
        public static int attr_maxLength = 2130968650;
        public static int attr_noWhiteSpace = 2130968651;
        public static int attr_noWhiteSpaceAtStart = 2130968652;
        public static int attr_onlyLetters = 2130968653;
        public static int attr_onlyLettersDash = 2130968654;
        public static int attr_onlyLettersDigitsFilter = 2130968655;
        public static int attr_prefixText = 2130968656;
        public static int attr_regex = 2130968657;
    }

    public static final class color {
        private color() {
        }

        public static int bg_discount_code_selected = 2131099681;
        public static int bg_icon_discount_code_selected = 2131099682;
        public static int black = 2131099684;
        public static int black_10 = 2131099685;
        public static int black_30 = 2131099686;
        public static int black_50 = 2131099687;
        public static int black_60 = 2131099688;
        public static int black_90 = 2131099689;
        public static int black_inactive = 2131099690;
        public static int bottom_nav_bg = 2131099691;
        public static int btn_green_active = 2131099702;
        public static int btn_green_inactive = 2131099703;
        public static int btn_white_icon_tint = 2131099704;
        public static int btn_white_text = 2131099705;
        public static int colorAccent = 2131099714;
        public static int colorPrimary = 2131099715;
        public static int colorPrimaryDark = 2131099716;
        public static int color_link = 2131099717;
        public static int edittext_box_stroke = 2131099771;
        public static int edittext_validated_hint = 2131099772;
        public static int edittext_validated_prefix = 2131099773;
        public static int edittext_validated_text = 2131099774;
        public static int edittext_validated_valid = 2131099775;
        public static int expenses_item_default = 2131099781;
        public static int expenses_item_header = 2131099782;
        public static int expenses_tab_bg = 2131099783;
        public static int expenses_tab_indicator = 2131099784;
        public static int expenses_tab_selected = 2131099785;
        public static int expenses_tab_text = 2131099786;
        public static int fragment_bg = 2131099789;
        public static int fragment_bg_weak = 2131099790;
        public static int gray_100 = 2131099791;
        public static int gray_200 = 2131099792;
        public static int gray_300 = 2131099793;
        public static int gray_400 = 2131099794;
        public static int gray_50 = 2131099795;
        public static int gray_500 = 2131099796;
        public static int gray_600 = 2131099797;
        public static int gray_800 = 2131099798;
        public static int gray_83 = 2131099799;
        public static int gray_900 = 2131099800;
        public static int gray_f = 2131099801;
        public static int gray_f_45 = 2131099802;
        public static int gray_f_dark = 2131099803;
        public static int gray_g = 2131099804;
        public static int ic_launcher_background = 2131099807;
        public static int iconColor = 2131099808;
        public static int iconReveredColor = 2131099809;
        public static int loader_bg = 2131099810;
        public static int onboarding_indicator_active = 2131100468;
        public static int onboarding_indicator_inactive = 2131100469;
        public static int ppGreenDayNightMode = 2131100470;
        public static int pp_gray = 2131100471;
        public static int pp_green = 2131100472;
        public static int pp_green_10 = 2131100473;
        public static int pp_green_100 = 2131100474;
        public static int pp_green_25 = 2131100475;
        public static int pp_green_50 = 2131100476;
        public static int pp_green_500 = 2131100477;
        public static int pp_green_600 = 2131100478;
        public static int pp_green_700 = 2131100479;
        public static int pp_green_800 = 2131100480;
        public static int pp_purple = 2131100481;
        public static int pp_yellow = 2131100482;
        public static int pp_yellow_50 = 2131100483;
        public static int pp_yellow_900 = 2131100484;
        public static int red_error = 2131100493;
        public static int red_error_alpha_10 = 2131100494;
        public static int red_error_alpha_50 = 2131100495;
        public static int separator_bg = 2131100502;
        public static int settings_card_bg = 2131100503;
        public static int shop_list_badge_bg = 2131100504;
        public static int shop_list_badge_text = 2131100505;
        public static int skeleton_bg = 2131100506;
        public static int tab_icon_state = 2131100513;
        public static int tab_selected = 2131100514;
        public static int tab_unselected = 2131100515;
        public static int textColor = 2131100516;
        public static int textWeakColor = 2131100517;
        public static int toast_bg = 2131100518;
        public static int toolbar_bg = 2131100519;
        public static int transparent = 2131100522;
        public static int white = 2131100525;
        public static int white_70 = 2131100526;
        public static int white_transparent = 2131100527;
        public static int white_transparent_30 = 2131100528;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int activity_margin = 2131166025;
        public static int activity_margin_12 = 2131166026;
        public static int activity_margin_2 = 2131166027;
        public static int activity_margin_20 = 2131166028;
        public static int activity_margin_24 = 2131166029;
        public static int activity_margin_32 = 2131166030;
        public static int activity_margin_4 = 2131166031;
        public static int activity_margin_64 = 2131166032;
        public static int activity_margin_8 = 2131166033;
        public static int activity_padding = 2131166034;
        public static int dashboard_base_gradient_height = 2131166050;
        public static int dashboard_referral_gradient_height = 2131166051;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int background_rounded_grey = 2131232148;
        public static int baseline_arrow_back_24dp = 2131232149;
        public static int baseline_arrow_forward_black_24dp = 2131232152;
        public static int baseline_check_black_24dp = 2131232153;
        public static int baseline_close_24dp = 2131232154;
        public static int baseline_delete_outline_white_24dp = 2131232155;
        public static int baseline_error_outline_24dp = 2131232156;
        public static int baseline_fingerprint_24dp = 2131232158;
        public static int baseline_help_outline_black_24dp = 2131232159;
        public static int baseline_insert_drive_file_black_24dp = 2131232160;
        public static int baseline_logout_black_24dp = 2131232164;
        public static int baseline_mail_outline_black_24dp = 2131232165;
        public static int baseline_notifications_none_24dp = 2131232166;
        public static int baseline_phone_in_talk_black_24dp = 2131232168;
        public static int baseline_search_black_24dp = 2131232169;
        public static int bg_circle_outline_grey = 2131232183;
        public static int bg_consents_checked = 2131232184;
        public static int bg_dialog_rounded = 2131232185;
        public static int bg_dots_green = 2131232186;
        public static int bg_gradient = 2131232189;
        public static int bg_gradient_20_90 = 2131232190;
        public static int bg_green_circle_phone = 2131232192;
        public static int bg_green_rounded = 2131232193;
        public static int bg_icon_discount_code_selected = 2131232194;
        public static int bg_rect_circle_purple = 2131232199;
        public static int bg_rect_colors = 2131232200;
        public static int bg_rect_colors_v2 = 2131232201;
        public static int bg_rect_failure_v2 = 2131232202;
        public static int bg_rect_green = 2131232203;
        public static int bg_rect_purple = 2131232204;
        public static int bg_rect_shopping_bag = 2131232205;
        public static int bg_tab_selected = 2131232209;
        public static int bg_title_background = 2131232211;
        public static int bg_verification_failure = 2131232212;
        public static int bg_verification_invalid_pin = 2131232213;
        public static int bg_verification_success = 2131232215;
        public static int bg_verification_warning = 2131232216;
        public static int bottom_nav_colors = 2131232224;
        public static int btn_state_base = 2131232236;
        public static int btn_state_black = 2131232237;
        public static int btn_state_green = 2131232238;
        public static int btn_state_red = 2131232239;
        public static int btn_state_text_base = 2131232240;
        public static int btn_state_text_green = 2131232241;
        public static int btn_state_white = 2131232242;
        public static int card_tutorial_page_0 = 2131232248;
        public static int card_tutorial_page_1 = 2131232249;
        public static int card_tutorial_page_2 = 2131232250;
        public static int card_tutorial_page_3 = 2131232251;
        public static int circle_gray_50 = 2131232259;
        public static int circle_green = 2131232260;
        public static int circle_green_10 = 2131232261;
        public static int circle_purple = 2131232262;
        public static int circle_red_alpha_10 = 2131232263;
        public static int circle_yellow = 2131232264;
        public static int circle_yellow_50 = 2131232265;
        public static int ic_arrow_down = 2131232357;
        public static int ic_arrow_forward = 2131232358;
        public static int ic_arrow_forward_green = 2131232359;
        public static int ic_baseline_keyboard_arrow_right_24 = 2131232360;
        public static int ic_blik = 2131232361;
        public static int ic_card_dashboard_menu_how_card_work = 2131232369;
        public static int ic_card_dashboard_menu_restrict_card = 2131232370;
        public static int ic_check_green = 2131232376;
        public static int ic_check_green_round = 2131232377;
        public static int ic_check_outline = 2131232378;
        public static int ic_circle_black_outline = 2131232379;
        public static int ic_circle_left = 2131232380;
        public static int ic_circle_menu = 2131232381;
        public static int ic_close = 2131232385;
        public static int ic_close_round = 2131232386;
        public static int ic_copy = 2131232388;
        public static int ic_copy_clipboard = 2131232389;
        public static int ic_doc_outline = 2131232391;
        public static int ic_document = 2131232392;
        public static int ic_dots_green = 2131232393;
        public static int ic_exclamation_mark = 2131232395;
        public static int ic_expenses_bag = 2131232396;
        public static int ic_info_outline = 2131232402;
        public static int ic_keyboard_arrow_right_white_24dp = 2131232404;
        public static int ic_launcher_foreground = 2131232406;
        public static int ic_lock_outline = 2131232409;
        public static int ic_logo_minified = 2131232410;
        public static int ic_logo_belnetra = 2131232411;
        public static int ic_mailbox = 2131232416;
        public static int ic_nav_referral = 2131232425;
        public static int ic_package = 2131232430;
        public static int ic_percent = 2131232434;
        public static int ic_person_outline = 2131232435;
        public static int ic_przelewy24 = 2131232436;
        public static int ic_question_mark_outline = 2131232437;
        public static int ic_resource_return = 2131232441;
        public static int ic_round_dashboard = 2131232442;
        public static int ic_round_favorite = 2131232443;
        public static int ic_round_person = 2131232444;
        public static int ic_shield_outline = 2131232446;
        public static int ic_shop_online = 2131232447;
        public static int ic_shop_stationary = 2131232448;
        public static int ic_shopping = 2131232449;
        public static int ic_shopping_bag = 2131232450;
        public static int ic_star_outline = 2131232451;
        public static int ic_tag = 2131232454;
        public static int ic_wallet = 2131232457;
        public static int ic_x_circle = 2131232458;
        public static int input_bg_search = 2131232465;
        public static int list_divider_gray_f = 2131232491;
        public static int list_divider_gray_g = 2131232492;
        public static int list_divider_gray_g_with_margins = 2131232493;
        public static int pin_btn_ripple = 2131232616;
        public static int pin_dot_active = 2131232617;
        public static int pin_dot_inactive = 2131232618;
        public static int pin_dot_invalid = 2131232619;
        public static int placeholder_card = 2131232622;
        public static int rect_green = 2131232632;
        public static int rect_red = 2131232633;
        public static int rect_skeleton_bg = 2131232634;
        public static int rounded_top_corners_background = 2131232636;
        public static int scrollbar = 2131232643;
        public static int splash_screen = 2131232655;
        public static int state_list_chip_bg = 2131232659;
        public static int state_list_chip_stroke = 2131232660;
        public static int state_list_chip_text = 2131232661;
        public static int switch_thumb = 2131232663;
        public static int switch_thumb_off = 2131232664;
        public static int switch_thumb_on = 2131232665;
        public static int switch_track = 2131232666;
        public static int tab_indicator = 2131232670;
    }

    public static final class font {
        private font() {
        }

        public static int gilroy_extra_bold = 2131296256;
        public static int inter_bold = 2131296257;
        public static int inter_medium = 2131296258;
        public static int inter_semi_bold = 2131296259;
    }

    public static final class id {
        private id() {
        }

        public static int flow_card_agreement_success = 2131362135;
        public static int flow_card_consents = 2131362136;
        public static int flow_card_design = 2131362140;
        public static int flow_card_id_document = 2131362141;
        public static int flow_card_transaction_confirmation_cancelled = 2131362145;
        public static int flow_card_transaction_confirmation_invalid_pin = 2131362146;
        public static int flow_card_tutorial = 2131362148;
        public static int flow_dashboard = 2131362154;
        public static int flow_dashboard_discount_code_list = 2131362155;
        public static int flow_dashboard_expenses_detail = 2131362156;
        public static int flow_dashboard_order_refund = 2131362158;
        public static int flow_dashboard_order_refund_failure = 2131362159;
        public static int flow_dashboard_order_refund_success = 2131362160;
        public static int flow_dashboard_settings_consents = 2131362161;
        public static int flow_dashboard_shop_list = 2131362162;
        public static int flow_discount_code_add_success = 2131362163;
        public static int flow_discount_code_selection_list = 2131362164;
        public static int flow_id_document_blocked = 2131362165;
        public static int flow_notifications = 2131362166;
        public static int flow_onboarding = 2131362167;
        public static int flow_registration = 2131362170;
        public static int flow_start = 2131362171;
        public static int flow_transaction_confirmation = 2131362172;
        public static int flow_transaction_confirmation_paid = 2131362173;
        public static int flow_transaction_confirmation_rejected = 2131362174;
        public static int flow_transaction_payment_success = 2131362175;
        public static int flow_transaction_session_cancelled = 2131362176;
        public static int tag_navigation_destination_id = 2131362584;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 2131755008;
        public static int ic_launcher_foreground = 2131755009;
        public static int ic_launcher_round = 2131755010;
    }

    public static final class string {
        private string() {
        }

        public static int BOK_email = 2132017152;
        public static int BOK_information = 2132017153;
        public static int BOK_phone_number = 2132017154;
        public static int accept = 2132017182;
        public static int activate = 2132017183;
        public static int add = 2132017184;
        public static int api_response_user_blocked_subtitle = 2132017222;
        public static int api_response_user_blocked_title = 2132017223;
        public static int app_name = 2132017224;
        public static int back = 2132017241;
        public static int back_to_app = 2132017242;
        public static int biometrics_title = 2132017243;
        public static int btn_close = 2132017252;
        public static int btn_continue = 2132017253;
        public static int call_us = 2132017262;
        public static int cancel = 2132017263;
        public static int close = 2132017361;
        public static int confirm = 2132017383;
        public static int connection_error = 2132017385;
        public static int consent_toggle_all = 2132017386;
        public static int contact_BOK = 2132017387;
        public static int contact_us = 2132017388;
        public static int currency = 2132017393;
        public static int dashboard_expenses_due_date_overdue = 2132017442;
        public static int dashboard_expenses_due_date_plural = 2132017443;
        public static int dashboard_expenses_due_date_singular = 2132017444;
        public static int dashboard_notification_transaction_detail = 2132017474;
        public static int dashboard_notification_transaction_detail_title = 2132017475;
        public static int dashboard_notification_transaction_rejected_title = 2132017476;
        public static int deactivate = 2132017560;
        public static int discount_code_list = 2132017598;
        public static int discount_code_selection_list = 2132017599;
        public static int discount_code_use = 2132017600;
        public static int empty = 2132017606;
        public static int error = 2132017607;
        public static int error_unknown = 2132017610;
        public static int exit = 2132017611;
        public static int expand = 2132017612;
        public static int expenses = 2132017613;
        public static int feature_card = 2132017621;
        public static int feature_dashboard = 2132017622;
        public static int feature_onboarding = 2132017623;
        public static int feature_pincode_reset = 2132017624;
        public static int feature_registration = 2132017625;
        public static int field_name_email = 2132017626;
        public static int field_name_phone = 2132017627;
        public static int forgot_password = 2132017635;
        public static int forgot_pin = 2132017636;
        public static int form_name_email_phone = 2132017637;
        public static int login = 2132017690;
        public static int login_pin_deactivate = 2132017691;
        public static int logout = 2132017692;
        public static int logout_short = 2132017693;
        public static int belnetra_notification_channel_id = 2132017929;
        public static int belnetra_notification_channel_name = 2132017930;
        public static int personal_data = 2132017942;
        public static int pincode_reset = 2132017943;
        public static int prompt_consents = 2132017950;
        public static int referral_regulations_accept = 2132017969;
        public static int referral_share = 2132017970;
        public static int registration = 2132017971;
        public static int save = 2132017979;
        public static int session_expired_message = 2132017985;
        public static int session_expired_title = 2132017986;
        public static int skip = 2132017994;
        public static int sms_error = 2132017995;
        public static int sms_resend_deactivate = 2132017997;
        public static int sms_verification_number = 2132017998;
        public static int title_login_pin_code = 2132018019;
        public static int title_login_pin_code_retry_count = 2132018020;
        public static int transaction_confirmation_amount = 2132018025;
        public static int transaction_confirmation_amount_sum = 2132018026;
        public static int transaction_confirmation_btn_accept = 2132018027;
        public static int transaction_confirmation_btn_decline = 2132018028;
        public static int transaction_confirmation_paid_footer = 2132018029;
        public static int transaction_confirmation_paid_subtitle = 2132018030;
        public static int transaction_confirmation_paid_title = 2132018031;
        public static int transaction_confirmation_pay_with_belnetra = 2132018032;
        public static int transaction_confirmation_belnetra_fee = 2132018033;
        public static int transaction_confirmation_reject_btn_exit = 2132018034;
        public static int transaction_confirmation_reject_btn_proceed = 2132018035;
        public static int transaction_confirmation_reject_subtitle = 2132018036;
        public static int transaction_confirmation_reject_title = 2132018037;
        public static int transaction_confirmation_rejected_title = 2132018038;
        public static int transaction_confirmation_session_cancelled_title = 2132018039;
        public static int transaction_confirmation_success_title = 2132018040;
        public static int understood = 2132018042;
        public static int url_contact = 2132018043;
        public static int url_main = 2132018044;
        public static int url_main_dashboard = 2132018045;
        public static int url_main_panel_login = 2132018046;
        public static int url_privacy = 2132018047;
        public static int url_privacy_policy_cookies = 2132018048;
        public static int url_regulations = 2132018049;
        public static int url_regulations_discount_codes = 2132018051;
        public static int url_regulations_panel = 2132018052;
        public static int verification = 2132018053;
        public static int welcome = 2132018063;
        public static int write_to_us = 2132018081;
    }

    public static final class style {
        private style() {
        }

        public static int AppTheme = 2132082699;
        public static int AppToolbar = 2132082700;
        public static int BottomNavigationTextActivate = 2132082978;
        public static int BottomNavigationTextInactivate = 2132082979;
        public static int ButtonBase = 2132082980;
        public static int ButtonBaseBlack = 2132082981;
        public static int ButtonBaseGreen = 2132082982;
        public static int ButtonBaseRed = 2132082983;
        public static int ButtonBaseWhite = 2132082984;
        public static int CardColorImageRounded = 2132082985;
        public static int CardDesignImageRounded = 2132082986;
        public static int ChipAppearance = 2132082990;
        public static int CustomBottomSheet = 2132082991;
        public static int CustomBottomSheetDialog = 2132082992;
        public static int CustomBottomSheetDialogNoFloating = 2132082993;
        public static int HintTextSemiBold = 2132082997;
        public static int ImageRounded = 2132082998;
        public static int LabelBase = 2132082999;
        public static int LabelH2 = 2132083000;
        public static int LabelH3 = 2132083001;
        public static int LabelH4 = 2132083002;
        public static int BelneTraAlertDialog = 2132083023;
        public static int PinBottomBar = 2132083024;
        public static int PinBottomBarContainer = 2132083025;
        public static int PinBtn = 2132083026;
        public static int PinBtnBackspace = 2132083027;
        public static int PinBtnFingerprint = 2132083028;
        public static int PinBtnGroup = 2132083029;
        public static int PinComponent = 2132083030;
        public static int PinContainer = 2132083031;
        public static int PinDot = 2132083032;
        public static int PinDotGroup = 2132083033;
        public static int PinTextView = 2132083034;
        public static int PrefixTextSemiBold = 2132083049;
        public static int ShapeAppearance_App_SmallComponent = 2132083067;
        public static int ShopImageRounded = 2132083130;
        public static int TabFont = 2132083135;
        public static int TextBold = 2132083256;
        public static int TextInputOutlined = 2132083257;
        public static int TextMedium = 2132083258;
        public static int TextSemiBold = 2132083259;
        public static int ThemeOverlayButtonBlack = 2132083483;
        public static int ThemeOverlayButtonGreen = 2132083484;
        public static int ThemeOverlayButtonWhite = 2132083485;
        public static int Theme_Splash = 2132083368;
        public static int Widget_BottomNavigationView = 2132083565;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int EditTextValidated_android_imeOptions = 1;
        public static int EditTextValidated_android_inputType = 0;
        public static int EditTextValidated_attr_errorResId = 2;
        public static int EditTextValidated_attr_field_name = 3;
        public static int EditTextValidated_attr_form_name = 4;
        public static int EditTextValidated_attr_hasImeCallback = 5;
        public static int EditTextValidated_attr_hasOnFocusDefaultEvent = 6;
        public static int EditTextValidated_attr_hintEnabled = 7;
        public static int EditTextValidated_attr_hintFloatingResId = 8;
        public static int EditTextValidated_attr_hintResId = 9;
        public static int EditTextValidated_attr_isRequired = 10;
        public static int EditTextValidated_attr_mask = 11;
        public static int EditTextValidated_attr_maxLength = 12;
        public static int EditTextValidated_attr_noWhiteSpace = 13;
        public static int EditTextValidated_attr_noWhiteSpaceAtStart = 14;
        public static int EditTextValidated_attr_onlyLetters = 15;
        public static int EditTextValidated_attr_onlyLettersDash = 16;
        public static int EditTextValidated_attr_onlyLettersDigitsFilter = 17;
        public static int EditTextValidated_attr_prefixText = 18;
        public static int EditTextValidated_attr_regex = 19;

        public static int[] EditTextValidated = {16843296, 16843364, 2130968640, 2130968641,
                2130968642, 2130968643, 2130968644, 2130968645, 2130968646, 2130968647, 2130968648,
                2130968649, 2130968650, 2130968651, 2130968652, 2130968653, 2130968654, 2130968655,
                2130968656, 2130968657};
    }
}
