package com.valnotra.boao;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int slide_in_stay = 2130837538;
        public static final int slide_out_stay = 2130837539;
        public static final int slide_to_left = 2130837540;
        public static final int slide_to_right = 2130837541;

        private anim() {
        }
    }

    public static final class color {
        public static final int black = 2131034145;
        public static final int black_030303 = 2131034146;
        public static final int color_btn = 2131034160;
        public static final int color_btn_shadow = 2131034161;
        public static final int color_primary = 2131034162;
        public static final int gray_bg = 2131034212;
        public static final int gray_right = 2131034213;
        public static final int main_color = 2131034216;
        public static final int purple_200 = 2131034313;
        public static final int purple_500 = 2131034314;
        public static final int purple_700 = 2131034315;
        public static final int teal_200 = 2131034329;
        public static final int teal_700 = 2131034330;
        public static final int tips_color = 2131034333;
        public static final int white = 2131034336;

        private color() {
        }
    }

    public static final class drawable {
        public static final int bg_btn = 2131165272;
        public static final int bg_btn_main = 2131165273;
        public static final int bg_dialog = 2131165274;
        public static final int bg_health_week_days = 2131165275;
        public static final int bg_toast = 2131165276;
        public static final int bg_top_to_bottom = 2131165277;
        public static final int bg_top_to_btn = 2131165278;
        public static final int bg_white_16 = 2131165279;
        public static final int bg_white_8 = 2131165280;
        public static final int edit_cursor = 2131165294;
        public static final int ic_calculator = 2131165295;
        public static final int ic_calculator_unselect = 2131165296;
        public static final int ic_face_back = 2131165298;
        public static final int ic_getui = 2131165299;
        public static final int ic_international_select = 2131165300;
        public static final int ic_international_unselect = 2131165301;
        public static final int ic_jilu = 2131165302;
        public static final int ic_kaoq_jil = 2131165303;
        public static final int ic_launcher_background = 2131165305;
        public static final int ic_launcher_foreground = 2131165306;
        public static final int ic_location = 2131165307;
        public static final int ic_more = 2131165308;
        public static final int ic_opr = 2131165313;
        public static final int ic_right = 2131165314;
        public static final int ic_set = 2131165315;
        public static final int ic_shenhe = 2131165316;
        public static final int ic_upload_data = 2131165317;
        public static final int ic_us = 2131165318;
        public static final int ic_user = 2131165319;
        public static final int ic_user_unselect = 2131165320;
        public static final int ic_version = 2131165321;
        public static final int switch_thumb = 2131165355;
        public static final int switch_thumb_blue = 2131165356;
        public static final int switch_thumb_gray = 2131165357;
        public static final int switch_track = 2131165358;
        public static final int switch_track_blue = 2131165359;
        public static final int switch_track_gray = 2131165360;

        private drawable() {
        }
    }

    public static final class id {
        public static final int agreement_tv = 2131230803;
        public static final int btnSwitch = 2131230824;
        public static final int btn_left = 2131230825;
        public static final int btn_right = 2131230826;
        public static final int btn_right_second = 2131230827;
        public static final int drawerLayout = 2131230892;
        public static final int editPhone = 2131230897;
        public static final int editPwd = 2131230898;
        public static final int editText = 2131230899;
        public static final int frameLayout = 2131230921;
        public static final int image = 2131230946;
        public static final int llLinear = 2131230964;
        public static final int llLinear1 = 2131230965;
        public static final int llLinear2 = 2131230966;
        public static final int llLinear3 = 2131230967;
        public static final int llLinear4 = 2131230968;
        public static final int llLinear5 = 2131230969;
        public static final int llMonth = 2131230970;
        public static final int llPrivate = 2131230971;
        public static final int llShow = 2131230972;
        public static final int llTime = 2131230973;
        public static final int llType = 2131230974;
        public static final int llUser = 2131230975;
        public static final int login_check = 2131230983;
        public static final int msg = 2131231016;
        public static final int personal_my_about_rela = 2131231068;
        public static final int privacy = 2131231073;
        public static final int privacy_tv = 2131231074;
        public static final int recyclerView = 2131231080;
        public static final int title = 2131231181;
        public static final int tvAddress = 2131231196;
        public static final int tvBtn = 2131231197;
        public static final int tvCancel = 2131231198;
        public static final int tvContent = 2131231199;
        public static final int tvCount = 2131231200;
        public static final int tvMonth = 2131231201;
        public static final int tvOK = 2131231202;
        public static final int tvResion = 2131231203;
        public static final int tvTime = 2131231204;
        public static final int tvTimeDa1 = 2131231205;
        public static final int tvTimeDa2 = 2131231206;
        public static final int tvTips = 2131231207;
        public static final int tvTitle = 2131231208;
        public static final int tvType = 2131231209;
        public static final int user_service = 2131231217;
        public static final int view_bottom = 2131231218;
        public static final int view_right = 2131231220;
        public static final int view_right_second = 2131231221;
        public static final int view_top = 2131231222;
        public static final int webView = 2131231228;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_face_blck = 2131427356;
        public static final int activity_leave = 2131427357;
        public static final int activity_leave_record = 2131427358;
        public static final int activity_login = 2131427359;
        public static final int activity_main = 2131427360;
        public static final int activity_select_day = 2131427361;
        public static final int activity_set_more = 2131427362;
        public static final int activity_splash = 2131427363;
        public static final int activity_up_leave_activity = 2131427364;
        public static final int activity_web_view = 2131427365;
        public static final int agreement_pop = 2131427366;
        public static final int fragmen_home = 2131427391;
        public static final int fragment_mine = 2131427392;
        public static final int fragment_work = 2131427393;
        public static final int headview = 2131427394;
        public static final int item_calendar_days = 2131427395;
        public static final int item_calendar_month = 2131427396;
        public static final int item_leave_record = 2131427397;
        public static final int layout_alert_dialog = 2131427398;
        public static final int layout_toast = 2131427405;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131492865;
        public static final int ic_launcher_round = 2131492866;
        public static final int ic_list_more_s = 2131492867;
        public static final int icon_back = 2131492868;
        public static final int logo = 2131492869;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int agreement = 2131623963;
        public static final int app_name = 2131623964;
        public static final int tongyi = 2131624046;

        private string() {
        }
    }

    public static final class style {
        public static final int AlertDialog = 2131689472;
        public static final int FullScreenDialogStyle = 2131689710;
        public static final int Theme_BoAo = 2131689895;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131820544;
        public static final int data_extraction_rules = 2131820545;

        private xml() {
        }
    }
}
