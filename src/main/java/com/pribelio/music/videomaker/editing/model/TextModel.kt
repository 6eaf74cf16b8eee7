/*
 * Holds one piece of styled text: its content, color, optional typeface, italic and bold flags,
 * and alignment.
 */
package com.pribelio.music.videomaker.editing.model

import android.graphics.Typeface

data class TextModel(
    val textContent:String,
    val colorText: Int,
    val fontText:Typeface?,
    val italicFormat:Boolean,
    val boldFormat:Boolean,
    val alignText:String

    )
