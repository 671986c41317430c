#!/usr/bin/env python3
"""Writes the stand-in art: each image of res/drawable that stands for a missing one becomes one plain shape in its
own colour (filled, or outlined where it marks the other state of the same control), and the image views and
buttons of the layouts that show none get one, with a word (contentDescription) where a button shows by its image
alone. No code decodes these images as bitmaps, so they stay XML shapes. Re-running it changes nothing more.

usage (from the project's root): python3 tools/make-stand-in-art.py"""
import os, re

RES = 'src/main/res'

# name: (shape, colour, width dp, height dp, outline width dp or 0 for filled, corner radius dp)
ART = {
    'ic_add_black_24dp': ('oval', '#43A047', 24, 24, 0, 0),
    'ic_add_plate': ('oval', '#7CB342', 24, 24, 0, 0),
    'ic_remove_plate': ('rectangle', '#FB8C00', 24, 8, 0, 0),
    'ic_delete_plate': ('rectangle', '#C62828', 24, 24, 0, 0),
    'ic_edit_bar': ('rectangle', '#1565C0', 24, 24, 0, 6),
    'ic_check_box_white_72dp': ('rectangle', '#A5D6A7', 72, 72, 0, 12),
    'ic_close_white_24dp': ('oval', '#757575', 24, 24, 0, 0),
    'ic_content_copy_black_24dp': ('rectangle', '#8E24AA', 24, 24, 4, 0),
    'ic_delete_black_24dp': ('rectangle', '#E53935', 24, 24, 0, 0),
    'ic_edit_white_24dp': ('rectangle', '#1E88E5', 24, 24, 0, 6),
    'ic_expand_less_white_24dp': ('oval', '#00897B', 24, 24, 4, 0),
    'ic_expand_more_white_24dp': ('oval', '#00897B', 24, 24, 0, 0),
    'ic_fitness_center_white_72_dp': ('rectangle', '#FFCC80', 72, 72, 0, 0),
    'ic_history_black_24dp': ('oval', '#6D4C41', 24, 24, 4, 0),
    'ic_menu_black_24dp': ('rectangle', '#424242', 24, 24, 0, 0),
    'ic_plate_black_24dp': ('oval', '#546E7A', 24, 24, 6, 0),
    'ic_search_white_24dp': ('oval', '#00ACC1', 24, 24, 0, 0),
    'ic_sitemap': ('oval', '#B39DDB', 72, 72, 0, 0),
    'ic_star_black_24dp': ('oval', '#FFB300', 24, 24, 0, 0),
    'ic_star_border_black_24dp': ('oval', '#FFB300', 24, 24, 3, 0),
    'ic_str_icon': ('rectangle', '#FF7043', 24, 24, 0, 6),
    'ic_str_icon_cloud': ('oval', '#29B6F6', 24, 24, 0, 0),
    'ic_today_black_24dp': ('rectangle', '#3949AB', 24, 24, 0, 0),
    'ic_wrench': ('rectangle', '#80CBC4', 72, 72, 8, 0),
    # for the layouts' image views and buttons that show none
    'ic_more_vert_black_24dp': ('rectangle', '#616161', 6, 24, 0, 0),
    'ic_help_black_24dp': ('oval', '#5C6BC0', 24, 24, 0, 0),
    'ic_info_black_24dp': ('oval', '#039BE5', 24, 24, 0, 0),
    'ic_insert_chart_black_24dp': ('rectangle', '#7E57C2', 16, 24, 0, 0),
    'ic_note_black_24dp': ('rectangle', '#F9A825', 24, 24, 0, 6),
    'ic_trophy_black_24dp': ('rectangle', '#FFA000', 20, 24, 0, 8),
    'ic_superset_black_24dp': ('oval', '#D81B60', 12, 24, 0, 0),
    'ic_check_black_24dp': ('rectangle', '#43A047', 24, 24, 0, 0),
    'ad_placeholder': ('rectangle', '#CFD8DC', 320, 50, 0, 0),
}

# layout: {view id: (image or None where the code sets it, word or None)}
VIEWS = {
    'add_program_day_header_item': {'add_program_expand_day_button': (None, 'toggle_expand'),
                                    'add_program_day_overflow_button': ('ic_more_vert_black_24dp', 'more_options')},
    'add_program_group_header_item': {'add_program_expand_group_button': (None, 'toggle_expand'),
                                      'add_program_group_overflow_button': ('ic_more_vert_black_24dp', 'more_options'),
                                      'superset_group_image': ('ic_superset_black_24dp', None)},
    'add_program_set_item': {'add_program_edit_set_button': ('ic_edit_white_24dp', 'program_library_edit'),
                             'add_program_delete_set_button': ('ic_delete_black_24dp', 'delete'),
                             'add_program_copy_set_button': ('ic_content_copy_black_24dp', 'copy_positive_button')},
    'cloud_backup_dialog': {'cloud_backup_auto_help_button': ('ic_help_black_24dp', 'help')},
    'daily_summary_time_distance_item': {'daily_summary_stats_button_td': ('ic_insert_chart_black_24dp', 'diary_drawer_stats'),
                                         'daily_summary_longest_time_distance_trophy': ('ic_trophy_black_24dp', None),
                                         'daily_summary_total_time_distance_trophy': ('ic_trophy_black_24dp', None),
                                         'daily_summary_sets_trophy_td': ('ic_trophy_black_24dp', None)},
    'daily_summary_weighted_item': {'daily_summary_stats_button': ('ic_insert_chart_black_24dp', 'diary_drawer_stats'),
                                    'daily_summary_expand_button': (None, 'toggle_expand'),
                                    'daily_summary_heaviest_lift_trophy': ('ic_trophy_black_24dp', None),
                                    'daily_summary_one_rep_max_trophy': ('ic_trophy_black_24dp', None),
                                    'daily_summary_volume_trophy': ('ic_trophy_black_24dp', None),
                                    'daily_summary_reps_trophy': ('ic_trophy_black_24dp', None),
                                    'daily_summary_sets_trophy': ('ic_trophy_black_24dp', None)},
    'edit_bar_item': {'edit_bar_weight_button': (None, 'edit_bar_weight')},
    'edit_custom_exercise_item': {'edit_custom_exercise_edit_button': ('ic_edit_white_24dp', 'program_library_edit'),
                                  'edit_custom_exercise_delete_button': ('ic_delete_black_24dp', 'delete')},
    'edit_plates_item': {'remove_plate_button': (None, 'remove_plate'), 'add_plate_button': (None, 'add_plate_dialog_title'),
                         'delete_plate_button': (None, 'delete')},
    'exercise_view_item': {'exercise_picker_favorite_button': (None, 'favorite')},
    'fragment_add_new_group_dialog': {'add_group_superset_help_button': ('ic_help_black_24dp', 'help')},
    'fragment_diary_pager': {'diary_ad_placeholder': ('ad_placeholder', None)},
    'fragment_edit_weight_plates': {'edit_plates_add_plate_fab': (None, 'add_plate_dialog_title')},
    'fragment_exercise_picker_dialog': {'exercise_picker_dialog_fab': ('ic_add_black_24dp', 'create_exercise')},
    'fragment_program_adder_pager': {'program_adder_complete_fab': ('ic_check_black_24dp', 'save')},
    'fragment_program_detail_viewer_pager': {'add_program_to_diary_fab': ('ic_add_black_24dp', 'add_to_diary')},
    'fragment_program_viewer_pager': {'add_program_fab': ('ic_add_black_24dp', 'create_new')},
    'manage_program_layout': {'manage_programs_overflow_button': ('ic_more_vert_black_24dp', 'more_options')},
    'program_detail_group_header_item': {'superset_image': ('ic_superset_black_24dp', None)},
    'set_item': {'plate_calculator_button': (None, 'plate_calculator'), 'diary_edit_button': (None, 'program_library_edit'),
                 'diary_show_note_button': ('ic_note_black_24dp', 'set_note_title')},
    'set_item_amrap': {'trophy_icon_1rm2': ('ic_trophy_black_24dp', None), 'trophy_icon_reps': ('ic_trophy_black_24dp', None),
                       'amrap_plate_calculator_button': (None, 'plate_calculator'),
                       'amrap_diary_edit_button': (None, 'program_library_edit'),
                       'amrap_show_note_button': ('ic_note_black_24dp', 'set_note_title'),
                       'amrap_info_button': ('ic_info_black_24dp', 'amrap_info')},
    'set_view_item': {'diary_super_set_icon': ('ic_superset_black_24dp', None),
                      'diary_group_expand_button': (None, 'toggle_expand'),
                      'diary_group_overflow_button': ('ic_more_vert_black_24dp', 'more_options')},
}


def shape(kind, colour, width, height, outline, radius):
    lines = ['<?xml version="1.0" encoding="utf-8"?>',
             '<shape xmlns:android="http://schemas.android.com/apk/res/android" android:shape="%s">' % kind,
             '    <size android:width="%ddp" android:height="%ddp" />' % (width, height)]
    if outline:
        lines.append('    <stroke android:width="%ddp" android:color="%s" />' % (outline, colour))
    else:
        lines.append('    <solid android:color="%s" />' % colour)
    if radius:
        lines.append('    <corners android:radius="%ddp" />' % radius)
    return '\n'.join(lines + ['</shape>', ''])


for name, spec in ART.items():
    with open(os.path.join(RES, 'drawable', name + '.xml'), 'w') as out:
        out.write(shape(*spec))

for layout, views in VIEWS.items():
    path = os.path.join(RES, 'layout', layout + '.xml')
    text = open(path).read()
    for view, (image, word) in views.items():
        line = re.search(r'\n( *)android:id="@\+id/%s"\n' % view, text)
        cut = len(text[:text.index('>', line.end())].rstrip('/ '))  # the new attributes go last, before the tag closes
        tag = text[line.start():cut]
        added = ''
        if image and 'android:src=' not in tag:
            added += '\n%sandroid:src="@drawable/%s"' % (line.group(1), image)
        if word and 'android:contentDescription=' not in tag:
            added += '\n%sandroid:contentDescription="@string/%s"' % (line.group(1), word)
        text = text[:cut] + added + text[cut:]
    open(path, 'w').write(text)
