package com.belnetra.mobile.feature.pep.verification;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int bg_intro_dots = 2131232195;

    public static int bg_success_check = 2131232207;
  }

  public static final class string {
    private string() {}

    public static int asset_source_business_activity = 2132017234;

    public static int asset_source_employment = 2132017235;

    public static int asset_source_family_assets = 2132017236;

    public static int asset_source_investment_income = 2132017237;

    public static int asset_source_other = 2132017238;

    public static int asset_source_other_input_hint = 2132017239;

    public static int asset_source_other_required_field = 2132017240;

    public static int funds_source_business_activity = 2132017638;

    public static int funds_source_employment = 2132017639;

    public static int funds_source_family_assets = 2132017640;

    public static int funds_source_investment_income = 2132017641;

    public static int funds_source_other = 2132017642;

    public static int funds_source_other_input_hint = 2132017643;

    public static int funds_source_other_required_field = 2132017644;

    public static int pep_intro_screen_message = 2132017931;

    public static int pep_intro_screen_title = 2132017932;

    public static int pep_verification_screen_action_button_title = 2132017933;

    public static int pep_verification_screen_asset_source_title = 2132017934;

    public static int pep_verification_screen_bottom_screen_info = 2132017935;

    public static int pep_verification_screen_funds_source_title = 2132017936;

    public static int pep_verification_screen_info_1 = 2132017937;

    public static int pep_verification_screen_info_2 = 2132017938;

    public static int pep_verification_screen_lack_of_selection_error_title = 2132017939;

    public static int pep_verification_screen_title = 2132017940;

    public static int pep_verification_screen_who_is_pep_action_button_title = 2132017941;

    public static int verification_success_screen_subtitle = 2132018060;

    public static int verification_success_screen_title = 2132018061;

    public static int who_is_pep_screen_info_1 = 2132018065;

    public static int who_is_pep_screen_info_2 = 2132018066;

    public static int who_is_pep_screen_info_3 = 2132018067;

    public static int who_is_pep_screen_info_4 = 2132018068;

    public static int who_is_pep_screen_pep_info_row_1 = 2132018069;

    public static int who_is_pep_screen_pep_info_row_10 = 2132018070;

    public static int who_is_pep_screen_pep_info_row_2 = 2132018071;

    public static int who_is_pep_screen_pep_info_row_3 = 2132018072;

    public static int who_is_pep_screen_pep_info_row_4 = 2132018073;

    public static int who_is_pep_screen_pep_info_row_5 = 2132018074;

    public static int who_is_pep_screen_pep_info_row_6 = 2132018075;

    public static int who_is_pep_screen_pep_info_row_7 = 2132018076;

    public static int who_is_pep_screen_pep_info_row_8 = 2132018077;

    public static int who_is_pep_screen_pep_info_row_9 = 2132018078;

    public static int who_is_pep_screen_title = 2132018079;

    public static int who_is_pep_screen_top_bar_title = 2132018080;
  }
}
