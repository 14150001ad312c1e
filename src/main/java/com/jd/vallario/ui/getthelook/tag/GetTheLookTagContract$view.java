/*
 * Callbacks the tag presenter drives: product navigation, the loaded inspirations with the
 * selected position, a loading flag, an error string ID and a vibration length.
 */
package com.jd.vallario.ui.getthelook.tag;

import com.jd.vallario.ui.BaseView;

import java.util.List;

import com.vallario.domain.entities.getthelook.Inspiration;

public interface GetTheLookTagContract$view extends BaseView<GetTheLookTagContract$Presenter> {

    void showProductDetails(String productSKU);

    void displayInspiration(List<Inspiration> pagerItems, int posItem);

    void showLoadingIndicator(boolean showLoadingIndicator);

    void showError(int stringId);

    void vibrateDevice(long time);
}
