/*
 * Supplies the data for a bottom option menu. getListBottomOptions builds six top-level options,
 * and four of them carry categories of Style entries taken from the fixed lists held as fields.
 * Each private builder wraps some of those field lists in CategoryOptionsCreateVideo objects, each
 * with a numeric id and a label read through the passed Context, and the public method puts each
 * builder's result under the matching option. The field lists are filled when the object is
 * constructed and nothing here changes them afterwards, so the builders can be called any number
 * of times and in any order.
 */
package com.pribelio.music.videomaker.editing.ui.videomaker

import android.content.Context
import com.pribelio.music.videomaker.editing.R
import com.pribelio.music.videomaker.editing.model.CategoryOptionsCreateVideo
import com.pribelio.music.videomaker.editing.model.OptionsCreateVideoModel
import com.pribelio.music.videomaker.editing.model.Style
import com.pribelio.music.videomaker.editing.ui.base.BaseViewModel

/**
 * Extends BaseViewModel with Any as its type argument; everything the class does here is assemble
 * data, with no calls into the base class and no observable fields.
 */
class VideoMakerViewModel : BaseViewModel<Any>() {

    /**
     * Basic transitions for category id 0. Each Style takes a transition name string, then an ic_
     * drawable, then a bg_ drawable, and the eight entries are passed on in the order written
     * here.
     */
    private val listStyleTransitionBasic = mutableListOf(
        Style(
            "TRANSITION_HORIZONTAL_LEFT_TO_RIGHT",
            R.drawable.ic_leftright,
            R.drawable.bg_leftright
        ),
        Style(
            "TRANSITION_HORIZONTAL_RIGHT_TO_LEFT",
            R.drawable.ic_rightleft,
            R.drawable.bg_rightleft
        ),
        Style(
            "TRANSITION_VERTICAL_TOP_TO_BOTTOM",
            R.drawable.ic_updown,
            R.drawable.bg_updown
        ),
        Style(
            "TRANSITION_VERTICAL_BOTTOM_TO_TOP",
            R.drawable.ic_downup,
            R.drawable.bg_downup
        ),
        Style(
            "TRANSITION_WINDOW_SCROLL_UP_TO_DOWN",
            R.drawable.ic_scroll_dtu,
            R.drawable.bg_scroll_dtu
        ),
        Style(
            "TRANSITION_WINDOW_SCROLL_DOWN_TO_UP",
            R.drawable.ic_scroll_utd,
            R.drawable.bg_scroll_utd
        ),
        Style(
            "TRANSITION_WINDOW_SCROLL_LEFT_TO_RIGHT",
            R.drawable.ic_scroll_ltr,
            R.drawable.bg_scroll_ltr
        ),
        Style(
            "TRANSITION_WINDOW_SCROLL_RIGHT_TO_LEFT",
            R.drawable.ic_scroll_rtl,
            R.drawable.bg_scroll_rtl
        ),
    )

    /**
     * Advanced transitions for category id 1, with seven entries in the same name, ic_, bg_ layout
     * as the basic list.
     */
    private val listStyleTransitionAdvance = mutableListOf(
        Style(
            "TRANSITION_MERGE_HORIZONTAL_UP_TO_DOWN",
            R.drawable.ic_merge_2,
            R.drawable.bg_merge_2
        ),
        Style(
            "TRANSITION_MERGE_HORIZONTAL_DOWN_TO_UP",
            R.drawable.ic_merge_1,
            R.drawable.bg_merge_1
        ),
        Style(
            "TRANSITION_MERGE_HORIZONTAL",
            R.drawable.ic_merge_horizontal,
            R.drawable.bg_merge_horizontal
        ),
        Style(
            "TRANSITION_GRADIENT",
            R.drawable.ic_gradient,
            R.drawable.bg_gradient
        ),
        Style(
            "TRANSITION_SCALE_TRANS",
            R.drawable.ic_tranlation,
            R.drawable.bg_tranlation
        ),
        Style(
            "TRANSITION_ZOOM_IN_OUT",
            R.drawable.ic_zoom_in,
            R.drawable.bg_zoom_in
        ),
        Style(
            "TRANSITION_SCALE",
            R.drawable.ic_scale,
            R.drawable.bg_scale
        )
    )

    /**
     * Split transitions for category id 2, with eight entries. Unlike the mask, effect and frame
     * lists below, every transition entry has its own name string and a non-null third drawable.
     */
    private val listStyleTransitionSplit = mutableListOf(
        Style(
            "TRANSITION_WINDOW_HORIZONTAL_SPLIT",
            R.drawable.ic_split_horizontal,
            R.drawable.bg_split_horizontal
        ),
        Style(
            "TRANSITION_WINDOW_VERTICAL_SPLIT",
            R.drawable.ic_split_vertical,
            R.drawable.bg_split_vertical
        ),
        Style(
            "TRANSITION_WINDOW_CROSS_LINE_SPLIT",
            R.drawable.ic_split_crossline,
            R.drawable.bg_split_crossline
        ),
        Style(
            "TRANSITION_WINDOW_TWO_HORIZONTAL_SPLIT",
            R.drawable.ic_split_two_horizontal,
            R.drawable.bg_split_horizontal
        ),
        Style(
            "TRANSITION_WINDOW_TWO_VERTICAL_SPLIT",
            R.drawable.ic_split_two_vertical,
            R.drawable.bg_split_two_vertical
        ),
        Style(
            "TRANSITION_WINDOW",
            R.drawable.ic_window,
            R.drawable.bg_window
        ),
        Style(
            "TRANSITION_FADED",
            R.drawable.ic_faded,
            R.drawable.bg_faded
        ),
        Style(
            "TRANSITION_THAW",
            R.drawable.ic_thaw,
            R.drawable.bg_thaw
        )
    )

    /**
     * Colour masks for category id 10. Every mask entry uses the tag MASK_STYLE and passes null as
     * the third argument, so within a list the entries differ only by their drawable. Each of the
     * four mask lists has exactly five entries.
     */
    private val listStyleMaskColor = mutableListOf(
        Style(
            "MASK_STYLE",
            R.drawable.color_1,
            null
        ),
        Style(
            "MASK_STYLE",
            R.drawable.color_2,
            null
        ),
        Style(
            "MASK_STYLE",
            R.drawable.color_3,
            null
        ),
        Style(
            "MASK_STYLE",
            R.drawable.color_4,
            null
        ),
        Style(
            "MASK_STYLE",
            R.drawable.color_5,
            null
        ),
    )
    /**
     * Flower masks for category id 11, laid out the same way as the colour list.
     */
    private val listStyleMaskFlower = mutableListOf(
        Style(
            "MASK_STYLE",
            R.drawable.flower_1,
            null
        ),
        Style(
            "MASK_STYLE",
            R.drawable.flower_2,
            null
        ),
        Style(
            "MASK_STYLE",
            R.drawable.flower_3,
            null
        ),
        Style(
            "MASK_STYLE",
            R.drawable.flower_4,
            null
        ),
        Style(
            "MASK_STYLE",
            R.drawable.flower_5,
            null
        ),
    )
    /**
     * Snow masks for category id 12.
     */
    private val listStyleMaskSnow = mutableListOf(
        Style(
            "MASK_STYLE",
            R.drawable.snow_1,
            null
        ),
        Style(
            "MASK_STYLE",
            R.drawable.snow_2,
            null
        ),
        Style(
            "MASK_STYLE",
            R.drawable.snow_3,
            null
        ),
        Style(
            "MASK_STYLE",
            R.drawable.snow_4,
            null
        ),
        Style(
            "MASK_STYLE",
            R.drawable.snow_5,
            null
        ),
    )
    /**
     * Art masks for category id 13, the highest category id in the class.
     */
    private val listStyleMaskArt = mutableListOf(
        Style(
            "MASK_STYLE",
            R.drawable.art_1,
            null
        ),
        Style(
            "MASK_STYLE",
            R.drawable.art_2,
            null
        ),
        Style(
            "MASK_STYLE",
            R.drawable.art_3,
            null
        ),
        Style(
            "MASK_STYLE",
            R.drawable.art_4,
            null
        ),
        Style(
            "MASK_STYLE",
            R.drawable.art_5,
            null
        ),
    )

    /**
     * Static effects for category id 4. The first entry reuses R.drawable.no_frame, the same
     * drawable that opens the nature frame list, and five numbered effects follow. Every entry
     * carries the EFFECT_STYLE tag and a null third drawable.
     */
    private val listStyleEffectStatic = mutableListOf(
        Style(
            "EFFECT_STYLE",
            R.drawable.no_frame,
            null
        ),
        Style(
            "EFFECT_STYLE",
            R.drawable.effect_1,
            null
        ),
        Style(
            "EFFECT_STYLE",
            R.drawable.effect_2,
            null
        ),
        Style(
            "EFFECT_STYLE",
            R.drawable.effect_3,
            null
        ),
        Style(
            "EFFECT_STYLE",
            R.drawable.effect_4,
            null
        ),
        Style(
            "EFFECT_STYLE",
            R.drawable.effect_5,
            null
        ),
    )

    /**
     * Eighteen dynamic effects for category id 3, the longest list in the class. The tag and the
     * null third argument repeat throughout, so only the drawable tells the entries apart.
     */
    private val listStyleDynamic = mutableListOf(
        Style(
            "EFFECT_STYLE",
            R.drawable.effect_dynamic_snow_vertical,
            null
        ),
        Style(
            "EFFECT_STYLE",
            R.drawable.effect_dynamic_star_thrown,
            null
        ),
        Style(
            "EFFECT_STYLE",
            R.drawable.effect_dynamic_heart_center,
            null
        ),
        Style(
            "EFFECT_STYLE",
            R.drawable.effect_dynamic_heart_cycle,
            null
        ),
        Style(
            "EFFECT_STYLE",
            R.drawable.effect_dynamic_heart_zoomout,
            null
        ),
        Style(
            "EFFECT_STYLE",
            R.drawable.effect_dynamic_light_dot_cirlce,
            null
        ),
        Style(
            "EFFECT_STYLE",
            R.drawable.effect_dynamic_light_river,
            null
        ),
        Style(
            "EFFECT_STYLE",
            R.drawable.effect_dynamic_light_stage,
            null
        ),
        Style(
            "EFFECT_STYLE",
            R.drawable.effect_dynamic_light_twist,
            null
        ),
        Style(
            "EFFECT_STYLE",
            R.drawable.effect_dynamic_light_electric_board,
            null
        ),
        Style(
            "EFFECT_STYLE",
            R.drawable.effect_dynamic_light_universe,
            null
        ),
        Style(
            "EFFECT_STYLE",
            R.drawable.effect_dynamic_light_electric,
            null
        ),
        Style(
            "EFFECT_STYLE",
            R.drawable.effect_dynamic_snow,
            null
        ),
        Style(
            "EFFECT_STYLE",
            R.drawable.effect_dynamic_ray_light_black,
            null
        ),
        Style(
            "EFFECT_STYLE",
            R.drawable.effect_dynamic_flash_out,
            null
        ),
        Style(
            "EFFECT_STYLE",
            R.drawable.effect_dynamic_flash_in,
            null
        ),
        Style(
            "EFFECT_STYLE",
            R.drawable.effect_dynamic_glitch_background,
            null
        ),
        Style(
            "EFFECT_STYLE",
            R.drawable.effect_dynamic_light_rainbow,
            null
        )
    )

    /**
     * Nature frames for category id 8, with ten entries. Because this list starts with no_frame,
     * the no_frame choice appears in the nature category rather than in love, the first frame
     * category.
     */
    private val listNatureFrame = mutableListOf(
        Style(
            "FRAME_STYLE",
            R.drawable.no_frame,
            null
        ),
        Style(
            "FRAME_STYLE",
            R.drawable.frame_6,
            null
        ),
        Style(
            "FRAME_STYLE",
            R.drawable.frame_7,
            null
        ),
        Style(
            "FRAME_STYLE",
            R.drawable.frame_8,
            null
        ),
        Style(
            "FRAME_STYLE",
            R.drawable.frame_13,
            null
        ),
        Style(
            "FRAME_STYLE",
            R.drawable.frame_15,
            null
        ),
        Style(
            "FRAME_STYLE",
            R.drawable.frame_17,
            null
        ),
        Style(
            "FRAME_STYLE",
            R.drawable.frame_20,
            null
        ),
        Style(
            "FRAME_STYLE",
            R.drawable.nature_1,
            null
        ),
        Style(
            "FRAME_STYLE",
            R.drawable.nature_2,
            null
        ),
    )

    /**
     * Birthday frames for category id 6. The numbered frame drawables are not in numeric order (3,
     * 2, 11, 14, 18, 19, 16), and this written order is the list order passed on.
     */
    private val listBirthdayFrame = mutableListOf(
        Style(
            "FRAME_STYLE",
            R.drawable.frame_3,
            null
        ),
        Style(
            "FRAME_STYLE",
            R.drawable.frame_2,
            null
        ),
        Style(
            "FRAME_STYLE",
            R.drawable.frame_11,
            null
        ),
        Style(
            "FRAME_STYLE",
            R.drawable.frame_14,
            null
        ),
        Style(
            "FRAME_STYLE",
            R.drawable.frame_18,
            null
        ),
        Style(
            "FRAME_STYLE",
            R.drawable.frame_19,
            null
        ),
        Style(
            "FRAME_STYLE",
            R.drawable.frame_16,
            null
        ),
    )

    /**
     * Food frames for category id 7: one numbered frame followed by six food drawables.
     */
    private val listFoodFrame = mutableListOf(
        Style(
            "FRAME_STYLE",
            R.drawable.frame_9,
            null
        ),
        Style(
            "FRAME_STYLE",
            R.drawable.food_1,
            null
        ),
        Style(
            "FRAME_STYLE",
            R.drawable.food_2,
            null
        ),
        Style(
            "FRAME_STYLE",
            R.drawable.food_3,
            null
        ),
        Style(
            "FRAME_STYLE",
            R.drawable.food_4,
            null
        ),
        Style(
            "FRAME_STYLE",
            R.drawable.food_5,
            null
        ),
        Style(
            "FRAME_STYLE",
            R.drawable.food_6,
            null
        ),
    )

    /**
     * Holiday frames for category id 9, with nine entries: two numbered frames, then seven holiday
     * drawables.
     */
    private val listHolidayFrame = mutableListOf(
        Style(
            "FRAME_STYLE",
            R.drawable.frame_10,
            null
        ),
        Style(
            "FRAME_STYLE",
            R.drawable.frame_12,
            null
        ),
        Style(
            "FRAME_STYLE",
            R.drawable.holiday_1,
            null
        ),
        Style(
            "FRAME_STYLE",
            R.drawable.holiday_2,
            null
        ),
        Style(
            "FRAME_STYLE",
            R.drawable.holiday_3,
            null
        ),
        Style(
            "FRAME_STYLE",
            R.drawable.holiday_4,
            null
        ),
        Style(
            "FRAME_STYLE",
            R.drawable.holiday_5,
            null
        ),
        Style(
            "FRAME_STYLE",
            R.drawable.holiday_6,
            null
        ),
        Style(
            "FRAME_STYLE",
            R.drawable.holiday_7,
            null
        ),
    )

    /**
     * Love frames for category id 5, which the frame builder adds first. The list holds five love
     * drawables and then three numbered frames.
     */
    private val listLoveFrame = mutableListOf(
        Style(
            "FRAME_STYLE",
            R.drawable.love_1,
            null
        ),
        Style(
            "FRAME_STYLE",
            R.drawable.love_2,
            null
        ),
        Style(
            "FRAME_STYLE",
            R.drawable.love_3,
            null
        ),
        Style(
            "FRAME_STYLE",
            R.drawable.love_4,
            null
        ),
        Style(
            "FRAME_STYLE",
            R.drawable.love_5,
            null
        ),
        Style(
            "FRAME_STYLE",
            R.drawable.frame_0,
            null
        ),
        Style(
            "FRAME_STYLE",
            R.drawable.frame_4,
            null
        ),
        Style(
            "FRAME_STYLE",
            R.drawable.frame_5,
            null
        ),
    )


    /**
     * Builds the two effect categories. Here the insertion order differs from the id order:
     * dynamic (id 3) is added first and static (id 4) second, so index 0 of the result holds id 3.
     * Any lookup by position rather than by id has to account for this.
     */
    private fun getListCategoryOptionsEffectCreateVideo(context: Context): List<CategoryOptionsCreateVideo> {
        val listCategoryOptionsEffectCreateVideo = mutableListOf<CategoryOptionsCreateVideo>()
        // Each category takes an id, a label read from a string resource, and one of the field
        // Style lists. Static is built first here but added second below.
        val cateGoryStatic = CategoryOptionsCreateVideo(
            4,
            context.getString(R.string.effect_static),
            listStyleEffectStatic
        )
        val cateGoryDynamic = CategoryOptionsCreateVideo(
            3,
            context.getString(R.string.dynamic),
            listStyleDynamic
        )
        listCategoryOptionsEffectCreateVideo.add(cateGoryDynamic)
        listCategoryOptionsEffectCreateVideo.add(cateGoryStatic)
        return listCategoryOptionsEffectCreateVideo
    }

    /**
     * Builds the five frame categories with ids 5 to 9, added in id order, so in this list the
     * index equals the id minus 5 (love at index 0, holiday at index 4). The labels come from
     * string resources on every call, so they follow the Context's configuration at the time of
     * the call.
     */
    private fun getListCategoryOptionsFrameCreateVideo(context: Context): List<CategoryOptionsCreateVideo> {
        val listCategoryOptionsFrameCreateVideo = mutableListOf<CategoryOptionsCreateVideo>()
        val categoryLoveFrame = CategoryOptionsCreateVideo(
            5,
            context.getString(R.string.love),
            listLoveFrame
        )
        val categoryBirthdayFrame = CategoryOptionsCreateVideo(
            6,
            context.getString(R.string.birthday),
            listBirthdayFrame
        )
        val categoryFoodFrame = CategoryOptionsCreateVideo(
            7,
            context.getString(R.string.food),
            listFoodFrame
        )
        val categoryNatureFrame = CategoryOptionsCreateVideo(
            8,
            context.getString(R.string.nature),
            listNatureFrame
        )
        val categoryHolidayFrame = CategoryOptionsCreateVideo(
            9,
            context.getString(R.string.holiday),
            listHolidayFrame
        )
        listCategoryOptionsFrameCreateVideo.add(categoryLoveFrame)
        listCategoryOptionsFrameCreateVideo.add(categoryBirthdayFrame)
        listCategoryOptionsFrameCreateVideo.add(categoryFoodFrame)
        listCategoryOptionsFrameCreateVideo.add(categoryNatureFrame)
        listCategoryOptionsFrameCreateVideo.add(categoryHolidayFrame)
        return listCategoryOptionsFrameCreateVideo
    }

    /**
     * Builds the four mask categories, ids 10 to 13. Each one points at a single five-entry field
     * list.
     */
    private fun getListCategoryOptionsMaskCreateVideo(context: Context): List<CategoryOptionsCreateVideo> {
        val listCategoryOptionsMaskCreateVideo = mutableListOf<CategoryOptionsCreateVideo>()
        val categoryColorMask = CategoryOptionsCreateVideo(
            10,
            context.getString(R.string.color),
            listStyleMaskColor
        )
        val categoryFlowerMask = CategoryOptionsCreateVideo(
            11,
            context.getString(R.string.flower),
            listStyleMaskFlower
        )
        val categorySnowMask = CategoryOptionsCreateVideo(
            12,
            context.getString(R.string.snow),
            listStyleMaskSnow
        )
        val categoryArtMask = CategoryOptionsCreateVideo(
            13,
            context.getString(R.string.art),
            listStyleMaskArt
        )

        // The categories are added in id order, so the index equals the id minus 10 (colour at 0,
        // art at 3).
        listCategoryOptionsMaskCreateVideo.add(categoryColorMask)
        listCategoryOptionsMaskCreateVideo.add(categoryFlowerMask)
        listCategoryOptionsMaskCreateVideo.add(categorySnowMask)
        listCategoryOptionsMaskCreateVideo.add(categoryArtMask)
        return listCategoryOptionsMaskCreateVideo
    }

    /**
     * Builds the three transition categories with ids 0, 1 and 2.
     */
    private fun getListCategoryOptionsTransitionCreateVideo(context: Context): List<CategoryOptionsCreateVideo> {
        val listOptionsTransitionCreateVideo = mutableListOf<CategoryOptionsCreateVideo>()
        val categoryBasic = CategoryOptionsCreateVideo(
            0,
            context.getString(R.string.basic),
            listStyleTransitionBasic
        )

        val categoryAdvance = CategoryOptionsCreateVideo(
            1,
            context.getString(R.string.advance),
            listStyleTransitionAdvance
        )

        val categorySplit = CategoryOptionsCreateVideo(
            2,
            context.getString(R.string.split),
            listStyleTransitionSplit
        )
        // The categories are added in id order, so here each id equals its position in the
        // returned list.
        listOptionsTransitionCreateVideo.add(categoryBasic)
        listOptionsTransitionCreateVideo.add(categoryAdvance)
        listOptionsTransitionCreateVideo.add(categorySplit)
        return listOptionsTransitionCreateVideo
    }

    /**
     * Returns a new list of six options whose ids 0 to 5 match their positions. Each call runs all
     * four category builders, so every label string is read again from the Context. The builders
     * pass the field lists themselves, not new lists. Across all menus the category ids cover 0 to
     * 13 with no repeats, so an id alone picks out one category.
     */
    fun getListBottomOptions(context: Context): List<OptionsCreateVideoModel> {
        val optionsCreateVideoModels = mutableListOf<OptionsCreateVideoModel>()
        // Every option starts with its unselect icon and false as the final argument. The first
        // four options take their category lists from the builders above, in the order transition,
        // effect, mask, frame.
        optionsCreateVideoModels.add(
            OptionsCreateVideoModel(
                0,
                R.drawable.ic_transition_unselect,
                context.getString(R.string.transition),
                getListCategoryOptionsTransitionCreateVideo(context),
                false
            )
        )
        optionsCreateVideoModels.add(
            OptionsCreateVideoModel(
                1,
                R.drawable.ic_effect_unselect,
                context.getString(R.string.effect),
                getListCategoryOptionsEffectCreateVideo(context),
                false
            )
        )
        optionsCreateVideoModels.add(
            OptionsCreateVideoModel(
                2,
                R.drawable.ic_mask_unselect,
                context.getString(R.string.mask),
                getListCategoryOptionsMaskCreateVideo(context),
                false
            )
        )
        optionsCreateVideoModels.add(
            OptionsCreateVideoModel(
                3,
                R.drawable.ic_frame_unselect,
                context.getString(R.string.frame),
                getListCategoryOptionsFrameCreateVideo(context),
                false
            )
        )
        // Speed and music get an empty mutable category list, so code that reads categories from
        // options 4 and 5 finds zero entries rather than null.
        optionsCreateVideoModels.add(
            OptionsCreateVideoModel(
                4,
                R.drawable.ic_speed_unselect,
                context.getString(R.string.speed),
                mutableListOf(),
                false
            )
        )

        optionsCreateVideoModels.add(
            OptionsCreateVideoModel(
                5,
                R.drawable.ic_music_unselect,
                context.getString(R.string.music),
                mutableListOf(),
                false
            )
        )

        // The declared return type is List, so callers see a read-only type even though the object
        // behind it is a MutableList.
        return optionsCreateVideoModels

    }

}
