package com.belnetra.mobile.base;

public final class R {
  private R() {}

  public static final class id {
    public static int action_aml_qa_to_aml_consents = 0x7f0a0033;

    public static int action_birth_country_to_country_list = 0x7f0a003b;

    public static int action_close_flow = 0x7f0a003c;

    public static int action_consents_to_address = 0x7f0a003d;

    public static int action_define_limit_to_failure = 0x7f0a0040;

    public static int action_define_limit_to_success = 0x7f0a0041;

    public static int action_shop_selection_to_define_limit = 0x7f0a0049;

    public static int action_shop_selection_to_no_limit_shop = 0x7f0a004a;

    public static int action_to_pep_verification_description = 0x7f0a004c;

    public static int action_to_pep_verification_form = 0x7f0a004d;

    public static int action_to_pep_verification_success = 0x7f0a004e;

    public static int address = 0x7f0a0052;

    public static int agreement_success = 0x7f0a0055;

    public static int appToolbar = 0x7f0a0062;

    public static int app_nav_graph = 0x7f0a0063;

    public static int birth_country = 0x7f0a0077;

    public static int btnAccept = 0x7f0a0084;

    public static int btnBackToApp = 0x7f0a0089;

    public static int btnBackspace = 0x7f0a008a;

    public static int btnCallUs = 0x7f0a008b;

    public static int btnClose = 0x7f0a008c;

    public static int btnCloseIcon = 0x7f0a008d;

    public static int btnDecline = 0x7f0a0093;

    public static int btnEight = 0x7f0a0096;

    public static int btnFingerprint = 0x7f0a0097;

    public static int btnFive = 0x7f0a0098;

    public static int btnFour = 0x7f0a0099;

    public static int btnLeft = 0x7f0a009a;

    public static int btnLeftIcon = 0x7f0a009b;

    public static int btnLeftLabel = 0x7f0a009c;

    public static int btnMailUs = 0x7f0a00a0;

    public static int btnNine = 0x7f0a00a3;

    public static int btnOne = 0x7f0a00a5;

    public static int btnRejectExit = 0x7f0a00aa;

    public static int btnRejectProceed = 0x7f0a00ab;

    public static int btnRight = 0x7f0a00ad;

    public static int btnSeven = 0x7f0a00af;

    public static int btnSix = 0x7f0a00b3;

    public static int btnThree = 0x7f0a00b5;

    public static int btnTwo = 0x7f0a00b6;

    public static int btnZero = 0x7f0a00b8;

    public static int card_consents = 0x7f0a00be;

    public static int card_contact_bok = 0x7f0a00bf;

    public static int card_contact_customer = 0x7f0a00c0;

    public static int card_country_list = 0x7f0a00c1;

    public static int card_country_of_birth = 0x7f0a00c2;

    public static int card_design = 0x7f0a00c3;

    public static int card_id_document = 0x7f0a00c4;

    public static int card_transaction_confirmation = 0x7f0a00c6;

    public static int card_transaction_confirmation_cancelled = 0x7f0a00c7;

    public static int card_transaction_confirmation_invalid_pin = 0x7f0a00c8;

    public static int card_transaction_confirmation_success = 0x7f0a00c9;

    public static int card_tutorial = 0x7f0a00ca;

    public static int consents = 0x7f0a00e6;

    public static int container = 0x7f0a00e9;

    public static int countryTv = 0x7f0a00f3;

    public static int country_list = 0x7f0a00f4;

    public static int dashboard_base = 0x7f0a00fd;

    public static int dashboard_discount_code_list = 0x7f0a00fe;

    public static int dashboard_expenses_detail = 0x7f0a0100;

    public static int dashboard_order_refund = 0x7f0a0103;

    public static int dashboard_order_refund_failure = 0x7f0a0104;

    public static int dashboard_order_refund_success = 0x7f0a0105;

    public static int dashboard_settings_consents = 0x7f0a0109;

    public static int dashboard_shop_list = 0x7f0a010a;

    public static int define_limit = 0x7f0a0111;

    public static int discount_code_add_success = 0x7f0a0124;

    public static int discount_code_selection_list = 0x7f0a0125;

    public static int flagIv = 0x7f0a0153;

    public static int flow_aml = 0x7f0a0156;

    public static int flow_card_agreement_success = 0x7f0a0157;

    public static int flow_card_contact_bok = 0x7f0a0159;

    public static int flow_card_contact_customer = 0x7f0a015a;

    public static int flow_card_country_of_birth = 0x7f0a015b;

    public static int flow_card_limit_shop_selection = 0x7f0a015e;

    public static int flow_card_residential_address = 0x7f0a015f;

    public static int flow_card_transaction_confirmation = 0x7f0a0160;

    public static int flow_card_transaction_confirmation_cancelled = 0x7f0a0161;

    public static int flow_card_transaction_confirmation_invalid_pin = 0x7f0a0162;

    public static int flow_card_transaction_confirmation_success = 0x7f0a0163;

    public static int flow_card_tutorial = 0x7f0a0164;

    public static int flow_card_verification_abandoned = 0x7f0a0165;

    public static int flow_card_verification_failure = 0x7f0a0166;

    public static int flow_card_verification_in_progress = 0x7f0a0167;

    public static int flow_card_verification_success = 0x7f0a0168;

    public static int flow_card_verification_transfer_required = 0x7f0a0169;

    public static int flow_pep_verification = 0x7f0a0178;

    public static int flow_pincode_reset = 0x7f0a0179;

    public static int hGuide10 = 0x7f0a0191;

    public static int hGuide101 = 0x7f0a0192;

    public static int hGuide110 = 0x7f0a0193;

    public static int hGuide15 = 0x7f0a0194;

    public static int hGuide20 = 0x7f0a0195;

    public static int hGuide25 = 0x7f0a0196;

    public static int hGuide30 = 0x7f0a0197;

    public static int hGuide35 = 0x7f0a0198;

    public static int hGuide40 = 0x7f0a0199;

    public static int hGuide45 = 0x7f0a019a;

    public static int hGuide5 = 0x7f0a019b;

    public static int hGuide50 = 0x7f0a019c;

    public static int hGuide55 = 0x7f0a019d;

    public static int hGuide58 = 0x7f0a019e;

    public static int hGuide60 = 0x7f0a019f;

    public static int hGuide68 = 0x7f0a01a0;

    public static int hGuide69 = 0x7f0a01a1;

    public static int hGuide70 = 0x7f0a01a2;

    public static int hGuide71 = 0x7f0a01a3;

    public static int hGuide75 = 0x7f0a01a4;

    public static int hGuide80 = 0x7f0a01a5;

    public static int hGuide82 = 0x7f0a01a6;

    public static int hGuide85 = 0x7f0a01a7;

    public static int hGuide89 = 0x7f0a01a8;

    public static int hGuide90 = 0x7f0a01a9;

    public static int hGuide95 = 0x7f0a01aa;

    public static int hGuide98 = 0x7f0a01ab;

    public static int hGuideDp166 = 0x7f0a01ac;

    public static int hGuideMin003 = 0x7f0a01ad;

    public static int header = 0x7f0a01ae;

    public static int iconClose = 0x7f0a01b9;

    public static int iconLeft = 0x7f0a01bc;

    public static int iconRight = 0x7f0a01bd;

    public static int idInvalid = 0x7f0a01c1;

    public static int id_document_blocked = 0x7f0a01c2;

    public static int id_verification_method = 0x7f0a01c3;

    public static int imgCircle = 0x7f0a01c9;

    public static int input = 0x7f0a01d1;

    public static int layout = 0x7f0a01f1;

    public static int login_app_pass = 0x7f0a01fd;

    public static int login_consents = 0x7f0a01fe;

    public static int navHostFragment = 0x7f0a0243;

    public static int nextIv = 0x7f0a0250;

    public static int no_limit_shop = 0x7f0a0253;

    public static int no_limit_transaction = 0x7f0a0254;

    public static int notification_detail = 0x7f0a0259;

    public static int notification_list = 0x7f0a025a;

    public static int onboarding_base = 0x7f0a0260;

    public static int pep_verification_description = 0x7f0a027e;

    public static int pep_verification_form = 0x7f0a027f;

    public static int pep_verification_intro = 0x7f0a0280;

    public static int pep_verification_success = 0x7f0a0281;

    public static int pinBtnGroup = 0x7f0a0285;

    public static int pinDotGroup = 0x7f0a0286;

    public static int pincode_reset_new = 0x7f0a0287;

    public static int pincode_reset_repeat = 0x7f0a0288;

    public static int qa = 0x7f0a028f;

    public static int registration_address = 0x7f0a02ab;

    public static int registration_app_pass = 0x7f0a02ac;

    public static int registration_consents = 0x7f0a02ad;

    public static int registration_discount_code_add = 0x7f0a02ae;

    public static int registration_discount_code_add_success = 0x7f0a02af;

    public static int registration_email_confirmation = 0x7f0a02b0;

    public static int registration_email_phone = 0x7f0a02b1;

    public static int registration_person_data = 0x7f0a02b2;

    public static int registration_pin_repeat_setup = 0x7f0a02b3;

    public static int registration_pin_setup = 0x7f0a02b4;

    public static int registration_purchase_limit = 0x7f0a02b5;

    public static int registration_purchase_limit_deny = 0x7f0a02b6;

    public static int registration_sms = 0x7f0a02b7;

    public static int residential_address = 0x7f0a02b9;

    public static int shop_selection = 0x7f0a02e2;

    public static int start = 0x7f0a02ff;

    public static int stepBar = 0x7f0a0305;

    public static int success = 0x7f0a030e;

    public static int to_card_country_list = 0x7f0a033d;

    public static int to_country_list = 0x7f0a033e;

    public static int to_flow_aml = 0x7f0a033f;

    public static int to_flow_card_agreement_success = 0x7f0a0340;

    public static int to_flow_card_consents = 0x7f0a0341;

    public static int to_flow_card_contact_bok = 0x7f0a0342;

    public static int to_flow_card_contact_customer = 0x7f0a0343;

    public static int to_flow_card_country_of_birth = 0x7f0a0344;

    public static int to_flow_card_design = 0x7f0a0345;

    public static int to_flow_card_id_document = 0x7f0a0346;

    public static int to_flow_card_limit_shop_selection = 0x7f0a0347;

    public static int to_flow_card_residential_address = 0x7f0a0348;

    public static int to_flow_card_transaction_confirmation = 0x7f0a0349;

    public static int to_flow_card_transaction_confirmation_cancelled = 0x7f0a034a;

    public static int to_flow_card_transaction_confirmation_invalid_pin = 0x7f0a034b;

    public static int to_flow_card_transaction_confirmation_success = 0x7f0a034c;

    public static int to_flow_card_tutorial = 0x7f0a034d;

    public static int to_flow_card_verification_abandoned = 0x7f0a034e;

    public static int to_flow_card_verification_failure = 0x7f0a034f;

    public static int to_flow_card_verification_in_progress = 0x7f0a0350;

    public static int to_flow_card_verification_success = 0x7f0a0351;

    public static int to_flow_card_verification_transfer_required = 0x7f0a0352;

    public static int to_flow_dashboard = 0x7f0a0353;

    public static int to_flow_dashboard_discount_code_list = 0x7f0a0354;

    public static int to_flow_dashboard_expenses_detail = 0x7f0a0355;

    public static int to_flow_dashboard_order_refund = 0x7f0a0356;

    public static int to_flow_dashboard_order_refund_failure = 0x7f0a0357;

    public static int to_flow_dashboard_order_refund_success = 0x7f0a0358;

    public static int to_flow_dashboard_settings_consents = 0x7f0a0359;

    public static int to_flow_dashboard_shop_list = 0x7f0a035a;

    public static int to_flow_discount_code_add_success = 0x7f0a035b;

    public static int to_flow_discount_code_selection_list = 0x7f0a035c;

    public static int to_flow_id_document_blocked = 0x7f0a035d;

    public static int to_flow_notifications = 0x7f0a035e;

    public static int to_flow_onboarding = 0x7f0a035f;

    public static int to_flow_pep_verification = 0x7f0a0360;

    public static int to_flow_pincode_reset = 0x7f0a0361;

    public static int to_flow_registration = 0x7f0a0362;

    public static int to_flow_transaction_confirmation = 0x7f0a0363;

    public static int to_flow_transaction_confirmation_paid = 0x7f0a0364;

    public static int to_flow_transaction_confirmation_rejected = 0x7f0a0365;

    public static int to_flow_transaction_payment_success = 0x7f0a0366;

    public static int to_flow_transaction_session_cancelled = 0x7f0a0367;

    public static int to_login_app_pass = 0x7f0a0368;

    public static int to_login_consents = 0x7f0a0369;

    public static int to_notification_detail = 0x7f0a036a;

    public static int to_pincode_repeat = 0x7f0a036b;

    public static int to_registration_address = 0x7f0a036c;

    public static int to_registration_app_pass = 0x7f0a036d;

    public static int to_registration_consents = 0x7f0a036e;

    public static int to_registration_discount_code_add = 0x7f0a036f;

    public static int to_registration_discount_code_add_success = 0x7f0a0370;

    public static int to_registration_email_confirmation = 0x7f0a0371;

    public static int to_registration_person_data = 0x7f0a0372;

    public static int to_registration_pin_code_repeat_setup = 0x7f0a0373;

    public static int to_registration_pin_code_setup = 0x7f0a0374;

    public static int to_registration_purchase_limit = 0x7f0a0375;

    public static int to_registration_purchase_limit_deny = 0x7f0a0376;

    public static int to_registration_sms = 0x7f0a0377;

    public static int to_transaction_confirmation_success = 0x7f0a0378;

    public static int transaction_confirmation = 0x7f0a037e;

    public static int transaction_confirmation_paid = 0x7f0a037f;

    public static int transaction_confirmation_rejected = 0x7f0a0380;

    public static int transaction_confirmation_success = 0x7f0a0381;

    public static int transaction_payment_success = 0x7f0a0382;

    public static int transaction_session_cancelled = 0x7f0a0383;

    public static int vGuide09 = 0x7f0a0396;

    public static int vGuide10 = 0x7f0a0397;

    public static int vGuide15 = 0x7f0a0398;

    public static int vGuide20 = 0x7f0a0399;

    public static int vGuide25 = 0x7f0a039a;

    public static int vGuide27 = 0x7f0a039b;

    public static int vGuide30 = 0x7f0a039c;

    public static int vGuide35 = 0x7f0a039d;

    public static int vGuide40 = 0x7f0a039e;

    public static int vGuide45 = 0x7f0a039f;

    public static int vGuide50 = 0x7f0a03a0;

    public static int vGuide55 = 0x7f0a03a1;

    public static int vGuide60 = 0x7f0a03a2;

    public static int vGuide65 = 0x7f0a03a3;

    public static int vGuide75 = 0x7f0a03a5;

    public static int vGuide76 = 0x7f0a03a6;

    public static int vGuide80 = 0x7f0a03a7;

    public static int vGuide85 = 0x7f0a03a8;

    public static int vGuide90 = 0x7f0a03a9;

    public static int vGuideDp16 = 0x7f0a03aa;

    public static int vGuideDp16End = 0x7f0a03ab;

    public static int vGuideDp24 = 0x7f0a03ac;

    public static int vGuideDp24End = 0x7f0a03ad;

    public static int vGuideMin025 = 0x7f0a03ae;

    public static int verification_abandoned = 0x7f0a03af;

    public static int verification_failure = 0x7f0a03b0;

    public static int verification_in_progress = 0x7f0a03b1;

    public static int verification_success = 0x7f0a03b2;

    public static int verification_transfer_required = 0x7f0a03b3;

    public static int viewAmount = 0x7f0a03b9;

    public static int viewAmountValue = 0x7f0a03bb;

    public static int viewAppBarLayout = 0x7f0a03bc;

    public static int viewConsent = 0x7f0a03ca;

    public static int viewFooter = 0x7f0a03e1;

    public static int viewForgotPass = 0x7f0a03e3;

    public static int viewIcon = 0x7f0a03f0;

    public static int viewLoader = 0x7f0a0400;

    public static int viewLogo = 0x7f0a0402;

    public static int viewPayWithBelnetra = 0x7f0a0417;

    public static int viewPinCodeTryCount = 0x7f0a041f;

    public static int viewScroll = 0x7f0a042b;

    public static int viewShop = 0x7f0a0437;

    public static int viewSubtitle = 0x7f0a0446;

    public static int viewSum = 0x7f0a0449;

    public static int viewSumValue = 0x7f0a044a;

    public static int viewSwitch = 0x7f0a044d;

    public static int viewText = 0x7f0a0450;

    public static int viewTitle = 0x7f0a0451;

    public static int viewToolbar = 0x7f0a0455;

    public static int viewUpperContainer = 0x7f0a0458;

    public static int viewWeb = 0x7f0a0459;

    private id() {}
  }

  public static final class layout {
    public static int activity_nav_host = 0x7f0d001d;

    public static int activity_payposdk = 0x7f0d001e;

    public static int activity_splash = 0x7f0d001f;

    public static int bottom_dialog_consent_detail = 0x7f0d0025;

    public static int bottom_dialog_notification_delete_confirmation = 0x7f0d0029;

    public static int bottom_dialog_notification_transaction_cancelled = 0x7f0d002a;

    public static int bottom_dialog_notification_transaction_detail = 0x7f0d002b;

    public static int bottom_dialog_transaction_reject = 0x7f0d0037;

    public static int bottom_dialog_user_blocked = 0x7f0d0038;

    public static int component_pin_btn_group = 0x7f0d003b;

    public static int component_pin_dot_group = 0x7f0d003c;

    public static int fragment_login_pin_code = 0x7f0d0066;

    public static int fragment_start = 0x7f0d007a;

    public static int fragment_transaction_confirmation = 0x7f0d007b;

    public static int fragment_transaction_confirmation_paid = 0x7f0d007c;

    public static int fragment_transaction_confirmation_rejected = 0x7f0d007d;

    public static int fragment_transaction_confirmation_success = 0x7f0d007e;

    public static int fragment_transaction_session_cancelled = 0x7f0d0080;

    public static int item_chip = 0x7f0d0087;

    public static int item_consent_switch = 0x7f0d0088;

    public static int layout_guidelines = 0x7f0d00aa;

    public static int toolbar_discount_code_add_success = 0x7f0d00f4;

    public static int toolbar_notifications_enable = 0x7f0d00f5;

    public static int toolbar_transaction_confirmation = 0x7f0d00f6;

    public static int view_edit_text_validated = 0x7f0d00f9;

    public static int view_selected_country = 0x7f0d00fa;

    public static int view_snackbar = 0x7f0d00fb;

    public static int view_toolbar = 0x7f0d00fc;

    private layout() {}
  }

  public static final class navigation {
    public static int flow_aml = 0x7f110000;

    public static int flow_card_agreement_success = 0x7f110001;

    public static int flow_card_consents = 0x7f110002;

    public static int flow_card_contact_bok = 0x7f110003;

    public static int flow_card_contact_customer = 0x7f110004;

    public static int flow_card_country_of_birth = 0x7f110005;

    public static int flow_card_design = 0x7f110006;

    public static int flow_card_id_document = 0x7f110007;

    public static int flow_card_limit_shop_selection = 0x7f110008;

    public static int flow_card_residential_address = 0x7f110009;

    public static int flow_card_transaction_confirmation = 0x7f11000a;

    public static int flow_card_transaction_confirmation_cencelled = 0x7f11000b;

    public static int flow_card_transaction_confirmation_invalid_pin = 0x7f11000c;

    public static int flow_card_transaction_confirmation_success = 0x7f11000d;

    public static int flow_card_tutorial = 0x7f11000e;

    public static int flow_card_verification_abandoned = 0x7f11000f;

    public static int flow_card_verification_failure = 0x7f110010;

    public static int flow_card_verification_in_progress = 0x7f110011;

    public static int flow_card_verification_success = 0x7f110012;

    public static int flow_card_verification_transfer_required = 0x7f110013;

    public static int flow_dashboard = 0x7f110014;

    public static int flow_dashboard_discount_code_list = 0x7f110015;

    public static int flow_dashboard_expenses_detail = 0x7f110016;

    public static int flow_dashboard_order_refund = 0x7f110018;

    public static int flow_dashboard_order_refund_failure = 0x7f110019;

    public static int flow_dashboard_order_refund_success = 0x7f11001a;

    public static int flow_dashboard_settings_consents = 0x7f11001b;

    public static int flow_dashboard_shop_list = 0x7f11001c;

    public static int flow_discount_code_add_success = 0x7f11001d;

    public static int flow_discount_code_selection_list = 0x7f11001e;

    public static int flow_id_document_blocked = 0x7f11001f;

    public static int flow_nav_graph = 0x7f110020;

    public static int flow_notifications = 0x7f110021;

    public static int flow_onboarding = 0x7f110022;

    public static int flow_pep_verification = 0x7f110023;

    public static int flow_pincode_reset = 0x7f110024;

    public static int flow_registration = 0x7f110025;

    public static int flow_start = 0x7f110026;

    public static int flow_transaction_confirmation = 0x7f110027;

    public static int flow_transaction_confirmation_paid = 0x7f110028;

    public static int flow_transaction_confirmation_rejected = 0x7f110029;

    public static int flow_transaction_payment_success = 0x7f11002a;

    public static int flow_transaction_session_cancelled = 0x7f11002b;

    private navigation() {}
  }
}
