package cn.jiguang.jgssp;

public final class R {

    private R() {
    }


    public static final class anim {
        public static final int adsuyi_alpha_enter = 0x7f01000c;
        public static final int adsuyi_alpha_exit = 0x7f01000d;

        private anim() {
        }
    }


    public static final class drawable {
        public static final int adsuyi_icon_action_btn_right_arrow = 0x7f080062;
        public static final int adsuyi_icon_close = 0x7f080063;
        public static final int adsuyi_shape_27292d_radius8 = 0x7f080064;
        public static final int adsuyi_shape_66000000_radius12 = 0x7f080065;
        public static final int adsuyi_shape_75000000_radius20 = 0x7f080066;
        public static final int adsuyi_shape_action_button = 0x7f080067;
        public static final int adsuyi_shape_action_button_border_radius6 = 0x7f080068;
        public static final int adsuyi_shape_action_button_border_radius6_dark = 0x7f080069;
        public static final int adsuyi_shape_fafbfc_radius8 = 0x7f08006a;

        private drawable() {
        }
    }


    public static final class id {
        public static final int adsuyi_id_view_expose_tag = 0x7f0a00a6;

        public static final int adsuyi_id_view_response = 0x7f0a00a7;


        private id() {
        }
    }


    public static final class string {
        public static final int app_name = 0x7f120160;

        private string() {
        }
    }


    public static final class style {
        public static final int Theme_Dialog_TTDownload = 0x7f130265;
        public static final int adsuyi_alpha_enter_exit = 0x7f130474;
        public static final int adsuyi_common_dialog = 0x7f130475;
        public static final int adsuyi_notice_dialog = 0x7f130476;

        private style() {
        }
    }
}
