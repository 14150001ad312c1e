/*
 * Hilt_ShareStoryBottomSheetDialog casts its component to this to fill a
 * ShareStoryBottomSheetDialog's fields.
 */
package com.jd.vallario.ui.banners.views.sharestory;

public interface ShareStoryBottomSheetDialog_GeneratedInjector {
    void injectShareStoryBottomSheetDialog(ShareStoryBottomSheetDialog shareStoryBottomSheetDialog);
}
