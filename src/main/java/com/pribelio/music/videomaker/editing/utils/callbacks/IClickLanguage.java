package com.pribelio.music.videomaker.editing.utils.callbacks;

import com.pribelio.music.videomaker.editing.model.LanguageModel;

/**
 * Reports the language row the user tapped.
 */
public interface IClickLanguage {
    void onClick(LanguageModel data);
}
