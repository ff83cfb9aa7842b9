package com.belnetra.mobile.feature.pincode.reset;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static int btnContinue = 2131361935;

        public static int header = 2131362222;

        public static int pinBtnGroup = 2131362437;

        public static int pinDotGroup = 2131362438;
    }

    public static final class layout {
        private layout() {
        }

        public static int fragment_pincode_reset_new = 2131558508;

        public static int fragment_pincode_reset_repeat = 2131558509;
    }

    public static final class string {
        private string() {
        }

        public static int prompt_pin_repeat_setup = 2132017953;

        public static int prompt_pin_setup = 2132017954;
    }
}
