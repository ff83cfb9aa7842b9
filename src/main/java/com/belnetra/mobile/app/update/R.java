package com.belnetra.mobile.app.update;

public final class R {
  private R() {}

  public static final class string {
    public static int app_update_button_label = 0x7f14004e;

    public static int app_update_subtitle = 0x7f14004f;

    public static int app_update_title = 0x7f140050;

    private string() {}
  }
}
