/**
 * Holds int keys grouped by resource kind, one nested class per kind. Every field is a static
 * final int with a literal value, so it is a compile-time constant: javac copies the number into
 * each class that reads it. Changing a value here without recompiling those readers leaves them
 * holding the old number.
 */
public final class R2 {

    /**
     * Style keys. Callers spell the nested name in lowercase, as in
     * R2.style.Widget_MaterialComponents_Button, so renaming this class breaks every such
     * reference.
     */
    public static final class style {
        /**
         * Style values run with no gaps from 6694 here to 6811 on the last entry, which is 118
         * keys. Each value occurs once in this class. The range does not overlap the string range
         * below (4945 to 5195), so a number read from either class can be traced to exactly one
         * field.
         */
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 6694;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 6695;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 6696;
        public static final int Widget_MaterialComponents_Badge = 6697;
        public static final int Widget_MaterialComponents_BottomAppBar = 6698;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 6699;
        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 6700;
        public static final int Widget_MaterialComponents_BottomNavigationView = 6701;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 6702;
        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 6703;
        public static final int Widget_MaterialComponents_BottomSheet = 6704;
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 6705;
        /**
         * Keys step by one in listing order. For example, Widget_MaterialComponents_Button is 6706
         * and the next field, Button_Icon, is 6707. Moving or inserting a field without
         * renumbering breaks the one-step pattern that the rest of the list keeps.
         */
        public static final int Widget_MaterialComponents_Button = 6706;
        public static final int Widget_MaterialComponents_Button_Icon = 6707;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 6708;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 6709;
        public static final int Widget_MaterialComponents_Button_TextButton = 6710;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 6711;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 6712;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 6713;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 6714;
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 6715;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 6716;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 6717;
        public static final int Widget_MaterialComponents_CardView = 6718;
        public static final int Widget_MaterialComponents_CheckedTextView = 6719;
        /**
         * The four Chip_ keys (6720 to 6723) come before ChipGroup (6724). Plain character order
         * would put "G" ahead of "_", so the listing does not follow strict ASCII order. Do not
         * locate a field by binary search over ASCII-sorted names.
         */
        public static final int Widget_MaterialComponents_Chip_Action = 6720;
        public static final int Widget_MaterialComponents_Chip_Choice = 6721;
        public static final int Widget_MaterialComponents_Chip_Entry = 6722;
        public static final int Widget_MaterialComponents_Chip_Filter = 6723;
        public static final int Widget_MaterialComponents_ChipGroup = 6724;
        public static final int Widget_MaterialComponents_CircularProgressIndicator = 6725;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 6726;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 6727;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 6728;
        public static final int Widget_MaterialComponents_CollapsingToolbar = 6729;
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 6730;
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 6731;
        public static final int Widget_MaterialComponents_CompoundButton_Switch = 6732;
        /**
         * Extended FAB keys are 6733 and 6734, and FloatingActionButton follows at 6735. The
         * shorter name sorts after the longer ones here because "E" comes before "F".
         */
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 6733;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 6734;
        public static final int Widget_MaterialComponents_FloatingActionButton = 6735;
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 6736;
        public static final int Widget_MaterialComponents_LinearProgressIndicator = 6737;
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 6738;
        public static final int Widget_MaterialComponents_MaterialCalendar = 6739;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 6740;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 6741;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 6742;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 6743;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel = 6744;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 6745;
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 6746;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 6747;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 6748;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 6749;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 6750;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout_Fullscreen = 6751;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 6752;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 6753;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 6754;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 6755;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 6756;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 6757;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 6758;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 6759;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 6760;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 6761;
        public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 6762;
        public static final int Widget_MaterialComponents_MaterialDivider = 6763;
        public static final int Widget_MaterialComponents_NavigationRailView = 6764;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored = 6765;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 6766;
        public static final int Widget_MaterialComponents_NavigationRailView_Compact = 6767;
        public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 6768;
        public static final int Widget_MaterialComponents_NavigationView = 6769;
        public static final int Widget_MaterialComponents_PopupMenu = 6770;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 6771;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 6772;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 6773;
        public static final int Widget_MaterialComponents_ProgressIndicator = 6774;
        public static final int Widget_MaterialComponents_ShapeableImageView = 6775;
        public static final int Widget_MaterialComponents_Slider = 6776;
        public static final int Widget_MaterialComponents_Snackbar = 6777;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 6778;
        public static final int Widget_MaterialComponents_Snackbar_TextView = 6779;
        public static final int Widget_MaterialComponents_TabLayout = 6780;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 6781;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 6782;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 6783;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 6784;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 6785;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 6786;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 6787;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 6788;
        /**
         * Name segments nest in a fixed order, such as FilledBox, then Dense, then
         * ExposedDropdownMenu. A key with the same words in another order would be a separate
         * field with its own number.
         */
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 6789;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 6790;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 6791;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 6792;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 6793;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 6794;
        public static final int Widget_MaterialComponents_TextView = 6795;
        public static final int Widget_MaterialComponents_TimePicker = 6796;
        public static final int Widget_MaterialComponents_TimePicker_Button = 6797;
        public static final int Widget_MaterialComponents_TimePicker_Clock = 6798;
        public static final int Widget_MaterialComponents_TimePicker_Display = 6799;
        public static final int Widget_MaterialComponents_TimePicker_Display_Divider = 6800;
        public static final int Widget_MaterialComponents_TimePicker_Display_HelperText = 6801;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 6802;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputLayout = 6803;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 6804;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 6805;
        public static final int Widget_MaterialComponents_Toolbar = 6806;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 6807;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 6808;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 6809;
        public static final int Widget_MaterialComponents_Tooltip = 6810;
        /**
         * This is the last style key, 6811. Any new style entry placed after it would take a
         * number above this one, and the string class must stay clear of that number.
         */
        public static final int Widget_Support_CoordinatorLayout = 6811;
    }

    /**
     * String keys. Each int only names a piece of text. The text itself is not held in this class,
     * so reading one of these fields yields a number, never the string.
     */
    public static final class string {
        /**
         * String values run with no gaps from 4945 here to 5195 on the last entry, which is 251
         * keys. An uppercase initial sorts ahead of lowercase ones, which is why this name comes
         * first.
         */
        public static final int I_will_try_again = 4945;
        public static final int a_right = 4946;
        public static final int a_team = 4947;
        /**
         * The abc_ keys occupy 4948 to 4974 as one block. Code that works over that block by range
         * depends on no unrelated name sorting into the middle of it.
         */
        public static final int abc_action_bar_home_description = 4948;
        public static final int abc_action_bar_up_description = 4949;
        public static final int abc_action_menu_overflow_description = 4950;
        public static final int abc_action_mode_done = 4951;
        /**
         * abc_activity_chooser_view_see_all (4952) sorts before
         * abc_activitychooserview_choose_application (4953). Here an underscore comes ahead of a
         * letter at the same position.
         */
        public static final int abc_activity_chooser_view_see_all = 4952;
        public static final int abc_activitychooserview_choose_application = 4953;
        public static final int abc_capital_off = 4954;
        public static final int abc_capital_on = 4955;
        public static final int abc_menu_alt_shortcut_label = 4956;
        public static final int abc_menu_ctrl_shortcut_label = 4957;
        public static final int abc_menu_delete_shortcut_label = 4958;
        public static final int abc_menu_enter_shortcut_label = 4959;
        public static final int abc_menu_function_shortcut_label = 4960;
        public static final int abc_menu_meta_shortcut_label = 4961;
        public static final int abc_menu_shift_shortcut_label = 4962;
        public static final int abc_menu_space_shortcut_label = 4963;
        public static final int abc_menu_sym_shortcut_label = 4964;
        public static final int abc_prepend_shortcut_label = 4965;
        public static final int abc_search_hint = 4966;
        public static final int abc_searchview_description_clear = 4967;
        public static final int abc_searchview_description_query = 4968;
        public static final int abc_searchview_description_search = 4969;
        public static final int abc_searchview_description_submit = 4970;
        public static final int abc_searchview_description_voice = 4971;
        public static final int abc_shareactionprovider_share_with = 4972;
        public static final int abc_shareactionprovider_share_with_application = 4973;
        public static final int abc_toolbar_collapse_description = 4974;
        public static final int accept_location_permission = 4975;
        public static final int accept_media_permission = 4976;
        public static final int accept_notifications_permission = 4977;
        public static final int accept_permissions_to_continue = 4978;
        public static final int accept_phone_permission = 4979;
        public static final int accept_photo_permission = 4980;
        public static final int accepted_your_invitation = 4981;
        public static final int account = 4982;
        public static final int action_settings = 4983;
        public static final int after_starting_youll_have = 4984;
        public static final int ah_shucks = 4985;
        public static final int alright = 4986;
        /**
         * A digit inside a name is only part of the name. The 2 in and_lasts_for_2_hours does not
         * relate to the value 4987.
         */
        public static final int and_lasts_for_2_hours = 4987;
        public static final int androidx_startup = 4988;
        public static final int another_team = 4989;
        public static final int app_name = 4990;
        public static final int app_out_of_date = 4991;
        public static final int appbar_scrolling_view_behavior = 4992;
        public static final int arent_we_popular = 4993;
        public static final int attributionTelemetryMessage = 4994;
        public static final int attributionTelemetryNegative = 4995;
        public static final int attributionTelemetryNeutral = 4996;
        public static final int attributionTelemetryPositive = 4997;
        public static final int attributionTelemetryTitle = 4998;
        public static final int attributionsDialogTitle = 4999;
        public static final int attributionsIconContentDescription = 5000;
        public static final int avg_time = 5001;
        /**
         * Like every field here, this is a key for a string and not an address. Code that needs
         * the address must resolve the key at run time.
         */
        public static final int aws_url = 5002;
        public static final int badge_complete = 5003;
        public static final int badge_image_content_description = 5004;
        public static final int badge_num_completed = 5005;
        public static final int badges = 5006;
        public static final int badges_dialog = 5007;
        public static final int block_all_future_duels = 5008;
        public static final int block_team = 5009;
        public static final int blocked = 5010;
        public static final int both_text_and_photo_required = 5011;
        public static final int bottom_sheet_behavior = 5012;
        public static final int bottomsheet_action_collapse = 5013;
        public static final int bottomsheet_action_expand = 5014;
        public static final int bottomsheet_action_expand_halfway = 5015;
        public static final int bottomsheet_drag_handle_clicked = 5016;
        public static final int bottomsheet_drag_handle_content_description = 5017;
        public static final int btn_back = 5018;
        public static final int btn_back_to_riddling = 5019;
        public static final int btn_cancel = 5020;
        public static final int btn_challenge_team = 5021;
        public static final int btn_close = 5022;
        public static final int btn_continue = 5023;
        public static final int btn_finish = 5024;
        public static final int btn_forfeit = 5025;
        public static final int btn_get_it = 5026;
        public static final int btn_got_it = 5027;
        public static final int btn_never_mind = 5028;
        public static final int btn_next = 5029;
        public static final int btn_not_ok = 5030;
        public static final int btn_ok = 5031;
        public static final int btn_record = 5032;
        public static final int btn_refresh = 5033;
        public static final int btn_reject = 5034;
        public static final int btn_request_duel = 5035;
        public static final int btn_submit_answer = 5036;
        public static final int btn_whats_a_duel = 5037;
        public static final int btn_yup_lets_duel = 5038;
        public static final int build_team_onboarding_scan_qr_code = 5039;
        public static final int by_creating_you_agree = 5040;
        public static final int call_notification_answer_action = 5041;
        public static final int call_notification_answer_video_action = 5042;
        public static final int call_notification_decline_action = 5043;
        public static final int call_notification_hang_up_action = 5044;
        public static final int call_notification_incoming_text = 5045;
        public static final int call_notification_ongoing_text = 5046;
        public static final int call_notification_screening_text = 5047;
        public static final int can_we_let_you_know_when_we_re_hosting_events_in_your_area = 5048;
        public static final int cancel_duel = 5049;
        public static final int cancelled_duel = 5050;
        public static final int cannot_load_riddles = 5051;
        public static final int challenge = 5052;
        public static final int challenge_duel_dialog_message = 5053;
        public static final int challenge_duel_dialog_title = 5054;
        public static final int challenge_sent_to = 5055;
        public static final int character_counter_content_description = 5056;
        public static final int character_counter_overflowed_content_description = 5057;
        public static final int character_counter_pattern = 5058;
        public static final int cheater = 5059;
        public static final int choose_winner = 5060;
        public static final int circle = 5061;
        public static final int clear_text_end_icon_content_description = 5062;
        public static final int close_drawer = 5063;
        public static final int close_sheet = 5064;
        public static final int clue_hash = 5065;
        public static final int clues = 5066;
        public static final int code_not_found_message = 5067;
        public static final int code_not_found_title = 5068;
        public static final int colon = 5069;
        /**
         * The key 5070 stands beside the other com_google_* and common_* keys only because of name
         * order. Nothing in this class ties their numbers together beyond that.
         */
        public static final int com_google_firebase_crashlytics_mapping_file_id = 5070;
        public static final int common_google_play_services_enable_button = 5071;
        public static final int common_google_play_services_enable_text = 5072;
        public static final int common_google_play_services_enable_title = 5073;
        public static final int common_google_play_services_install_button = 5074;
        public static final int common_google_play_services_install_text = 5075;
        public static final int common_google_play_services_install_title = 5076;
        public static final int common_google_play_services_notification_channel_name = 5077;
        public static final int common_google_play_services_notification_ticker = 5078;
        public static final int common_google_play_services_unknown_issue = 5079;
        public static final int common_google_play_services_unsupported_text = 5080;
        public static final int common_google_play_services_update_button = 5081;
        public static final int common_google_play_services_update_text = 5082;
        public static final int common_google_play_services_update_title = 5083;
        public static final int common_google_play_services_updating_text = 5084;
        public static final int common_google_play_services_wear_update_text = 5085;
        public static final int common_open_on_phone = 5086;
        public static final int common_signin_button_text = 5087;
        public static final int common_signin_button_text_long = 5088;
        public static final int compassContentDescription = 5089;
        public static final int contact_support = 5090;
        public static final int copied_to_clipboard = 5091;
        public static final int correct = 5092;
        public static final int could_not_upload_video = 5093;
        public static final int create_account = 5094;
        public static final int create_team_help_text = 5095;
        public static final int create_team_text = 5096;
        public static final int created_at = 5097;
        public static final int dash = 5098;
        public static final int declined = 5099;
        public static final int default_error_message = 5100;
        public static final int default_notification_channel_desc = 5101;
        /**
         * A notification channel key is still just an int key. The channel identifier is the text
         * this key names, so compare channels by that text and never by 5102.
         */
        public static final int default_notification_channel_id = 5102;
        public static final int default_notification_channel_name = 5103;
        public static final int default_popup_window_title = 5104;
        /**
         * Holds the key for the web client text, not the text itself. Both the key and the text it
         * names can change without this class showing the change.
         */
        public static final int default_web_client_id = 5105;
        public static final int desc_palace_of_fine_arts = 5106;
        public static final int did_you_know = 5107;
        public static final int difficulty_label = 5108;
        public static final int distance = 5109;
        public static final int do_not_decline_too_many_duels = 5110;
        public static final int do_not_decline_too_many_own_proposals = 5111;
        public static final int do_not_decline_too_many_proposals = 5112;
        public static final int done = 5113;
        public static final int dont_know_code = 5114;
        public static final int dont_worry_here_for_you = 5115;
        public static final int double_points_message = 5116;
        public static final int double_points_title = 5117;
        public static final int dropdown_menu = 5118;
        public static final int duel_forfeited = 5119;
        public static final int duel_forfeited_failure = 5120;
        public static final int duel_forfeited_failure_try_again = 5121;
        /**
         * The 3 in this name and the 7 in duel_win_7_pts are part of the names. They have no link
         * to the values 5122 and 5124, and code must not derive a score from these fields.
         */
        public static final int duel_lose_3_pts = 5122;
        public static final int duel_query = 5123;
        public static final int duel_win_7_pts = 5124;
        public static final int duels = 5125;
        public static final int duels_finished_message = 5126;
        public static final int duels_instructions = 5127;
        public static final int duels_you_are_on = 5128;
        public static final int edit_team = 5129;
        public static final int efficiency_store = 5130;
        /**
         * eight is 5131, five is 5174 and four is 5186. The numbers follow name order and not the
         * numbers the names spell, so do not use these fields as counts.
         */
        public static final int eight = 5131;
        public static final int email_phone_hint = 5132;
        public static final int email_us_excla = 5133;
        /**
         * This is the key named empty, value 5134. A nonzero key is not proof that the text it
         * names has any characters.
         */
        public static final int empty = 5134;
        public static final int enable_camera_reason = 5135;
        public static final int enable_location_reason = 5136;
        public static final int enable_media_reason = 5137;
        public static final int enable_phone_reason = 5138;
        public static final int end_time = 5139;
        public static final int enter_code_hint = 5140;
        public static final int enter_email_phone = 5141;
        public static final int enter_game_code = 5142;
        public static final int enter_game_code_hint = 5143;
        public static final int enter_game_code_to_continue = 5144;
        public static final int enter_other_teams_phrase = 5145;
        public static final int enter_your_game_name = 5146;
        public static final int error_a11y_label = 5147;
        public static final int error_cancelling_duel = 5148;
        public static final int error_gps = 5149;
        public static final int error_gps_offline = 5150;
        public static final int error_icon_content_description = 5151;
        public static final int error_loading = 5152;
        public static final int error_loading_event_code = 5153;
        public static final int error_loading_videos = 5154;
        public static final int error_occured = 5155;
        public static final int error_occured_invitation_link = 5156;
        public static final int error_occured_sorry = 5157;
        public static final int error_selecting_winner = 5158;
        public static final int exclamation_mark = 5159;
        public static final int exposed_dropdown_menu_content_description = 5160;
        public static final int fab_transformation_scrim_behavior = 5161;
        public static final int fab_transformation_sheet_behavior = 5162;
        public static final int failed = 5163;
        public static final int fastest_solvers = 5164;
        public static final int fcm_fallback_notification_channel_label = 5165;
        public static final int fetching_location = 5166;
        public static final int field_init_timer = 5167;
        public static final int field_total_points_colon = 5168;
        public static final int find_my_game = 5169;
        public static final int fine = 5170;
        public static final int finished = 5171;
        public static final int finished_time = 5172;
        /**
         * The key for the database URL text. A URL stored under it is read at run time, so this
         * class does not fix which database is used.
         */
        public static final int firebase_database_url = 5173;
        public static final int five = 5174;
        public static final int fix_email_address = 5175;
        public static final int fix_first_name = 5176;
        public static final int fix_last_name = 5177;
        public static final int fix_phone_number = 5178;
        public static final int font_caveat_bold = 5179;
        public static final int font_caveat_regular = 5180;
        public static final int font_nunito_bold = 5181;
        public static final int font_nunito_light = 5182;
        public static final int font_nunito_regular = 5183;
        public static final int font_san_serif_medium = 5184;
        public static final int forfeit_duel = 5185;
        public static final int four = 5186;
        public static final int game = 5187;
        public static final int game_clock = 5188;
        public static final int game_code_alert_message = 5189;
        public static final int game_code_alert_title = 5190;
        public static final int game_info = 5191;
        public static final int game_name = 5192;
        public static final int game_starts_in = 5193;
        /**
         * Sender id keys hold only a lookup number (5194). The id itself is the text that this
         * number names.
         */
        public static final int gcm_defaultSenderId = 5194;
        /**
         * This is the last string key, 5195. It sits far below the first style key, 6694, and
         * anything appended here must keep below that first style key so the two classes stay
         * apart.
         */
        public static final int gcm_fallback_notification_channel_label = 5195;
    }
}
