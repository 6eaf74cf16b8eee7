/*
 * View model for the studio screen, with no state or behavior beyond BaseViewModel.
 */
package com.pribelio.music.videomaker.editing.ui.studio

import com.pribelio.music.videomaker.editing.ui.base.BaseViewModel

class StudioViewModel : BaseViewModel<Any>() {
}
