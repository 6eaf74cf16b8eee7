/*
 * Loads a list of FolderPhoto through GetAllPhoto and publishes it in listFolderPhoto, so callers
 * pass a Context to getFolderPhoto and then observe the LiveData for the result.
 */
package com.pribelio.music.videomaker.editing.ui.selectphoto

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pribelio.music.videomaker.editing.data.executeAsync
import com.pribelio.music.videomaker.editing.ui.base.BaseViewModel
import com.pribelio.music.videomaker.editing.utils.selectphoto.FolderPhoto
import com.pribelio.music.videomaker.editing.utils.selectphoto.GetAllPhoto
import kotlinx.coroutines.job

class SelectPhotoViewModel : BaseViewModel<Any>() {

    var listFolderPhoto = MutableLiveData<ArrayList<FolderPhoto>>()

    fun getFolderPhoto(context: Context) {
        executeAsync(viewModelScope, {}, {
            GetAllPhoto().execute(context, 3)
        }, {
            listFolderPhoto.value = it
        })
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any folder load still running in this scope when the ViewModel is cleared.
        viewModelScope.coroutineContext.job.cancel()
    }
}
