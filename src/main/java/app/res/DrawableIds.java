/*
 * Maps drawable names to int identifiers through public static final fields, with no methods or
 * instance state. Some fields get their value in the declaration and the rest are blank finals
 * filled by the static block at the end. Each name ends up with a distinct number. Values climb in
 * declaration order from 2131230720 for the first field to 2131230841 for the last, with gaps
 * where numbers are skipped, so sorting by value gives the field order. The two kinds of field
 * behave differently for callers, as the comments below explain.
 */
package app.res;

/**
 * Only silences compiler and IDE warnings about fields that nothing reads; it changes no value or
 * behaviour.
 */
@SuppressWarnings("unused")
public final class DrawableIds {
	/**
	 * Blank final with no initializer here, so Java requires the static block below to assign it
	 * exactly once. Because it is not a constant expression, code in other classes reads it from
	 * this class at run time, which first runs the static block, rather than having the number
	 * copied in at compile time. A field like this also cannot serve as a case label in a switch.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha;
	/**
	 * Initialized with a literal, so this is a compile-time constant. Classes that use it copy
	 * 2131230721 into their own compiled code, so changing the number here needs those classes
	 * rebuilt before they see it. Unlike the blank finals, it can appear as a switch case label.
	 */
	public static final int abc_action_bar_item_background_material = 2131230721;
	public static final int abc_btn_borderless_material;
	public static final int abc_btn_check_material;
	public static final int abc_btn_check_material_anim;
	public static final int abc_btn_check_to_on_mtrl_000 = 2131230725;
	public static final int abc_btn_check_to_on_mtrl_015 = 2131230726;
	public static final int abc_btn_colored_material;
	public static final int abc_btn_default_mtrl_shape;
	public static final int abc_btn_radio_material;
	public static final int abc_btn_radio_material_anim;
	public static final int abc_btn_radio_to_on_mtrl_000 = 2131230731;
	public static final int abc_btn_radio_to_on_mtrl_015 = 2131230732;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230733;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230734;
	public static final int abc_cab_background_internal_bg;
	public static final int abc_cab_background_top_material;
	public static final int abc_cab_background_top_mtrl_alpha;
	public static final int abc_control_background_material = 2131230738;
	public static final int abc_dialog_material_background;
	public static final int abc_edit_text_material;
	public static final int abc_ic_ab_back_material;
	public static final int abc_ic_arrow_drop_right_black_24dp = 2131230742;
	public static final int abc_ic_clear_material = 2131230743;
	public static final int abc_ic_commit_search_api_mtrl_alpha;
	public static final int abc_ic_go_search_api_material = 2131230745;
	public static final int abc_ic_menu_copy_mtrl_am_alpha;
	public static final int abc_ic_menu_cut_mtrl_alpha;
	public static final int abc_ic_menu_overflow_material = 2131230748;
	public static final int abc_ic_menu_paste_mtrl_am_alpha;
	public static final int abc_ic_menu_selectall_mtrl_alpha;
	public static final int abc_ic_menu_share_mtrl_alpha;
	public static final int abc_ic_search_api_material = 2131230752;
	public static final int abc_ic_voice_search_api_material = 2131230753;
	public static final int abc_item_background_holo_dark = 2131230754;
	public static final int abc_item_background_holo_light = 2131230755;
	public static final int abc_list_divider_material = 2131230756;
	public static final int abc_list_divider_mtrl_alpha;
	public static final int abc_list_focused_holo = 2131230758;
	public static final int abc_list_longpressed_holo = 2131230759;
	public static final int abc_list_pressed_holo_dark = 2131230760;
	public static final int abc_list_pressed_holo_light = 2131230761;
	public static final int abc_list_selector_background_transition_holo_dark = 2131230762;
	public static final int abc_list_selector_background_transition_holo_light = 2131230763;
	public static final int abc_list_selector_disabled_holo_dark = 2131230764;
	public static final int abc_list_selector_disabled_holo_light = 2131230765;
	public static final int abc_list_selector_holo_dark = 2131230766;
	public static final int abc_list_selector_holo_light = 2131230767;
	public static final int abc_menu_hardkey_panel_mtrl_mult;
	public static final int abc_popup_background_mtrl_mult;
	public static final int abc_ratingbar_indicator_material;
	public static final int abc_ratingbar_material;
	public static final int abc_ratingbar_small_material;
	public static final int abc_scrubber_control_off_mtrl_alpha = 2131230773;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230774;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230775;
	public static final int abc_scrubber_primary_mtrl_alpha = 2131230776;
	public static final int abc_scrubber_track_mtrl_alpha = 2131230777;
	/**
	 * Ten blank finals in a row start here, 2131230778 through 2131230787, all assigned in the
	 * static block. The next field, at 2131230788, is inline again, so the two kinds keep
	 * alternating without breaking the numeric order.
	 */
	public static final int abc_seekbar_thumb_material;
	public static final int abc_seekbar_tick_mark_material;
	public static final int abc_seekbar_track_material;
	public static final int abc_spinner_mtrl_am_alpha;
	public static final int abc_spinner_textfield_background_material;
	public static final int abc_star_black_48dp;
	public static final int abc_star_half_black_48dp;
	public static final int abc_switch_thumb_material;
	public static final int abc_switch_track_mtrl_alpha;
	public static final int abc_tab_indicator_material;
	public static final int abc_tab_indicator_mtrl_alpha = 2131230788;
	public static final int abc_text_cursor_material;
	public static final int abc_text_select_handle_left_mtrl;
	public static final int abc_text_select_handle_middle_mtrl;
	public static final int abc_text_select_handle_right_mtrl;
	public static final int abc_textfield_activated_mtrl_alpha;
	public static final int abc_textfield_default_mtrl_alpha;
	public static final int abc_textfield_search_activated_mtrl_alpha;
	public static final int abc_textfield_search_default_mtrl_alpha;
	public static final int abc_textfield_search_material;
	/**
	 * Last entry of the abc_ run, at 2131230798. The btn_ run starts at 2131230801, so 2131230799
	 * and 2131230800 belong to no field in this class.
	 */
	public static final int abc_vector_test = 2131230798;
	/**
	 * From this field to the end every value is given inline, so the static block assigns none of
	 * them and all are compile-time constants.
	 */
	public static final int btn_checkbox_checked_mtrl = 2131230801;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230802;
	public static final int btn_checkbox_unchecked_mtrl = 2131230803;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230804;
	public static final int btn_radio_off_mtrl = 2131230805;
	public static final int btn_radio_off_to_on_mtrl_animation = 2131230806;
	public static final int btn_radio_on_mtrl = 2131230807;
	public static final int btn_radio_on_to_off_mtrl_animation = 2131230808;
	/**
	 * Numbering jumps from 2131230808 to 2131230828 here. No field of this class holds the
	 * nineteen values in between, so a lookup by number in that range finds nothing here.
	 */
	public static final int notification_action_background = 2131230828;
	public static final int notification_bg = 2131230829;
	public static final int notification_bg_low = 2131230830;
	public static final int notification_bg_low_normal = 2131230831;
	public static final int notification_bg_low_pressed = 2131230832;
	public static final int notification_bg_normal = 2131230833;
	public static final int notification_bg_normal_pressed = 2131230834;
	public static final int notification_icon_background = 2131230835;
	public static final int notification_template_icon_bg = 2131230836;
	public static final int notification_template_icon_low_bg = 2131230837;
	public static final int notification_tile_bg = 2131230838;
	public static final int notify_panel_notification_icon_bg = 2131230839;
	public static final int tooltip_frame_dark = 2131230840;
	public static final int tooltip_frame_light = 2131230841;

	static {
		// Assigns all forty-five blank finals declared above, each once. The values fill exactly
		// the holes left between the inline constants: 2131230720 comes just before the inline
		// 2131230721, and 2131230722 just after it. Leaving out an assignment, or assigning a
		// field twice, is a compile error rather than a silent default.
		abc_ab_share_pack_mtrl_alpha = 2131230720;
		abc_btn_borderless_material = 2131230722;
		abc_btn_check_material = 2131230723;
		abc_btn_check_material_anim = 2131230724;
		abc_btn_colored_material = 2131230727;
		abc_btn_default_mtrl_shape = 2131230728;
		abc_btn_radio_material = 2131230729;
		abc_btn_radio_material_anim = 2131230730;
		abc_cab_background_internal_bg = 2131230735;
		abc_cab_background_top_material = 2131230736;
		abc_cab_background_top_mtrl_alpha = 2131230737;
		abc_dialog_material_background = 2131230739;
		abc_edit_text_material = 2131230740;
		abc_ic_ab_back_material = 2131230741;
		abc_ic_commit_search_api_mtrl_alpha = 2131230744;
		abc_ic_menu_copy_mtrl_am_alpha = 2131230746;
		abc_ic_menu_cut_mtrl_alpha = 2131230747;
		abc_ic_menu_paste_mtrl_am_alpha = 2131230749;
		abc_ic_menu_selectall_mtrl_alpha = 2131230750;
		abc_ic_menu_share_mtrl_alpha = 2131230751;
		abc_list_divider_mtrl_alpha = 2131230757;
		abc_menu_hardkey_panel_mtrl_mult = 2131230768;
		abc_popup_background_mtrl_mult = 2131230769;
		abc_ratingbar_indicator_material = 2131230770;
		abc_ratingbar_material = 2131230771;
		abc_ratingbar_small_material = 2131230772;
		abc_seekbar_thumb_material = 2131230778;
		abc_seekbar_tick_mark_material = 2131230779;
		abc_seekbar_track_material = 2131230780;
		abc_spinner_mtrl_am_alpha = 2131230781;
		abc_spinner_textfield_background_material = 2131230782;
		abc_star_black_48dp = 2131230783;
		abc_star_half_black_48dp = 2131230784;
		abc_switch_thumb_material = 2131230785;
		abc_switch_track_mtrl_alpha = 2131230786;
		abc_tab_indicator_material = 2131230787;
		abc_text_cursor_material = 2131230789;
		abc_text_select_handle_left_mtrl = 2131230790;
		abc_text_select_handle_middle_mtrl = 2131230791;
		abc_text_select_handle_right_mtrl = 2131230792;
		abc_textfield_activated_mtrl_alpha = 2131230793;
		abc_textfield_default_mtrl_alpha = 2131230794;
		abc_textfield_search_activated_mtrl_alpha = 2131230795;
		abc_textfield_search_default_mtrl_alpha = 2131230796;
		abc_textfield_search_material = 2131230797;
	}
}
