package com.talderio.cse;

public final class R {
    private R() {}

    public static final class attr {
        public static int contentBackgroundSrc = 0x7f030139;
        public static int contentCornerRadius = 0x7f03013a;
        public static int contentFillColor = 0x7f03013c;
        public static int contentStrokeColor = 0x7f03014b;
        public static int contentStrokeWidth = 0x7f03014c;
        public static int isOnlyState = 0x7f030247;
        /**
         * The color of the border
         */
        public static int riv_border_color = 0x7f0303a9;
        /**
         * The width of the border
         */
        public static int riv_border_width = 0x7f0303aa;
        /**
         * The corner radius of the view
         */
        public static int riv_corner_radius = 0x7f0303ab;
        /**
         * The corner radius of the bottom left corner of the view
         */
        public static int riv_corner_radius_bottom_left = 0x7f0303ac;
        /**
         * The corner radius of the bottom right corner of the view
         */
        public static int riv_corner_radius_bottom_right = 0x7f0303ad;
        /**
         * The corner radius of the top left corner of the view
         */
        public static int riv_corner_radius_top_left = 0x7f0303ae;
        /**
         * The corner radius of the top right corner of the view
         */
        public static int riv_corner_radius_top_right = 0x7f0303af;
        /**
         * Mutate drawable and modify it instead of source in square mode
         */
        public static int riv_mutate_background = 0x7f0303b0;
        /**
         * Is this view an oval
         */
        public static int riv_oval = 0x7f0303b1;
        /**
         * The tile mode of the background
         */
        public static int riv_tile_mode = 0x7f0303b2;
        /**
         * The tile mode of the x-axis
         */
        public static int riv_tile_mode_x = 0x7f0303b3;
        /**
         * The tile mode of the y-axis
         */
        public static int riv_tile_mode_y = 0x7f0303b4;
        public static int scaleX = 0x7f0303ba;
        public static int scaleY = 0x7f0303bb;
        public static int shadowBlur = 0x7f0303c9;
        public static int shadowColor = 0x7f0303ca;
        public static int shadowOffsetX = 0x7f0303cb;
        public static int shadowOffsetY = 0x7f0303cc;
        public static int shadowSpread = 0x7f0303cd;

        private attr() {}
    }
    public static final class color {
        public static int black=0x7f050021;
        public static int blue=0x7f050022;
        public static int c00000000=0x7f05002b;
        public static int c000533=0x7f05002c;
        public static int c0040bf=0x7f05002d;
        public static int c0050b9=0x7f05002e;
        public static int c00c9bc=0x7f05002f;
        public static int c029e11=0x7f050030;
        public static int c111111=0x7f050031;
        public static int c158cfc=0x7f050032;
        public static int c1aebebeb=0x7f050033;
        public static int c1e1e1e=0x7f050034;
        public static int c20000000=0x7f050035;
        public static int c23efe8=0x7f050036;
        public static int c29000000=0x7f050037;
        public static int c2aff9c=0x7f050038;
        public static int c2e85e8=0x7f050039;
        public static int c303030=0x7f05003a;
        public static int c333333=0x7f05003b;
        public static int c3e3e3e=0x7f05003c;
        public static int c404040=0x7f05003d;
        public static int c464646=0x7f05003e;
        public static int c4f9bf1=0x7f05003f;
        public static int c66303030=0x7f050040;
        public static int c666666=0x7f050041;
        public static int c6d6b6b=0x7f050042;
        public static int c707070=0x7f050043;
        public static int c80000000=0x7f050044;
        public static int c80303030=0x7f050045;
        public static int c80f5f5f5=0x7f050046;
        public static int c82c3ff=0x7f050047;
        public static int c979696=0x7f050048;
        public static int c999999=0x7f050049;
        public static int cac0ed2=0x7f05004a;
        public static int cb7b7b7=0x7f050051;
        public static int cbebebe=0x7f050052;
        public static int cdedede=0x7f050053;
        public static int cebebeb=0x7f050054;
        public static int ceeeeee=0x7f050055;
        public static int cf5f5f5=0x7f050056;
        public static int cf63c3c=0x7f050057;
        public static int cff7700=0x7f050058;
        public static int cfff019=0x7f050059;
        public static int dark_gray=0x7f05005a;
        public static int dark_teal=0x7f05005b;
        public static int error_color=0x7f050087;
        public static int gray=0x7f05008c;
        public static int gray_light=0x7f05008d;
        public static int green=0x7f05008e;
        public static int light_blue=0x7f050091;
        public static int light_gray=0x7f050092;
        public static int light_green=0x7f050093;
        public static int light_orange=0x7f050094;
        public static int light_pink_gray=0x7f050095;
        public static int light_sky_blue=0x7f050096;
        public static int main_color=0x7f050234;
        public static int medium_blue=0x7f0502d1;
        public static int navigation_color=0x7f050309;
        public static int navigation_un_color=0x7f05030a;
        public static int orange=0x7f05030d;
        public static int orange_brown=0x7f05030e;
        public static int pink=0x7f05030f;
        public static int red=0x7f050343;
        public static int sora=0x7f05034a;
        public static int style_color=0x7f05034b;
        public static int success_color=0x7f05034c;
        public static int text_disabled=0x7f050353;
        public static int text_gray=0x7f050354;
        public static int text_primary=0x7f050355;
        public static int text_secondary=0x7f050356;
        public static int transparent=0x7f050359;
        public static int white=0x7f0503a4;
        public static int yellow=0x7f0503a5;

        private color() {}
    }
    public static final class drawable {
        public static int c0040bf_10dp=0x7f070084;
        public static int c1e1e1e_15dp=0x7f070085;
        public static int c303030_20dp_40a=0x7f070086;
        public static int c6d6b6b_10dp=0x7f070087;
        public static int captcha_thumb=0x7f070088;
        public static int captcha_thumb_2=0x7f070089;
        public static int captcha_track=0x7f07008a;
        public static int cebebeb_20dp=0x7f07008b;
        public static int cebebeb_20dp_10a=0x7f07008c;
        public static int cf5f5f5_10dp=0x7f07008d;
        public static int cf5f5f5_top_20dp=0x7f07008e;
        public static int cffffff_10dp=0x7f07008f;
        public static int cffffff_12dp=0x7f070090;
        public static int cffffff_20dp=0x7f070091;
        public static int cffffff_top_15dp=0x7f070092;
        public static int color=0x7f070093;
        public static int default_back=0x7f070094;
        public static int dia_loading=0x7f07009a;
        public static int dialog_loading_img=0x7f07009b;
        public static int edit_text_border=0x7f07009c;
        public static int fenlei_top_back=0x7f07009d;
        public static int home_bot_back=0x7f0700a0;
        public static int home_bot_sign=0x7f0700a1;
        public static int home_button_back=0x7f0700a2;
        public static int home_click_back=0x7f0700a3;
        public static int ic_launcher_background=0x7f0700ae;
        public static int ic_launcher_foreground=0x7f0700af;
        public static int round_10dp=0x7f070140;
        public static int round_10dp_back=0x7f070141;
        public static int round_back_c158cfc=0x7f070142;
        public static int round_back_white=0x7f070143;
        public static int side_line_5dp_c666666=0x7f070144;
        public static int yuanjiao_bai=0x7f070202;

        private drawable() {}
    }
    public static final class id {
        public static int agreement_text=0x7f08004b;
        public static int bottomBar=0x7f080063;
        public static int btn_submit=0x7f08006e;
        public static int btn_upload_image=0x7f08006f;
        public static int cl_babber=0x7f080083;
        public static int cl_chapin=0x7f080084;
        public static int cl_flow=0x7f080085;
        public static int clamp=0x7f080086;
        public static int click1=0x7f080088;
        public static int click1_img=0x7f080089;
        public static int click1_text=0x7f08008a;
        public static int click2=0x7f08008b;
        public static int click2_img=0x7f08008c;
        public static int click2_text=0x7f08008d;
        public static int click3=0x7f08008e;
        public static int click3_img=0x7f08008f;
        public static int click3_text=0x7f080090;
        public static int click_guanyuwomen=0x7f080091;
        public static int click_wentifankui=0x7f080092;
        public static int click_yinsizhengce=0x7f080093;
        public static int click_yonghuxieyi=0x7f080094;
        public static int dialog_pricacy_tv1=0x7f0800bb;
        public static int dialog_pricacy_tv2=0x7f0800bc;
        public static int dialog_pricacy_ys=0x7f0800bd;
        public static int dv_paint=0x7f0800ce;
        public static int et_contact=0x7f0800db;
        public static int et_content=0x7f0800dc;
        public static int et_email=0x7f0800dd;
        public static int et_tel=0x7f0800de;
        public static int et_text=0x7f0800df;
        public static int fl_splash=0x7f0800ef;
        public static int fragment=0x7f0800f4;
        public static int icon=0x7f080108;
        public static int img=0x7f08010e;
        public static int iv_all=0x7f08011b;
        public static int iv_back=0x7f08011d;
        public static int iv_clean=0x7f08011e;
        public static int iv_head=0x7f080120;
        public static int iv_icon=0x7f080121;
        public static int iv_image=0x7f080122;
        public static int iv_image_blur=0x7f080123;
        public static int iv_img=0x7f080124;
        public static int iv_paint_back=0x7f080125;
        public static int iv_preView=0x7f080129;
        public static int iv_restore=0x7f08012b;
        public static int iv_revoke=0x7f08012c;
        public static int iv_select=0x7f08012d;
        public static int iv_size=0x7f08012e;
        public static int ll_image_preview=0x7f08013e;
        public static int loadWhat=0x7f080140;
        public static int main=0x7f08014a;
        public static int mirror=0x7f080168;
        public static int progressBar=0x7f0801c4;
        public static int progressBar1=0x7f0801c5;
        public static int rb_bad_content=0x7f0801df;
        public static int rb_illegal=0x7f0801e0;
        public static int rb_infringement=0x7f0801e1;
        public static int rb_other=0x7f0801e2;
        public static int repeat=0x7f0801e5;
        public static int rg_report_type=0x7f0801e8;
        public static int rl_bitmap=0x7f0801ed;
        public static int rl_title=0x7f0801ee;
        public static int rv_color=0x7f0801f5;
        public static int rv_record=0x7f0801f6;
        public static int rv_recycler=0x7f0801f7;
        public static int rv_size=0x7f0801f8;
        public static int sv_scroll=0x7f080238;
        public static int tb_title=0x7f080247;
        public static int text=0x7f080248;
        public static int title=0x7f08025a;
        public static int titleBar=0x7f08025b;
        public static int tvScanning=0x7f080285;
        public static int tv_agree=0x7f080287;
        public static int tv_agree_un=0x7f080288;
        public static int tv_cancel=0x7f08028f;
        public static int tv_confirm=0x7f080290;
        public static int tv_contact_label=0x7f080291;
        public static int tv_content_label=0x7f080293;
        public static int tv_evidence_label=0x7f080299;
        public static int tv_left=0x7f08029c;
        public static int tv_name=0x7f08029e;
        public static int tv_note=0x7f08029f;
        public static int tv_open=0x7f0802a0;
        public static int tv_permission_impact=0x7f0802a2;
        public static int tv_permission_name=0x7f0802a3;
        public static int tv_permission_purpose=0x7f0802a4;
        public static int tv_permission_reason=0x7f0802a5;
        public static int tv_permission_tip=0x7f0802a6;
        public static int tv_permission_title=0x7f0802a7;
        public static int tv_result=0x7f0802a9;
        public static int tv_right=0x7f0802aa;
        public static int tv_text=0x7f0802ac;
        public static int tv_title=0x7f0802ad;
        public static int tv_type_label=0x7f0802af;
        public static int v_color=0x7f08030d;
        public static int v_line1=0x7f08030e;
        public static int v_line2=0x7f08030f;
        public static int v_sign1=0x7f080310;
        public static int v_sign2=0x7f080311;
        public static int v_sign3=0x7f080312;
        public static int v_state=0x7f080313;
        public static int vv_video=0x7f08031f;
        public static int web=0x7f080320;

        private id() {}
    }
    public static final class layout {
        public static int activity_ad_show=0x7f0b001c;
        public static int activity_agree=0x7f0b001d;
        public static int activity_enum=0x7f0b001e;
        public static int activity_gywm=0x7f0b001f;
        public static int activity_image_pre_view=0x7f0b0020;
        public static int activity_ji_qiao=0x7f0b0021;
        public static int activity_load_message=0x7f0b0022;
        public static int activity_main=0x7f0b0023;
        public static int activity_paint=0x7f0b0024;
        public static int activity_pic=0x7f0b0025;
        public static int activity_preview=0x7f0b0026;
        public static int activity_privacy=0x7f0b0027;
        public static int activity_record=0x7f0b0028;
        public static int activity_report=0x7f0b0029;
        public static int activity_start=0x7f0b002a;
        public static int activity_user=0x7f0b002b;
        public static int activity_video_preview=0x7f0b002c;
        public static int activity_web=0x7f0b002d;
        public static int activity_wtfkactivity=0x7f0b002e;
        public static int dia_agree=0x7f0b0040;
        public static int dia_permission=0x7f0b0041;
        public static int dia_permission_explain=0x7f0b0042;
        public static int dia_permission_top=0x7f0b0043;
        public static int dia_tips=0x7f0b0044;
        public static int dialog_privacy=0x7f0b0045;
        public static int dialog_scanning=0x7f0b0046;
        public static int fragment_home=0x7f0b0047;
        public static int fragment_ji_qiao=0x7f0b0048;
        public static int fragment_my=0x7f0b0049;
        public static int item_banner=0x7f0b004a;
        public static int item_home_func=0x7f0b004b;
        public static int item_img=0x7f0b004c;
        public static int item_ji_qiao=0x7f0b004d;
        public static int item_navigation=0x7f0b004e;
        public static int item_paint=0x7f0b004f;
        public static int item_pic=0x7f0b0050;
        public static int item_record=0x7f0b0051;
        public static int item_record_xiangqing=0x7f0b0052;
        public static int layout_abnormal=0x7f0b0053;
        public static int layout_load=0x7f0b0054;
        public static int layout_permission_tip=0x7f0b0055;
        public static int layout_title=0x7f0b0056;

        private layout() {}
    }
    public static final class mipmap {
        public static int agree_back=0x7f0d0000;
        public static int agree_no=0x7f0d0001;
        public static int agree_ok=0x7f0d0002;
        public static int app_icon=0x7f0d0003;
        public static int back=0x7f0d0004;
        public static int captcha_1=0x7f0d0005;
        public static int captcha_10=0x7f0d0006;
        public static int captcha_2=0x7f0d0007;
        public static int captcha_3=0x7f0d0008;
        public static int captcha_4=0x7f0d0009;
        public static int captcha_5=0x7f0d000a;
        public static int captcha_6=0x7f0d000b;
        public static int captcha_7=0x7f0d000c;
        public static int captcha_8=0x7f0d000d;
        public static int captcha_9=0x7f0d000e;
        public static int color_select=0x7f0d000f;
        public static int gywm_back=0x7f0d0010;
        public static int home_back=0x7f0d0011;
        public static int home_bot1=0x7f0d0012;
        public static int home_bot1_un=0x7f0d0013;
        public static int home_bot2=0x7f0d0014;
        public static int home_bot2_un=0x7f0d0015;
        public static int home_bot3=0x7f0d0016;
        public static int home_bot3_un=0x7f0d0017;
        public static int home_bot4=0x7f0d0018;
        public static int home_bot4_un=0x7f0d0019;
        public static int home_but1_weixuanzhong=0x7f0d001a;
        public static int home_but1_xuanzhong=0x7f0d001b;
        public static int home_but2_weixuanzhong=0x7f0d001c;
        public static int home_but2_xuanzhong=0x7f0d001d;
        public static int home_but3_weixuanzhong=0x7f0d001e;
        public static int home_but3_xuanzhong=0x7f0d001f;
        public static int home_func1=0x7f0d0020;
        public static int home_func2=0x7f0d0021;
        public static int home_func3=0x7f0d0022;
        public static int home_top_back=0x7f0d0023;
        public static int ic_launcher=0x7f0d0024;
        public static int ic_launcher_round=0x7f0d0025;
        public static int jiqiao4_1=0x7f0d0026;
        public static int jiqiao5_1=0x7f0d0027;
        public static int jiqiao6_1=0x7f0d0028;
        public static int jiqiao7_1=0x7f0d0029;
        public static int jiqiao8_1=0x7f0d002a;
        public static int jiqiao9_1=0x7f0d002b;
        public static int jiqiao9_10=0x7f0d002c;
        public static int jiqiao9_2=0x7f0d002d;
        public static int jiqiao9_3=0x7f0d002e;
        public static int jiqiao9_4=0x7f0d002f;
        public static int jiqiao9_5=0x7f0d0030;
        public static int jiqiao9_6=0x7f0d0031;
        public static int jiqiao9_7=0x7f0d0032;
        public static int jiqiao9_8=0x7f0d0033;
        public static int jiqiao9_9=0x7f0d0034;
        public static int jiqiao_next=0x7f0d0035;
        public static int jiqiao_title=0x7f0d0036;
        public static int jiqiao_top=0x7f0d0037;
        public static int linmo1=0x7f0d0038;
        public static int linmo10=0x7f0d0039;
        public static int linmo11=0x7f0d003a;
        public static int linmo12=0x7f0d003b;
        public static int linmo13=0x7f0d003c;
        public static int linmo14=0x7f0d003d;
        public static int linmo15=0x7f0d003e;
        public static int linmo16=0x7f0d003f;
        public static int linmo17=0x7f0d0040;
        public static int linmo18=0x7f0d0041;
        public static int linmo2=0x7f0d0042;
        public static int linmo3=0x7f0d0043;
        public static int linmo4=0x7f0d0044;
        public static int linmo5=0x7f0d0045;
        public static int linmo6=0x7f0d0046;
        public static int linmo7=0x7f0d0047;
        public static int linmo8=0x7f0d0048;
        public static int linmo9=0x7f0d0049;
        public static int my_all=0x7f0d004c;
        public static int my_guanyuwomen=0x7f0d004d;
        public static int my_head=0x7f0d004e;
        public static int my_wentifankui=0x7f0d004f;
        public static int my_xiayibu=0x7f0d0050;
        public static int my_yinsizhengce=0x7f0d0051;
        public static int my_yonghuxieyi=0x7f0d0052;
        public static int paint_1=0x7f0d0053;
        public static int paint_1_un=0x7f0d0054;
        public static int paint_2=0x7f0d0055;
        public static int paint_2_un=0x7f0d0056;
        public static int paint_3=0x7f0d0057;
        public static int paint_3_un=0x7f0d0058;
        public static int paint_4=0x7f0d0059;
        public static int paint_4_un=0x7f0d005a;
        public static int paint_back=0x7f0d005b;
        public static int sumiao1=0x7f0d005c;
        public static int sumiao2=0x7f0d005d;
        public static int sumiao3=0x7f0d005e;
        public static int sumiao4=0x7f0d005f;
        public static int sumiao5=0x7f0d0060;
        public static int sumiao6=0x7f0d0061;
        public static int sumiao7=0x7f0d0062;
        public static int sumiao8=0x7f0d0063;
        public static int zhanwei=0x7f0d0064;

        private mipmap() {}
    }
    public static final class string {
        public static int app_agree=0x7f10001c;
        public static int app_channel=0x7f10001d;
        public static int app_child_privacy=0x7f10001e;
        public static int app_name=0x7f10001f;
        public static int app_privacy=0x7f100020;
        public static int company=0x7f100037;
        public static int email=0x7f100038;

        private string() {}
    }
    public static final class style {
        public static int MyDialogStyle=0x7f110147;
        public static int Theme_TapTobtab=0x7f110290;

        private style() {}
    }
    public static final class styleable {
        /**
         * Attributes that can be used with a CustomShadowView.
         * @see #CustomShadowView_contentBackgroundSrc
         * @see #CustomShadowView_contentCornerRadius
         * @see #CustomShadowView_contentFillColor
         * @see #CustomShadowView_contentStrokeColor
         * @see #CustomShadowView_contentStrokeWidth
         * @see #CustomShadowView_shadowBlur
         * @see #CustomShadowView_shadowColor
         * @see #CustomShadowView_shadowOffsetX
         * @see #CustomShadowView_shadowOffsetY
         * @see #CustomShadowView_shadowSpread
         */
        public static int[] CustomShadowView = {
            0x7f030139, 0x7f03013a, 0x7f03013c, 0x7f03014b,
            0x7f03014c, 0x7f0303c9, 0x7f0303ca, 0x7f0303cb,
            0x7f0303cc, 0x7f0303cd
        };
        /**
         * <p>This symbol is the offset where the {@link com.talderio.cse.R.attr#contentBackgroundSrc}
         * attribute's value can be found in the {@link #CustomShadowView} array.
         *
         * @attr name com.talderio.cse:contentBackgroundSrc
         */
        public static int CustomShadowView_contentBackgroundSrc = 0;
        /**
         * <p>This symbol is the offset where the {@link com.talderio.cse.R.attr#contentCornerRadius}
         * attribute's value can be found in the {@link #CustomShadowView} array.
         *
         * @attr name com.talderio.cse:contentCornerRadius
         */
        public static int CustomShadowView_contentCornerRadius = 1;
        /**
         * <p>This symbol is the offset where the {@link com.talderio.cse.R.attr#contentFillColor}
         * attribute's value can be found in the {@link #CustomShadowView} array.
         *
         * @attr name com.talderio.cse:contentFillColor
         */
        public static int CustomShadowView_contentFillColor = 2;
        /**
         * <p>This symbol is the offset where the {@link com.talderio.cse.R.attr#contentStrokeColor}
         * attribute's value can be found in the {@link #CustomShadowView} array.
         *
         * @attr name com.talderio.cse:contentStrokeColor
         */
        public static int CustomShadowView_contentStrokeColor = 3;
        /**
         * <p>This symbol is the offset where the {@link com.talderio.cse.R.attr#contentStrokeWidth}
         * attribute's value can be found in the {@link #CustomShadowView} array.
         *
         * @attr name com.talderio.cse:contentStrokeWidth
         */
        public static int CustomShadowView_contentStrokeWidth = 4;
        /**
         * <p>This symbol is the offset where the {@link com.talderio.cse.R.attr#shadowBlur}
         * attribute's value can be found in the {@link #CustomShadowView} array.
         *
         * @attr name com.talderio.cse:shadowBlur
         */
        public static int CustomShadowView_shadowBlur = 5;
        /**
         * <p>This symbol is the offset where the {@link com.talderio.cse.R.attr#shadowColor}
         * attribute's value can be found in the {@link #CustomShadowView} array.
         *
         * @attr name com.talderio.cse:shadowColor
         */
        public static int CustomShadowView_shadowColor = 6;
        /**
         * <p>This symbol is the offset where the {@link com.talderio.cse.R.attr#shadowOffsetX}
         * attribute's value can be found in the {@link #CustomShadowView} array.
         *
         * @attr name com.talderio.cse:shadowOffsetX
         */
        public static int CustomShadowView_shadowOffsetX = 7;
        /**
         * <p>This symbol is the offset where the {@link com.talderio.cse.R.attr#shadowOffsetY}
         * attribute's value can be found in the {@link #CustomShadowView} array.
         *
         * @attr name com.talderio.cse:shadowOffsetY
         */
        public static int CustomShadowView_shadowOffsetY = 8;
        /**
         * <p>This symbol is the offset where the {@link com.talderio.cse.R.attr#shadowSpread}
         * attribute's value can be found in the {@link #CustomShadowView} array.
         *
         * @attr name com.talderio.cse:shadowSpread
         */
        public static int CustomShadowView_shadowSpread = 9;
        /**
         * Attributes that can be used with a MyRelativeLayout.
         * @see #MyRelativeLayout_scaleX
         * @see #MyRelativeLayout_scaleY
         */
        public static int[] MyRelativeLayout = {
            0x7f0303ba, 0x7f0303bb
        };
        /**
         * <p>This symbol is the offset where the {@link com.talderio.cse.R.attr#scaleX}
         * attribute's value can be found in the {@link #MyRelativeLayout} array.
         *
         * @attr name com.talderio.cse:scaleX
         */
        public static int MyRelativeLayout_scaleX = 0;
        /**
         * <p>This symbol is the offset where the {@link com.talderio.cse.R.attr#scaleY}
         * attribute's value can be found in the {@link #MyRelativeLayout} array.
         *
         * @attr name com.talderio.cse:scaleY
         */
        public static int MyRelativeLayout_scaleY = 1;
        /**
         * Attributes that can be used with a RoundImageView.
         * @see #RoundImageView_android_scaleType
         * @see #RoundImageView_riv_border_color
         * @see #RoundImageView_riv_border_width
         * @see #RoundImageView_riv_corner_radius
         * @see #RoundImageView_riv_corner_radius_bottom_left
         * @see #RoundImageView_riv_corner_radius_bottom_right
         * @see #RoundImageView_riv_corner_radius_top_left
         * @see #RoundImageView_riv_corner_radius_top_right
         * @see #RoundImageView_riv_mutate_background
         * @see #RoundImageView_riv_oval
         * @see #RoundImageView_riv_tile_mode
         * @see #RoundImageView_riv_tile_mode_x
         * @see #RoundImageView_riv_tile_mode_y
         */
        public static int[] RoundImageView = {
            0x0101011d, 0x7f0303a9, 0x7f0303aa, 0x7f0303ab,
            0x7f0303ac, 0x7f0303ad, 0x7f0303ae, 0x7f0303af,
            0x7f0303b0, 0x7f0303b1, 0x7f0303b2, 0x7f0303b3,
            0x7f0303b4
        };
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#scaleType}
         * attribute's value can be found in the {@link #RoundImageView} array.
         */
        public static int RoundImageView_android_scaleType = 0;
        /**
         * <p>This symbol is the offset where the {@link com.talderio.cse.R.attr#riv_border_color}
         * attribute's value can be found in the {@link #RoundImageView} array.
         *
         * @attr name com.talderio.cse:riv_border_color
         */
        public static int RoundImageView_riv_border_color = 1;
        /**
         * <p>This symbol is the offset where the {@link com.talderio.cse.R.attr#riv_border_width}
         * attribute's value can be found in the {@link #RoundImageView} array.
         *
         * @attr name com.talderio.cse:riv_border_width
         */
        public static int RoundImageView_riv_border_width = 2;
        /**
         * <p>This symbol is the offset where the {@link com.talderio.cse.R.attr#riv_corner_radius}
         * attribute's value can be found in the {@link #RoundImageView} array.
         *
         * @attr name com.talderio.cse:riv_corner_radius
         */
        public static int RoundImageView_riv_corner_radius = 3;
        /**
         * <p>This symbol is the offset where the {@link com.talderio.cse.R.attr#riv_corner_radius_bottom_left}
         * attribute's value can be found in the {@link #RoundImageView} array.
         *
         * @attr name com.talderio.cse:riv_corner_radius_bottom_left
         */
        public static int RoundImageView_riv_corner_radius_bottom_left = 4;
        /**
         * <p>This symbol is the offset where the {@link com.talderio.cse.R.attr#riv_corner_radius_bottom_right}
         * attribute's value can be found in the {@link #RoundImageView} array.
         *
         * @attr name com.talderio.cse:riv_corner_radius_bottom_right
         */
        public static int RoundImageView_riv_corner_radius_bottom_right = 5;
        /**
         * <p>This symbol is the offset where the {@link com.talderio.cse.R.attr#riv_corner_radius_top_left}
         * attribute's value can be found in the {@link #RoundImageView} array.
         *
         * @attr name com.talderio.cse:riv_corner_radius_top_left
         */
        public static int RoundImageView_riv_corner_radius_top_left = 6;
        /**
         * <p>This symbol is the offset where the {@link com.talderio.cse.R.attr#riv_corner_radius_top_right}
         * attribute's value can be found in the {@link #RoundImageView} array.
         *
         * @attr name com.talderio.cse:riv_corner_radius_top_right
         */
        public static int RoundImageView_riv_corner_radius_top_right = 7;
        /**
         * <p>This symbol is the offset where the {@link com.talderio.cse.R.attr#riv_mutate_background}
         * attribute's value can be found in the {@link #RoundImageView} array.
         *
         * @attr name com.talderio.cse:riv_mutate_background
         */
        public static int RoundImageView_riv_mutate_background = 8;
        /**
         * <p>This symbol is the offset where the {@link com.talderio.cse.R.attr#riv_oval}
         * attribute's value can be found in the {@link #RoundImageView} array.
         *
         * @attr name com.talderio.cse:riv_oval
         */
        public static int RoundImageView_riv_oval = 9;
        /**
         * <p>This symbol is the offset where the {@link com.talderio.cse.R.attr#riv_tile_mode}
         * attribute's value can be found in the {@link #RoundImageView} array.
         *
         * @attr name com.talderio.cse:riv_tile_mode
         */
        public static int RoundImageView_riv_tile_mode = 10;
        /**
         * <p>This symbol is the offset where the {@link com.talderio.cse.R.attr#riv_tile_mode_x}
         * attribute's value can be found in the {@link #RoundImageView} array.
         *
         * @attr name com.talderio.cse:riv_tile_mode_x
         */
        public static int RoundImageView_riv_tile_mode_x = 11;
        /**
         * <p>This symbol is the offset where the {@link com.talderio.cse.R.attr#riv_tile_mode_y}
         * attribute's value can be found in the {@link #RoundImageView} array.
         *
         * @attr name com.talderio.cse:riv_tile_mode_y
         */
        public static int RoundImageView_riv_tile_mode_y = 12;
        /**
         * Attributes that can be used with a TitleBar.
         * @see #TitleBar_android_text
         * @see #TitleBar_android_textColor
         * @see #TitleBar_android_textSize
         * @see #TitleBar_android_textStyle
         * @see #TitleBar_isOnlyState
         */
        public static int[] TitleBar = {
            0x01010095, 0x01010097, 0x01010098, 0x0101014f,
            0x7f030247
        };
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#text}
         * attribute's value can be found in the {@link #TitleBar} array.
         */
        public static int TitleBar_android_text = 3;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#textColor}
         * attribute's value can be found in the {@link #TitleBar} array.
         */
        public static int TitleBar_android_textColor = 2;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#textSize}
         * attribute's value can be found in the {@link #TitleBar} array.
         */
        public static int TitleBar_android_textSize = 0;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#textStyle}
         * attribute's value can be found in the {@link #TitleBar} array.
         */
        public static int TitleBar_android_textStyle = 1;
        /**
         * <p>This symbol is the offset where the {@link com.talderio.cse.R.attr#isOnlyState}
         * attribute's value can be found in the {@link #TitleBar} array.
         *
         * @attr name com.talderio.cse:isOnlyState
         */
        public static int TitleBar_isOnlyState = 4;

        private styleable() {}
    }
    public static final class transition {
        public static int transition=0x7f130000;

        private transition() {}
    }
    public static final class xml {
        public static int backup_rules=0x7f140000;
        public static int data_extraction_rules=0x7f140001;
        public static int file_paths=0x7f140002;
        public static int network_security_config=0x7f140004;
        public static int pangle_file_paths=0x7f140005;

        private xml() {}
    }
}
