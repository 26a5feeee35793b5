/**
 * Defines integer identifiers as public static final int fields, grouped into nested classes by
 * kind, for example R2.anim.fade_in, which holds 29. There are no methods, no shared mutable state
 * and no required call order; callers only read fields. Every field has a literal initializer, so
 * it is a compile-time constant: Java copies its value into each class that reads it, and it can
 * serve as a switch case label or annotation value. The number ranges of the nested classes do not
 * overlap. Each one ends below where the next begins, for example anim ends at 50 and array starts
 * at 51, and style ends at 6811 and styleable starts at 6812.
 */
public final class R2 {

    /**
     * Fields run from 1 to 50, one per line in listed order, so each value equals the field's
     * position in this block. Inserting a name in alphabetical position would break that match
     * unless every later value shifts. Shifted values reach other classes only when those classes
     * are recompiled, because the constants are copied into each class that reads them.
     */
    public static final class anim {
        /**
         * Holds 1, the smallest value in R2. No field in the class holds 0 or a negative number.
         */
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;
        public static final int btn_checkbox_to_checked_icon_null_animation = 15;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 19;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 20;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 22;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 23;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;
        public static final int design_bottom_sheet_slide_in = 25;
        public static final int design_bottom_sheet_slide_out = 26;
        public static final int design_snackbar_in = 27;
        public static final int design_snackbar_out = 28;
        /**
         * fade_in (29) comes before fade_in_500 (30) because a name that is a prefix of a longer
         * name sorts first, and the values follow the same order.
         */
        public static final int fade_in = 29;
        public static final int fade_in_500 = 30;
        /**
         * fade_out and fade_out_500 repeat the fade_in pattern one pair later, with 31 and 32.
         */
        public static final int fade_out = 31;
        public static final int fade_out_500 = 32;
        public static final int fragment_fast_out_extra_slow_in = 33;
        /**
         * The four linear_indeterminate_ fields take 34 to 37 in listed order. line1 sorts before
         * line2 by character, so these values do not depend on any number inside the names.
         */
        public static final int linear_indeterminate_line1_head_interpolator = 34;
        public static final int linear_indeterminate_line1_tail_interpolator = 35;
        public static final int linear_indeterminate_line2_head_interpolator = 36;
        public static final int linear_indeterminate_line2_tail_interpolator = 37;
        public static final int m3_bottom_sheet_slide_in = 38;
        public static final int m3_bottom_sheet_slide_out = 39;
        public static final int m3_motion_fade_enter = 40;
        public static final int m3_motion_fade_exit = 41;
        public static final int m3_side_sheet_enter_from_left = 42;
        public static final int m3_side_sheet_enter_from_right = 43;
        public static final int m3_side_sheet_exit_to_left = 44;
        public static final int m3_side_sheet_exit_to_right = 45;
        public static final int mtrl_bottom_sheet_slide_in = 46;
        public static final int mtrl_bottom_sheet_slide_out = 47;
        public static final int mtrl_card_lowers_interpolator = 48;
        public static final int slide_in_bottom = 49;
        /**
         * Holds 50, the highest anim value. The next class continues at 51, so the two groups
         * share and skip no numbers.
         */
        public static final int slide_out_bottom = 50;
    }

    /**
     * Five fields take 51 to 55, directly after anim's 50. Like every field here, each is a plain
     * int, so the type checker cannot tell an array identifier from an anim identifier or any
     * other int.
     */
    public static final class array {
        /**
         * Holds 51, one above anim's last value of 50.
         */
        public static final int array_dot_active = 51;
        public static final int array_dot_inactive = 52;
        public static final int attribution_links = 53;
        public static final int attribution_names = 54;
        /**
         * Holds 55, the highest array value. The first attr field holds 1096, so the two groups
         * cannot collide.
         */
        public static final int homeschool_backgrounds = 55;
    }

    /**
     * 341 fields take 1096 through 1436, one per line and rising strictly in listed order. A
     * field's value is therefore 1096 plus its distance from rotationCenterId. For example,
     * zoom_min is 340 entries down and holds 1096 + 340 = 1436.
     */
    public static final class attr {
        /**
         * Holds 1096, the smallest attr value and the base of the offset rule above.
         */
        public static final int rotationCenterId = 1096;
        /**
         * round (1097) comes before roundAsCircle (1098) because a name that is a prefix of a
         * longer name sorts first.
         */
        public static final int round = 1097;
        public static final int roundAsCircle = 1098;
        public static final int roundBottomEnd = 1099;
        public static final int roundBottomLeft = 1100;
        public static final int roundBottomRight = 1101;
        public static final int roundBottomStart = 1102;
        public static final int roundPercent = 1103;
        public static final int roundTopEnd = 1104;
        public static final int roundTopLeft = 1105;
        public static final int roundTopRight = 1106;
        public static final int roundTopStart = 1107;
        public static final int roundWithOverlayColor = 1108;
        public static final int roundedCornerRadius = 1109;
        public static final int roundingBorderColor = 1110;
        public static final int roundingBorderPadding = 1111;
        public static final int roundingBorderWidth = 1112;
        public static final int saturation = 1113;
        public static final int scaleFromTextSize = 1114;
        public static final int scopeUris = 1115;
        public static final int scrimAnimationDuration = 1116;
        public static final int scrimBackground = 1117;
        public static final int scrimVisibleHeightTrigger = 1118;
        /**
         * Names mix underscore and camel-case styles, but order is plain character order.
         * scroll_enabled (1119) follows scrimVisibleHeightTrigger (1118) because the fourth
         * characters are 'i' and 'o', and 'i' comes first.
         */
        public static final int scroll_enabled = 1119;
        public static final int searchHintIcon = 1120;
        public static final int searchIcon = 1121;
        public static final int searchPrefixText = 1122;
        public static final int searchViewStyle = 1123;
        public static final int seekBarStyle = 1124;
        public static final int selectableItemBackground = 1125;
        public static final int selectableItemBackgroundBorderless = 1126;
        public static final int selectionRequired = 1127;
        public static final int selectorSize = 1128;
        public static final int setsTag = 1129;
        public static final int shapeAppearance = 1130;
        public static final int shapeAppearanceCornerExtraLarge = 1131;
        public static final int shapeAppearanceCornerExtraSmall = 1132;
        public static final int shapeAppearanceCornerLarge = 1133;
        public static final int shapeAppearanceCornerMedium = 1134;
        public static final int shapeAppearanceCornerSmall = 1135;
        public static final int shapeAppearanceLargeComponent = 1136;
        public static final int shapeAppearanceMediumComponent = 1137;
        public static final int shapeAppearanceOverlay = 1138;
        public static final int shapeAppearanceSmallComponent = 1139;
        public static final int shapeCornerFamily = 1140;
        public static final int shortcutMatchRequired = 1141;
        public static final int shouldRemoveExpandedCorners = 1142;
        public static final int showAnimationBehavior = 1143;
        public static final int showAsAction = 1144;
        public static final int showDelay = 1145;
        public static final int showDividers = 1146;
        public static final int showMotionSpec = 1147;
        public static final int showPaths = 1148;
        public static final int showText = 1149;
        public static final int showTitle = 1150;
        public static final int shrinkMotionSpec = 1151;
        public static final int sideSheetDialogTheme = 1152;
        public static final int sideSheetModalStyle = 1153;
        public static final int simpleItemLayout = 1154;
        public static final int simpleItemSelectedColor = 1155;
        public static final int simpleItemSelectedRippleColor = 1156;
        public static final int simpleItems = 1157;
        public static final int singleChoiceItemLayout = 1158;
        public static final int singleLine = 1159;
        public static final int singleSelection = 1160;
        public static final int sizePercent = 1161;
        public static final int sliderStyle = 1162;
        public static final int snackbarButtonStyle = 1163;
        public static final int snackbarStyle = 1164;
        public static final int snackbarTextViewStyle = 1165;
        public static final int spanCount = 1166;
        public static final int spinBars = 1167;
        public static final int spinnerDropDownItemStyle = 1168;
        public static final int spinnerStyle = 1169;
        public static final int splitTrack = 1170;
        public static final int springBoundary = 1171;
        public static final int springDamping = 1172;
        public static final int springMass = 1173;
        public static final int springStiffness = 1174;
        public static final int springStopThreshold = 1175;
        public static final int srcCompat = 1176;
        public static final int stackFromEnd = 1177;
        public static final int staggered = 1178;
        public static final int startIconCheckable = 1179;
        public static final int startIconContentDescription = 1180;
        public static final int startIconDrawable = 1181;
        public static final int startIconMinSize = 1182;
        public static final int startIconScaleType = 1183;
        public static final int startIconTint = 1184;
        public static final int startIconTintMode = 1185;
        /**
         * The state_ run takes 1186 through 1194 in alphabetical order of the part after the
         * prefix, so state_above_anchor gets the lowest value.
         */
        public static final int state_above_anchor = 1186;
        public static final int state_collapsed = 1187;
        public static final int state_collapsible = 1188;
        public static final int state_dragged = 1189;
        public static final int state_error = 1190;
        public static final int state_indeterminate = 1191;
        public static final int state_liftable = 1192;
        public static final int state_lifted = 1193;
        public static final int state_with_icon = 1194;
        public static final int statusBarBackground = 1195;
        public static final int statusBarForeground = 1196;
        public static final int statusBarScrim = 1197;
        public static final int strokeColor = 1198;
        public static final int strokeWidth = 1199;
        public static final int style_url = 1200;
        public static final int subMenuArrow = 1201;
        public static final int subheaderColor = 1202;
        public static final int subheaderInsetEnd = 1203;
        public static final int subheaderInsetStart = 1204;
        public static final int subheaderTextAppearance = 1205;
        public static final int submitBackground = 1206;
        public static final int subtitle = 1207;
        public static final int subtitleCentered = 1208;
        public static final int subtitleTextAppearance = 1209;
        public static final int subtitleTextColor = 1210;
        public static final int subtitleTextStyle = 1211;
        public static final int suffixText = 1212;
        public static final int suffixTextAppearance = 1213;
        public static final int suffixTextColor = 1214;
        public static final int suggestionRowLayout = 1215;
        public static final int switchMinWidth = 1216;
        public static final int switchPadding = 1217;
        public static final int switchStyle = 1218;
        public static final int switchTextAppearance = 1219;
        public static final int tabBackground = 1220;
        public static final int tabContentStart = 1221;
        public static final int tabGravity = 1222;
        public static final int tabIconTint = 1223;
        public static final int tabIconTintMode = 1224;
        public static final int tabIndicator = 1225;
        public static final int tabIndicatorAnimationDuration = 1226;
        public static final int tabIndicatorAnimationMode = 1227;
        public static final int tabIndicatorColor = 1228;
        public static final int tabIndicatorFullWidth = 1229;
        public static final int tabIndicatorGravity = 1230;
        public static final int tabIndicatorHeight = 1231;
        public static final int tabInlineLabel = 1232;
        public static final int tabMaxWidth = 1233;
        public static final int tabMinWidth = 1234;
        public static final int tabMode = 1235;
        public static final int tabPadding = 1236;
        public static final int tabPaddingBottom = 1237;
        public static final int tabPaddingEnd = 1238;
        public static final int tabPaddingStart = 1239;
        public static final int tabPaddingTop = 1240;
        public static final int tabRippleColor = 1241;
        public static final int tabSecondaryStyle = 1242;
        public static final int tabSelectedTextAppearance = 1243;
        public static final int tabSelectedTextColor = 1244;
        public static final int tabStyle = 1245;
        public static final int tabTextAppearance = 1246;
        public static final int tabTextColor = 1247;
        public static final int tabUnboundedRipple = 1248;
        public static final int targetId = 1249;
        public static final int telltales_tailColor = 1250;
        public static final int telltales_tailScale = 1251;
        public static final int telltales_velocityMode = 1252;
        public static final int textAllCaps = 1253;
        /**
         * The textAppearance run holds 1254 through 1290. Body1 comes before BodyLarge because the
         * digit '1' sorts before any letter.
         */
        public static final int textAppearanceBody1 = 1254;
        public static final int textAppearanceBody2 = 1255;
        public static final int textAppearanceBodyLarge = 1256;
        public static final int textAppearanceBodyMedium = 1257;
        public static final int textAppearanceBodySmall = 1258;
        public static final int textAppearanceButton = 1259;
        public static final int textAppearanceCaption = 1260;
        public static final int textAppearanceDisplayLarge = 1261;
        public static final int textAppearanceDisplayMedium = 1262;
        public static final int textAppearanceDisplaySmall = 1263;
        public static final int textAppearanceHeadline1 = 1264;
        public static final int textAppearanceHeadline2 = 1265;
        public static final int textAppearanceHeadline3 = 1266;
        public static final int textAppearanceHeadline4 = 1267;
        public static final int textAppearanceHeadline5 = 1268;
        public static final int textAppearanceHeadline6 = 1269;
        public static final int textAppearanceHeadlineLarge = 1270;
        public static final int textAppearanceHeadlineMedium = 1271;
        public static final int textAppearanceHeadlineSmall = 1272;
        public static final int textAppearanceLabelLarge = 1273;
        public static final int textAppearanceLabelMedium = 1274;
        public static final int textAppearanceLabelSmall = 1275;
        public static final int textAppearanceLargePopupMenu = 1276;
        public static final int textAppearanceLineHeightEnabled = 1277;
        public static final int textAppearanceListItem = 1278;
        public static final int textAppearanceListItemSecondary = 1279;
        public static final int textAppearanceListItemSmall = 1280;
        public static final int textAppearanceOverline = 1281;
        public static final int textAppearancePopupMenuHeader = 1282;
        public static final int textAppearanceSearchResultSubtitle = 1283;
        public static final int textAppearanceSearchResultTitle = 1284;
        public static final int textAppearanceSmallPopupMenu = 1285;
        public static final int textAppearanceSubtitle1 = 1286;
        public static final int textAppearanceSubtitle2 = 1287;
        public static final int textAppearanceTitleLarge = 1288;
        public static final int textAppearanceTitleMedium = 1289;
        public static final int textAppearanceTitleSmall = 1290;
        public static final int textBackground = 1291;
        public static final int textBackgroundPanX = 1292;
        public static final int textBackgroundPanY = 1293;
        public static final int textBackgroundRotate = 1294;
        public static final int textBackgroundZoom = 1295;
        public static final int textColorAlertDialogListItem = 1296;
        public static final int textColorSearchUrl = 1297;
        public static final int textEndPadding = 1298;
        public static final int textFillColor = 1299;
        public static final int textInputFilledDenseStyle = 1300;
        public static final int textInputFilledExposedDropdownMenuStyle = 1301;
        public static final int textInputFilledStyle = 1302;
        public static final int textInputLayoutFocusedRectEnabled = 1303;
        public static final int textInputOutlinedDenseStyle = 1304;
        public static final int textInputOutlinedExposedDropdownMenuStyle = 1305;
        public static final int textInputOutlinedStyle = 1306;
        public static final int textInputStyle = 1307;
        public static final int textLocale = 1308;
        public static final int textOutlineColor = 1309;
        public static final int textOutlineThickness = 1310;
        public static final int textPanX = 1311;
        public static final int textPanY = 1312;
        public static final int textStartPadding = 1313;
        public static final int textureBlurFactor = 1314;
        public static final int textureEffect = 1315;
        public static final int textureHeight = 1316;
        public static final int textureWidth = 1317;
        /**
         * texture_mode (1318) follows textureWidth (1317) because capital 'W' has a lower
         * character code than '_'. Uppercase letters sort before the underscore throughout this
         * block.
         */
        public static final int texture_mode = 1318;
        public static final int theme = 1319;
        public static final int thickness = 1320;
        public static final int thumbColor = 1321;
        public static final int thumbElevation = 1322;
        public static final int thumbIcon = 1323;
        public static final int thumbIconSize = 1324;
        public static final int thumbIconTint = 1325;
        public static final int thumbIconTintMode = 1326;
        public static final int thumbRadius = 1327;
        public static final int thumbStrokeColor = 1328;
        public static final int thumbStrokeWidth = 1329;
        public static final int thumbTextPadding = 1330;
        public static final int thumbTint = 1331;
        public static final int thumbTintMode = 1332;
        public static final int tickColor = 1333;
        public static final int tickColorActive = 1334;
        public static final int tickColorInactive = 1335;
        public static final int tickMark = 1336;
        public static final int tickMarkTint = 1337;
        public static final int tickMarkTintMode = 1338;
        public static final int tickRadiusActive = 1339;
        public static final int tickRadiusInactive = 1340;
        public static final int tickVisible = 1341;
        /**
         * tilt (1342) comes before tilt_enabled (1343), the same prefix-first rule seen with
         * round.
         */
        public static final int tilt = 1342;
        public static final int tilt_enabled = 1343;
        public static final int tint = 1344;
        public static final int tintMode = 1345;
        public static final int tintNavigationIcon = 1346;
        public static final int title = 1347;
        public static final int titleCentered = 1348;
        public static final int titleCollapseMode = 1349;
        public static final int titleEnabled = 1350;
        public static final int titleMargin = 1351;
        public static final int titleMarginBottom = 1352;
        public static final int titleMarginEnd = 1353;
        public static final int titleMarginStart = 1354;
        public static final int titleMarginTop = 1355;
        public static final int titleMargins = 1356;
        public static final int titlePositionInterpolator = 1357;
        public static final int titleTextAppearance = 1358;
        public static final int titleTextColor = 1359;
        public static final int titleTextEllipsize = 1360;
        public static final int titleTextStyle = 1361;
        public static final int toggleCheckedStateOnClick = 1362;
        public static final int toolbarId = 1363;
        public static final int toolbarNavigationButtonStyle = 1364;
        public static final int toolbarStyle = 1365;
        public static final int toolbarSurfaceStyle = 1366;
        public static final int tooltipForegroundColor = 1367;
        public static final int tooltipFrameBackground = 1368;
        public static final int tooltipStyle = 1369;
        public static final int tooltipText = 1370;
        public static final int topInsetScrimEnabled = 1371;
        public static final int touchAnchorId = 1372;
        public static final int touchAnchorSide = 1373;
        public static final int touchRegionId = 1374;
        public static final int track = 1375;
        public static final int trackColor = 1376;
        public static final int trackColorActive = 1377;
        public static final int trackColorInactive = 1378;
        public static final int trackCornerRadius = 1379;
        public static final int trackDecoration = 1380;
        public static final int trackDecorationTint = 1381;
        public static final int trackDecorationTintMode = 1382;
        public static final int trackHeight = 1383;
        public static final int trackThickness = 1384;
        public static final int trackTint = 1385;
        public static final int trackTintMode = 1386;
        public static final int transformPivotTarget = 1387;
        public static final int transitionDisable = 1388;
        public static final int transitionEasing = 1389;
        public static final int transitionFlags = 1390;
        public static final int transitionPathRotate = 1391;
        public static final int transitionShapeAppearance = 1392;
        public static final int triggerId = 1393;
        public static final int triggerReceiver = 1394;
        public static final int triggerSlack = 1395;
        public static final int ttcIndex = 1396;
        public static final int upDuration = 1397;
        public static final int useCompatPadding = 1398;
        public static final int useDrawerArrowDrawable = 1399;
        public static final int useMaterialThemeColors = 1400;
        public static final int values = 1401;
        public static final int verticalOffset = 1402;
        public static final int verticalOffsetWithText = 1403;
        public static final int viewAspectRatio = 1404;
        public static final int viewInflaterClass = 1405;
        public static final int viewTransitionMode = 1406;
        public static final int viewTransitionOnCross = 1407;
        public static final int viewTransitionOnNegativeCross = 1408;
        public static final int viewTransitionOnPositiveCross = 1409;
        public static final int visibilityMode = 1410;
        public static final int voiceIcon = 1411;
        public static final int warmth = 1412;
        public static final int waveDecay = 1413;
        public static final int waveOffset = 1414;
        public static final int wavePeriod = 1415;
        public static final int wavePhase = 1416;
        public static final int waveShape = 1417;
        public static final int waveVariesBy = 1418;
        public static final int windowActionBar = 1419;
        public static final int windowActionBarOverlay = 1420;
        public static final int windowActionModeOverlay = 1421;
        public static final int windowFixedHeightMajor = 1422;
        public static final int windowFixedHeightMinor = 1423;
        public static final int windowFixedWidthMajor = 1424;
        public static final int windowFixedWidthMinor = 1425;
        public static final int windowMinWidthMajor = 1426;
        public static final int windowMinWidthMinor = 1427;
        public static final int windowNoTitle = 1428;
        public static final int yearSelectedStyle = 1429;
        public static final int yearStyle = 1430;
        public static final int yearTodayStyle = 1431;
        /**
         * zoom holds 1432 and the four zoom_ names follow with 1433 to 1436. zoom_max (1435)
         * precedes zoom_min (1436) because 'a' sorts before 'i'.
         */
        public static final int zoom = 1432;
        public static final int zoom_controls_enabled = 1433;
        public static final int zoom_enabled = 1434;
        public static final int zoom_max = 1435;
        /**
         * Holds 1436, the highest attr value. The first string field holds 4945, so the two ranges
         * do not meet.
         */
        public static final int zoom_min = 1436;
    }

    /**
     * 251 fields take 4945 through 5195, one step per line, in listed order. Each field stores
     * only an int. None of the text its name suggests is kept in this class.
     */
    public static final class string {
        /**
         * Holds 4945 and comes first because uppercase 'I' (code 73) sorts before every lowercase
         * letter, so ordering here is by character code, not case-insensitive.
         */
        public static final int I_will_try_again = 4945;
        public static final int a_right = 4946;
        public static final int a_team = 4947;
        /**
         * The abc_ run takes 4948 to 4974 with no break, since no other name sorts between its
         * first and last entries.
         */
        public static final int abc_action_bar_home_description = 4948;
        public static final int abc_action_bar_up_description = 4949;
        public static final int abc_action_menu_overflow_description = 4950;
        public static final int abc_action_mode_done = 4951;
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
         * Digits inside a name, as in this field's 2, play no part in its value (4987). The value
         * comes only from the name's alphabetical position among its neighbours.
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
        public static final int default_notification_channel_id = 5102;
        public static final int default_notification_channel_name = 5103;
        public static final int default_popup_window_title = 5104;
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
         * Names that spell numbers are ordered alphabetically, not numerically: eight is 5131,
         * five is 5174 and four is 5186.
         */
        public static final int eight = 5131;
        public static final int email_phone_hint = 5132;
        public static final int email_us_excla = 5133;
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
        public static final int firebase_database_url = 5173;
        /**
         * five (5174) sits between fix_ names and a font_ name because 'i' sorts between those
         * entries' second characters, not because of any numeric meaning.
         */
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
        public static final int gcm_defaultSenderId = 5194;
        /**
         * Holds 5195, the highest string value. The lowest style value is 5679, so the ranges do
         * not overlap.
         */
        public static final int gcm_fallback_notification_channel_label = 5195;
    }
    /**
     * Style values run 5679 through 6135 and then 6294 through 6811. The listing is alphabetical,
     * but values do not always rise with it. In the early part, a name with a letter after a
     * shared prefix is listed before the same prefix followed by '_', while the lower value went
     * to the '_' name. Base_ThemeOverlay_AppCompat (5800) sits above Base_Theme_AppCompat (5755).
     * Find a value by its name, never by its position.
     */
    public static final class style {
        /**
         * Holds 5679, the smallest style value.
         */
        public static final int AlertDialog_AppCompat = 5679;
        public static final int AlertDialog_AppCompat_Light = 5680;
        public static final int Animation_AppCompat_Dialog = 5681;
        public static final int Animation_AppCompat_DropDownUp = 5682;
        public static final int Animation_AppCompat_Tooltip = 5683;
        public static final int Animation_Design_BottomSheetDialog = 5684;
        public static final int Animation_Material3_BottomSheetDialog = 5685;
        public static final int Animation_Material3_SideSheetDialog = 5686;
        public static final int Animation_Material3_SideSheetDialog_Left = 5687;
        public static final int Animation_Material3_SideSheetDialog_Right = 5688;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 5689;
        public static final int AttributionAlertDialogStyle = 5690;
        public static final int Base_AlertDialog_AppCompat = 5691;
        public static final int Base_AlertDialog_AppCompat_Light = 5692;
        public static final int Base_Animation_AppCompat_Dialog = 5693;
        public static final int Base_Animation_AppCompat_DropDownUp = 5694;
        public static final int Base_Animation_AppCompat_Tooltip = 5695;
        public static final int Base_CardView = 5696;
        /**
         * Listed before Base_DialogWindowTitle_AppCompat because 'B' (66) sorts before '_' (95),
         * yet it holds 5698 and the '_' name holds the lower 5697.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 5698;
        public static final int Base_DialogWindowTitle_AppCompat = 5697;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 5699;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 5700;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 5701;
        public static final int Base_TextAppearance_AppCompat = 5702;
        public static final int Base_TextAppearance_AppCompat_Body1 = 5703;
        public static final int Base_TextAppearance_AppCompat_Body2 = 5704;
        public static final int Base_TextAppearance_AppCompat_Button = 5705;
        public static final int Base_TextAppearance_AppCompat_Caption = 5706;
        public static final int Base_TextAppearance_AppCompat_Display1 = 5707;
        public static final int Base_TextAppearance_AppCompat_Display2 = 5708;
        public static final int Base_TextAppearance_AppCompat_Display3 = 5709;
        public static final int Base_TextAppearance_AppCompat_Display4 = 5710;
        public static final int Base_TextAppearance_AppCompat_Headline = 5711;
        public static final int Base_TextAppearance_AppCompat_Inverse = 5712;
        public static final int Base_TextAppearance_AppCompat_Large = 5713;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 5714;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 5715;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 5716;
        public static final int Base_TextAppearance_AppCompat_Medium = 5717;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 5718;
        public static final int Base_TextAppearance_AppCompat_Menu = 5719;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 5720;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 5721;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 5722;
        public static final int Base_TextAppearance_AppCompat_Small = 5723;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 5724;
        public static final int Base_TextAppearance_AppCompat_Subhead = 5725;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 5726;
        public static final int Base_TextAppearance_AppCompat_Title = 5727;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 5728;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 5729;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 5730;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 5731;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 5732;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 5733;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 5734;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 5735;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 5736;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 5737;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 5738;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 5739;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 5740;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 5741;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 5742;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 5743;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 5744;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 5745;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 5746;
        public static final int Base_TextAppearance_Material3_Search = 5747;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 5748;
        public static final int Base_TextAppearance_MaterialComponents_Button = 5749;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 5750;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 5751;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 5752;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 5753;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 5754;
        /**
         * The Base_ThemeOverlay_ run holds 5800 through 5816 but is listed above the Base_Theme_
         * run, which holds the lower 5755 through 5799.
         */
        public static final int Base_ThemeOverlay_AppCompat = 5800;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 5801;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 5802;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 5803;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 5804;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 5805;
        public static final int Base_ThemeOverlay_AppCompat_Light = 5806;
        public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView = 5807;
        public static final int Base_ThemeOverlay_Material3_BottomSheetDialog = 5808;
        public static final int Base_ThemeOverlay_Material3_Dialog = 5809;
        public static final int Base_ThemeOverlay_Material3_SideSheetDialog = 5810;
        public static final int Base_ThemeOverlay_Material3_TextInputEditText = 5811;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 5812;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 5813;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 5814;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 5815;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 5816;
        /**
         * Holds 5755, one above Base_TextAppearance_Widget_AppCompat_Toolbar_Title (5754). In
         * value order, then, Base_Theme_ follows Base_TextAppearance_ directly, though seventeen
         * lines of Base_ThemeOverlay_ stand between them here.
         */
        public static final int Base_Theme_AppCompat = 5755;
        public static final int Base_Theme_AppCompat_CompactMenu = 5756;
        public static final int Base_Theme_AppCompat_Dialog = 5757;
        /**
         * DialogWhenLarge (5761) is listed before Dialog_Alert (5758) because 'W' sorts before
         * '_'. Its value is higher than all three Dialog_ entries, 5758 to 5760.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 5761;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 5758;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 5759;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 5760;
        public static final int Base_Theme_AppCompat_Light = 5762;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 5763;
        public static final int Base_Theme_AppCompat_Light_Dialog = 5764;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 5768;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 5765;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 5766;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 5767;
        public static final int Base_Theme_Material3_Dark = 5769;
        public static final int Base_Theme_Material3_Dark_BottomSheetDialog = 5770;
        public static final int Base_Theme_Material3_Dark_Dialog = 5771;
        /**
         * The same swap recurs: Dark_DialogWhenLarge holds 5773 but sits above
         * Dark_Dialog_FixedSize with 5772, and SideSheetDialog resumes at 5774.
         */
        public static final int Base_Theme_Material3_Dark_DialogWhenLarge = 5773;
        public static final int Base_Theme_Material3_Dark_Dialog_FixedSize = 5772;
        public static final int Base_Theme_Material3_Dark_SideSheetDialog = 5774;
        public static final int Base_Theme_Material3_Light = 5775;
        public static final int Base_Theme_Material3_Light_BottomSheetDialog = 5776;
        public static final int Base_Theme_Material3_Light_Dialog = 5777;
        public static final int Base_Theme_Material3_Light_DialogWhenLarge = 5779;
        public static final int Base_Theme_Material3_Light_Dialog_FixedSize = 5778;
        public static final int Base_Theme_Material3_Light_SideSheetDialog = 5780;
        public static final int Base_Theme_MaterialComponents = 5781;
        public static final int Base_Theme_MaterialComponents_Bridge = 5782;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 5783;
        public static final int Base_Theme_MaterialComponents_Dialog = 5784;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 5789;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 5785;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 5786;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 5787;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 5788;
        public static final int Base_Theme_MaterialComponents_Light = 5790;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 5791;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 5792;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 5793;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 5794;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 5799;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 5795;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 5796;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 5797;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 5798;
        /**
         * Base_V14_ThemeOverlay_ holds 5834 to 5839 but is listed above Base_V14_Theme_, which
         * holds 5817 to 5833, the same pattern as the unversioned names.
         */
        public static final int Base_V14_ThemeOverlay_Material3_BottomSheetDialog = 5834;
        public static final int Base_V14_ThemeOverlay_Material3_SideSheetDialog = 5835;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 5836;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 5837;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 5838;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 5839;
        public static final int Base_V14_Theme_Material3_Dark = 5817;
        public static final int Base_V14_Theme_Material3_Dark_BottomSheetDialog = 5818;
        public static final int Base_V14_Theme_Material3_Dark_Dialog = 5819;
        public static final int Base_V14_Theme_Material3_Dark_SideSheetDialog = 5820;
        public static final int Base_V14_Theme_Material3_Light = 5821;
        public static final int Base_V14_Theme_Material3_Light_BottomSheetDialog = 5822;
        public static final int Base_V14_Theme_Material3_Light_Dialog = 5823;
        public static final int Base_V14_Theme_Material3_Light_SideSheetDialog = 5824;
        public static final int Base_V14_Theme_MaterialComponents = 5825;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 5826;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 5827;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 5828;
        public static final int Base_V14_Theme_MaterialComponents_Light = 5829;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 5830;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 5831;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 5832;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 5833;
        /**
         * Holds 5840, directly after the last Base_V14_ThemeOverlay_ value of 5839, so in value
         * order it follows the overlays, not the themes listed just above it.
         */
        public static final int Base_V14_Widget_MaterialComponents_AutoCompleteTextView = 5840;
        /**
         * Base_V21_ThemeOverlay_ takes 5849 to 5852 and is listed above Base_V21_Theme_, which
         * takes 5841 to 5848.
         */
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 5849;
        public static final int Base_V21_ThemeOverlay_Material3_BottomSheetDialog = 5850;
        public static final int Base_V21_ThemeOverlay_Material3_SideSheetDialog = 5851;
        public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 5852;
        public static final int Base_V21_Theme_AppCompat = 5841;
        public static final int Base_V21_Theme_AppCompat_Dialog = 5842;
        public static final int Base_V21_Theme_AppCompat_Light = 5843;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 5844;
        public static final int Base_V21_Theme_MaterialComponents = 5845;
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 5846;
        public static final int Base_V21_Theme_MaterialComponents_Light = 5847;
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 5848;
        public static final int Base_V22_Theme_AppCompat = 5853;
        public static final int Base_V22_Theme_AppCompat_Light = 5854;
        public static final int Base_V23_Theme_AppCompat = 5855;
        public static final int Base_V23_Theme_AppCompat_Light = 5856;
        public static final int Base_V24_Theme_Material3_Dark = 5857;
        public static final int Base_V24_Theme_Material3_Dark_Dialog = 5858;
        public static final int Base_V24_Theme_Material3_Light = 5859;
        public static final int Base_V24_Theme_Material3_Light_Dialog = 5860;
        public static final int Base_V26_Theme_AppCompat = 5861;
        public static final int Base_V26_Theme_AppCompat_Light = 5862;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 5863;
        /**
         * Holds 5864, the last decimal literal before the hex ones that start on the next line.
         */
        public static final int Base_V28_Theme_AppCompat = 5864;
        /**
         * 0x16e9 is 4096 + 6×256 + 14×16 + 9 = 5865, one above the decimal 5864 before it. A hex
         * and a decimal literal give the same int, so the change of notation changes no meaning.
         */
        public static final int Base_V28_Theme_AppCompat_Light = 0x16e9;
        /**
         * 0x16ee is 5870, listed above Base_V7_Theme_AppCompat at 0x16ea (5866). The
         * overlay-before-theme ordering carries on in hex.
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x16ee;
        public static final int Base_V7_Theme_AppCompat = 0x16ea;
        public static final int Base_V7_Theme_AppCompat_Dialog = 0x16eb;
        public static final int Base_V7_Theme_AppCompat_Light = 0x16ec;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x16ed;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x16ef;
        public static final int Base_V7_Widget_AppCompat_EditText = 0x16f0;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 0x16f1;
        public static final int Base_Widget_AppCompat_ActionBar = 0x16f2;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 0x16f3;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0x16f4;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 0x16f5;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 0x16f6;
        public static final int Base_Widget_AppCompat_ActionButton = 0x16f7;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0x16f8;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 0x16f9;
        public static final int Base_Widget_AppCompat_ActionMode = 0x16fa;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 0x16fb;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0x16fc;
        /**
         * 0x16fd is 5885. The Button_ variants that follow ButtonBar in the listing hold 5886 to
         * 5890, lower than ButtonBar itself.
         */
        public static final int Base_Widget_AppCompat_Button = 0x16fd;
        /**
         * 0x1703 is 5891, yet it is listed before Button_Borderless at 0x16fe (5886), because 'B'
         * sorts before '_'.
         */
        public static final int Base_Widget_AppCompat_ButtonBar = 0x1703;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x1704;
        public static final int Base_Widget_AppCompat_Button_Borderless = 0x16fe;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 0x16ff;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x1700;
        public static final int Base_Widget_AppCompat_Button_Colored = 0x1701;
        public static final int Base_Widget_AppCompat_Button_Small = 0x1702;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x1705;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x1706;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x1707;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0x1708;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x1709;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x170a;
        public static final int Base_Widget_AppCompat_EditText = 0x170b;
        public static final int Base_Widget_AppCompat_ImageButton = 0x170c;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 0x170d;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x170e;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x170f;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x1710;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x1711;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x1712;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 0x1713;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x1714;
        public static final int Base_Widget_AppCompat_ListMenuView = 0x1715;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 0x1716;
        public static final int Base_Widget_AppCompat_ListView = 0x1717;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 0x1718;
        public static final int Base_Widget_AppCompat_ListView_Menu = 0x1719;
        public static final int Base_Widget_AppCompat_PopupMenu = 0x171a;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 0x171b;
        public static final int Base_Widget_AppCompat_PopupWindow = 0x171c;
        public static final int Base_Widget_AppCompat_ProgressBar = 0x171d;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x171e;
        public static final int Base_Widget_AppCompat_RatingBar = 0x171f;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 0x1720;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 0x1721;
        public static final int Base_Widget_AppCompat_SearchView = 0x1722;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 0x1723;
        public static final int Base_Widget_AppCompat_SeekBar = 0x1724;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 0x1725;
        public static final int Base_Widget_AppCompat_Spinner = 0x1726;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 0x1727;
        public static final int Base_Widget_AppCompat_TextView = 0x1728;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0x1729;
        public static final int Base_Widget_AppCompat_Toolbar = 0x172a;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x172b;
        /**
         * 0x172c is 4096 + 7×256 + 2×16 + 12 = 5932.
         */
        public static final int Base_Widget_Design_TabLayout = 0x172c;
        public static final int Base_Widget_Material3_ActionBar_Solid = 0x172d;
        public static final int Base_Widget_Material3_ActionMode = 0x172e;
        public static final int Base_Widget_Material3_BottomNavigationView = 0x172f;
        public static final int Base_Widget_Material3_CardView = 0x1730;
        public static final int Base_Widget_Material3_Chip = 0x1731;
        public static final int Base_Widget_Material3_CollapsingToolbar = 0x1732;
        public static final int Base_Widget_Material3_CompoundButton_CheckBox = 0x1733;
        public static final int Base_Widget_Material3_CompoundButton_RadioButton = 0x1734;
        public static final int Base_Widget_Material3_CompoundButton_Switch = 0x1735;
        public static final int Base_Widget_Material3_ExtendedFloatingActionButton = 0x1736;
        public static final int Base_Widget_Material3_ExtendedFloatingActionButton_Icon = 0x1737;
        public static final int Base_Widget_Material3_FloatingActionButton = 0x1738;
        public static final int Base_Widget_Material3_FloatingActionButton_Large = 0x1739;
        public static final int Base_Widget_Material3_FloatingActionButton_Small = 0x173a;
        public static final int Base_Widget_Material3_Light_ActionBar_Solid = 0x173b;
        public static final int Base_Widget_Material3_MaterialCalendar_NavigationButton = 0x173c;
        public static final int Base_Widget_Material3_Snackbar = 0x173d;
        public static final int Base_Widget_Material3_TabLayout = 0x173e;
        public static final int Base_Widget_Material3_TabLayout_OnSurface = 0x173f;
        public static final int Base_Widget_Material3_TabLayout_Secondary = 0x1740;
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 0x1741;
        public static final int Base_Widget_MaterialComponents_CheckedTextView = 0x1742;
        public static final int Base_Widget_MaterialComponents_Chip = 0x1743;
        public static final int Base_Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 0x1744;
        public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 0x1745;
        public static final int Base_Widget_MaterialComponents_PopupMenu = 0x1746;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 0x1747;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x1748;
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 0x1749;
        public static final int Base_Widget_MaterialComponents_Slider = 0x174a;
        public static final int Base_Widget_MaterialComponents_Snackbar = 0x174b;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 0x174c;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 0x174d;
        public static final int Base_Widget_MaterialComponents_TextView = 0x174e;
        /**
         * 0x174f is 5967, one above Base_Widget_MaterialComponents_TextView at 0x174e (5966). From
         * here on, values rise with the listing for a long stretch.
         */
        public static final int CardView = 0x174f;
        public static final int CardView_Dark = 0x1750;
        public static final int CardView_Light = 0x1751;
        public static final int DialogTheme = 0x1752;
        public static final int DialogWindowTheme = 0x1753;
        public static final int FloatingDialogTheme = 0x1754;
        public static final int FloatingDialogWindowTheme = 0x1755;
        public static final int FullScreenDialogStyle = 0x1756;
        public static final int FullscreenActionBarStyle = 0x1757;
        public static final int FullscreenTheme = 0x1758;
        public static final int HuntTheme = 0x1759;
        public static final int KeypadNumbersStyle = 0x175a;
        public static final int MaterialAlertDialog_Material3 = 0x175b;
        public static final int MaterialAlertDialog_Material3_Animation = 0x175c;
        public static final int MaterialAlertDialog_Material3_Body_Text = 0x175d;
        public static final int MaterialAlertDialog_Material3_Body_Text_CenterStacked = 0x175e;
        public static final int MaterialAlertDialog_Material3_Title_Icon = 0x175f;
        public static final int MaterialAlertDialog_Material3_Title_Icon_CenterStacked = 0x1760;
        public static final int MaterialAlertDialog_Material3_Title_Panel = 0x1761;
        public static final int MaterialAlertDialog_Material3_Title_Panel_CenterStacked = 0x1762;
        public static final int MaterialAlertDialog_Material3_Title_Text = 0x1763;
        public static final int MaterialAlertDialog_Material3_Title_Text_CenterStacked = 0x1764;
        public static final int MaterialAlertDialog_MaterialComponents = 0x1765;
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 0x1766;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 0x1767;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 0x1768;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 0x1769;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 0x176a;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 0x176b;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 0x176c;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 0x176d;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 0x176e;
        public static final int NavMenuItemsStyle = 0x176f;
        /**
         * 0x1770 is 4096 + 7×256 + 7×16 = 6000, a convenient checkpoint when converting nearby
         * values by hand.
         */
        public static final int Platform_AppCompat = 0x1770;
        public static final int Platform_AppCompat_Light = 0x1771;
        public static final int Platform_MaterialComponents = 0x1772;
        public static final int Platform_MaterialComponents_Dialog = 0x1773;
        public static final int Platform_MaterialComponents_Light = 0x1774;
        public static final int Platform_MaterialComponents_Light_Dialog = 0x1775;
        public static final int Platform_ThemeOverlay_AppCompat = 0x1776;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 0x1777;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 0x1778;
        public static final int Platform_V21_AppCompat = 0x1779;
        public static final int Platform_V21_AppCompat_Light = 0x177a;
        public static final int Platform_V25_AppCompat = 0x177b;
        public static final int Platform_V25_AppCompat_Light = 0x177c;
        public static final int Platform_Widget_AppCompat_Spinner = 0x177d;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 0x177e;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 0x177f;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 0x1780;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 0x1781;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 0x1782;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 0x1783;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 0x1784;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 0x1785;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 0x1786;
        /**
         * 0x178c is 6028, listed above Search_DropDown at 0x1787 (6023) because 'V' sorts before
         * '_'.
         */
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 0x178c;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 0x1787;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0x1788;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 0x1789;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 0x178a;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 0x178b;
        /**
         * 0x178d is 6029, one above MagIcon's 6028. In value order, these follow the SearchView
         * entry, not the DropDown entries listed just above.
         */
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 0x178d;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 0x178e;
        /**
         * The ShapeAppearanceOverlay_ run holds 0x17ba to 0x17cc, which is 6074 to 6092. It is
         * listed above the ShapeAppearance_ run, which holds the lower 6031 to 6073.
         */
        public static final int ShapeAppearanceOverlay_Material3_Button = 0x17ba;
        public static final int ShapeAppearanceOverlay_Material3_Chip = 0x17bb;
        public static final int ShapeAppearanceOverlay_Material3_Corner_Bottom = 0x17bc;
        public static final int ShapeAppearanceOverlay_Material3_Corner_Left = 0x17bd;
        public static final int ShapeAppearanceOverlay_Material3_Corner_Right = 0x17be;
        public static final int ShapeAppearanceOverlay_Material3_Corner_Top = 0x17bf;
        public static final int ShapeAppearanceOverlay_Material3_FloatingActionButton = 0x17c0;
        public static final int ShapeAppearanceOverlay_Material3_NavigationView_Item = 0x17c1;
        public static final int ShapeAppearanceOverlay_Material3_SearchBar = 0x17c2;
        public static final int ShapeAppearanceOverlay_Material3_SearchView = 0x17c3;
        public static final int ShapeAppearanceOverlay_MaterialAlertDialog_Material3 = 0x17c4;
        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 0x17c5;
        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 0x17c6;
        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 0x17c7;
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 0x17c8;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 0x17c9;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 0x17ca;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 0x17cb;
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 0x17cc;
        /**
         * 0x178f is 6031, one above RtlUnderlay_Widget_AppCompat_ActionButton_Overflow at 0x178e
         * (6030).
         */
        public static final int ShapeAppearance_M3_Comp_Badge_Large_Shape = 0x178f;
        public static final int ShapeAppearance_M3_Comp_Badge_Shape = 0x1790;
        public static final int ShapeAppearance_M3_Comp_BottomAppBar_Container_Shape = 0x1791;
        public static final int ShapeAppearance_M3_Comp_DatePicker_Modal_Date_Container_Shape = 0x1792;
        public static final int ShapeAppearance_M3_Comp_FilledButton_Container_Shape = 0x1793;
        public static final int ShapeAppearance_M3_Comp_NavigationBar_ActiveIndicator_Shape = 0x1794;
        public static final int ShapeAppearance_M3_Comp_NavigationBar_Container_Shape = 0x1795;
        public static final int ShapeAppearance_M3_Comp_NavigationDrawer_ActiveIndicator_Shape = 0x1796;
        public static final int ShapeAppearance_M3_Comp_NavigationRail_ActiveIndicator_Shape = 0x1797;
        public static final int ShapeAppearance_M3_Comp_NavigationRail_Container_Shape = 0x1798;
        public static final int ShapeAppearance_M3_Comp_SearchBar_Avatar_Shape = 0x1799;
        public static final int ShapeAppearance_M3_Comp_SearchBar_Container_Shape = 0x179a;
        public static final int ShapeAppearance_M3_Comp_SearchView_FullScreen_Container_Shape = 0x179b;
        public static final int ShapeAppearance_M3_Comp_Sheet_Side_Docked_Container_Shape = 0x179c;
        public static final int ShapeAppearance_M3_Comp_Switch_Handle_Shape = 0x179d;
        public static final int ShapeAppearance_M3_Comp_Switch_StateLayer_Shape = 0x179e;
        public static final int ShapeAppearance_M3_Comp_Switch_Track_Shape = 0x179f;
        public static final int ShapeAppearance_M3_Comp_TextButton_Container_Shape = 0x17a0;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge = 0x17a1;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall = 0x17a2;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_Full = 0x17a3;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large = 0x17a4;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_Medium = 0x17a5;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_None = 0x17a6;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_Small = 0x17a7;
        public static final int ShapeAppearance_Material3_Corner_ExtraLarge = 0x17a8;
        public static final int ShapeAppearance_Material3_Corner_ExtraSmall = 0x17a9;
        public static final int ShapeAppearance_Material3_Corner_Full = 0x17aa;
        public static final int ShapeAppearance_Material3_Corner_Large = 0x17ab;
        public static final int ShapeAppearance_Material3_Corner_Medium = 0x17ac;
        public static final int ShapeAppearance_Material3_Corner_None = 0x17ad;
        public static final int ShapeAppearance_Material3_Corner_Small = 0x17ae;
        public static final int ShapeAppearance_Material3_LargeComponent = 0x17af;
        public static final int ShapeAppearance_Material3_MediumComponent = 0x17b0;
        public static final int ShapeAppearance_Material3_NavigationBarView_ActiveIndicator = 0x17b1;
        public static final int ShapeAppearance_Material3_SmallComponent = 0x17b2;
        public static final int ShapeAppearance_Material3_Tooltip = 0x17b3;
        public static final int ShapeAppearance_MaterialComponents = 0x17b4;
        public static final int ShapeAppearance_MaterialComponents_Badge = 0x17b5;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 0x17b6;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 0x17b7;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 0x17b8;
        /**
         * 0x17b9 is 6073, the last ShapeAppearance_ value. The overlay run listed above starts at
         * the next number, 6074.
         */
        public static final int ShapeAppearance_MaterialComponents_Tooltip = 0x17b9;
        /**
         * 0x17cd is 6093, one above the last ShapeAppearanceOverlay_ value of 6092. Listing and
         * value order agree again from here.
         */
        public static final int TeamManagementHeadersStyle = 0x17cd;
        public static final int TelemAlertDialogStyle = 0x17ce;
        /**
         * 0x17cf is 6095, the first of the TextAppearance_AppCompat run, which rises one per line.
         */
        public static final int TextAppearance_AppCompat = 0x17cf;
        public static final int TextAppearance_AppCompat_Body1 = 0x17d0;
        public static final int TextAppearance_AppCompat_Body2 = 0x17d1;
        public static final int TextAppearance_AppCompat_Button = 0x17d2;
        public static final int TextAppearance_AppCompat_Caption = 0x17d3;
        public static final int TextAppearance_AppCompat_Display1 = 0x17d4;
        public static final int TextAppearance_AppCompat_Display2 = 0x17d5;
        public static final int TextAppearance_AppCompat_Display3 = 0x17d6;
        public static final int TextAppearance_AppCompat_Display4 = 0x17d7;
        public static final int TextAppearance_AppCompat_Headline = 0x17d8;
        public static final int TextAppearance_AppCompat_Inverse = 0x17d9;
        public static final int TextAppearance_AppCompat_Large = 0x17da;
        public static final int TextAppearance_AppCompat_Large_Inverse = 0x17db;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x17dc;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 0x17dd;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x17de;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x17df;
        public static final int TextAppearance_AppCompat_Medium = 0x17e0;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 0x17e1;
        public static final int TextAppearance_AppCompat_Menu = 0x17e2;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 0x17e3;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 0x17e4;
        public static final int TextAppearance_AppCompat_Small = 0x17e5;
        public static final int TextAppearance_AppCompat_Small_Inverse = 0x17e6;
        public static final int TextAppearance_AppCompat_Subhead = 0x17e7;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 0x17e8;
        public static final int TextAppearance_AppCompat_Title = 0x17e9;
        public static final int TextAppearance_AppCompat_Title_Inverse = 0x17ea;
        public static final int TextAppearance_AppCompat_Tooltip = 0x17eb;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x17ec;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x17ed;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x17ee;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x17ef;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x17f0;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x17f1;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x17f2;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x17f3;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x17f4;
        public static final int TextAppearance_AppCompat_Widget_Button = 0x17f5;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x17f6;
        /**
         * 0x17f7 is 4096 + 7×256 + 15×16 + 7 = 6135, the last hex literal in this class.
         */
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 0x17f7;

        /**
         * Decimal again, and the missing spaces around '=' do not matter. The value steps from
         * 6135 on the line above to 6294 here, so line position cannot be used to compute a value.
         */
        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge=6294;
        public static final int Theme_MaterialComponents_Dialog=6295;
        public static final int Theme_MaterialComponents_Dialog_Alert=6296;
        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge=6297;
        public static final int Theme_MaterialComponents_Dialog_Bridge=6298;
        public static final int Theme_MaterialComponents_Dialog_FixedSize=6299;
        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge=6300;
        public static final int Theme_MaterialComponents_Dialog_MinWidth=6301;
        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge=6302;
        /**
         * DialogWhenLarge (6303) follows Dialog_MinWidth_Bridge (6302). In this run, names with
         * '_' are listed before names with a letter, the reverse of the order in the Base_ lines
         * above.
         */
        public static final int Theme_MaterialComponents_DialogWhenLarge=6303;
        public static final int Theme_MaterialComponents_Light=6304;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog=6305;
        public static final int Theme_MaterialComponents_Light_Bridge=6306;
        public static final int Theme_MaterialComponents_Light_DarkActionBar=6307;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=6308;
        public static final int Theme_MaterialComponents_Light_Dialog=6309;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert=6310;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge=6311;
        public static final int Theme_MaterialComponents_Light_Dialog_Bridge=6312;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize=6313;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge=6314;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth=6315;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge=6316;
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge=6317;
        public static final int Theme_MaterialComponents_Light_NoActionBar=6318;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge=6319;
        public static final int Theme_MaterialComponents_NoActionBar=6320;
        /**
         * Holds 6321. The next line holds 6436, another step of more than one between adjacent
         * fields.
         */
        public static final int Theme_MaterialComponents_NoActionBar_Bridge=6321;
        /**
         * Holds 6436. From here to the end of the class, values rise by exactly one per line.
         */
        public static final int Widget_AppCompat_ActionBar=6436;
        public static final int Widget_AppCompat_ActionBar_Solid=6437;
        public static final int Widget_AppCompat_ActionBar_TabBar=6438;
        public static final int Widget_AppCompat_ActionBar_TabText=6439;
        public static final int Widget_AppCompat_ActionBar_TabView=6440;
        public static final int Widget_AppCompat_ActionButton=6441;
        public static final int Widget_AppCompat_ActionButton_CloseMode=6442;
        public static final int Widget_AppCompat_ActionButton_Overflow=6443;
        public static final int Widget_AppCompat_ActionMode=6444;
        public static final int Widget_AppCompat_ActivityChooserView=6445;
        public static final int Widget_AppCompat_AutoCompleteTextView=6446;
        public static final int Widget_AppCompat_Button=6447;
        public static final int Widget_AppCompat_Button_Borderless=6448;
        public static final int Widget_AppCompat_Button_Borderless_Colored=6449;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=6450;
        public static final int Widget_AppCompat_Button_Colored=6451;
        public static final int Widget_AppCompat_Button_Small=6452;
        /**
         * ButtonBar (6453) follows Button_Small (6452), so here the '_' name is both listed first
         * and given the lower number.
         */
        public static final int Widget_AppCompat_ButtonBar=6453;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog=6454;
        public static final int Widget_AppCompat_CompoundButton_CheckBox=6455;
        public static final int Widget_AppCompat_CompoundButton_RadioButton=6456;
        public static final int Widget_AppCompat_CompoundButton_Switch=6457;
        public static final int Widget_AppCompat_DrawerArrowToggle=6458;
        public static final int Widget_AppCompat_DropDownItem_Spinner=6459;
        public static final int Widget_AppCompat_EditText=6460;
        public static final int Widget_AppCompat_ImageButton=6461;
        public static final int Widget_AppCompat_Light_ActionBar=6462;
        public static final int Widget_AppCompat_Light_ActionBar_Solid=6463;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=6464;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar=6465;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=6466;
        public static final int Widget_AppCompat_Light_ActionBar_TabText=6467;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=6468;
        public static final int Widget_AppCompat_Light_ActionBar_TabView=6469;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=6470;
        public static final int Widget_AppCompat_Light_ActionButton=6471;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode=6472;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow=6473;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse=6474;
        public static final int Widget_AppCompat_Light_ActivityChooserView=6475;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView=6476;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner=6477;
        public static final int Widget_AppCompat_Light_ListPopupWindow=6478;
        public static final int Widget_AppCompat_Light_ListView_DropDown=6479;
        public static final int Widget_AppCompat_Light_PopupMenu=6480;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow=6481;
        public static final int Widget_AppCompat_Light_SearchView=6482;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=6483;
        public static final int Widget_AppCompat_ListMenuView=6484;
        public static final int Widget_AppCompat_ListPopupWindow=6485;
        public static final int Widget_AppCompat_ListView=6486;
        public static final int Widget_AppCompat_ListView_DropDown=6487;
        public static final int Widget_AppCompat_ListView_Menu=6488;
        public static final int Widget_AppCompat_PopupMenu=6489;
        public static final int Widget_AppCompat_PopupMenu_Overflow=6490;
        public static final int Widget_AppCompat_PopupWindow=6491;
        public static final int Widget_AppCompat_ProgressBar=6492;
        public static final int Widget_AppCompat_ProgressBar_Horizontal=6493;
        public static final int Widget_AppCompat_RatingBar=6494;
        public static final int Widget_AppCompat_RatingBar_Indicator=6495;
        public static final int Widget_AppCompat_RatingBar_Small=6496;
        public static final int Widget_AppCompat_SearchView=6497;
        public static final int Widget_AppCompat_SearchView_ActionBar=6498;
        public static final int Widget_AppCompat_SeekBar=6499;
        public static final int Widget_AppCompat_SeekBar_Discrete=6500;
        public static final int Widget_AppCompat_Spinner=6501;
        public static final int Widget_AppCompat_Spinner_DropDown=6502;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=6503;
        public static final int Widget_AppCompat_Spinner_Underlined=6504;
        public static final int Widget_AppCompat_TextView=6505;
        public static final int Widget_AppCompat_TextView_SpinnerItem=6506;
        public static final int Widget_AppCompat_Toolbar=6507;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation=6508;
        public static final int Widget_Compat_NotificationActionContainer=6509;
        public static final int Widget_Compat_NotificationActionText=6510;
        public static final int Widget_Design_AppBarLayout=6511;
        public static final int Widget_Design_BottomNavigationView=6512;
        public static final int Widget_Design_BottomSheet_Modal=6513;
        public static final int Widget_Design_CollapsingToolbar=6514;
        public static final int Widget_Design_FloatingActionButton=6515;
        public static final int Widget_Design_NavigationView=6516;
        public static final int Widget_Design_ScrimInsetsFrameLayout=6517;
        public static final int Widget_Design_Snackbar=6518;
        public static final int Widget_Design_TabLayout=6519;
        public static final int Widget_Design_TextInputEditText=6520;
        public static final int Widget_Design_TextInputLayout=6521;
        public static final int Widget_Material3_ActionBar_Solid=6522;
        public static final int Widget_Material3_ActionMode=6523;
        public static final int Widget_Material3_AppBarLayout=6524;
        public static final int Widget_Material3_AutoCompleteTextView_FilledBox=6525;
        public static final int Widget_Material3_AutoCompleteTextView_FilledBox_Dense=6526;
        public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox=6527;
        public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox_Dense=6528;
        public static final int Widget_Material3_Badge=6529;
        public static final int Widget_Material3_Badge_AdjustToBounds=6530;
        public static final int Widget_Material3_BottomAppBar=6531;
        public static final int Widget_Material3_BottomAppBar_Button_Navigation=6532;
        public static final int Widget_Material3_BottomAppBar_Legacy=6533;
        public static final int Widget_Material3_BottomNavigationView=6534;
        public static final int Widget_Material3_BottomNavigationView_ActiveIndicator=6535;
        public static final int Widget_Material3_BottomSheet=6536;
        public static final int Widget_Material3_BottomSheet_DragHandle=6537;
        public static final int Widget_Material3_BottomSheet_Modal=6538;
        public static final int Widget_Material3_Button=6539;
        public static final int Widget_Material3_Button_ElevatedButton=6540;
        public static final int Widget_Material3_Button_ElevatedButton_Icon=6541;
        public static final int Widget_Material3_Button_Icon=6542;
        public static final int Widget_Material3_Button_IconButton=6543;
        public static final int Widget_Material3_Button_IconButton_Filled=6544;
        public static final int Widget_Material3_Button_IconButton_Filled_Tonal=6545;
        public static final int Widget_Material3_Button_IconButton_Outlined=6546;
        public static final int Widget_Material3_Button_OutlinedButton=6547;
        public static final int Widget_Material3_Button_OutlinedButton_Icon=6548;
        public static final int Widget_Material3_Button_TextButton=6549;
        public static final int Widget_Material3_Button_TextButton_Dialog=6550;
        public static final int Widget_Material3_Button_TextButton_Dialog_Flush=6551;
        public static final int Widget_Material3_Button_TextButton_Dialog_Icon=6552;
        public static final int Widget_Material3_Button_TextButton_Icon=6553;
        public static final int Widget_Material3_Button_TextButton_Snackbar=6554;
        public static final int Widget_Material3_Button_TonalButton=6555;
        public static final int Widget_Material3_Button_TonalButton_Icon=6556;
        public static final int Widget_Material3_Button_UnelevatedButton=6557;
        public static final int Widget_Material3_CardView_Elevated=6558;
        public static final int Widget_Material3_CardView_Filled=6559;
        public static final int Widget_Material3_CardView_Outlined=6560;
        public static final int Widget_Material3_CheckedTextView=6561;
        public static final int Widget_Material3_Chip_Assist=6562;
        public static final int Widget_Material3_Chip_Assist_Elevated=6563;
        public static final int Widget_Material3_Chip_Filter=6564;
        public static final int Widget_Material3_Chip_Filter_Elevated=6565;
        public static final int Widget_Material3_Chip_Input=6566;
        public static final int Widget_Material3_Chip_Input_Elevated=6567;
        public static final int Widget_Material3_Chip_Input_Icon=6568;
        public static final int Widget_Material3_Chip_Input_Icon_Elevated=6569;
        public static final int Widget_Material3_Chip_Suggestion=6570;
        public static final int Widget_Material3_Chip_Suggestion_Elevated=6571;
        /**
         * ChipGroup (6572) follows Chip_Suggestion_Elevated (6571). In this run, '_' names come
         * first in both listing and value.
         */
        public static final int Widget_Material3_ChipGroup=6572;
        public static final int Widget_Material3_CircularProgressIndicator=6573;
        public static final int Widget_Material3_CircularProgressIndicator_ExtraSmall=6574;
        public static final int Widget_Material3_CircularProgressIndicator_Medium=6575;
        public static final int Widget_Material3_CircularProgressIndicator_Small=6576;
        public static final int Widget_Material3_CollapsingToolbar=6577;
        public static final int Widget_Material3_CollapsingToolbar_Large=6578;
        public static final int Widget_Material3_CollapsingToolbar_Medium=6579;
        public static final int Widget_Material3_CompoundButton_CheckBox=6580;
        public static final int Widget_Material3_CompoundButton_MaterialSwitch=6581;
        public static final int Widget_Material3_CompoundButton_RadioButton=6582;
        public static final int Widget_Material3_CompoundButton_Switch=6583;
        public static final int Widget_Material3_DrawerLayout=6584;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Primary=6585;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Secondary=6586;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Surface=6587;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Tertiary=6588;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Primary=6589;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Secondary=6590;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Surface=6591;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Tertiary=6592;
        public static final int Widget_Material3_FloatingActionButton_Large_Primary=6593;
        public static final int Widget_Material3_FloatingActionButton_Large_Secondary=6594;
        public static final int Widget_Material3_FloatingActionButton_Large_Surface=6595;
        public static final int Widget_Material3_FloatingActionButton_Large_Tertiary=6596;
        public static final int Widget_Material3_FloatingActionButton_Primary=6597;
        public static final int Widget_Material3_FloatingActionButton_Secondary=6598;
        public static final int Widget_Material3_FloatingActionButton_Small_Primary=6599;
        public static final int Widget_Material3_FloatingActionButton_Small_Secondary=6600;
        public static final int Widget_Material3_FloatingActionButton_Small_Surface=6601;
        public static final int Widget_Material3_FloatingActionButton_Small_Tertiary=6602;
        public static final int Widget_Material3_FloatingActionButton_Surface=6603;
        public static final int Widget_Material3_FloatingActionButton_Tertiary=6604;
        public static final int Widget_Material3_Light_ActionBar_Solid=6605;
        public static final int Widget_Material3_LinearProgressIndicator=6606;
        public static final int Widget_Material3_MaterialButtonToggleGroup=6607;
        public static final int Widget_Material3_MaterialCalendar=6608;
        public static final int Widget_Material3_MaterialCalendar_Day=6609;
        public static final int Widget_Material3_MaterialCalendar_Day_Invalid=6610;
        public static final int Widget_Material3_MaterialCalendar_Day_Selected=6611;
        public static final int Widget_Material3_MaterialCalendar_Day_Today=6612;
        /**
         * DayOfWeekLabel (6613) comes after Day_Today (6612), again with the '_' entry first and
         * lower.
         */
        public static final int Widget_Material3_MaterialCalendar_DayOfWeekLabel=6613;
        public static final int Widget_Material3_MaterialCalendar_DayTextView=6614;
        public static final int Widget_Material3_MaterialCalendar_Fullscreen=6615;
        public static final int Widget_Material3_MaterialCalendar_HeaderCancelButton=6616;
        public static final int Widget_Material3_MaterialCalendar_HeaderDivider=6617;
        public static final int Widget_Material3_MaterialCalendar_HeaderLayout=6618;
        public static final int Widget_Material3_MaterialCalendar_HeaderLayout_Fullscreen=6619;
        public static final int Widget_Material3_MaterialCalendar_HeaderSelection=6620;
        public static final int Widget_Material3_MaterialCalendar_HeaderSelection_Fullscreen=6621;
        public static final int Widget_Material3_MaterialCalendar_HeaderTitle=6622;
        public static final int Widget_Material3_MaterialCalendar_HeaderToggleButton=6623;
        public static final int Widget_Material3_MaterialCalendar_Item=6624;
        public static final int Widget_Material3_MaterialCalendar_MonthNavigationButton=6625;
        public static final int Widget_Material3_MaterialCalendar_MonthTextView=6626;
        public static final int Widget_Material3_MaterialCalendar_Year=6627;
        public static final int Widget_Material3_MaterialCalendar_Year_Selected=6628;
        public static final int Widget_Material3_MaterialCalendar_Year_Today=6629;
        public static final int Widget_Material3_MaterialCalendar_YearNavigationButton=6630;
        public static final int Widget_Material3_MaterialDivider=6631;
        public static final int Widget_Material3_MaterialDivider_Heavy=6632;
        public static final int Widget_Material3_MaterialTimePicker=6633;
        public static final int Widget_Material3_MaterialTimePicker_Button=6634;
        public static final int Widget_Material3_MaterialTimePicker_Clock=6635;
        public static final int Widget_Material3_MaterialTimePicker_Display=6636;
        public static final int Widget_Material3_MaterialTimePicker_Display_Divider=6637;
        public static final int Widget_Material3_MaterialTimePicker_Display_HelperText=6638;
        public static final int Widget_Material3_MaterialTimePicker_Display_TextInputEditText=6639;
        public static final int Widget_Material3_MaterialTimePicker_Display_TextInputLayout=6640;
        public static final int Widget_Material3_MaterialTimePicker_ImageButton=6641;
        public static final int Widget_Material3_NavigationRailView=6642;
        public static final int Widget_Material3_NavigationRailView_ActiveIndicator=6643;
        public static final int Widget_Material3_NavigationRailView_Badge=6644;
        public static final int Widget_Material3_NavigationView=6645;
        public static final int Widget_Material3_PopupMenu=6646;
        public static final int Widget_Material3_PopupMenu_ContextMenu=6647;
        public static final int Widget_Material3_PopupMenu_ListPopupWindow=6648;
        public static final int Widget_Material3_PopupMenu_Overflow=6649;
        public static final int Widget_Material3_Search_ActionButton_Overflow=6650;
        public static final int Widget_Material3_Search_Toolbar_Button_Navigation=6651;
        public static final int Widget_Material3_SearchBar=6652;
        public static final int Widget_Material3_SearchBar_Outlined=6653;
        public static final int Widget_Material3_SearchView=6654;
        public static final int Widget_Material3_SearchView_Prefix=6655;
        public static final int Widget_Material3_SearchView_Toolbar=6656;
        public static final int Widget_Material3_SideSheet=6657;
        public static final int Widget_Material3_SideSheet_Detached=6658;
        public static final int Widget_Material3_SideSheet_Modal=6659;
        public static final int Widget_Material3_SideSheet_Modal_Detached=6660;
        public static final int Widget_Material3_Slider=6661;
        public static final int Widget_Material3_Slider_Label=6662;
        public static final int Widget_Material3_Snackbar=6663;
        public static final int Widget_Material3_Snackbar_FullWidth=6664;
        public static final int Widget_Material3_Snackbar_TextView=6665;
        public static final int Widget_Material3_TabLayout=6666;
        public static final int Widget_Material3_TabLayout_OnSurface=6667;
        public static final int Widget_Material3_TabLayout_Secondary=6668;
        public static final int Widget_Material3_TextInputEditText_FilledBox=6669;
        public static final int Widget_Material3_TextInputEditText_FilledBox_Dense=6670;
        public static final int Widget_Material3_TextInputEditText_OutlinedBox=6671;
        public static final int Widget_Material3_TextInputEditText_OutlinedBox_Dense=6672;
        public static final int Widget_Material3_TextInputLayout_FilledBox=6673;
        public static final int Widget_Material3_TextInputLayout_FilledBox_Dense=6674;
        public static final int Widget_Material3_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu=6675;
        public static final int Widget_Material3_TextInputLayout_FilledBox_ExposedDropdownMenu=6676;
        public static final int Widget_Material3_TextInputLayout_OutlinedBox=6677;
        public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense=6678;
        public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu=6679;
        public static final int Widget_Material3_TextInputLayout_OutlinedBox_ExposedDropdownMenu=6680;
        public static final int Widget_Material3_Toolbar=6681;
        public static final int Widget_Material3_Toolbar_OnSurface=6682;
        public static final int Widget_Material3_Toolbar_Surface=6683;
        public static final int Widget_Material3_Tooltip=6684;
        public static final int Widget_MaterialComponents_ActionBar_Primary=6685;
        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface=6686;
        public static final int Widget_MaterialComponents_ActionBar_Solid=6687;
        public static final int Widget_MaterialComponents_ActionBar_Surface=6688;
        public static final int Widget_MaterialComponents_ActionMode=6689;
        public static final int Widget_MaterialComponents_AppBarLayout_Primary=6690;
        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface=6691;
        public static final int Widget_MaterialComponents_AppBarLayout_Surface=6692;
        /**
         * Holds 6693. The next field continues at 6694 despite the blank line and the return of
         * spaces around '='.
         */
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox=6693;

        /**
         * Holds 6694, one above the line before the blank line, so the two formatting styles form
         * one continuous run.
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
        public static final int Widget_MaterialComponents_Chip_Action = 6720;
        public static final int Widget_MaterialComponents_Chip_Choice = 6721;
        public static final int Widget_MaterialComponents_Chip_Entry = 6722;
        public static final int Widget_MaterialComponents_Chip_Filter = 6723;
        /**
         * ChipGroup (6724) follows Chip_Filter (6723) with the '_' entries first, the same as the
         * Material3 chips above.
         */
        public static final int Widget_MaterialComponents_ChipGroup = 6724;
        public static final int Widget_MaterialComponents_CircularProgressIndicator = 6725;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 6726;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 6727;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 6728;
        public static final int Widget_MaterialComponents_CollapsingToolbar = 6729;
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 6730;
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 6731;
        public static final int Widget_MaterialComponents_CompoundButton_Switch = 6732;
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
         * Holds 6811, the highest style value. The first styleable value is 6812, so the two
         * groups meet without overlap.
         */
        public static final int Widget_Support_CoordinatorLayout = 6811;
    }


    /**
     * Fields share a prefix up to the first '_' followed by a lowercase attribute part. Values
     * shown run 6812 through 8901, written partly in decimal and partly in hex. Within a prefix
     * group the android_ entries often hold numbers that do not follow their names. Because these
     * are copied constants, renumbering one here has no effect on other classes until they are
     * recompiled.
     */
    public static final class styleable {


        /**
         * Listed first but holds 6841, above all 29 ActionBar_ fields (6812 to 6840), because 'L'
         * sorts before '_' while the numbers went to the '_' names first.
         */
        public static final int ActionBarLayout_android_layout_gravity = 6841;
        /**
         * Holds 6812, the lowest styleable value and one above the highest style value, 6811.
         */
        public static final int ActionBar_background = 6812;
        public static final int ActionBar_backgroundSplit = 6813;
        public static final int ActionBar_backgroundStacked = 6814;
        public static final int ActionBar_contentInsetEnd = 6815;
        public static final int ActionBar_contentInsetEndWithActions = 6816;
        public static final int ActionBar_contentInsetLeft = 6817;
        public static final int ActionBar_contentInsetRight = 6818;
        public static final int ActionBar_contentInsetStart = 6819;
        public static final int ActionBar_contentInsetStartWithNavigation = 6820;
        public static final int ActionBar_customNavigationLayout = 6821;
        public static final int ActionBar_displayOptions = 6822;
        public static final int ActionBar_divider = 6823;
        public static final int ActionBar_elevation = 6824;
        public static final int ActionBar_height = 6825;
        public static final int ActionBar_hideOnContentScroll = 6826;
        public static final int ActionBar_homeAsUpIndicator = 6827;
        public static final int ActionBar_homeLayout = 6828;
        public static final int ActionBar_icon = 6829;
        public static final int ActionBar_indeterminateProgressStyle = 6830;
        public static final int ActionBar_itemPadding = 6831;
        public static final int ActionBar_logo = 6832;
        public static final int ActionBar_navigationMode = 6833;
        public static final int ActionBar_popupTheme = 6834;
        public static final int ActionBar_progressBarPadding = 6835;
        public static final int ActionBar_progressBarStyle = 6836;
        public static final int ActionBar_subtitle = 6837;
        public static final int ActionBar_subtitleTextStyle = 6838;
        public static final int ActionBar_title = 6839;
        public static final int ActionBar_titleTextStyle = 6840;
        /**
         * Holds 6842, directly after ActionBarLayout's 6841, so value order continues through the
         * prefix listed earlier.
         */
        public static final int ActionMenuItemView_android_minWidth = 6842;
        public static final int ActionMode_background = 6843;
        public static final int ActionMode_backgroundSplit = 6844;
        public static final int ActionMode_closeItemLayout = 6845;
        public static final int ActionMode_height = 6846;
        public static final int ActionMode_subtitleTextStyle = 6847;
        public static final int ActionMode_titleTextStyle = 6848;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 6849;
        public static final int ActivityChooserView_initialActivityCount = 6850;
        public static final int AlertDialog_android_layout = 6851;
        public static final int AlertDialog_buttonIconDimen = 6852;
        public static final int AlertDialog_buttonPanelSideLayout = 6853;
        public static final int AlertDialog_listItemLayout = 6854;
        public static final int AlertDialog_listLayout = 6855;
        public static final int AlertDialog_multiChoiceItemLayout = 6856;
        public static final int AlertDialog_showTitle = 6857;
        public static final int AlertDialog_singleChoiceItemLayout = 6858;
        /**
         * The six android_ entries of this prefix take 6859 to 6864. dither has the lowest value
         * and exitFadeDuration the highest, an order unrelated to the names.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 6862;
        public static final int AnimatedStateListDrawableCompat_android_dither = 6859;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 6863;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 6864;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 6861;
        public static final int AnimatedStateListDrawableCompat_android_visible = 6860;
        public static final int AnimatedStateListDrawableItem_android_drawable = 6866;
        /**
         * android_id (6865) sits below android_drawable (6866) in value, though it is listed after
         * it.
         */
        public static final int AnimatedStateListDrawableItem_android_id = 6865;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 6867;
        /**
         * fromId holds 6869 and toId holds 6868, so the pair's values run opposite to their
         * alphabetical order.
         */
        public static final int AnimatedStateListDrawableTransition_android_fromId = 6869;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 6870;
        public static final int AnimatedStateListDrawableTransition_android_toId = 6868;
        public static final int AppBarLayout_android_background = 6871;
        /**
         * keyboardNavigationCluster (6873) is listed above touchscreenBlocksFocus (6872) but holds
         * the higher value.
         */
        public static final int AppBarLayout_android_keyboardNavigationCluster = 6873;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 6872;
        public static final int AppBarLayout_elevation = 6874;
        public static final int AppBarLayout_expanded = 6875;
        public static final int AppBarLayout_liftOnScroll = 6876;
        public static final int AppBarLayout_liftOnScrollColor = 6877;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 6878;
        public static final int AppBarLayout_statusBarForeground = 6879;
        /**
         * The AppBarLayoutStates_ run takes 6880 to 6883. It fits between
         * AppBarLayout_statusBarForeground (6879) and AppBarLayout_Layout_ (from 6884), so listing
         * and values agree here.
         */
        public static final int AppBarLayoutStates_state_collapsed = 6880;
        public static final int AppBarLayoutStates_state_collapsible = 6881;
        public static final int AppBarLayoutStates_state_liftable = 6882;
        public static final int AppBarLayoutStates_state_lifted = 6883;
        public static final int AppBarLayout_Layout_layout_scrollEffect = 6884;
        public static final int AppBarLayout_Layout_layout_scrollFlags = 6885;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 6886;
        public static final int AppCompatImageView_android_src = 6887;
        public static final int AppCompatImageView_srcCompat = 6888;
        public static final int AppCompatImageView_tint = 6889;
        public static final int AppCompatImageView_tintMode = 6890;
        public static final int AppCompatSeekBar_android_thumb = 6891;
        public static final int AppCompatSeekBar_tickMark = 6892;
        public static final int AppCompatSeekBar_tickMarkTint = 6893;
        public static final int AppCompatSeekBar_tickMarkTintMode = 6894;
        /**
         * The seven android_ entries take 6895 to 6901. textAppearance, listed last, holds the
         * lowest value, then drawableTop, Bottom, Left, Right, Start and End.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 6897;
        public static final int AppCompatTextHelper_android_drawableEnd = 6901;
        public static final int AppCompatTextHelper_android_drawableLeft = 6898;
        public static final int AppCompatTextHelper_android_drawableRight = 6899;
        public static final int AppCompatTextHelper_android_drawableStart = 6900;
        public static final int AppCompatTextHelper_android_drawableTop = 6896;
        public static final int AppCompatTextHelper_android_textAppearance = 6895;
        public static final int AppCompatTextView_android_textAppearance = 6902;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 6903;
        public static final int AppCompatTextView_autoSizeMinTextSize = 6904;
        public static final int AppCompatTextView_autoSizePresetSizes = 6905;
        public static final int AppCompatTextView_autoSizeStepGranularity = 6906;
        public static final int AppCompatTextView_autoSizeTextType = 6907;
        public static final int AppCompatTextView_drawableBottomCompat = 6908;
        public static final int AppCompatTextView_drawableEndCompat = 6909;
        public static final int AppCompatTextView_drawableLeftCompat = 6910;
        public static final int AppCompatTextView_drawableRightCompat = 6911;
        public static final int AppCompatTextView_drawableStartCompat = 6912;
        public static final int AppCompatTextView_drawableTint = 6913;
        public static final int AppCompatTextView_drawableTintMode = 6914;
        public static final int AppCompatTextView_drawableTopCompat = 6915;
        public static final int AppCompatTextView_emojiCompatEnabled = 6916;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 6917;
        public static final int AppCompatTextView_fontFamily = 6918;
        public static final int AppCompatTextView_fontVariationSettings = 6919;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 6920;
        public static final int AppCompatTextView_lineHeight = 6921;
        public static final int AppCompatTextView_textAllCaps = 6922;
        public static final int AppCompatTextView_textLocale = 6923;
        /**
         * Listed first for this prefix but holds 6926. The two lower values, 6924 and 6925, belong
         * to the android_ fields listed further down.
         */
        public static final int AppCompatTheme_actionBarDivider = 6926;
        public static final int AppCompatTheme_actionBarItemBackground = 6927;
        public static final int AppCompatTheme_actionBarPopupTheme = 6928;
        public static final int AppCompatTheme_actionBarSize = 6929;
        public static final int AppCompatTheme_actionBarSplitStyle = 6930;
        public static final int AppCompatTheme_actionBarStyle = 6931;
        public static final int AppCompatTheme_actionBarTabBarStyle = 6932;
        public static final int AppCompatTheme_actionBarTabStyle = 6933;
        public static final int AppCompatTheme_actionBarTabTextStyle = 6934;
        public static final int AppCompatTheme_actionBarTheme = 6935;
        public static final int AppCompatTheme_actionBarWidgetTheme = 6936;
        public static final int AppCompatTheme_actionButtonStyle = 6937;
        public static final int AppCompatTheme_actionDropDownStyle = 6938;
        public static final int AppCompatTheme_actionMenuTextAppearance = 6939;
        public static final int AppCompatTheme_actionMenuTextColor = 6940;
        public static final int AppCompatTheme_actionModeBackground = 6941;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 6942;
        public static final int AppCompatTheme_actionModeCloseContentDescription = 6943;
        public static final int AppCompatTheme_actionModeCloseDrawable = 6944;
        public static final int AppCompatTheme_actionModeCopyDrawable = 6945;
        public static final int AppCompatTheme_actionModeCutDrawable = 6946;
        public static final int AppCompatTheme_actionModeFindDrawable = 6947;
        public static final int AppCompatTheme_actionModePasteDrawable = 6948;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 6949;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 6950;
        public static final int AppCompatTheme_actionModeShareDrawable = 6951;
        public static final int AppCompatTheme_actionModeSplitBackground = 6952;
        public static final int AppCompatTheme_actionModeStyle = 6953;
        public static final int AppCompatTheme_actionModeTheme = 6954;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 6955;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 6956;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 6957;
        public static final int AppCompatTheme_activityChooserViewStyle = 6958;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 6959;
        public static final int AppCompatTheme_alertDialogCenterButtons = 6960;
        public static final int AppCompatTheme_alertDialogStyle = 6961;
        public static final int AppCompatTheme_alertDialogTheme = 6962;
        /**
         * windowAnimationStyle (6925) and windowIsFloating (6924) sit in alphabetical place
         * mid-list, but their values come before every other AppCompatTheme_ field.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 6925;
        public static final int AppCompatTheme_android_windowIsFloating = 6924;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 6963;
        public static final int AppCompatTheme_borderlessButtonStyle = 6964;
        public static final int AppCompatTheme_buttonBarButtonStyle = 6965;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 6966;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 6967;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 6968;
        public static final int AppCompatTheme_buttonBarStyle = 6969;
        public static final int AppCompatTheme_buttonStyle = 6970;
        public static final int AppCompatTheme_buttonStyleSmall = 6971;
        public static final int AppCompatTheme_checkboxStyle = 6972;
        public static final int AppCompatTheme_checkedTextViewStyle = 6973;
        public static final int AppCompatTheme_colorAccent = 6974;
        public static final int AppCompatTheme_colorBackgroundFloating = 6975;
        public static final int AppCompatTheme_colorButtonNormal = 6976;
        public static final int AppCompatTheme_colorControlActivated = 6977;
        public static final int AppCompatTheme_colorControlHighlight = 6978;
        public static final int AppCompatTheme_colorControlNormal = 6979;
        public static final int AppCompatTheme_colorError = 6980;
        public static final int AppCompatTheme_colorPrimary = 6981;
        public static final int AppCompatTheme_colorPrimaryDark = 6982;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 6983;
        public static final int AppCompatTheme_controlBackground = 6984;
        public static final int AppCompatTheme_dialogCornerRadius = 6985;
        public static final int AppCompatTheme_dialogPreferredPadding = 6986;
        public static final int AppCompatTheme_dialogTheme = 6987;
        public static final int AppCompatTheme_dividerHorizontal = 6988;
        public static final int AppCompatTheme_dividerVertical = 6989;
        public static final int AppCompatTheme_dropDownListViewStyle = 6990;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 6991;
        public static final int AppCompatTheme_editTextBackground = 6992;
        public static final int AppCompatTheme_editTextColor = 6993;
        public static final int AppCompatTheme_editTextStyle = 6994;
        public static final int AppCompatTheme_homeAsUpIndicator = 6995;
        public static final int AppCompatTheme_imageButtonStyle = 6996;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 6997;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 6998;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 6999;
        public static final int AppCompatTheme_listDividerAlertDialog = 7000;
        public static final int AppCompatTheme_listMenuViewStyle = 7001;
        public static final int AppCompatTheme_listPopupWindowStyle = 7002;
        public static final int AppCompatTheme_listPreferredItemHeight = 7003;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 7004;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 7005;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 7006;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 7007;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 7008;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 7009;
        public static final int AppCompatTheme_panelBackground = 7010;
        public static final int AppCompatTheme_panelMenuListTheme = 7011;
        public static final int AppCompatTheme_panelMenuListWidth = 7012;
        public static final int AppCompatTheme_popupMenuStyle = 7013;
        public static final int AppCompatTheme_popupWindowStyle = 7014;
        public static final int AppCompatTheme_radioButtonStyle = 7015;
        public static final int AppCompatTheme_ratingBarStyle = 7016;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 7017;
        public static final int AppCompatTheme_ratingBarStyleSmall = 7018;
        public static final int AppCompatTheme_searchViewStyle = 7019;
        public static final int AppCompatTheme_seekBarStyle = 7020;
        public static final int AppCompatTheme_selectableItemBackground = 7021;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 7022;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 7023;
        public static final int AppCompatTheme_spinnerStyle = 7024;
        public static final int AppCompatTheme_switchStyle = 7025;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 7026;
        public static final int AppCompatTheme_textAppearanceListItem = 7027;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 7028;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 7029;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 7030;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 7031;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 7032;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 7033;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 7034;
        public static final int AppCompatTheme_textColorSearchUrl = 7035;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 7036;
        public static final int AppCompatTheme_toolbarStyle = 7037;
        public static final int AppCompatTheme_tooltipForegroundColor = 7038;
        public static final int AppCompatTheme_tooltipFrameBackground = 7039;
        public static final int AppCompatTheme_viewInflaterClass = 7040;
        public static final int AppCompatTheme_windowActionBar = 7041;
        public static final int AppCompatTheme_windowActionBarOverlay = 7042;
        public static final int AppCompatTheme_windowActionModeOverlay = 7043;
        public static final int AppCompatTheme_windowFixedHeightMajor = 7044;
        public static final int AppCompatTheme_windowFixedHeightMinor = 7045;
        public static final int AppCompatTheme_windowFixedWidthMajor = 7046;
        public static final int AppCompatTheme_windowFixedWidthMinor = 7047;
        public static final int AppCompatTheme_windowMinWidthMajor = 7048;
        public static final int AppCompatTheme_windowMinWidthMinor = 7049;
        public static final int AppCompatTheme_windowNoTitle = 7050;
        /**
         * The Badge_ run takes 7051 to 7077 with no reordering, since it has no android_ entries.
         */
        public static final int Badge_autoAdjustToWithinGrandparentBounds = 7051;
        public static final int Badge_backgroundColor = 7052;
        public static final int Badge_badgeGravity = 7053;
        public static final int Badge_badgeHeight = 7054;
        public static final int Badge_badgeRadius = 7055;
        public static final int Badge_badgeShapeAppearance = 7056;
        public static final int Badge_badgeShapeAppearanceOverlay = 7057;
        public static final int Badge_badgeText = 7058;
        public static final int Badge_badgeTextAppearance = 7059;
        public static final int Badge_badgeTextColor = 7060;
        public static final int Badge_badgeVerticalPadding = 7061;
        public static final int Badge_badgeWidePadding = 7062;
        public static final int Badge_badgeWidth = 7063;
        public static final int Badge_badgeWithTextHeight = 7064;
        public static final int Badge_badgeWithTextRadius = 7065;
        public static final int Badge_badgeWithTextShapeAppearance = 7066;
        public static final int Badge_badgeWithTextShapeAppearanceOverlay = 7067;
        public static final int Badge_badgeWithTextWidth = 7068;
        public static final int Badge_horizontalOffset = 7069;
        public static final int Badge_horizontalOffsetWithText = 7070;
        public static final int Badge_largeFontVerticalOffsetAdjustment = 7071;
        public static final int Badge_maxCharacterCount = 7072;
        public static final int Badge_maxNumber = 7073;
        public static final int Badge_number = 7074;
        public static final int Badge_offsetAlignmentMode = 7075;
        public static final int Badge_verticalOffset = 7076;
        public static final int Badge_verticalOffsetWithText = 7077;
        /**
         * Holds 7078, one above Badge_verticalOffsetWithText (7077). The single android_ entry of
         * this prefix also gets the prefix's lowest value.
         */
        public static final int BaseProgressIndicator_android_indeterminate = 7078;
        public static final int BaseProgressIndicator_hideAnimationBehavior = 7079;
        public static final int BaseProgressIndicator_indicatorColor = 7080;
        public static final int BaseProgressIndicator_minHideDelay = 7081;
        public static final int BaseProgressIndicator_showAnimationBehavior = 7082;
        public static final int BaseProgressIndicator_showDelay = 7083;
        public static final int BaseProgressIndicator_trackColor = 7084;
        public static final int BaseProgressIndicator_trackCornerRadius = 7085;
        public static final int BaseProgressIndicator_trackThickness = 7086;
        public static final int BottomAppBar_addElevationShadow = 7087;
        public static final int BottomAppBar_backgroundTint = 7088;
        public static final int BottomAppBar_elevation = 7089;
        public static final int BottomAppBar_fabAlignmentMode = 7090;
        public static final int BottomAppBar_fabAlignmentModeEndMargin = 7091;
        public static final int BottomAppBar_fabAnchorMode = 7092;
        public static final int BottomAppBar_fabAnimationMode = 7093;
        public static final int BottomAppBar_fabCradleMargin = 7094;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 7095;
        public static final int BottomAppBar_fabCradleVerticalOffset = 7096;
        public static final int BottomAppBar_hideOnScroll = 7097;
        public static final int BottomAppBar_menuAlignmentMode = 7098;
        public static final int BottomAppBar_navigationIconTint = 7099;
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 7100;
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 7101;
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 7102;
        public static final int BottomAppBar_removeEmbeddedFabElevation = 7103;
        public static final int BottomNavigationView_android_minHeight = 7104;
        public static final int BottomNavigationView_compatShadowEnabled = 7105;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 7106;
        public static final int BottomNavigationView_shapeAppearance = 7107;
        public static final int BottomNavigationView_shapeAppearanceOverlay = 7108;
        /**
         * Among the android_ entries of this prefix, maxWidth holds 7109, maxHeight 7110 and
         * elevation 7111, which is reverse alphabetical order.
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 7111;
        public static final int BottomSheetBehavior_Layout_android_maxHeight = 7110;
        public static final int BottomSheetBehavior_Layout_android_maxWidth = 7109;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 7112;
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 7113;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 7114;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 7115;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 7116;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 7117;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 7118;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 7119;
        public static final int BottomSheetBehavior_Layout_behavior_significantVelocityThreshold = 7120;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 7121;
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 7122;
        public static final int BottomSheetBehavior_Layout_marginLeftSystemWindowInsets = 7123;
        public static final int BottomSheetBehavior_Layout_marginRightSystemWindowInsets = 7124;
        public static final int BottomSheetBehavior_Layout_marginTopSystemWindowInsets = 7125;
        /**
         * Holds 7126, the last decimal literal before the hex entries that continue at 7127.
         */
        public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 7126;
        /**
         * Each field's comment gives the same number in decimal as the hex literal below it. For
         * example, 0x00001bd7 is 7127, and 0x00001c27 is 7207. Keep the two in step when editing by
         * hand. Fields are ordered by name, not by value, so values do not rise monotonically down the
         * list. CardView_android_minHeight (7139) comes before CardView_android_minWidth (7138). All
         * ChipGroup_ fields (7207 to 7213) come before all Chip_ fields (7165 to 7206), because 'G'
         * sorts before '_'. Within the Chip_ fields, the android_ entries run from 7165 to 7171 in an
         * order unrelated to their names. Do not rely on the position of a field to infer its number.
         * Every value shown here is distinct, so a field can be found again by its number. Any new
         * entry needs a number not already used in this class.
         */
        // aapt resource value: 7127
        public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 0x00001bd7;
        // aapt resource value: 7128
        public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 0x00001bd8;
        // aapt resource value: 7129
        public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 0x00001bd9;
        // aapt resource value: 7130
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 0x00001bda;
        // aapt resource value: 7131
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 0x00001bdb;
        // aapt resource value: 7132
        public static final int BottomSheetBehavior_Layout_shouldRemoveExpandedCorners = 0x00001bdc;
        // aapt resource value: 7133
        public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle = 0x00001bdd;
        // aapt resource value: 7134
        public static final int ButtonBarContainerTheme_metaButtonBarStyle = 0x00001bde;
        // aapt resource value: 7135
        public static final int ButtonBarLayout_allowStacking = 0x00001bdf;
        // aapt resource value: 7136
        public static final int Capability_queryPatterns = 0x00001be0;
        // aapt resource value: 7137
        public static final int Capability_shortcutMatchRequired = 0x00001be1;
        // aapt resource value: 7139
        public static final int CardView_android_minHeight = 0x00001be3;
        // aapt resource value: 7138
        public static final int CardView_android_minWidth = 0x00001be2;
        // aapt resource value: 7140
        public static final int CardView_cardBackgroundColor = 0x00001be4;
        // aapt resource value: 7141
        public static final int CardView_cardCornerRadius = 0x00001be5;
        // aapt resource value: 7142
        public static final int CardView_cardElevation = 0x00001be6;
        // aapt resource value: 7143
        public static final int CardView_cardMaxElevation = 0x00001be7;
        // aapt resource value: 7144
        public static final int CardView_cardPreventCornerOverlap = 0x00001be8;
        // aapt resource value: 7145
        public static final int CardView_cardUseCompatPadding = 0x00001be9;
        // aapt resource value: 7146
        public static final int CardView_contentPadding = 0x00001bea;
        // aapt resource value: 7147
        public static final int CardView_contentPaddingBottom = 0x00001beb;
        // aapt resource value: 7148
        public static final int CardView_contentPaddingLeft = 0x00001bec;
        // aapt resource value: 7149
        public static final int CardView_contentPaddingRight = 0x00001bed;
        // aapt resource value: 7150
        public static final int CardView_contentPaddingTop = 0x00001bee;
        // aapt resource value: 7151
        public static final int Carousel_carousel_backwardTransition = 0x00001bef;
        // aapt resource value: 7152
        public static final int Carousel_carousel_emptyViewsBehavior = 0x00001bf0;
        // aapt resource value: 7153
        public static final int Carousel_carousel_firstView = 0x00001bf1;
        // aapt resource value: 7154
        public static final int Carousel_carousel_forwardTransition = 0x00001bf2;
        // aapt resource value: 7155
        public static final int Carousel_carousel_infinite = 0x00001bf3;
        // aapt resource value: 7156
        public static final int Carousel_carousel_nextState = 0x00001bf4;
        // aapt resource value: 7157
        public static final int Carousel_carousel_previousState = 0x00001bf5;
        // aapt resource value: 7158
        public static final int Carousel_carousel_touchUpMode = 0x00001bf6;
        // aapt resource value: 7159
        public static final int Carousel_carousel_touchUp_dampeningFactor = 0x00001bf7;
        // aapt resource value: 7160
        public static final int Carousel_carousel_touchUp_velocityThreshold = 0x00001bf8;
        // aapt resource value: 7161
        public static final int CheckedTextView_android_checkMark = 0x00001bf9;
        // aapt resource value: 7162
        public static final int CheckedTextView_checkMarkCompat = 0x00001bfa;
        // aapt resource value: 7163
        public static final int CheckedTextView_checkMarkTint = 0x00001bfb;
        // aapt resource value: 7164
        public static final int CheckedTextView_checkMarkTintMode = 0x00001bfc;
        // aapt resource value: 7207
        public static final int ChipGroup_checkedChip = 0x00001c27;
        // aapt resource value: 7208
        public static final int ChipGroup_chipSpacing = 0x00001c28;
        // aapt resource value: 7209
        public static final int ChipGroup_chipSpacingHorizontal = 0x00001c29;
        // aapt resource value: 7210
        public static final int ChipGroup_chipSpacingVertical = 0x00001c2a;
        // aapt resource value: 7211
        public static final int ChipGroup_selectionRequired = 0x00001c2b;
        // aapt resource value: 7212
        public static final int ChipGroup_singleLine = 0x00001c2c;
        // aapt resource value: 7213
        public static final int ChipGroup_singleSelection = 0x00001c2d;
        // aapt resource value: 7171
        public static final int Chip_android_checkable = 0x00001c03;
        // aapt resource value: 7168
        public static final int Chip_android_ellipsize = 0x00001c00;
        // aapt resource value: 7169
        public static final int Chip_android_maxWidth = 0x00001c01;
        // aapt resource value: 7170
        public static final int Chip_android_text = 0x00001c02;
        // aapt resource value: 7165
        public static final int Chip_android_textAppearance = 0x00001bfd;
        // aapt resource value: 7167
        public static final int Chip_android_textColor = 0x00001bff;
        // aapt resource value: 7166
        public static final int Chip_android_textSize = 0x00001bfe;
        // aapt resource value: 7172
        public static final int Chip_checkedIcon = 0x00001c04;
        // aapt resource value: 7173
        public static final int Chip_checkedIconEnabled = 0x00001c05;
        // aapt resource value: 7174
        public static final int Chip_checkedIconTint = 0x00001c06;
        // aapt resource value: 7175
        public static final int Chip_checkedIconVisible = 0x00001c07;
        // aapt resource value: 7176
        public static final int Chip_chipBackgroundColor = 0x00001c08;
        // aapt resource value: 7177
        public static final int Chip_chipCornerRadius = 0x00001c09;
        // aapt resource value: 7178
        public static final int Chip_chipEndPadding = 0x00001c0a;
        // aapt resource value: 7179
        public static final int Chip_chipIcon = 0x00001c0b;
        // aapt resource value: 7180
        public static final int Chip_chipIconEnabled = 0x00001c0c;
        // aapt resource value: 7181
        public static final int Chip_chipIconSize = 0x00001c0d;
        // aapt resource value: 7182
        public static final int Chip_chipIconTint = 0x00001c0e;
        // aapt resource value: 7183
        public static final int Chip_chipIconVisible = 0x00001c0f;
        // aapt resource value: 7184
        public static final int Chip_chipMinHeight = 0x00001c10;
        // aapt resource value: 7185
        public static final int Chip_chipMinTouchTargetSize = 0x00001c11;
        // aapt resource value: 7186
        public static final int Chip_chipStartPadding = 0x00001c12;
        // aapt resource value: 7187
        public static final int Chip_chipStrokeColor = 0x00001c13;
        // aapt resource value: 7188
        public static final int Chip_chipStrokeWidth = 0x00001c14;
        // aapt resource value: 7189
        public static final int Chip_chipSurfaceColor = 0x00001c15;
        // aapt resource value: 7190
        public static final int Chip_closeIcon = 0x00001c16;
        // aapt resource value: 7191
        public static final int Chip_closeIconEnabled = 0x00001c17;
        // aapt resource value: 7192
        public static final int Chip_closeIconEndPadding = 0x00001c18;
        // aapt resource value: 7193
        public static final int Chip_closeIconSize = 0x00001c19;
        // aapt resource value: 7194
        public static final int Chip_closeIconStartPadding = 0x00001c1a;
        // aapt resource value: 7195
        public static final int Chip_closeIconTint = 0x00001c1b;
        // aapt resource value: 7196
        public static final int Chip_closeIconVisible = 0x00001c1c;
        // aapt resource value: 7197
        public static final int Chip_ensureMinTouchTargetSize = 0x00001c1d;
        // aapt resource value: 7198
        public static final int Chip_hideMotionSpec = 0x00001c1e;
        // aapt resource value: 7199
        public static final int Chip_iconEndPadding = 0x00001c1f;
        // aapt resource value: 7200
        public static final int Chip_iconStartPadding = 0x00001c20;
        // aapt resource value: 7201
        public static final int Chip_rippleColor = 0x00001c21;
        // aapt resource value: 7202
        public static final int Chip_shapeAppearance = 0x00001c22;
        // aapt resource value: 7203
        public static final int Chip_shapeAppearanceOverlay = 0x00001c23;
        // aapt resource value: 7204
        public static final int Chip_showMotionSpec = 0x00001c24;
        // aapt resource value: 7205
        public static final int Chip_textEndPadding = 0x00001c25;
        // aapt resource value: 7206
        public static final int Chip_textStartPadding = 0x00001c26;
        // aapt resource value: 7214
        public static final int CircleProgressView_cpv_autoTextColor = 0x00001c2e;
        // aapt resource value: 7215
        public static final int CircleProgressView_cpv_autoTextSize = 0x00001c2f;
        // aapt resource value: 7216
        public static final int CircleProgressView_cpv_barColor = 0x00001c30;
        // aapt resource value: 7217
        public static final int CircleProgressView_cpv_barColor1 = 0x00001c31;
        // aapt resource value: 7218
        public static final int CircleProgressView_cpv_barColor2 = 0x00001c32;
        // aapt resource value: 7219
        public static final int CircleProgressView_cpv_barColor3 = 0x00001c33;
        // aapt resource value: 7220
        public static final int CircleProgressView_cpv_barWidth = 0x00001c34;
        // aapt resource value: 7221
        public static final int CircleProgressView_cpv_blockCount = 0x00001c35;
        // aapt resource value: 7222
        public static final int CircleProgressView_cpv_blockScale = 0x00001c36;
        // aapt resource value: 7223
        public static final int CircleProgressView_cpv_contourColor = 0x00001c37;
        // aapt resource value: 7224
        public static final int CircleProgressView_cpv_contourSize = 0x00001c38;
        // aapt resource value: 7225
        public static final int CircleProgressView_cpv_fillColor = 0x00001c39;
        // aapt resource value: 7226
        public static final int CircleProgressView_cpv_maxValue = 0x00001c3a;
        // aapt resource value: 7227
        public static final int CircleProgressView_cpv_rimColor = 0x00001c3b;
        // aapt resource value: 7228
        public static final int CircleProgressView_cpv_rimWidth = 0x00001c3c;
        // aapt resource value: 7229
        public static final int CircleProgressView_cpv_seekMode = 0x00001c3d;
        // aapt resource value: 7230
        public static final int CircleProgressView_cpv_showTextInSpinningMode = 0x00001c3e;
        // aapt resource value: 7231
        public static final int CircleProgressView_cpv_showUnit = 0x00001c3f;
        // aapt resource value: 7232
        public static final int CircleProgressView_cpv_spinBarLength = 0x00001c40;
        // aapt resource value: 7233
        public static final int CircleProgressView_cpv_spinColor = 0x00001c41;
        // aapt resource value: 7234
        public static final int CircleProgressView_cpv_spinSpeed = 0x00001c42;
        // aapt resource value: 7235
        public static final int CircleProgressView_cpv_startAngle = 0x00001c43;
        // aapt resource value: 7236
        public static final int CircleProgressView_cpv_text = 0x00001c44;
        // aapt resource value: 7237
        public static final int CircleProgressView_cpv_textColor = 0x00001c45;
        // aapt resource value: 7238
        public static final int CircleProgressView_cpv_textMode = 0x00001c46;
        // aapt resource value: 7239
        public static final int CircleProgressView_cpv_textScale = 0x00001c47;
        // aapt resource value: 7240
        public static final int CircleProgressView_cpv_textSize = 0x00001c48;
        // aapt resource value: 7241
        public static final int CircleProgressView_cpv_textTypeface = 0x00001c49;
        // aapt resource value: 7242
        public static final int CircleProgressView_cpv_unit = 0x00001c4a;
        // aapt resource value: 7243
        public static final int CircleProgressView_cpv_unitColor = 0x00001c4b;
        // aapt resource value: 7244
        public static final int CircleProgressView_cpv_unitPosition = 0x00001c4c;
        // aapt resource value: 7245
        public static final int CircleProgressView_cpv_unitScale = 0x00001c4d;
        // aapt resource value: 7246
        public static final int CircleProgressView_cpv_unitSize = 0x00001c4e;
        // aapt resource value: 7247
        public static final int CircleProgressView_cpv_unitToTextScale = 0x00001c4f;
        // aapt resource value: 7248
        public static final int CircleProgressView_cpv_unitTypeface = 0x00001c50;
        // aapt resource value: 7249
        public static final int CircleProgressView_cpv_value = 0x00001c51;
        // aapt resource value: 7250
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 0x00001c52;
        // aapt resource value: 7251
        public static final int CircularProgressIndicator_indicatorInset = 0x00001c53;
        // aapt resource value: 7252
        public static final int CircularProgressIndicator_indicatorSize = 0x00001c54;
        // aapt resource value: 7253
        public static final int ClockFaceView_clockFaceBackgroundColor = 0x00001c55;
        // aapt resource value: 7254
        public static final int ClockFaceView_clockNumberTextColor = 0x00001c56;
        // aapt resource value: 7255
        public static final int ClockHandView_clockHandColor = 0x00001c57;
        // aapt resource value: 7256
        public static final int ClockHandView_materialCircleRadius = 0x00001c58;
        // aapt resource value: 7257
        public static final int ClockHandView_selectorSize = 0x00001c59;
        // aapt resource value: 7282
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 0x00001c72;
        // aapt resource value: 7283
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 0x00001c73;
        // aapt resource value: 7258
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 0x00001c5a;
        // aapt resource value: 7259
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 0x00001c5b;
        // aapt resource value: 7260
        public static final int CollapsingToolbarLayout_collapsedTitleTextColor = 0x00001c5c;
        // aapt resource value: 7261
        public static final int CollapsingToolbarLayout_contentScrim = 0x00001c5d;
        // aapt resource value: 7262
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 0x00001c5e;
        // aapt resource value: 7263
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 0x00001c5f;
        // aapt resource value: 7264
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 0x00001c60;
        // aapt resource value: 7265
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 0x00001c61;
        // aapt resource value: 7266
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 0x00001c62;
        // aapt resource value: 7267
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 0x00001c63;
        // aapt resource value: 7268
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 0x00001c64;
        // aapt resource value: 7269
        public static final int CollapsingToolbarLayout_expandedTitleTextColor = 0x00001c65;
        // aapt resource value: 7270
        public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 0x00001c66;
        // aapt resource value: 7271
        public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 0x00001c67;
        // aapt resource value: 7272
        public static final int CollapsingToolbarLayout_maxLines = 0x00001c68;
        // aapt resource value: 7273
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 0x00001c69;
        // aapt resource value: 7274
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 0x00001c6a;
        // aapt resource value: 7275
        public static final int CollapsingToolbarLayout_statusBarScrim = 0x00001c6b;
        // aapt resource value: 7276
        public static final int CollapsingToolbarLayout_title = 0x00001c6c;
        // aapt resource value: 7277
        public static final int CollapsingToolbarLayout_titleCollapseMode = 0x00001c6d;
        // aapt resource value: 7278
        public static final int CollapsingToolbarLayout_titleEnabled = 0x00001c6e;
        // aapt resource value: 7279
        public static final int CollapsingToolbarLayout_titlePositionInterpolator = 0x00001c6f;
        // aapt resource value: 7280
        public static final int CollapsingToolbarLayout_titleTextEllipsize = 0x00001c70;
        // aapt resource value: 7281
        public static final int CollapsingToolbarLayout_toolbarId = 0x00001c71;
        // aapt resource value: 7287
        public static final int ColorStateListItem_alpha = 0x00001c77;
        // aapt resource value: 7285
        public static final int ColorStateListItem_android_alpha = 0x00001c75;
        // aapt resource value: 7284
        public static final int ColorStateListItem_android_color = 0x00001c74;
        // aapt resource value: 7286
        public static final int ColorStateListItem_android_lStar = 0x00001c76;
        // aapt resource value: 7288
        public static final int ColorStateListItem_lStar = 0x00001c78;
        // aapt resource value: 7289
        public static final int CompoundButton_android_button = 0x00001c79;
        // aapt resource value: 7290
        public static final int CompoundButton_buttonCompat = 0x00001c7a;
        // aapt resource value: 7291
        public static final int CompoundButton_buttonTint = 0x00001c7b;
        // aapt resource value: 7292
        public static final int CompoundButton_buttonTintMode = 0x00001c7c;
        // aapt resource value: 7439
        public static final int ConstraintLayout_Layout_android_elevation = 0x00001d0f;
        // aapt resource value: 7425
        public static final int ConstraintLayout_Layout_android_layout_height = 0x00001d01;
        // aapt resource value: 7426
        public static final int ConstraintLayout_Layout_android_layout_margin = 0x00001d02;
        // aapt resource value: 7430
        public static final int ConstraintLayout_Layout_android_layout_marginBottom = 0x00001d06;
        // aapt resource value: 7438
        public static final int ConstraintLayout_Layout_android_layout_marginEnd = 0x00001d0e;
        // aapt resource value: 7440
        public static final int ConstraintLayout_Layout_android_layout_marginHorizontal = 0x00001d10;
        // aapt resource value: 7427
        public static final int ConstraintLayout_Layout_android_layout_marginLeft = 0x00001d03;
        // aapt resource value: 7429
        public static final int ConstraintLayout_Layout_android_layout_marginRight = 0x00001d05;
        // aapt resource value: 7437
        public static final int ConstraintLayout_Layout_android_layout_marginStart = 0x00001d0d;
        // aapt resource value: 7428
        public static final int ConstraintLayout_Layout_android_layout_marginTop = 0x00001d04;
        // aapt resource value: 7441
        public static final int ConstraintLayout_Layout_android_layout_marginVertical = 0x00001d11;
        // aapt resource value: 7424
        public static final int ConstraintLayout_Layout_android_layout_width = 0x00001d00;
        // aapt resource value: 7432
        public static final int ConstraintLayout_Layout_android_maxHeight = 0x00001d08;
        // aapt resource value: 7431
        public static final int ConstraintLayout_Layout_android_maxWidth = 0x00001d07;
        // aapt resource value: 7434
        public static final int ConstraintLayout_Layout_android_minHeight = 0x00001d0a;
        // aapt resource value: 7433
        public static final int ConstraintLayout_Layout_android_minWidth = 0x00001d09;
        // aapt resource value: 7417
        public static final int ConstraintLayout_Layout_android_orientation = 0x00001cf9;
        // aapt resource value: 7418
        public static final int ConstraintLayout_Layout_android_padding = 0x00001cfa;
        // aapt resource value: 7422
        public static final int ConstraintLayout_Layout_android_paddingBottom = 0x00001cfe;
        // aapt resource value: 7436
        public static final int ConstraintLayout_Layout_android_paddingEnd = 0x00001d0c;
        // aapt resource value: 7419
        public static final int ConstraintLayout_Layout_android_paddingLeft = 0x00001cfb;
        // aapt resource value: 7421
        public static final int ConstraintLayout_Layout_android_paddingRight = 0x00001cfd;
        // aapt resource value: 7435
        public static final int ConstraintLayout_Layout_android_paddingStart = 0x00001d0b;
        // aapt resource value: 7420
        public static final int ConstraintLayout_Layout_android_paddingTop = 0x00001cfc;
        // aapt resource value: 7423
        public static final int ConstraintLayout_Layout_android_visibility = 0x00001cff;
        // aapt resource value: 7442
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 0x00001d12;
        // aapt resource value: 7443
        public static final int ConstraintLayout_Layout_barrierDirection = 0x00001d13;
        // aapt resource value: 7444
        public static final int ConstraintLayout_Layout_barrierMargin = 0x00001d14;
        // aapt resource value: 7445
        public static final int ConstraintLayout_Layout_chainUseRtl = 0x00001d15;
        // aapt resource value: 7446
        public static final int ConstraintLayout_Layout_circularflow_angles = 0x00001d16;
        // aapt resource value: 7447
        public static final int ConstraintLayout_Layout_circularflow_defaultAngle = 0x00001d17;
        // aapt resource value: 7448
        public static final int ConstraintLayout_Layout_circularflow_defaultRadius = 0x00001d18;
        // aapt resource value: 7449
        public static final int ConstraintLayout_Layout_circularflow_radiusInDP = 0x00001d19;
        // aapt resource value: 7450
        public static final int ConstraintLayout_Layout_circularflow_viewCenter = 0x00001d1a;
        // aapt resource value: 7451
        public static final int ConstraintLayout_Layout_constraintSet = 0x00001d1b;
        // aapt resource value: 7452
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 0x00001d1c;
        // aapt resource value: 7453
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 0x00001d1d;
        // aapt resource value: 7454
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 0x00001d1e;
        // aapt resource value: 7455
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 0x00001d1f;
        // aapt resource value: 7456
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 0x00001d20;
        // aapt resource value: 7457
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 0x00001d21;
        // aapt resource value: 7458
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 0x00001d22;
        // aapt resource value: 7459
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 0x00001d23;
        // aapt resource value: 7460
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 0x00001d24;
        // aapt resource value: 7461
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 0x00001d25;
        // aapt resource value: 7462
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 0x00001d26;
        // aapt resource value: 7463
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 0x00001d27;
        // aapt resource value: 7464
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 0x00001d28;
        // aapt resource value: 7465
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 0x00001d29;
        // aapt resource value: 7466
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 0x00001d2a;
        // aapt resource value: 7467
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 0x00001d2b;
        // aapt resource value: 7468
        public static final int ConstraintLayout_Layout_flow_verticalBias = 0x00001d2c;
        // aapt resource value: 7469
        public static final int ConstraintLayout_Layout_flow_verticalGap = 0x00001d2d;
        // aapt resource value: 7470
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 0x00001d2e;
        // aapt resource value: 7471
        public static final int ConstraintLayout_Layout_flow_wrapMode = 0x00001d2f;
        // aapt resource value: 7472
        public static final int ConstraintLayout_Layout_guidelineUseRtl = 0x00001d30;
        // aapt resource value: 7473
        public static final int ConstraintLayout_Layout_layoutDescription = 0x00001d31;
        // aapt resource value: 7474
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 0x00001d32;
        // aapt resource value: 7475
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 0x00001d33;
        // aapt resource value: 7476
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 0x00001d34;
        // aapt resource value: 7477
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 0x00001d35;
        // aapt resource value: 7478
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBottomOf = 0x00001d36;
        // aapt resource value: 7479
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toTopOf = 0x00001d37;
        // aapt resource value: 7480
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 0x00001d38;
        // aapt resource value: 7481
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 0x00001d39;
        // aapt resource value: 7482
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 0x00001d3a;
        // aapt resource value: 7483
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 0x00001d3b;
        // aapt resource value: 7484
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 0x00001d3c;
        // aapt resource value: 7485
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 0x00001d3d;
        // aapt resource value: 7486
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 0x00001d3e;
        // aapt resource value: 7487
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 0x00001d3f;
        // aapt resource value: 7488
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 0x00001d40;
        // aapt resource value: 7489
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 0x00001d41;
        // aapt resource value: 7490
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 0x00001d42;
        // aapt resource value: 7491
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 0x00001d43;
        // aapt resource value: 7492
        public static final int ConstraintLayout_Layout_layout_constraintHeight = 0x00001d44;
        // aapt resource value: 7493
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 0x00001d45;
        // aapt resource value: 7494
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 0x00001d46;
        // aapt resource value: 7495
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 0x00001d47;
        // aapt resource value: 7496
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 0x00001d48;
        // aapt resource value: 7497
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 0x00001d49;
        // aapt resource value: 7498
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 0x00001d4a;
        // aapt resource value: 7499
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 0x00001d4b;
        // aapt resource value: 7500
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 0x00001d4c;
        // aapt resource value: 7501
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 0x00001d4d;
        // aapt resource value: 7502
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 0x00001d4e;
        // aapt resource value: 7503
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 0x00001d4f;
        // aapt resource value: 7504
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 0x00001d50;
        // aapt resource value: 7505
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 0x00001d51;
        // aapt resource value: 7506
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 0x00001d52;
        // aapt resource value: 7507
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 0x00001d53;
        // aapt resource value: 7508
        public static final int ConstraintLayout_Layout_layout_constraintTag = 0x00001d54;
        // aapt resource value: 7509
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 0x00001d55;
        // aapt resource value: 7510
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 0x00001d56;
        // aapt resource value: 7511
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 0x00001d57;
        // aapt resource value: 7512
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 0x00001d58;
        // aapt resource value: 7513
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 0x00001d59;
        // aapt resource value: 7514
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 0x00001d5a;
        // aapt resource value: 7515
        public static final int ConstraintLayout_Layout_layout_constraintWidth = 0x00001d5b;
        // aapt resource value: 7516
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 0x00001d5c;
        // aapt resource value: 7517
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 0x00001d5d;
        // aapt resource value: 7518
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 0x00001d5e;
        // aapt resource value: 7519
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 0x00001d5f;
        // aapt resource value: 7520
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 0x00001d60;
        // aapt resource value: 7521
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 0x00001d61;
        // aapt resource value: 7522
        public static final int ConstraintLayout_Layout_layout_goneMarginBaseline = 0x00001d62;
        // aapt resource value: 7523
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 0x00001d63;
        // aapt resource value: 7524
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 0x00001d64;
        // aapt resource value: 7525
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 0x00001d65;
        // aapt resource value: 7526
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 0x00001d66;
        // aapt resource value: 7527
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 0x00001d67;
        // aapt resource value: 7528
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 0x00001d68;
        // aapt resource value: 7529
        public static final int ConstraintLayout_Layout_layout_marginBaseline = 0x00001d69;
        // aapt resource value: 7530
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 0x00001d6a;
        // aapt resource value: 7531
        public static final int ConstraintLayout_Layout_layout_wrapBehaviorInParent = 0x00001d6b;
        // aapt resource value: 7532
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_animateChange = 0x00001d6c;
        // aapt resource value: 7533
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToAllConstraintSets = 0x00001d6d;
        // aapt resource value: 7534
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToConstraintSet = 0x00001d6e;
        // aapt resource value: 7535
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_valueId = 0x00001d6f;
        // aapt resource value: 7536
        public static final int ConstraintLayout_placeholder_content = 0x00001d70;
        // aapt resource value: 7537
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 0x00001d71;
        // aapt resource value: 7551
        public static final int ConstraintOverride_android_alpha = 0x00001d7f;
        // aapt resource value: 7564
        public static final int ConstraintOverride_android_elevation = 0x00001d8c;
        // aapt resource value: 7539
        public static final int ConstraintOverride_android_id = 0x00001d73;
        // aapt resource value: 7542
        public static final int ConstraintOverride_android_layout_height = 0x00001d76;
        // aapt resource value: 7546
        public static final int ConstraintOverride_android_layout_marginBottom = 0x00001d7a;
        // aapt resource value: 7562
        public static final int ConstraintOverride_android_layout_marginEnd = 0x00001d8a;
        // aapt resource value: 7543
        public static final int ConstraintOverride_android_layout_marginLeft = 0x00001d77;
        // aapt resource value: 7545
        public static final int ConstraintOverride_android_layout_marginRight = 0x00001d79;
        // aapt resource value: 7561
        public static final int ConstraintOverride_android_layout_marginStart = 0x00001d89;
        // aapt resource value: 7544
        public static final int ConstraintOverride_android_layout_marginTop = 0x00001d78;
        // aapt resource value: 7541
        public static final int ConstraintOverride_android_layout_width = 0x00001d75;
        // aapt resource value: 7548
        public static final int ConstraintOverride_android_maxHeight = 0x00001d7c;
        // aapt resource value: 7547
        public static final int ConstraintOverride_android_maxWidth = 0x00001d7b;
        /**
         * 0x20f0 is 2×4096 + 0×256 + 15×16 + 0 = 8432. The field just above holds 7547, so
         * adjacent lines can differ by far more than one.
         */
        public static final int NavigationView_itemShapeFillColor = 0x000020f0;
        public static final int NavigationView_itemShapeInsetBottom = 0x000020f1;
        public static final int NavigationView_itemShapeInsetEnd = 0x000020f2;
        public static final int NavigationView_itemShapeInsetStart = 0x000020f3;
        public static final int NavigationView_itemShapeInsetTop = 0x000020f4;
        public static final int NavigationView_itemTextAppearance = 0x000020f5;
        public static final int NavigationView_itemTextAppearanceActiveBoldEnabled = 0x000020f6;
        public static final int NavigationView_itemTextColor = 0x000020f7;
        public static final int NavigationView_itemVerticalPadding = 0x000020f8;
        public static final int NavigationView_menu = 0x000020f9;
        public static final int NavigationView_shapeAppearance = 0x000020fa;
        public static final int NavigationView_shapeAppearanceOverlay = 0x000020fb;
        public static final int NavigationView_subheaderColor = 0x000020fc;
        public static final int NavigationView_subheaderInsetEnd = 0x000020fd;
        public static final int NavigationView_subheaderInsetStart = 0x000020fe;
        public static final int NavigationView_subheaderTextAppearance = 0x000020ff;
        /**
         * 0x2100 is 2×4096 + 1×256 = 8448, the last NavigationView_ value.
         */
        public static final int NavigationView_topInsetScrimEnabled = 0x00002100;
        /**
         * 0x2101 is 8449, one above NavigationView_topInsetScrimEnabled.
         */
        public static final int OnClick_clickAction = 0x00002101;
        public static final int OnClick_targetId = 0x00002102;
        /**
         * The OnSwipe_ run takes 0x2103 to 0x2115, which is 8451 to 8469: 19 fields, one value
         * each, in listed order.
         */
        public static final int OnSwipe_autoCompleteMode = 0x00002103;
        public static final int OnSwipe_dragDirection = 0x00002104;
        public static final int OnSwipe_dragScale = 0x00002105;
        public static final int OnSwipe_dragThreshold = 0x00002106;
        public static final int OnSwipe_limitBoundsTo = 0x00002107;
        public static final int OnSwipe_maxAcceleration = 0x00002108;
        public static final int OnSwipe_maxVelocity = 0x00002109;
        public static final int OnSwipe_moveWhenScrollAtTop = 0x0000210a;
        public static final int OnSwipe_nestedScrollFlags = 0x0000210b;
        public static final int OnSwipe_onTouchUp = 0x0000210c;
        public static final int OnSwipe_rotationCenterId = 0x0000210d;
        public static final int OnSwipe_springBoundary = 0x0000210e;
        public static final int OnSwipe_springDamping = 0x0000210f;
        public static final int OnSwipe_springMass = 0x00002110;
        public static final int OnSwipe_springStiffness = 0x00002111;
        public static final int OnSwipe_springStopThreshold = 0x00002112;
        public static final int OnSwipe_touchAnchorId = 0x00002113;
        public static final int OnSwipe_touchAnchorSide = 0x00002114;
        public static final int OnSwipe_touchRegionId = 0x00002115;
        /**
         * 0x2119 is 8473, listed above the PopupWindow_ entries, which hold 0x2116 to 0x2118 (8470
         * to 8472).
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 0x00002119;
        public static final int PopupWindow_android_popupAnimationStyle = 0x00002117;
        public static final int PopupWindow_android_popupBackground = 0x00002116;
        public static final int PopupWindow_overlapAnchor = 0x00002118;
        /**
         * alpha at 0x211b (8475) is listed above visibility at 0x211a (8474), which holds the
         * lower number.
         */
        public static final int PropertySet_android_alpha = 0x0000211b;
        public static final int PropertySet_android_visibility = 0x0000211a;
        public static final int PropertySet_layout_constraintTag = 0x0000211c;
        public static final int PropertySet_motionProgress = 0x0000211d;
        public static final int PropertySet_visibilityMode = 0x0000211e;
        public static final int RadialViewGroup_materialCircleRadius = 0x0000211f;
        public static final int RangeSlider_minSeparation = 0x00002120;
        public static final int RangeSlider_values = 0x00002121;
        public static final int RecycleListView_paddingBottomNoButtons = 0x00002122;
        public static final int RecycleListView_paddingTopNoTitle = 0x00002123;
        /**
         * orientation holds 0x2124 (8484), the lowest RecyclerView_ value, though it is listed
         * third, after clipToPadding at 0x2125.
         */
        public static final int RecyclerView_android_clipToPadding = 0x00002125;
        public static final int RecyclerView_android_descendantFocusability = 0x00002126;
        public static final int RecyclerView_android_orientation = 0x00002124;
        public static final int RecyclerView_fastScrollEnabled = 0x00002127;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 0x00002128;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 0x00002129;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 0x0000212a;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 0x0000212b;
        public static final int RecyclerView_layoutManager = 0x0000212c;
        public static final int RecyclerView_reverseLayout = 0x0000212d;
        public static final int RecyclerView_spanCount = 0x0000212e;
        public static final int RecyclerView_stackFromEnd = 0x0000212f;
        public static final int ScrimInsetsFrameLayout_insetForeground = 0x00002130;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 0x00002131;
        /**
         * The three android_ entries run in reverse: hint 0x2134 (8500), text 0x2133 (8499) and
         * textAppearance 0x2132 (8498).
         */
        public static final int SearchBar_android_hint = 0x00002134;
        public static final int SearchBar_android_text = 0x00002133;
        public static final int SearchBar_android_textAppearance = 0x00002132;
        public static final int SearchBar_backgroundTint = 0x00002135;
        public static final int SearchBar_defaultMarginsEnabled = 0x00002136;
        public static final int SearchBar_defaultScrollFlagsEnabled = 0x00002137;
        public static final int SearchBar_elevation = 0x00002138;
        public static final int SearchBar_forceDefaultNavigationOnClickListener = 0x00002139;
        public static final int SearchBar_hideNavigationIcon = 0x0000213a;
        public static final int SearchBar_navigationIconTint = 0x0000213b;
        public static final int SearchBar_strokeColor = 0x0000213c;
        public static final int SearchBar_strokeWidth = 0x0000213d;
        public static final int SearchBar_tintNavigationIcon = 0x0000213e;
        /**
         * The android_ run takes 0x213f to 0x2145, which is 8511 to 8517. textAppearance is lowest
         * and imeOptions highest, independent of their names.
         */
        public static final int SearchView_android_focusable = 0x00002140;
        public static final int SearchView_android_hint = 0x00002143;
        public static final int SearchView_android_imeOptions = 0x00002145;
        public static final int SearchView_android_inputType = 0x00002144;
        public static final int SearchView_android_maxWidth = 0x00002141;
        public static final int SearchView_android_text = 0x00002142;
        public static final int SearchView_android_textAppearance = 0x0000213f;
        public static final int SearchView_animateMenuItems = 0x00002146;
        public static final int SearchView_animateNavigationIcon = 0x00002147;
        public static final int SearchView_autoShowKeyboard = 0x00002148;
        public static final int SearchView_backHandlingEnabled = 0x00002149;
        public static final int SearchView_backgroundTint = 0x0000214a;
        public static final int SearchView_closeIcon = 0x0000214b;
        public static final int SearchView_commitIcon = 0x0000214c;
        public static final int SearchView_defaultQueryHint = 0x0000214d;
        public static final int SearchView_goIcon = 0x0000214e;
        public static final int SearchView_headerLayout = 0x0000214f;
        public static final int SearchView_hideNavigationIcon = 0x00002150;
        public static final int SearchView_iconifiedByDefault = 0x00002151;
        public static final int SearchView_layout = 0x00002152;
        public static final int SearchView_queryBackground = 0x00002153;
        public static final int SearchView_queryHint = 0x00002154;
        public static final int SearchView_searchHintIcon = 0x00002155;
        public static final int SearchView_searchIcon = 0x00002156;
        public static final int SearchView_searchPrefixText = 0x00002157;
        public static final int SearchView_submitBackground = 0x00002158;
        public static final int SearchView_suggestionRowLayout = 0x00002159;
        public static final int SearchView_useDrawerArrowDrawable = 0x0000215a;
        public static final int SearchView_voiceIcon = 0x0000215b;
        /**
         * The ShapeAppearance_ run takes 0x215c to 0x2165, which is 8540 to 8549, in listed order.
         */
        public static final int ShapeAppearance_cornerFamily = 0x0000215c;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 0x0000215d;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 0x0000215e;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 0x0000215f;
        public static final int ShapeAppearance_cornerFamilyTopRight = 0x00002160;
        public static final int ShapeAppearance_cornerSize = 0x00002161;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 0x00002162;
        public static final int ShapeAppearance_cornerSizeBottomRight = 0x00002163;
        public static final int ShapeAppearance_cornerSizeTopLeft = 0x00002164;
        public static final int ShapeAppearance_cornerSizeTopRight = 0x00002165;
        public static final int ShapeableImageView_contentPadding = 0x00002166;
        public static final int ShapeableImageView_contentPaddingBottom = 0x00002167;
        public static final int ShapeableImageView_contentPaddingEnd = 0x00002168;
        public static final int ShapeableImageView_contentPaddingLeft = 0x00002169;
        public static final int ShapeableImageView_contentPaddingRight = 0x0000216a;
        public static final int ShapeableImageView_contentPaddingStart = 0x0000216b;
        public static final int ShapeableImageView_contentPaddingTop = 0x0000216c;
        public static final int ShapeableImageView_shapeAppearance = 0x0000216d;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 0x0000216e;
        public static final int ShapeableImageView_strokeColor = 0x0000216f;
        public static final int ShapeableImageView_strokeWidth = 0x00002170;
        /**
         * maxWidth 0x2171 (8561), maxHeight 0x2172 and elevation 0x2173 (8563) repeat the reverse
         * order seen in the BottomSheetBehavior_ fields at 7109 to 7111.
         */
        public static final int SideSheetBehavior_Layout_android_elevation = 0x00002173;
        public static final int SideSheetBehavior_Layout_android_maxHeight = 0x00002172;
        public static final int SideSheetBehavior_Layout_android_maxWidth = 0x00002171;
        public static final int SideSheetBehavior_Layout_backgroundTint = 0x00002174;
        public static final int SideSheetBehavior_Layout_behavior_draggable = 0x00002175;
        public static final int SideSheetBehavior_Layout_coplanarSiblingViewId = 0x00002176;
        public static final int SideSheetBehavior_Layout_shapeAppearance = 0x00002177;
        public static final int SideSheetBehavior_Layout_shapeAppearanceOverlay = 0x00002178;
        public static final int SignInButton_buttonSize = 0x00002179;
        public static final int SignInButton_colorScheme = 0x0000217a;
        public static final int SignInButton_scopeUris = 0x0000217b;
        /**
         * The SimpleDraweeView_ run takes 0x217c to 0x2199, which is 8572 to 8601: 30 fields in
         * listed order.
         */
        public static final int SimpleDraweeView_actualImageResource = 0x0000217c;
        public static final int SimpleDraweeView_actualImageUri = 0x0000217d;
        public static final int SimpleDraweeView_backgroundImage = 0x0000217e;
        public static final int SimpleDraweeView_fadeDuration = 0x0000217f;
        public static final int SimpleDraweeView_failureImage = 0x00002180;
        public static final int SimpleDraweeView_failureImageScaleType = 0x00002181;
        public static final int SimpleDraweeView_overlayImage = 0x00002182;
        public static final int SimpleDraweeView_placeholderImage = 0x00002183;
        public static final int SimpleDraweeView_placeholderImageScaleType = 0x00002184;
        public static final int SimpleDraweeView_pressedStateOverlayImage = 0x00002185;
        public static final int SimpleDraweeView_progressBarAutoRotateInterval = 0x00002186;
        public static final int SimpleDraweeView_progressBarImage = 0x00002187;
        public static final int SimpleDraweeView_progressBarImageScaleType = 0x00002188;
        public static final int SimpleDraweeView_retryImage = 0x00002189;
        public static final int SimpleDraweeView_retryImageScaleType = 0x0000218a;
        public static final int SimpleDraweeView_roundAsCircle = 0x0000218b;
        public static final int SimpleDraweeView_roundBottomEnd = 0x0000218c;
        public static final int SimpleDraweeView_roundBottomLeft = 0x0000218d;
        public static final int SimpleDraweeView_roundBottomRight = 0x0000218e;
        public static final int SimpleDraweeView_roundBottomStart = 0x0000218f;
        public static final int SimpleDraweeView_roundTopEnd = 0x00002190;
        public static final int SimpleDraweeView_roundTopLeft = 0x00002191;
        public static final int SimpleDraweeView_roundTopRight = 0x00002192;
        public static final int SimpleDraweeView_roundTopStart = 0x00002193;
        public static final int SimpleDraweeView_roundWithOverlayColor = 0x00002194;
        public static final int SimpleDraweeView_roundedCornerRadius = 0x00002195;
        public static final int SimpleDraweeView_roundingBorderColor = 0x00002196;
        public static final int SimpleDraweeView_roundingBorderPadding = 0x00002197;
        public static final int SimpleDraweeView_roundingBorderWidth = 0x00002198;
        public static final int SimpleDraweeView_viewAspectRatio = 0x00002199;
        /**
         * The android_ entries hold enabled 8602, value 8603, stepSize 8604, valueFrom 8605 and
         * valueTo 8606, so value and stepSize swap relative to their listing.
         */
        public static final int Slider_android_enabled = 0x0000219a;
        public static final int Slider_android_stepSize = 0x0000219c;
        public static final int Slider_android_value = 0x0000219b;
        public static final int Slider_android_valueFrom = 0x0000219d;
        public static final int Slider_android_valueTo = 0x0000219e;
        public static final int Slider_haloColor = 0x0000219f;
        public static final int Slider_haloRadius = 0x000021a0;
        public static final int Slider_labelBehavior = 0x000021a1;
        public static final int Slider_labelStyle = 0x000021a2;
        public static final int Slider_minTouchTargetSize = 0x000021a3;
        public static final int Slider_thumbColor = 0x000021a4;
        public static final int Slider_thumbElevation = 0x000021a5;
        public static final int Slider_thumbRadius = 0x000021a6;
        public static final int Slider_thumbStrokeColor = 0x000021a7;
        public static final int Slider_thumbStrokeWidth = 0x000021a8;
        public static final int Slider_tickColor = 0x000021a9;
        public static final int Slider_tickColorActive = 0x000021aa;
        public static final int Slider_tickColorInactive = 0x000021ab;
        public static final int Slider_tickRadiusActive = 0x000021ac;
        public static final int Slider_tickRadiusInactive = 0x000021ad;
        public static final int Slider_tickVisible = 0x000021ae;
        public static final int Slider_trackColor = 0x000021af;
        public static final int Slider_trackColorActive = 0x000021b0;
        public static final int Slider_trackColorInactive = 0x000021b1;
        public static final int Slider_trackHeight = 0x000021b2;
        /**
         * The SnackbarLayout_ run holds 0x21b6 to 0x21bf (8630 to 8639) but is listed above the
         * Snackbar_ run, which holds 0x21b3 to 0x21b5 (8627 to 8629).
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 0x000021b7;
        public static final int SnackbarLayout_android_maxWidth = 0x000021b6;
        public static final int SnackbarLayout_animationMode = 0x000021b8;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 0x000021b9;
        public static final int SnackbarLayout_backgroundTint = 0x000021ba;
        public static final int SnackbarLayout_backgroundTintMode = 0x000021bb;
        public static final int SnackbarLayout_elevation = 0x000021bc;
        public static final int SnackbarLayout_maxActionInlineWidth = 0x000021bd;
        public static final int SnackbarLayout_shapeAppearance = 0x000021be;
        public static final int SnackbarLayout_shapeAppearanceOverlay = 0x000021bf;
        /**
         * 0x21b3 is 8627, one above Slider_trackHeight at 0x21b2. In value order, this run follows
         * Slider_, not the SnackbarLayout_ lines above it.
         */
        public static final int Snackbar_snackbarButtonStyle = 0x000021b3;
        public static final int Snackbar_snackbarStyle = 0x000021b4;
        public static final int Snackbar_snackbarTextViewStyle = 0x000021b5;
        /**
         * dropDownWidth is listed first but holds 0x21c3 (8643), the highest of the four android_
         * values. entries holds the lowest, 0x21c0 (8640).
         */
        public static final int Spinner_android_dropDownWidth = 0x000021c3;
        public static final int Spinner_android_entries = 0x000021c0;
        public static final int Spinner_android_popupBackground = 0x000021c1;
        public static final int Spinner_android_prompt = 0x000021c2;
        public static final int Spinner_popupTheme = 0x000021c4;
        /**
         * 0x21cd is 8653, listed above the StateListDrawable_ entries, which hold 0x21c7 to 0x21cc
         * (8647 to 8652).
         */
        public static final int StateListDrawableItem_android_drawable = 0x000021cd;
        public static final int StateListDrawable_android_constantSize = 0x000021ca;
        public static final int StateListDrawable_android_dither = 0x000021c7;
        public static final int StateListDrawable_android_enterFadeDuration = 0x000021cb;
        public static final int StateListDrawable_android_exitFadeDuration = 0x000021cc;
        public static final int StateListDrawable_android_variablePadding = 0x000021c9;
        public static final int StateListDrawable_android_visible = 0x000021c8;
        /**
         * 0x21ce is 8654, yet it is listed above State_, whose two fields hold the lower 8645 and
         * 8646.
         */
        public static final int StateSet_defaultState = 0x000021ce;
        public static final int State_android_id = 0x000021c5;
        public static final int State_constraints = 0x000021c6;
        /**
         * textOff holds 0x21d0 (8656) and textOn holds 0x21cf (8655), opposite to their listing.
         */
        public static final int SwitchCompat_android_textOff = 0x000021d0;
        public static final int SwitchCompat_android_textOn = 0x000021cf;
        public static final int SwitchCompat_android_thumb = 0x000021d1;
        public static final int SwitchCompat_showText = 0x000021d2;
        public static final int SwitchCompat_splitTrack = 0x000021d3;
        public static final int SwitchCompat_switchMinWidth = 0x000021d4;
        public static final int SwitchCompat_switchPadding = 0x000021d5;
        public static final int SwitchCompat_switchTextAppearance = 0x000021d6;
        public static final int SwitchCompat_thumbTextPadding = 0x000021d7;
        public static final int SwitchCompat_thumbTint = 0x000021d8;
        public static final int SwitchCompat_thumbTintMode = 0x000021d9;
        public static final int SwitchCompat_track = 0x000021da;
        public static final int SwitchCompat_trackTint = 0x000021db;
        public static final int SwitchCompat_trackTintMode = 0x000021dc;
        public static final int SwitchMaterial_useMaterialThemeColors = 0x000021dd;
        public static final int TabItem_android_icon = 0x000021de;
        public static final int TabItem_android_layout = 0x000021df;
        public static final int TabItem_android_text = 0x000021e0;
        /**
         * The TabLayout_ run takes 0x21e1 to 0x21fb, which is 8673 to 8699, in listed order.
         */
        public static final int TabLayout_tabBackground = 0x000021e1;
        public static final int TabLayout_tabContentStart = 0x000021e2;
        public static final int TabLayout_tabGravity = 0x000021e3;
        public static final int TabLayout_tabIconTint = 0x000021e4;
        public static final int TabLayout_tabIconTintMode = 0x000021e5;
        public static final int TabLayout_tabIndicator = 0x000021e6;
        public static final int TabLayout_tabIndicatorAnimationDuration = 0x000021e7;
        public static final int TabLayout_tabIndicatorAnimationMode = 0x000021e8;
        public static final int TabLayout_tabIndicatorColor = 0x000021e9;
        public static final int TabLayout_tabIndicatorFullWidth = 0x000021ea;
        public static final int TabLayout_tabIndicatorGravity = 0x000021eb;
        public static final int TabLayout_tabIndicatorHeight = 0x000021ec;
        public static final int TabLayout_tabInlineLabel = 0x000021ed;
        public static final int TabLayout_tabMaxWidth = 0x000021ee;
        public static final int TabLayout_tabMinWidth = 0x000021ef;
        public static final int TabLayout_tabMode = 0x000021f0;
        public static final int TabLayout_tabPadding = 0x000021f1;
        public static final int TabLayout_tabPaddingBottom = 0x000021f2;
        public static final int TabLayout_tabPaddingEnd = 0x000021f3;
        public static final int TabLayout_tabPaddingStart = 0x000021f4;
        public static final int TabLayout_tabPaddingTop = 0x000021f5;
        public static final int TabLayout_tabRippleColor = 0x000021f6;
        public static final int TabLayout_tabSelectedTextAppearance = 0x000021f7;
        public static final int TabLayout_tabSelectedTextColor = 0x000021f8;
        public static final int TabLayout_tabTextAppearance = 0x000021f9;
        public static final int TabLayout_tabTextColor = 0x000021fa;
        public static final int TabLayout_tabUnboundedRipple = 0x000021fb;
        /**
         * fontFamily holds 0x2206 (8710). textSize, listed further down, holds 0x21fc (8700), the
         * prefix's lowest value.
         */
        public static final int TextAppearance_android_fontFamily = 0x00002206;
        public static final int TextAppearance_android_shadowColor = 0x00002202;
        public static final int TextAppearance_android_shadowDx = 0x00002203;
        public static final int TextAppearance_android_shadowDy = 0x00002204;
        public static final int TextAppearance_android_shadowRadius = 0x00002205;
        public static final int TextAppearance_android_textColor = 0x000021ff;
        public static final int TextAppearance_android_textColorHint = 0x00002200;
        public static final int TextAppearance_android_textColorLink = 0x00002201;
        public static final int TextAppearance_android_textFontWeight = 0x00002207;
        public static final int TextAppearance_android_textSize = 0x000021fc;
        public static final int TextAppearance_android_textStyle = 0x000021fe;
        public static final int TextAppearance_android_typeface = 0x000021fd;
        public static final int TextAppearance_fontFamily = 0x00002208;
        public static final int TextAppearance_fontVariationSettings = 0x00002209;
        public static final int TextAppearance_textAllCaps = 0x0000220a;
        public static final int TextAppearance_textLocale = 0x0000220b;
        /**
         * textSize at 0x220c (8716) is the lowest TextEffects_ value, and fontFamily at 0x2214
         * (8724) is the highest android_ entry, the same pattern as TextAppearance_.
         */
        public static final int TextEffects_android_fontFamily = 0x00002214;
        public static final int TextEffects_android_shadowColor = 0x00002210;
        public static final int TextEffects_android_shadowDx = 0x00002211;
        public static final int TextEffects_android_shadowDy = 0x00002212;
        public static final int TextEffects_android_shadowRadius = 0x00002213;
        public static final int TextEffects_android_text = 0x0000220f;
        public static final int TextEffects_android_textSize = 0x0000220c;
        public static final int TextEffects_android_textStyle = 0x0000220e;
        public static final int TextEffects_android_typeface = 0x0000220d;
        public static final int TextEffects_borderRound = 0x00002215;
        public static final int TextEffects_borderRoundPercent = 0x00002216;
        public static final int TextEffects_textFillColor = 0x00002217;
        public static final int TextEffects_textOutlineColor = 0x00002218;
        public static final int TextEffects_textOutlineThickness = 0x00002219;
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 0x0000221a;
        /**
         * enabled holds 0x221b (8731) and textColorHint 0x221c (8732). The android_ values here do
         * not follow the listing either.
         */
        public static final int TextInputLayout_android_enabled = 0x0000221b;
        public static final int TextInputLayout_android_hint = 0x0000221f;
        public static final int TextInputLayout_android_maxEms = 0x00002220;
        public static final int TextInputLayout_android_maxWidth = 0x0000221d;
        public static final int TextInputLayout_android_minEms = 0x00002221;
        public static final int TextInputLayout_android_minWidth = 0x0000221e;
        public static final int TextInputLayout_android_textColorHint = 0x0000221c;
        public static final int TextInputLayout_boxBackgroundColor = 0x00002222;
        public static final int TextInputLayout_boxBackgroundMode = 0x00002223;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 0x00002224;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 0x00002225;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 0x00002226;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 0x00002227;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 0x00002228;
        public static final int TextInputLayout_boxStrokeColor = 0x00002229;
        public static final int TextInputLayout_boxStrokeErrorColor = 0x0000222a;
        public static final int TextInputLayout_boxStrokeWidth = 0x0000222b;
        public static final int TextInputLayout_boxStrokeWidthFocused = 0x0000222c;
        public static final int TextInputLayout_counterEnabled = 0x0000222d;
        public static final int TextInputLayout_counterMaxLength = 0x0000222e;
        public static final int TextInputLayout_counterOverflowTextAppearance = 0x0000222f;
        public static final int TextInputLayout_counterOverflowTextColor = 0x00002230;
        public static final int TextInputLayout_counterTextAppearance = 0x00002231;
        public static final int TextInputLayout_counterTextColor = 0x00002232;
        public static final int TextInputLayout_cursorColor = 0x00002233;
        public static final int TextInputLayout_cursorErrorColor = 0x00002234;
        public static final int TextInputLayout_endIconCheckable = 0x00002235;
        public static final int TextInputLayout_endIconContentDescription = 0x00002236;
        public static final int TextInputLayout_endIconDrawable = 0x00002237;
        public static final int TextInputLayout_endIconMinSize = 0x00002238;
        public static final int TextInputLayout_endIconMode = 0x00002239;
        public static final int TextInputLayout_endIconScaleType = 0x0000223a;
        public static final int TextInputLayout_endIconTint = 0x0000223b;
        public static final int TextInputLayout_endIconTintMode = 0x0000223c;
        public static final int TextInputLayout_errorAccessibilityLiveRegion = 0x0000223d;
        public static final int TextInputLayout_errorContentDescription = 0x0000223e;
        public static final int TextInputLayout_errorEnabled = 0x0000223f;
        public static final int TextInputLayout_errorIconDrawable = 0x00002240;
        public static final int TextInputLayout_errorIconTint = 0x00002241;
        public static final int TextInputLayout_errorIconTintMode = 0x00002242;
        public static final int TextInputLayout_errorTextAppearance = 0x00002243;
        public static final int TextInputLayout_errorTextColor = 0x00002244;
        public static final int TextInputLayout_expandedHintEnabled = 0x00002245;
        public static final int TextInputLayout_helperText = 0x00002246;
        public static final int TextInputLayout_helperTextEnabled = 0x00002247;
        public static final int TextInputLayout_helperTextTextAppearance = 0x00002248;
        public static final int TextInputLayout_helperTextTextColor = 0x00002249;
        public static final int TextInputLayout_hintAnimationEnabled = 0x0000224a;
        public static final int TextInputLayout_hintEnabled = 0x0000224b;
        public static final int TextInputLayout_hintTextAppearance = 0x0000224c;
        public static final int TextInputLayout_hintTextColor = 0x0000224d;
        public static final int TextInputLayout_passwordToggleContentDescription = 0x0000224e;
        /**
         * 0x224f is 2×4096 + 2×256 + 4×16 + 15 = 8783, the last hex literal in the class.
         */
        public static final int TextInputLayout_passwordToggleDrawable = 0x0000224f;

        /**
         * Holds 8784, one above the hex 0x224f (8783) on the line before the blank line, so the
         * run continues across the change of notation.
         */
        public static final int TextInputLayout_passwordToggleEnabled = 8784;
        public static final int TextInputLayout_passwordToggleTint = 8785;
        public static final int TextInputLayout_passwordToggleTintMode = 8786;
        public static final int TextInputLayout_placeholderText = 8787;
        public static final int TextInputLayout_placeholderTextAppearance = 8788;
        public static final int TextInputLayout_placeholderTextColor = 8789;
        public static final int TextInputLayout_prefixText = 8790;
        public static final int TextInputLayout_prefixTextAppearance = 8791;
        public static final int TextInputLayout_prefixTextColor = 8792;
        public static final int TextInputLayout_shapeAppearance = 8793;
        public static final int TextInputLayout_shapeAppearanceOverlay = 8794;
        public static final int TextInputLayout_startIconCheckable = 8795;
        public static final int TextInputLayout_startIconContentDescription = 8796;
        public static final int TextInputLayout_startIconDrawable = 8797;
        public static final int TextInputLayout_startIconMinSize = 8798;
        public static final int TextInputLayout_startIconScaleType = 8799;
        public static final int TextInputLayout_startIconTint = 8800;
        public static final int TextInputLayout_startIconTintMode = 8801;
        public static final int TextInputLayout_suffixText = 8802;
        public static final int TextInputLayout_suffixTextAppearance = 8803;
        public static final int TextInputLayout_suffixTextColor = 8804;
        /**
         * The ThemeEnforcement_ run takes 8805 to 8807, directly after
         * TextInputLayout_suffixTextColor (8804).
         */
        public static final int ThemeEnforcement_android_textAppearance = 8805;
        public static final int ThemeEnforcement_enforceMaterialTheme = 8806;
        public static final int ThemeEnforcement_enforceTextAppearance = 8807;
        /**
         * Toolbar_ takes 8808 to 8837. Its android_ entries, gravity and minHeight, are both
         * listed first and valued lowest.
         */
        public static final int Toolbar_android_gravity = 8808;
        public static final int Toolbar_android_minHeight = 8809;
        public static final int Toolbar_buttonGravity = 8810;
        public static final int Toolbar_collapseContentDescription = 8811;
        public static final int Toolbar_collapseIcon = 8812;
        public static final int Toolbar_contentInsetEnd = 8813;
        public static final int Toolbar_contentInsetEndWithActions = 8814;
        public static final int Toolbar_contentInsetLeft = 8815;
        public static final int Toolbar_contentInsetRight = 8816;
        public static final int Toolbar_contentInsetStart = 8817;
        public static final int Toolbar_contentInsetStartWithNavigation = 8818;
        public static final int Toolbar_logo = 8819;
        public static final int Toolbar_logoDescription = 8820;
        public static final int Toolbar_maxButtonHeight = 8821;
        public static final int Toolbar_menu = 8822;
        public static final int Toolbar_navigationContentDescription = 8823;
        public static final int Toolbar_navigationIcon = 8824;
        public static final int Toolbar_popupTheme = 8825;
        public static final int Toolbar_subtitle = 8826;
        public static final int Toolbar_subtitleTextAppearance = 8827;
        public static final int Toolbar_subtitleTextColor = 8828;
        public static final int Toolbar_title = 8829;
        public static final int Toolbar_titleMargin = 8830;
        public static final int Toolbar_titleMarginBottom = 8831;
        public static final int Toolbar_titleMarginEnd = 8832;
        public static final int Toolbar_titleMarginStart = 8833;
        public static final int Toolbar_titleMarginTop = 8834;
        public static final int Toolbar_titleMargins = 8835;
        public static final int Toolbar_titleTextAppearance = 8836;
        public static final int Toolbar_titleTextColor = 8837;
        /**
         * The android_ entries take 8838 to 8844. textAppearance holds the lowest and text the
         * highest, while layout_margin, listed first, holds 8841.
         */
        public static final int Tooltip_android_layout_margin = 8841;
        public static final int Tooltip_android_minHeight = 8843;
        public static final int Tooltip_android_minWidth = 8842;
        public static final int Tooltip_android_padding = 8840;
        public static final int Tooltip_android_text = 8844;
        public static final int Tooltip_android_textAppearance = 8838;
        public static final int Tooltip_android_textColor = 8839;
        public static final int Tooltip_backgroundTint = 8845;
        /**
         * The Transform_ android_ values start at transformPivotX (8846) and end at elevation
         * (8856), listed first here. transformPivotTarget holds 8857.
         */
        public static final int Transform_android_elevation = 8856;
        public static final int Transform_android_rotation = 8852;
        public static final int Transform_android_rotationX = 8853;
        public static final int Transform_android_rotationY = 8854;
        public static final int Transform_android_scaleX = 8850;
        public static final int Transform_android_scaleY = 8851;
        public static final int Transform_android_transformPivotX = 8846;
        public static final int Transform_android_transformPivotY = 8847;
        public static final int Transform_android_translationX = 8848;
        public static final int Transform_android_translationY = 8849;
        public static final int Transform_android_translationZ = 8855;
        public static final int Transform_transformPivotTarget = 8857;
        /**
         * Holds 8858, and the Transition_ run then rises one per line to 8868.
         */
        public static final int Transition_android_id = 8858;
        public static final int Transition_autoTransition = 8859;
        public static final int Transition_constraintSetEnd = 8860;
        public static final int Transition_constraintSetStart = 8861;
        public static final int Transition_duration = 8862;
        public static final int Transition_layoutDuringTransition = 8863;
        public static final int Transition_motionInterpolator = 8864;
        public static final int Transition_pathMotionArc = 8865;
        public static final int Transition_staggered = 8866;
        public static final int Transition_transitionDisable = 8867;
        public static final int Transition_transitionFlags = 8868;
        /**
         * The Variant_ run takes 8869 to 8873. The View_ fields, listed further down, continue at
         * 8874.
         */
        public static final int Variant_constraints = 8869;
        public static final int Variant_region_heightLessThan = 8870;
        public static final int Variant_region_heightMoreThan = 8871;
        public static final int Variant_region_widthLessThan = 8872;
        public static final int Variant_region_widthMoreThan = 8873;
        /**
         * The ViewBackgroundHelper_ run holds 8879 to 8881, above the View_ run (8874 to 8878),
         * though it is listed before it.
         */
        public static final int ViewBackgroundHelper_android_background = 8879;
        public static final int ViewBackgroundHelper_backgroundTint = 8880;
        public static final int ViewBackgroundHelper_backgroundTintMode = 8881;
        public static final int ViewPager2_android_orientation = 8882;
        public static final int ViewStubCompat_android_id = 8883;
        /**
         * inflatedId holds 8885 and layout holds 8884, opposite to their listing.
         */
        public static final int ViewStubCompat_android_inflatedId = 8885;
        public static final int ViewStubCompat_android_layout = 8884;
        /**
         * SharedValue (8887) is listed above android_id (8886) because uppercase 'S' (83) sorts
         * before lowercase 'a' (97). android_id still gets the lower number.
         */
        public static final int ViewTransition_SharedValue = 8887;
        public static final int ViewTransition_SharedValueId = 8888;
        public static final int ViewTransition_android_id = 8886;
        public static final int ViewTransition_clearsTag = 8889;
        public static final int ViewTransition_duration = 8890;
        public static final int ViewTransition_ifTagNotSet = 8891;
        public static final int ViewTransition_ifTagSet = 8892;
        public static final int ViewTransition_motionInterpolator = 8893;
        public static final int ViewTransition_motionTarget = 8894;
        public static final int ViewTransition_onStateTransition = 8895;
        public static final int ViewTransition_pathMotionArc = 8896;
        public static final int ViewTransition_setsTag = 8897;
        public static final int ViewTransition_transitionDisable = 8898;
        public static final int ViewTransition_upDuration = 8899;
        public static final int ViewTransition_viewTransitionMode = 8900;
        /**
         * The View_ run (8874 to 8878) is listed after ViewBackgroundHelper_, ViewPager2_,
         * ViewStubCompat_ and ViewTransition_ because each of those has a letter where this name
         * has '_'.
         */
        public static final int View_android_focusable = 8875;
        public static final int View_android_theme = 8874;
        public static final int View_paddingEnd = 8876;
        public static final int View_paddingStart = 8877;
        public static final int View_theme = 8878;
        /**
         * Holds 8901, the highest value in R2. It comes last because its lowercase initial 'i'
         * sorts after every uppercase initial.
         */
        public static final int include_constraintSet = 8901;
    }
}
