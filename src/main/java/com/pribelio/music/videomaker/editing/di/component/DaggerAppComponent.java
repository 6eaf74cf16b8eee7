/*
 * Wires dependency injection for the App object and sixteen activity types using Dagger's Android
 * support. A caller obtains a Builder from builder(), supplies the Application, and calls build();
 * the private constructor then fills sixteen Provider fields, and each provider's get() yields a
 * fresh factory for one activity type. When inject(App) runs, the component packs these providers
 * into a map keyed by activity class, wraps that map in a DispatchingAndroidInjector, and passes
 * it to App_MembersInjector together with the App instance. Looking up an activity's class in that
 * map yields its factory, which builds a per-activity subcomponent whose inject method does that
 * activity's injection; the subcomponents here set no members.
 */
package com.pribelio.music.videomaker.editing.di.component;

import android.app.Application;

import com.google.common.collect.ImmutableMap;
import com.pribelio.music.videomaker.editing.App;
import com.pribelio.music.videomaker.editing.App_MembersInjector;
import com.pribelio.music.videomaker.editing.di.builder.ActivityBuilder_BindArrangeImageActivity;
import com.pribelio.music.videomaker.editing.di.builder.ActivityBuilder_BindCropImageActivity;
import com.pribelio.music.videomaker.editing.di.builder.ActivityBuilder_BindCutVideoActivity;
import com.pribelio.music.videomaker.editing.di.builder.ActivityBuilder_BindEditVideoActivity;
import com.pribelio.music.videomaker.editing.di.builder.ActivityBuilder_BindExportVideoActivity;
import com.pribelio.music.videomaker.editing.di.builder.ActivityBuilder_BindLanguageActivity;
import com.pribelio.music.videomaker.editing.di.builder.ActivityBuilder_BindMainActivity;
import com.pribelio.music.videomaker.editing.di.builder.ActivityBuilder_BindMergeVideoActivity;
import com.pribelio.music.videomaker.editing.di.builder.ActivityBuilder_BindMusicActivity;
import com.pribelio.music.videomaker.editing.di.builder.ActivityBuilder_BindPictureEditImageActivity;
import com.pribelio.music.videomaker.editing.di.builder.ActivityBuilder_BindPictureSelectActivity;
import com.pribelio.music.videomaker.editing.di.builder.ActivityBuilder_BindProcessSaveVideoActivity;
import com.pribelio.music.videomaker.editing.di.builder.ActivityBuilder_BindSelectPhotoActivity;
import com.pribelio.music.videomaker.editing.di.builder.ActivityBuilder_BindSettingActivity;
import com.pribelio.music.videomaker.editing.di.builder.ActivityBuilder_BindSplashActivity;
import com.pribelio.music.videomaker.editing.di.builder.ActivityBuilder_BindVideoMakerActivity;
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

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds one provider per supported activity type; all sixteen are assigned once in initialize and
 * never reassigned, so the map built later always sees non-null providers as long as initialize
 * has run in the constructor.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Typed to the specific factory interface of its activity; the map method casts it to a raw
   * Provider because Java generics are invariant and the map's value type is Provider of
   * AndroidInjector.Factory of wildcard.
   */
  private Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory>
      splashActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPictureSelectActivity.PictureSelectActivitySubcomponent.Factory>
      pictureSelectActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindArrangeImageActivity.ArrangeImageActivitySubcomponent.Factory>
      arrangeImageActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPictureEditImageActivity.PictureEditImageActivitySubcomponent.Factory>
      pictureEditImageActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindProcessSaveVideoActivity.ProcessSaveVideoActivitySubcomponent.Factory>
      processSaveVideoActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindLanguageActivity.LanguageActivitySubcomponent.Factory>
      languageActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindEditVideoActivity.EditVideoActivitySubcomponent.Factory>
      editVideoActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindVideoMakerActivity.VideoMakerActivitySubcomponent.Factory>
      videoMakerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMusicActivity.MusicActivitySubcomponent.Factory>
      musicActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindSelectPhotoActivity.SelectPhotoActivitySubcomponent.Factory>
      selectPhotoActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindSettingActivity.SettingActivitySubcomponent.Factory>
      settingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCropImageActivity.CropImageActivitySubcomponent.Factory>
      cropImageActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindExportVideoActivity.ExportVideoActivitySubcomponent.Factory>
      exportVideoActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCutVideoActivity.CutVideoActivitySubcomponent.Factory>
      cutVideoActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMergeVideoActivity.MergeVideoActivitySubcomponent.Factory>
      mergeVideoActivitySubcomponentFactoryProvider;

  /**
   * Private so the only way to get an instance is Builder.build, which has already checked that an
   * Application was supplied before this runs.
   */
  private DaggerAppComponent(Application applicationParam) {
    // Must run before inject(App) can be called, because the map built there reads every provider
    // field; any field left unset would put a null value into the map.
    initialize(applicationParam);
  }

  /**
   * Entry point for callers: the returned builder needs application(...) and then build(), and
   * build() fails if application(...) was skipped.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new dispatcher on every call, so each inject(App) call gets its own instance backed
   * by a freshly built map.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // The first argument maps activity classes to factory providers; the second, keyed by
    // class-name strings in Dagger's API, is passed as an empty map, so lookups rely on the
    // class-keyed map alone.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  /**
   * Assembles the class-to-provider table the dispatcher searches when asked to inject an object
   * of a given class.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The expected size of 16 matches the sixteen put calls, so the builder need not grow; Guava's
    // build() throws IllegalArgumentException if any class key appears twice, which keeps each
    // activity tied to exactly one factory. The raw Provider casts let the specifically typed
    // fields fit the wildcard value type. Adding an activity means adding a field, a provider in
    // initialize, a factory class, a subcomponent class and a put here.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(16).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(PictureSelectActivity.class, (Provider) pictureSelectActivitySubcomponentFactoryProvider).put(ArrangeImageActivity.class, (Provider) arrangeImageActivitySubcomponentFactoryProvider).put(PictureEditImageActivity.class, (Provider) pictureEditImageActivitySubcomponentFactoryProvider).put(ProcessSaveVideoActivity.class, (Provider) processSaveVideoActivitySubcomponentFactoryProvider).put(LanguageActivity.class, (Provider) languageActivitySubcomponentFactoryProvider).put(EditVideoActivity.class, (Provider) editVideoActivitySubcomponentFactoryProvider).put(VideoMakerActivity.class, (Provider) videoMakerActivitySubcomponentFactoryProvider).put(MusicActivity.class, (Provider) musicActivitySubcomponentFactoryProvider).put(SelectPhotoActivity.class, (Provider) selectPhotoActivitySubcomponentFactoryProvider).put(SettingActivity.class, (Provider) settingActivitySubcomponentFactoryProvider).put(CropImageActivity.class, (Provider) cropImageActivitySubcomponentFactoryProvider).put(ExportVideoActivity.class, (Provider) exportVideoActivitySubcomponentFactoryProvider).put(CutVideoActivity.class, (Provider) cutVideoActivitySubcomponentFactoryProvider).put(MergeVideoActivity.class, (Provider) mergeVideoActivitySubcomponentFactoryProvider).build();
  }

  /**
   * Assigns every provider field; each provider is an anonymous class that keeps no state and
   * returns a new factory object on each get(), so nothing is cached between lookups.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Application applicationParam) {
    // Provider for the MainActivity factory; each get() creates a new
    // MainActivitySubcomponentFactory, which is an inner class and so is tied to this component
    // instance.
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    // Provider for the SplashActivity factory, following the same pattern: no caching, new factory
    // per get().
    this.splashActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory();
      }
    };
    // Provider for the PictureSelectActivity factory; same pattern as the ones above.
    this.pictureSelectActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindPictureSelectActivity.PictureSelectActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindPictureSelectActivity.PictureSelectActivitySubcomponent.Factory get(
          ) {
        return new PictureSelectActivitySubcomponentFactory();
      }
    };
    this.arrangeImageActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindArrangeImageActivity.ArrangeImageActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindArrangeImageActivity.ArrangeImageActivitySubcomponent.Factory get(
          ) {
        return new ArrangeImageActivitySubcomponentFactory();
      }
    };
    // Provider for the PictureEditImageActivity factory; same pattern, one new factory per get().
    this.pictureEditImageActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindPictureEditImageActivity.PictureEditImageActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindPictureEditImageActivity.PictureEditImageActivitySubcomponent.Factory get(
          ) {
        return new PictureEditImageActivitySubcomponentFactory();
      }
    };
    this.processSaveVideoActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindProcessSaveVideoActivity.ProcessSaveVideoActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindProcessSaveVideoActivity.ProcessSaveVideoActivitySubcomponent.Factory get(
          ) {
        return new ProcessSaveVideoActivitySubcomponentFactory();
      }
    };
    // Provider for the LanguageActivity factory; same pattern.
    this.languageActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindLanguageActivity.LanguageActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindLanguageActivity.LanguageActivitySubcomponent.Factory get() {
        return new LanguageActivitySubcomponentFactory();
      }
    };
    this.editVideoActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindEditVideoActivity.EditVideoActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindEditVideoActivity.EditVideoActivitySubcomponent.Factory get() {
        return new EditVideoActivitySubcomponentFactory();
      }
    };
    this.videoMakerActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindVideoMakerActivity.VideoMakerActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindVideoMakerActivity.VideoMakerActivitySubcomponent.Factory get() {
        return new VideoMakerActivitySubcomponentFactory();
      }
    };
    // Provider for the MusicActivity factory; same pattern.
    this.musicActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindMusicActivity.MusicActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindMusicActivity.MusicActivitySubcomponent.Factory get() {
        return new MusicActivitySubcomponentFactory();
      }
    };
    this.selectPhotoActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSelectPhotoActivity.SelectPhotoActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSelectPhotoActivity.SelectPhotoActivitySubcomponent.Factory get(
          ) {
        return new SelectPhotoActivitySubcomponentFactory();
      }
    };
    this.settingActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSettingActivity.SettingActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSettingActivity.SettingActivitySubcomponent.Factory get() {
        return new SettingActivitySubcomponentFactory();
      }
    };
    // Provider for the CropImageActivity factory; same pattern.
    this.cropImageActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindCropImageActivity.CropImageActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindCropImageActivity.CropImageActivitySubcomponent.Factory get() {
        return new CropImageActivitySubcomponentFactory();
      }
    };
    this.exportVideoActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindExportVideoActivity.ExportVideoActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindExportVideoActivity.ExportVideoActivitySubcomponent.Factory get(
          ) {
        return new ExportVideoActivitySubcomponentFactory();
      }
    };
    this.cutVideoActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindCutVideoActivity.CutVideoActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindCutVideoActivity.CutVideoActivitySubcomponent.Factory get() {
        return new CutVideoActivitySubcomponentFactory();
      }
    };
    // Last of the sixteen assignments; after this line every field read by the map method is
    // non-null.
    this.mergeVideoActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindMergeVideoActivity.MergeVideoActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindMergeVideoActivity.MergeVideoActivitySubcomponent.Factory get(
          ) {
        return new MergeVideoActivitySubcomponentFactory();
      }
    };
  }

  /**
   * Performs the App's member injection and returns the same instance it was given.
   */
  private App injectApp(App instance) {
    // Builds a new dispatcher from the current providers and passes it with the App to
    // App_MembersInjector.injectAndroidInjector; calling inject twice repeats this with a second,
    // separately built dispatcher.
    App_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  /**
   * Public entry for injecting the App; the return value of injectApp is dropped because the
   * instance is modified in place.
   */
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * Collects the single required input, the Application, before the component can be created.
   */
  private static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until application(...) is called; build() checks for that case.
     */
    private Application application;

    /**
     * Returns this builder so calls can be chained, as in builder().application(app).build().
     */
    @Override
    public Builder application(Application application) {
      // Passing null fails here at once with a NullPointerException from
      // Preconditions.checkNotNull, rather than later inside build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Can be called more than once; each call creates a separate component with its own providers.
     */
    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application(...) was never called, since the field would
      // still be null.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Hands the checked Application to the private constructor, which runs initialize.
      return new DaggerAppComponent(application);
    }
  }

  /**
   * Turns a MainActivity instance into its subcomponent; instances come from
   * mainActivitySubcomponentFactoryProvider.
   */
  private final class MainActivitySubcomponentFactory implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindMainActivity.MainActivitySubcomponent create(MainActivity activity) {
      // A null activity throws NullPointerException here, so subcomponents are never built for
      // null.
      Preconditions.checkNotNull(activity);
      // Each create call returns a new subcomponent; none is reused across activity instances.
      return new MainActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for SplashActivity subcomponents; same null check and one new subcomponent per create.
   */
  private final class SplashActivitySubcomponentFactory implements ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent create(SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for PictureSelectActivity subcomponents; rejects a null activity before building.
   */
  private final class PictureSelectActivitySubcomponentFactory implements ActivityBuilder_BindPictureSelectActivity.PictureSelectActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindPictureSelectActivity.PictureSelectActivitySubcomponent create(
        PictureSelectActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PictureSelectActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for ArrangeImageActivity subcomponents; rejects a null activity before building.
   */
  private final class ArrangeImageActivitySubcomponentFactory implements ActivityBuilder_BindArrangeImageActivity.ArrangeImageActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindArrangeImageActivity.ArrangeImageActivitySubcomponent create(
        ArrangeImageActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ArrangeImageActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for PictureEditImageActivity subcomponents; same checks as the others.
   */
  private final class PictureEditImageActivitySubcomponentFactory implements ActivityBuilder_BindPictureEditImageActivity.PictureEditImageActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindPictureEditImageActivity.PictureEditImageActivitySubcomponent create(
        PictureEditImageActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PictureEditImageActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for ProcessSaveVideoActivity subcomponents; same checks as the others.
   */
  private final class ProcessSaveVideoActivitySubcomponentFactory implements ActivityBuilder_BindProcessSaveVideoActivity.ProcessSaveVideoActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindProcessSaveVideoActivity.ProcessSaveVideoActivitySubcomponent create(
        ProcessSaveVideoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ProcessSaveVideoActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for LanguageActivity subcomponents; rejects a null activity.
   */
  private final class LanguageActivitySubcomponentFactory implements ActivityBuilder_BindLanguageActivity.LanguageActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindLanguageActivity.LanguageActivitySubcomponent create(
        LanguageActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LanguageActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for EditVideoActivity subcomponents; rejects a null activity.
   */
  private final class EditVideoActivitySubcomponentFactory implements ActivityBuilder_BindEditVideoActivity.EditVideoActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindEditVideoActivity.EditVideoActivitySubcomponent create(
        EditVideoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EditVideoActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for VideoMakerActivity subcomponents; rejects a null activity.
   */
  private final class VideoMakerActivitySubcomponentFactory implements ActivityBuilder_BindVideoMakerActivity.VideoMakerActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindVideoMakerActivity.VideoMakerActivitySubcomponent create(
        VideoMakerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new VideoMakerActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for MusicActivity subcomponents; rejects a null activity.
   */
  private final class MusicActivitySubcomponentFactory implements ActivityBuilder_BindMusicActivity.MusicActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindMusicActivity.MusicActivitySubcomponent create(MusicActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MusicActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for SelectPhotoActivity subcomponents; rejects a null activity.
   */
  private final class SelectPhotoActivitySubcomponentFactory implements ActivityBuilder_BindSelectPhotoActivity.SelectPhotoActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindSelectPhotoActivity.SelectPhotoActivitySubcomponent create(
        SelectPhotoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SelectPhotoActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for SettingActivity subcomponents; rejects a null activity.
   */
  private final class SettingActivitySubcomponentFactory implements ActivityBuilder_BindSettingActivity.SettingActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindSettingActivity.SettingActivitySubcomponent create(
        SettingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SettingActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for CropImageActivity subcomponents; rejects a null activity.
   */
  private final class CropImageActivitySubcomponentFactory implements ActivityBuilder_BindCropImageActivity.CropImageActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindCropImageActivity.CropImageActivitySubcomponent create(
        CropImageActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CropImageActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for ExportVideoActivity subcomponents; rejects a null activity.
   */
  private final class ExportVideoActivitySubcomponentFactory implements ActivityBuilder_BindExportVideoActivity.ExportVideoActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindExportVideoActivity.ExportVideoActivitySubcomponent create(
        ExportVideoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ExportVideoActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for CutVideoActivity subcomponents; rejects a null activity.
   */
  private final class CutVideoActivitySubcomponentFactory implements ActivityBuilder_BindCutVideoActivity.CutVideoActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindCutVideoActivity.CutVideoActivitySubcomponent create(
        CutVideoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CutVideoActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for MergeVideoActivity subcomponents; the last of the sixteen factories, built the
   * same way.
   */
  private final class MergeVideoActivitySubcomponentFactory implements ActivityBuilder_BindMergeVideoActivity.MergeVideoActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindMergeVideoActivity.MergeVideoActivitySubcomponent create(
        MergeVideoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MergeVideoActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Per-activity subcomponent for MainActivity; it keeps no fields, so the activity passed to the
   * constructor is not retained.
   */
  private final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivity activity) {
    }

    /**
     * Sets no members on the activity, so after injection MainActivity holds only what it set
     * itself.
     */
    @Override
    public void inject(MainActivity activity) {
    }
  }

  /**
   * SplashActivity subcomponent; stores nothing, and its inject sets no members.
   */
  private final class SplashActivitySubcomponentImpl implements ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivity activity) {
    }

    @Override
    public void inject(SplashActivity activity) {
    }
  }

  /**
   * PictureSelectActivity subcomponent; stores nothing, and its inject sets no members.
   */
  private final class PictureSelectActivitySubcomponentImpl implements ActivityBuilder_BindPictureSelectActivity.PictureSelectActivitySubcomponent {
    private PictureSelectActivitySubcomponentImpl(PictureSelectActivity activity) {
    }

    @Override
    public void inject(PictureSelectActivity activity) {
    }
  }

  /**
   * ArrangeImageActivity subcomponent; stores nothing, and its inject sets no members.
   */
  private final class ArrangeImageActivitySubcomponentImpl implements ActivityBuilder_BindArrangeImageActivity.ArrangeImageActivitySubcomponent {
    private ArrangeImageActivitySubcomponentImpl(ArrangeImageActivity activity) {
    }

    @Override
    public void inject(ArrangeImageActivity activity) {
    }
  }

  /**
   * PictureEditImageActivity subcomponent; stores nothing, and its inject sets no members.
   */
  private final class PictureEditImageActivitySubcomponentImpl implements ActivityBuilder_BindPictureEditImageActivity.PictureEditImageActivitySubcomponent {
    private PictureEditImageActivitySubcomponentImpl(PictureEditImageActivity activity) {
    }

    @Override
    public void inject(PictureEditImageActivity activity) {
    }
  }

  /**
   * ProcessSaveVideoActivity subcomponent; stores nothing, and its inject sets no members.
   */
  private final class ProcessSaveVideoActivitySubcomponentImpl implements ActivityBuilder_BindProcessSaveVideoActivity.ProcessSaveVideoActivitySubcomponent {
    private ProcessSaveVideoActivitySubcomponentImpl(ProcessSaveVideoActivity activity) {
    }

    @Override
    public void inject(ProcessSaveVideoActivity activity) {
    }
  }

  /**
   * LanguageActivity subcomponent; stores nothing, and its inject sets no members.
   */
  private final class LanguageActivitySubcomponentImpl implements ActivityBuilder_BindLanguageActivity.LanguageActivitySubcomponent {
    private LanguageActivitySubcomponentImpl(LanguageActivity activity) {
    }

    @Override
    public void inject(LanguageActivity activity) {
    }
  }

  /**
   * EditVideoActivity subcomponent; stores nothing, and its inject sets no members.
   */
  private final class EditVideoActivitySubcomponentImpl implements ActivityBuilder_BindEditVideoActivity.EditVideoActivitySubcomponent {
    private EditVideoActivitySubcomponentImpl(EditVideoActivity activity) {
    }

    @Override
    public void inject(EditVideoActivity activity) {
    }
  }

  /**
   * VideoMakerActivity subcomponent; stores nothing, and its inject sets no members.
   */
  private final class VideoMakerActivitySubcomponentImpl implements ActivityBuilder_BindVideoMakerActivity.VideoMakerActivitySubcomponent {
    private VideoMakerActivitySubcomponentImpl(VideoMakerActivity activity) {
    }

    @Override
    public void inject(VideoMakerActivity activity) {
    }
  }

  /**
   * MusicActivity subcomponent; stores nothing, and its inject sets no members.
   */
  private final class MusicActivitySubcomponentImpl implements ActivityBuilder_BindMusicActivity.MusicActivitySubcomponent {
    private MusicActivitySubcomponentImpl(MusicActivity activity) {
    }

    @Override
    public void inject(MusicActivity activity) {
    }
  }

  /**
   * SelectPhotoActivity subcomponent; stores nothing, and its inject sets no members.
   */
  private final class SelectPhotoActivitySubcomponentImpl implements ActivityBuilder_BindSelectPhotoActivity.SelectPhotoActivitySubcomponent {
    private SelectPhotoActivitySubcomponentImpl(SelectPhotoActivity activity) {
    }

    @Override
    public void inject(SelectPhotoActivity activity) {
    }
  }

  /**
   * SettingActivity subcomponent; stores nothing, and its inject sets no members.
   */
  private final class SettingActivitySubcomponentImpl implements ActivityBuilder_BindSettingActivity.SettingActivitySubcomponent {
    private SettingActivitySubcomponentImpl(SettingActivity activity) {
    }

    @Override
    public void inject(SettingActivity activity) {
    }
  }

  /**
   * CropImageActivity subcomponent; stores nothing, and its inject sets no members.
   */
  private final class CropImageActivitySubcomponentImpl implements ActivityBuilder_BindCropImageActivity.CropImageActivitySubcomponent {
    private CropImageActivitySubcomponentImpl(CropImageActivity activity) {
    }

    @Override
    public void inject(CropImageActivity activity) {
    }
  }

  /**
   * ExportVideoActivity subcomponent; stores nothing, and its inject sets no members.
   */
  private final class ExportVideoActivitySubcomponentImpl implements ActivityBuilder_BindExportVideoActivity.ExportVideoActivitySubcomponent {
    private ExportVideoActivitySubcomponentImpl(ExportVideoActivity activity) {
    }

    @Override
    public void inject(ExportVideoActivity activity) {
    }
  }

  /**
   * CutVideoActivity subcomponent; stores nothing, and its inject sets no members.
   */
  private final class CutVideoActivitySubcomponentImpl implements ActivityBuilder_BindCutVideoActivity.CutVideoActivitySubcomponent {
    private CutVideoActivitySubcomponentImpl(CutVideoActivity activity) {
    }

    @Override
    public void inject(CutVideoActivity activity) {
    }
  }

  /**
   * MergeVideoActivity subcomponent; like the other fifteen it is an inner class holding the
   * enclosing component, so a new activity binding would be added here alongside its factory and
   * map entry.
   */
  private final class MergeVideoActivitySubcomponentImpl implements ActivityBuilder_BindMergeVideoActivity.MergeVideoActivitySubcomponent {
    private MergeVideoActivitySubcomponentImpl(MergeVideoActivity activity) {
    }

    /**
     * Sets no members; any field MergeVideoActivity expects from injection would have to be
     * supplied through this method.
     */
    @Override
    public void inject(MergeVideoActivity activity) {
    }
  }
}
