/*
 * Holds no state of its own; ArrangeImageActivity gets it through ViewModelProvider.
 */
package com.pribelio.music.videomaker.editing.ui.arrange;

import com.pribelio.music.videomaker.editing.ui.base.BaseViewModel;

public class ArrangeImageViewModel extends BaseViewModel {
    public ArrangeImageViewModel() {
        super();
    }
}
