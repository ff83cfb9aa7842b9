package com.belnetra.mobile.app.pin.lock;

public final class R {
  private R() {}

  public static final class string {
    public static int app_pin_lock_recovery = 0x7f14004b;

    public static int app_pin_lock_retry_count = 0x7f14004c;

    public static int app_pin_lock_title = 0x7f14004d;

    private string() {}
  }
}
