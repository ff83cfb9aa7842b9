package com.belnetra.mobile.feature.registration;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int bg_email_confirmation = 2131232187;

    public static int bg_purchase_limit = 2131232197;

    public static int ic_dots_purchase_limit = 2131232394;

    public static int ic_mail_confirmation = 2131232415;

    public static int input_bg_sms = 2131232466;
  }

  public static final class id {
    private id() {}

    public static int btnAdd = 2131361927;

    public static int btnBOK = 2131361928;

    public static int btnClose = 2131361932;

    public static int btnConsentsExplanation = 2131361934;

    public static int btnContinue = 2131361935;

    public static int btnProceed = 2131361959;

    public static int btnReject = 2131361961;

    public static int btnResend = 2131361964;

    public static int btnSkip = 2131361972;

    public static int componentSms = 2131362018;

    public static int container = 2131362025;

    public static int header = 2131362222;

    public static int iconClose = 2131362233;

    public static int imgCircle = 2131362249;

    public static int inputDiscountCode = 2131362261;

    public static int inputEmail = 2131362262;

    public static int inputFive = 2131362263;

    public static int inputFour = 2131362265;

    public static int inputName = 2131362266;

    public static int inputOne = 2131362268;

    public static int inputPass = 2131362269;

    public static int inputPassRepeat = 2131362270;

    public static int inputPesel = 2131362271;

    public static int inputPhone = 2131362272;

    public static int inputSix = 2131362274;

    public static int inputSurname = 2131362276;

    public static int inputThree = 2131362277;

    public static int inputTwo = 2131362278;

    public static int pinBtnGroup = 2131362437;

    public static int pinDotGroup = 2131362438;

    public static int recyclerView = 2131362470;

    public static int subtitleNameSurname = 2131362571;

    public static int titleAppPass = 2131362614;

    public static int titleNameSurname = 2131362617;

    public static int viewAmount = 2131362745;

    public static int viewBlock = 2131362754;

    public static int viewBottom = 2131362755;

    public static int viewDiscountCodeTitle = 2131362781;

    public static int viewForgotAppPass = 2131362786;

    public static int viewSeparator1 = 2131362864;

    public static int viewSeparator2 = 2131362865;

    public static int viewSubContainer = 2131362885;

    public static int viewSubtitle = 2131362886;

    public static int viewTitle = 2131362897;
  }

  public static final class layout {
    private layout() {}

    public static int bottom_dialog_consents_explanation = 2131558439;

    public static int bottom_dialog_registration_exit_confirmation = 2131558447;

    public static int fragment_login_app_pass = 2131558500;

    public static int fragment_login_consents = 2131558501;

    public static int fragment_register_app_pass = 2131558510;

    public static int fragment_register_consents = 2131558511;

    public static int fragment_register_discount_code_add = 2131558512;

    public static int fragment_register_discount_code_add_success = 2131558513;

    public static int fragment_register_email_confirmation = 2131558514;

    public static int fragment_register_email_phone = 2131558515;

    public static int fragment_register_person_data = 2131558516;

    public static int fragment_register_pincode_repeat_setup = 2131558517;

    public static int fragment_register_pincode_setup = 2131558518;

    public static int fragment_register_purchase_limit = 2131558519;

    public static int fragment_register_purchase_limit_deny = 2131558520;

    public static int fragment_register_sms = 2131558521;

    public static int layout_component_sms = 2131558565;
  }

  public static final class string {
    private string() {}

    public static int address_input_required_field = 2132017185;

    public static int app_pass_recovery_link = 2132017225;

    public static int app_pass_subtitle = 2132017226;

    public static int dialog_no = 2132017585;

    public static int dialog_registration_exit_no = 2132017586;

    public static int dialog_registration_exit_title = 2132017587;

    public static int dialog_registration_exit_yes = 2132017588;

    public static int dialog_yes = 2132017589;

    public static int discount_code_add_btn = 2132017590;

    public static int discount_code_add_btn_skip = 2132017591;

    public static int discount_code_add_hint = 2132017592;

    public static int discount_code_add_regulations = 2132017593;

    public static int discount_code_add_success_subtitle = 2132017594;

    public static int discount_code_add_success_title = 2132017595;

    public static int discount_code_add_title = 2132017596;

    public static int discount_code_invalid_code = 2132017597;

    public static int email_confirmation_subtitle = 2132017602;

    public static int email_confirmation_title = 2132017603;

    public static int email_phone_policy = 2132017604;

    public static int email_phone_regulations = 2132017605;

    public static int hint_city = 2132017656;

    public static int hint_email = 2132017657;

    public static int hint_flat_nr = 2132017658;

    public static int hint_home_country = 2132017659;

    public static int hint_name = 2132017660;

    public static int hint_pesel = 2132017661;

    public static int hint_phone = 2132017662;

    public static int hint_postal_code = 2132017663;

    public static int hint_street = 2132017664;

    public static int hint_street_nr = 2132017665;

    public static int hint_surname = 2132017666;

    public static int name_surname_match_warning = 2132017875;

    public static int password = 2132017921;

    public static int password_invalid = 2132017922;

    public static int password_repeat = 2132017923;

    public static int prefix_phone = 2132017945;

    public static int prompt_address = 2132017947;

    public static int prompt_app_pass = 2132017948;

    public static int prompt_app_pass_login = 2132017949;

    public static int prompt_email_phone = 2132017951;

    public static int prompt_name_surname = 2132017952;

    public static int prompt_pin_repeat_setup = 2132017953;

    public static int prompt_pin_setup = 2132017954;

    public static int prompt_sms = 2132017955;

    public static int prompt_sms_resent = 2132017956;

    public static int purchase_limit_deny_BOK = 2132017957;

    public static int purchase_limit_deny_title = 2132017958;

    public static int purchase_limit_subtitle = 2132017959;

    public static int purchase_limit_title = 2132017960;

    public static int sms_resend = 2132017996;

    public static int text_consents_agreement_explanation = 2132018011;

    public static int text_consents_agreement_explanation_dialog = 2132018012;

    public static int text_consents_invalid = 2132018013;

    public static int text_email_invalid = 2132018014;

    public static int text_phone_invalid = 2132018015;

    public static int text_postal_code_invalid = 2132018016;
  }

  public static final class style {
    private style() {}

    public static int SmsComponent = 2132083131;

    public static int SmsEditText = 2132083132;

    public static int SmsItemBlock = 2132083133;

    public static int SmsItemSeparator = 2132083134;
  }
}
