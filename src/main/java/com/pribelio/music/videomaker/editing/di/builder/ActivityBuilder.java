/*
 * Registers the app's activities with dagger-android so each one can be field-injected from its
 * own bindings. Each abstract method, through @ContributesAndroidInjector, stands for a
 * subcomponent that installs the listed module. That subcomponent's factory goes into a map keyed
 * by the returned activity class. At injection time the activity's class selects the factory,
 * which builds the subcomponent around that activity instance and injects it. The
 * ActivityBuilder_Bind classes in this package spell out those subcomponents and map entries for
 * the activities they name.
 */
package com.pribelio.music.videomaker.editing.di.builder;

import com.pribelio.music.videomaker.editing.module.ArrangeImageModule;
import com.pribelio.music.videomaker.editing.module.CropImageActivityModule;
import com.pribelio.music.videomaker.editing.module.CutVideoActivityModule;
import com.pribelio.music.videomaker.editing.module.EditVideoModule;
import com.pribelio.music.videomaker.editing.module.ExportVideoActivityModule;
import com.pribelio.music.videomaker.editing.module.LanguageModule;
import com.pribelio.music.videomaker.editing.module.MainActivityModule;
import com.pribelio.music.videomaker.editing.module.MergeVideoActivityModule;
import com.pribelio.music.videomaker.editing.module.MusicActivityModule;
import com.pribelio.music.videomaker.editing.module.PictureEditImageModule;
import com.pribelio.music.videomaker.editing.module.PictureSelectActivityModule;
import com.pribelio.music.videomaker.editing.module.ProcessSaveVideoModule;
import com.pribelio.music.videomaker.editing.module.SelectActivityModule;
import com.pribelio.music.videomaker.editing.module.SettingActivityModule;
import com.pribelio.music.videomaker.editing.module.SplashActivityModule;
import com.pribelio.music.videomaker.editing.module.VideoMakerModule;
import com.pribelio.music.videomaker.editing.ui.arrange.ArrangeImageActivity;
import com.pribelio.music.videomaker.editing.ui.editImage.PictureEditImageActivity;
import com.pribelio.music.videomaker.editing.ui.editImage.crop.CropImageActivity;
import com.pribelio.music.videomaker.editing.ui.exportVideo.ExportVideoActivity;
import com.pribelio.music.videomaker.editing.ui.language.LanguageActivity;
import com.pribelio.music.videomaker.editing.ui.main.MainActivity;
import com.pribelio.music.videomaker.editing.ui.music.MusicActivity;
import com.pribelio.music.videomaker.editing.ui.newvideo.EditVideoActivity;
import com.pribelio.music.videomaker.editing.ui.picture.PictureSelectActivity;
import com.pribelio.music.videomaker.editing.ui.processSave.ProcessSaveVideoActivity;
import com.pribelio.music.videomaker.editing.ui.selectphoto.SelectPhotoActivity;
import com.pribelio.music.videomaker.editing.ui.setting.SettingActivity;
import com.pribelio.music.videomaker.editing.ui.splash.SplashActivity;
import com.pribelio.music.videomaker.editing.ui.videoCutter.cut.CutVideoActivity;
import com.pribelio.music.videomaker.editing.ui.videoJoiner.merge.MergeVideoActivity;
import com.pribelio.music.videomaker.editing.ui.videomaker.VideoMakerActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Takes effect only in a component that includes this module. That component must also supply
 * anything the listed activity modules need but do not provide.
 */
@Module
public abstract class ActivityBuilder {

    /**
     * The return type is the map key. The method name plays no part in lookup, and the method is
     * never called.
     */
    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract MainActivity bindMainActivity();

    @ContributesAndroidInjector(modules = SplashActivityModule.class)
    abstract SplashActivity bindSplashActivity();

    @ContributesAndroidInjector(modules = LanguageModule.class)
    abstract LanguageActivity bindLanguageActivity();

    /**
     * Each activity class may appear only once among these methods, because a second entry with
     * the same class key fails the Dagger build.
     */
    @ContributesAndroidInjector(modules = EditVideoModule.class)
    abstract EditVideoActivity bindEditVideoActivity();

    @ContributesAndroidInjector(modules = PictureSelectActivityModule.class)
    abstract PictureSelectActivity bindPictureSelectActivity();

    @ContributesAndroidInjector(modules = SettingActivityModule.class)
    abstract SettingActivity bindSettingActivity();

    @ContributesAndroidInjector(modules = ArrangeImageModule.class)
    abstract ArrangeImageActivity bindArrangeImageActivity();

    /**
     * Each subcomponent is built fresh for the activity instance being injected, so objects scoped
     * to it are not shared between two instances of the same activity.
     */
    @ContributesAndroidInjector(modules = MusicActivityModule.class)
    abstract MusicActivity bindMusicActivity();

    @ContributesAndroidInjector(modules = ExportVideoActivityModule.class)
    abstract ExportVideoActivity bindExportVideoActivity();

    @ContributesAndroidInjector(modules = ProcessSaveVideoModule.class)
    abstract ProcessSaveVideoActivity bindProcessSaveVideoActivity();

    @ContributesAndroidInjector(modules = CutVideoActivityModule.class)
    abstract CutVideoActivity bindCutVideoActivity();

    @ContributesAndroidInjector(modules = MergeVideoActivityModule.class)
    abstract MergeVideoActivity bindMergeVideoActivity();

    @ContributesAndroidInjector(modules = CropImageActivityModule.class)
    abstract CropImageActivity bindCropImageActivity();

    @ContributesAndroidInjector(modules = PictureEditImageModule.class)
    abstract PictureEditImageActivity bindPictureEditImageActivity();

    /**
     * SelectPhotoActivity gets SelectActivityModule, a separate module from the one given to
     * PictureSelectActivity, so changes to one module do not reach the other activity.
     */
    @ContributesAndroidInjector(modules = SelectActivityModule.class)
    abstract SelectPhotoActivity bindSelectPhotoActivity();

    /**
     * An activity not listed here has no factory in the map, so requesting its injection fails at
     * run time.
     */
    @ContributesAndroidInjector(modules = VideoMakerModule.class)
    abstract VideoMakerActivity bindVideoMakerActivity();

}
