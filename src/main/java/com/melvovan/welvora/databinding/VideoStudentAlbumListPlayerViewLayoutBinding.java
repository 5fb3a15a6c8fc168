package com.melvovan.welvora.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding that holds no view fields and no bind factory.
 */
public final class VideoStudentAlbumListPlayerViewLayoutBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
