/**
 * Every field here is a static final int set from a literal, so Java treats each one as a
 * compile-time constant. The compiler copies the number into every class that reads it, and that
 * is what lets these names appear in switch case labels and annotation arguments. A changed value
 * reaches other classes only when they are recompiled. Until then they keep the number they were
 * built with.
 */
public final class R2 {

    /**
     * Numbering is shared across the nested classes rather than restarting in each one. The anim
     * entries take 1 to 50, array takes 51 to 55 and attr takes 1096 to 1436. No two constants in
     * this file share a value.
     */
    public static final class anim {
        /**
         * Numbering starts at 1, not 0. Within each group a value is one more than the one above
         * it, so the fiftieth anim entry, slide_out_bottom, holds 50.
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
         * Entries are ordered by the characters of their names. A name that is a prefix of another
         * comes first, so fade_in (29) precedes fade_in_500 (30), and fade_out (31) precedes
         * fade_out_500 (32).
         */
        public static final int fade_in = 29;
        public static final int fade_in_500 = 30;
        public static final int fade_out = 31;
        public static final int fade_out_500 = 32;
        public static final int fragment_fast_out_extra_slow_in = 33;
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
        public static final int slide_out_bottom = 50;
    }

    /**
     * This group continues straight on from the last anim value (50) with no gap. Its five entries
     * hold 51 to 55.
     */
    public static final class array {
        public static final int array_dot_active = 51;
        public static final int array_dot_inactive = 52;
        public static final int attribution_links = 53;
        public static final int attribution_names = 54;
        /**
         * This is the last value, 55, before the numbering moves to the attr group.
         */
        public static final int homeschool_backgrounds = 55;
    }

    /**
     * The 341 entries here run without gaps from 1096 to 1436 (1436 - 1096 + 1 = 341), each one
     * higher than the entry above it. A lookup that assumes this contiguous run, such as value -
     * 1096 as an index, holds only while no entry is added, removed or reordered inside it.
     */
    public static final class attr {
        /**
         * This is the lowest value in the group. Every other attr entry is larger and follows in
         * name order.
         */
        public static final int rotationCenterId = 1096;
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
         * Names that use underscores are kept exactly as written, beside camelCase ones. Field
         * names are matched character for character, so a differently spelled name is a different
         * constant.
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
        /**
         * The ordering compares character codes and is case-sensitive, so uppercase sorts before
         * lowercase. That places subMenuArrow (1201) ahead of subheaderColor (1202), because 'M'
         * comes before 'h'.
         */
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
         * An underscore sorts after uppercase letters and before lowercase ones. So texture_mode
         * (1318) follows textureWidth (1317), since '_' comes after 'W', and it precedes theme
         * (1319).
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
        public static final int zoom = 1432;
        public static final int zoom_controls_enabled = 1433;
        public static final int zoom_enabled = 1434;
        public static final int zoom_max = 1435;
        /**
         * This is the highest value in the file, 1436. It ends both the attr run and the shared
         * numbering.
         */
        public static final int zoom_min = 1436;
    }
}
