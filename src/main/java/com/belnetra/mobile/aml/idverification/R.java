package com.belnetra.mobile.aml.idverification;

public final class R {
  private R() {}

  public static final class drawable {
    public static int ic_caretright = 0x7f080677;

    public static int ic_user = 0x7f0806c7;

    public static int ic_videocamera = 0x7f0806c8;

    private drawable() {}
  }

  public static final class string {
    public static int verification_method_fastest = 0x7f140386;

    public static int verification_method_subtitle_1 = 0x7f140387;

    public static int verification_method_subtitle_2 = 0x7f140388;

    public static int verification_method_title = 0x7f140389;

    public static int verification_method_title_1 = 0x7f14038a;

    public static int verification_method_title_2 = 0x7f14038b;

    private string() {}
  }
}
