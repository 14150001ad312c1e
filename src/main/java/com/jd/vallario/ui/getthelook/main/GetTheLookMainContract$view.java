/*
 * Callbacks the main presenter drives: list setup on start, the loaded collection, a loading flag,
 * and an error given as a string resource ID.
 */
package com.jd.vallario.ui.getthelook.main;

import com.jd.vallario.ui.BaseView;

import com.vallario.domain.entities.getthelook.GetTheLookParent;

public interface GetTheLookMainContract$view extends BaseView<GetTheLookMainContract$presenter> {

    void initializedList();

    void displayInspirationCollections(GetTheLookParent getTheLookCollections);

    void showLoadingIndicator(boolean loading);

    void showError(int stringId);
}
