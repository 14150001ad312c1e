package com.bumptech.glide;

import android.content.Context;

import app.banner.ui.GlideRequestManager;

/**
 * Glide's generated module, written out by hand as the Hilt code is (no annotation processor
 * runs). Glide loads it by this name and creates its request managers as GlideRequestManager,
 * which GlideRequestManagers casts to.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

   GeneratedAppGlideModuleImpl(Context context) {
   }

   @Override
   public boolean isManifestParsingEnabled() {
      return false;
   }

   @Override
   com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
      return GlideRequestManager::new;
   }
}
