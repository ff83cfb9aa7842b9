package com.belnetra.mobile.aml.qa;

public final class R {
  private R() {}

  public static final class drawable {
    public static int bg_qa = 0x7f0805c6;

    public static int ic_clockcountdown = 0x7f080680;

    public static int ic_identificationcard = 0x7f080690;

    private drawable() {}
  }

  public static final class string {
    public static int aml_qa_screen_info = 0x7f14003e;

    public static int aml_qa_screen_title = 0x7f14003f;

    public static int aml_qa_section_title = 0x7f140040;

    public static int answer_1 = 0x7f140044;

    public static int answer_2 = 0x7f140045;

    public static int info_1 = 0x7f140212;

    public static int info_2 = 0x7f140213;

    public static int question_1 = 0x7f14032b;

    public static int question_2 = 0x7f14032c;

    public static int question_2_open_url_button_title = 0x7f14032d;

    private string() {}
  }
}
