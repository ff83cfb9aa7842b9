package com.belnetra.mobile.feature.onboarding;

public final class R {
  private R() {}

  public static final class drawable {
    public static int bg_first = 2131232188;

    public static int bg_second = 2131232206;

    public static int bg_third = 2131232210;

    public static int circle_black = 2131232258;

    public static int ic_rect_green = 2131232438;

    public static int ic_rect_purple = 2131232439;

    public static int ic_rect_yellow = 2131232440;

    public static int ic_swipe_right = 2131232452;

    private drawable() {}
  }

  public static final class id {
    public static int btnContinue = 2131361935;

    public static int end = 2131362107;

    public static int mid = 2131362336;

    public static int motionLayout = 2131362345;

    public static int pager = 2131362419;

    public static int rectPurple = 2131362467;

    public static int rectYellow = 2131362468;

    public static int start = 2131362559;

    public static int subtitleFirst = 2131362570;

    public static int subtitleSecond = 2131362572;

    public static int subtitleThird = 2131362573;

    public static int titleFirst = 2131362616;

    public static int titleSecond = 2131362618;

    public static int titleThird = 2131362619;

    public static int transition_first = 2131362696;

    public static int transition_second = 2131362702;

    public static int viewIndicator = 2131362806;

    public static int viewSwipeLeft = 2131362891;

    public static int viewSwipeLeftIcon = 2131362892;

    private id() {}
  }

  public static final class layout {
    public static int fragment_onboarding = 2131558504;

    public static int fragment_onboarding_first = 2131558505;

    public static int fragment_onboarding_second = 2131558506;

    public static int fragment_onboarding_third = 2131558507;

    public static int layout_fade_in_first = 2131558567;

    public static int layout_fade_in_second = 2131558568;

    public static int layout_fade_in_third = 2131558569;

    public static int layout_rects = 2131558571;

    private layout() {}
  }

  public static final class string {
    public static int btn_small_continue = 2132017254;

    public static int hint_url_base_custom = 2132017667;

    public static int hint_url_content_custom = 2132017668;

    public static int subtitle_first = 2132018001;

    public static int subtitle_second = 2132018002;

    public static int subtitle_third = 2132018003;

    public static int title_first = 2132018018;

    public static int title_second = 2132018021;

    public static int title_third = 2132018022;

    private string() {}
  }

  public static final class xml {
    public static int layout_motion_scene = 2132213762;

    private xml() {}
  }
}
