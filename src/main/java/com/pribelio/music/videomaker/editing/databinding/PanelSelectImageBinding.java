/*
 * Wraps the panel_select_image layout so callers get its root RelativeLayout and six child views
 * as typed fields instead of repeated lookups. Callers either inflate, which builds the layout and
 * then hands it to bind, or call bind on a view that already exists. bind finds every child by id
 * and runs the private constructor only when all of them are present, so an instance never holds a
 * null reference. A missing id ends in a NullPointerException that names that id's resource.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribelio.music.videomaker.editing.R;

public final class PanelSelectImageBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout linearHome;

  @NonNull
  public final LinearLayout listEmpty;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final RecyclerView rvImageAlbum;

  @NonNull
  public final RelativeLayout settingsContainer;

  @NonNull
  public final RelativeLayout settingsPaneHeader;

  /**
   * Private, so bind is the only way to get an instance, and bind checks every reference before
   * calling it.
   */
  private PanelSelectImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout linearHome, @NonNull LinearLayout listEmpty,
      @NonNull RecyclerView rvAlbum, @NonNull RecyclerView rvImageAlbum,
      @NonNull RelativeLayout settingsContainer, @NonNull RelativeLayout settingsPaneHeader) {
    this.rootView = rootView;
    this.linearHome = linearHome;
    this.listEmpty = listEmpty;
    this.rvAlbum = rvAlbum;
    this.rvImageAlbum = rvImageAlbum;
    this.settingsContainer = settingsContainer;
    this.settingsPaneHeader = settingsPaneHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, and attaching is done by hand below; a parent, when
    // given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.panel_select_image, parent, false);
    // If attachToParent is true and parent is null, this throws a NullPointerException, so a
    // parent is required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelSelectImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id that failed; for example, if list_empty is absent, id equals R.id.list_empty
    // when the break runs.
    missingId: {
      id = R.id.linear_home;
      RelativeLayout linearHome = ViewBindings.findChildViewById(rootView, id);
      if (linearHome == null) {
        break missingId;
      }

      id = R.id.list_empty;
      LinearLayout listEmpty = ViewBindings.findChildViewById(rootView, id);
      if (listEmpty == null) {
        break missingId;
      }

      id = R.id.rvAlbum;
      RecyclerView rvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum == null) {
        break missingId;
      }

      id = R.id.rvImageAlbum;
      RecyclerView rvImageAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvImageAlbum == null) {
        break missingId;
      }

      id = R.id.settings_container;
      RelativeLayout settingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsContainer == null) {
        break missingId;
      }

      id = R.id.settings_pane_header;
      RelativeLayout settingsPaneHeader = ViewBindings.findChildViewById(rootView, id);
      if (settingsPaneHeader == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a root of any other type throws
      // ClassCastException here.
      return new PanelSelectImageBinding((RelativeLayout) rootView, linearHome, listEmpty, rvAlbum,
          rvImageAlbum, settingsContainer, settingsPaneHeader);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
