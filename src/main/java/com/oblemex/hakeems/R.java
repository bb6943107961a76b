package com.oblemex.hakeems;

public final class R {

    public static final class anim {
        public static final int disappear = 2130968576;
        public static final int grow_from_bottom = 2130968577;
        public static final int grow_from_bottomleft_to_topright = 2130968578;
        public static final int grow_from_bottomright_to_topleft = 2130968579;
        public static final int grow_from_top = 2130968580;
        public static final int grow_from_topleft_to_bottomright = 2130968581;
        public static final int grow_from_topright_to_bottomleft = 2130968582;
        public static final int pump_bottom = 2130968583;
        public static final int pump_top = 2130968584;
        public static final int rail = 2130968585;
        public static final int shrink_from_bottom = 2130968586;
        public static final int shrink_from_bottomleft_to_topright = 2130968587;
        public static final int shrink_from_bottomright_to_topleft = 2130968588;
        public static final int shrink_from_top = 2130968589;
        public static final int shrink_from_topleft_to_bottomright = 2130968590;
        public static final int shrink_from_topright_to_bottomleft = 2130968591;
    }

    public static final class attr {
        public static final int cameraBearing = 2130771969;
        public static final int cameraTargetLat = 2130771970;
        public static final int cameraTargetLng = 2130771971;
        public static final int cameraTilt = 2130771972;
        public static final int cameraZoom = 2130771973;
        public static final int mapType = 2130771968;
        public static final int uiCompass = 2130771974;
        public static final int uiRotateGestures = 2130771975;
        public static final int uiScrollGestures = 2130771976;
        public static final int uiTiltGestures = 2130771977;
        public static final int uiZoomControls = 2130771978;
        public static final int uiZoomGestures = 2130771979;
        public static final int useViewLifecycle = 2130771980;
        public static final int zOrderOnTop = 2130771981;
    }

    public static final class color {
        public static final int common_action_bar_splitter = 2131034121;
        public static final int common_signin_btn_dark_text_default = 2131034112;
        public static final int common_signin_btn_dark_text_disabled = 2131034114;
        public static final int common_signin_btn_dark_text_focused = 2131034115;
        public static final int common_signin_btn_dark_text_pressed = 2131034113;
        public static final int common_signin_btn_default_background = 2131034120;
        public static final int common_signin_btn_light_text_default = 2131034116;
        public static final int common_signin_btn_light_text_disabled = 2131034118;
        public static final int common_signin_btn_light_text_focused = 2131034119;
        public static final int common_signin_btn_light_text_pressed = 2131034117;
        public static final int common_signin_btn_text_dark = 2131034122;
        public static final int common_signin_btn_text_light = 2131034123;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131230720;
        public static final int activity_vertical_margin = 2131230721;
    }

    public static final class drawable {
        public static final int about_us = 2130837504;
        public static final int action_item_btn = 2130837505;
        public static final int action_item_selected = 2130837506;
        public static final int arrow_down = 2130837507;
        public static final int arrow_up = 2130837508;
        public static final int call = 2130837509;
        public static final int check_box = 2130837510;
        public static final int check_press = 2130837511;
        public static final int checkbox_select = 2130837512;
        public static final int common_signin_btn_icon_dark = 2130837513;
        public static final int common_signin_btn_icon_disabled_dark = 2130837514;
        public static final int common_signin_btn_icon_disabled_focus_dark = 2130837515;
        public static final int common_signin_btn_icon_disabled_focus_light = 2130837516;
        public static final int common_signin_btn_icon_disabled_light = 2130837517;
        public static final int common_signin_btn_icon_focus_dark = 2130837518;
        public static final int common_signin_btn_icon_focus_light = 2130837519;
        public static final int common_signin_btn_icon_light = 2130837520;
        public static final int common_signin_btn_icon_normal_dark = 2130837521;
        public static final int common_signin_btn_icon_normal_light = 2130837522;
        public static final int common_signin_btn_icon_pressed_dark = 2130837523;
        public static final int common_signin_btn_icon_pressed_light = 2130837524;
        public static final int common_signin_btn_text_dark = 2130837525;
        public static final int common_signin_btn_text_disabled_dark = 2130837526;
        public static final int common_signin_btn_text_disabled_focus_dark = 2130837527;
        public static final int common_signin_btn_text_disabled_focus_light = 2130837528;
        public static final int common_signin_btn_text_disabled_light = 2130837529;
        public static final int common_signin_btn_text_focus_dark = 2130837530;
        public static final int common_signin_btn_text_focus_light = 2130837531;
        public static final int common_signin_btn_text_light = 2130837532;
        public static final int common_signin_btn_text_normal_dark = 2130837533;
        public static final int common_signin_btn_text_normal_light = 2130837534;
        public static final int common_signin_btn_text_pressed_dark = 2130837535;
        public static final int common_signin_btn_text_pressed_light = 2130837536;
        public static final int company_logo = 2130837537;
        public static final int counter = 2130837538;
        public static final int coupon = 2130837539;
        public static final int delete = 2130837540;
        public static final int discount_1 = 2130837541;
        public static final int discount_2 = 2130837542;
        public static final int discount_3 = 2130837543;
        public static final int discount_4 = 2130837544;
        public static final int drop_shadow = 2130837545;
        public static final int facebook = 2130837546;
        public static final int gallery = 2130837547;
        public static final int gps_pin = 2130837548;
        public static final int i_logo = 2130837549;
        public static final int ic_launcher = 2130837550;
        public static final int icon = 2130837551;
        public static final int idroid_info = 2130837552;
        public static final int locate_us = 2130837553;
        public static final int location_bg = 2130837554;
        public static final int menu = 2130837555;
        public static final int menu_cancel = 2130837556;
        public static final int menu_down_arrow = 2130837557;
        public static final int menu_eraser = 2130837558;
        public static final int menu_info = 2130837559;
        public static final int menu_ok = 2130837560;
        public static final int menu_search = 2130837561;
        public static final int menu_up_arrow = 2130837562;
        public static final int more = 2130837563;
        public static final int play = 2130837564;
        public static final int popup = 2130837565;
        public static final int port_load_bg = 2130837566;
        public static final int red_border_bg = 2130837567;
        public static final int red_border_button = 2130837568;
        public static final int red_button = 2130837569;
        public static final int red_layout_bg = 2130837570;
        public static final int red_square_button = 2130837571;
        public static final int red_trns_bg = 2130837572;
        public static final int ruler_triangle = 2130837573;
        public static final int slider_01 = 2130837574;
        public static final int slider_02 = 2130837575;
        public static final int slider_03 = 2130837576;
        public static final int slider_04 = 2130837577;
        public static final int slider_06 = 2130837578;
        public static final int slider_07 = 2130837579;
        public static final int social_share = 2130837580;
        public static final int spinner_bg = 2130837581;
        public static final int spinner_bg_click = 2130837582;
        public static final int spnr_selector = 2130837583;
        public static final int trns_layout_bg = 2130837584;
        public static final int twitter = 2130837585;
        public static final int video_icon = 2130837586;
        public static final int youtube = 2130837587;
    }

    public static final class id {
        public static final int action_settings = 2131099720;
        public static final int arrow_down = 2131099706;
        public static final int arrow_up = 2131099705;
        public static final int btnAboutGPS = 2131099685;
        public static final int btnAboutHome = 2131099679;
        public static final int btnAddItems = 2131099668;
        public static final int btnAreaNameHome = 2131099677;
        public static final int btnBitthanSend = 2131099709;
        public static final int btnCallOrder = 2131099696;
        public static final int btnCancelMenu = 2131099688;
        public static final int btnCancelSend = 2131099712;
        public static final int btnCancelSocial = 2131099716;
        public static final int btnCounter = 2131099667;
        public static final int btnCoupon = 2131099675;
        public static final int btnCouponAbout = 2131099655;
        public static final int btnCouponGPS = 2131099682;
        public static final int btnKolarSend = 2131099711;
        public static final int btnLocateAbout = 2131099661;
        public static final int btnMPNagarSend = 2131099710;
        public static final int btnMenu = 2131099674;
        public static final int btnMenuAbout = 2131099654;
        public static final int btnMenuGPS = 2131099681;
        public static final int btnNonVeg = 2131099687;
        public static final int btnNote = 2131099694;
        public static final int btnPlaceOrder = 2131099669;
        public static final int btnQntyLess = 2131099702;
        public static final int btnQntyMore = 2131099700;
        public static final int btnSmsOrder = 2131099695;
        public static final int btnSocialAbout = 2131099656;
        public static final int btnSocialGPS = 2131099683;
        public static final int btnSocialHome = 2131099676;
        public static final int btnVeg = 2131099686;
        public static final int btnVideoPlay = 2131099660;
        public static final int cbBox = 2131099670;
        public static final int cust_view = 2131099718;
        public static final int divider = 2131099658;
        public static final int editSendAddress = 2131099708;
        public static final int glryHome = 2131099678;
        public static final int hybrid = 2131099652;
        public static final int imageView1 = 2131099653;
        public static final int imgDiscount = 2131099664;
        public static final int imgFacebook = 2131099715;
        public static final int imgIdroid = 2131099717;
        public static final int imgIdroidInfo = 2131099680;
        public static final int imgTwitter = 2131099714;
        public static final int imgYouTube = 2131099713;
        public static final int iv_icon = 2131099662;
        public static final int llItems = 2131099671;
        public static final int llOrderItems = 2131099697;
        public static final int map = 2131099684;
        public static final int none = 2131099648;
        public static final int normal = 2131099649;
        public static final int orderList = 2131099689;
        public static final int radioGroupHD = 2131099691;
        public static final int radioHD = 2131099692;
        public static final int radioHD1 = 2131099693;
        public static final int satellite = 2131099650;
        public static final int scroller = 2131099703;
        public static final int spnrCategory = 2131099665;
        public static final int spnrType = 2131099666;
        public static final int terrain = 2131099651;
        public static final int textView1 = 2131099657;
        public static final int textView2 = 2131099659;
        public static final int tracks = 2131099704;
        public static final int tvName = 2131099672;
        public static final int tvPrice = 2131099673;
        public static final int tv_title = 2131099663;
        public static final int txtOrderName = 2131099698;
        public static final int txtOrderPrice = 2131099699;
        public static final int txtQnty = 2131099701;
        public static final int txtSendAddress = 2131099707;
        public static final int txtTotalAmount = 2131099690;
        public static final int youtube_view = 2131099719;
    }

    public static final class layout {
        public static final int about_us = 2130903040;
        public static final int action_item_horizontal = 2130903041;
        public static final int action_item_vertical = 2130903042;
        public static final int discount_image = 2130903043;
        public static final int food_category_dialog = 2130903044;
        public static final int food_item_list = 2130903045;
        public static final int food_single_item = 2130903046;
        public static final int home = 2130903047;
        public static final int horiz_separator = 2130903048;
        public static final int idroid_info = 2130903049;
        public static final int location = 2130903050;
        public static final int nonveg_menu = 2130903051;
        public static final int order_item_list = 2130903052;
        public static final int order_single_item = 2130903053;
        public static final int popup_horizontal = 2130903054;
        public static final int popup_vertical = 2130903055;
        public static final int send_order = 2130903056;
        public static final int social_share = 2130903057;
        public static final int splash_screen = 2130903058;
        public static final int spnr_color = 2130903059;
        public static final int veg_menu = 2130903060;
        public static final int video_view = 2130903061;
    }

    public static final class menu {
        public static final int splash_screen = 2131361792;
    }

    public static final class string {
        public static final int about_string = 2131165208;
        public static final int action_settings = 2131165206;
        public static final int app_name = 2131165205;
        public static final int auth_client_needs_enabling_title = 2131165200;
        public static final int auth_client_needs_installation_title = 2131165201;
        public static final int auth_client_needs_update_title = 2131165202;
        public static final int auth_client_play_services_err_notification_msg = 2131165203;
        public static final int auth_client_requested_by_msg = 2131165204;
        public static final int auth_client_using_bad_version_title = 2131165199;
        public static final int common_google_play_services_enable_button = 2131165190;
        public static final int common_google_play_services_enable_text = 2131165189;
        public static final int common_google_play_services_enable_title = 2131165188;
        public static final int common_google_play_services_install_button = 2131165187;
        public static final int common_google_play_services_install_text_phone = 2131165185;
        public static final int common_google_play_services_install_text_tablet = 2131165186;
        public static final int common_google_play_services_install_title = 2131165184;
        public static final int common_google_play_services_unknown_issue = 2131165193;
        public static final int common_google_play_services_unsupported_text = 2131165195;
        public static final int common_google_play_services_unsupported_title = 2131165194;
        public static final int common_google_play_services_update_button = 2131165196;
        public static final int common_google_play_services_update_text = 2131165192;
        public static final int common_google_play_services_update_title = 2131165191;
        public static final int common_signin_button_text = 2131165197;
        public static final int common_signin_button_text_long = 2131165198;
        public static final int hello_world = 2131165207;
    }

    public static final class style {
        public static final int Animations = 2131296260;
        public static final int Animations_PopDownMenu = 2131296261;
        public static final int Animations_PopDownMenu_Center = 2131296262;
        public static final int Animations_PopDownMenu_Left = 2131296263;
        public static final int Animations_PopDownMenu_Reflect = 2131296265;
        public static final int Animations_PopDownMenu_Right = 2131296264;
        public static final int Animations_PopUpMenu = 2131296266;
        public static final int Animations_PopUpMenu_Center = 2131296267;
        public static final int Animations_PopUpMenu_Left = 2131296268;
        public static final int Animations_PopUpMenu_Reflect = 2131296270;
        public static final int Animations_PopUpMenu_Right = 2131296269;
        public static final int AppBaseTheme = 2131296256;
        public static final int AppTheme = 2131296257;
        public static final int home_text_size = 2131296258;
        public static final int text_size = 2131296259;
    }

    public static final class styleable {
        public static final int Gallery1_android_galleryItemBackground = 0;
        public static final int MapAttrs_cameraBearing = 1;
        public static final int MapAttrs_cameraTargetLat = 2;
        public static final int MapAttrs_cameraTargetLng = 3;
        public static final int MapAttrs_cameraTilt = 4;
        public static final int MapAttrs_cameraZoom = 5;
        public static final int MapAttrs_mapType = 0;
        public static final int MapAttrs_uiCompass = 6;
        public static final int MapAttrs_uiRotateGestures = 7;
        public static final int MapAttrs_uiScrollGestures = 8;
        public static final int MapAttrs_uiTiltGestures = 9;
        public static final int MapAttrs_uiZoomControls = 10;
        public static final int MapAttrs_uiZoomGestures = 11;
        public static final int MapAttrs_useViewLifecycle = 12;
        public static final int MapAttrs_zOrderOnTop = 13;
        public static final int[] Gallery1 = {16842828};
        public static final int[] MapAttrs = {R.attr.mapType, R.attr.cameraBearing, R.attr.cameraTargetLat, R.attr.cameraTargetLng, R.attr.cameraTilt, R.attr.cameraZoom, R.attr.uiCompass, R.attr.uiRotateGestures, R.attr.uiScrollGestures, R.attr.uiTiltGestures, R.attr.uiZoomControls, R.attr.uiZoomGestures, R.attr.useViewLifecycle, R.attr.zOrderOnTop};
    }
}
