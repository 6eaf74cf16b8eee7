/*
 * Navigator type for CropImageViewModel. It declares no callbacks.
 */
package com.pribelio.music.videomaker.editing.ui.editImage.crop

interface CropImageActivityNavigator {
}
